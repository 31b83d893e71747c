package app.catalogue.factory

import logging.AppLogger

private object CouponSnackbarLogger : Function1<Boolean, Boolean> {

    /**
     * Returns its input unchanged; the only added effect is the debug log.
     */
    override fun invoke(showSnackbar: Boolean): Boolean {
        AppLogger.logDebug("showCouponCloseToExpirationSnackbar :: $showSnackbar")
        return showSnackbar
    }
}
