/*
 * Logs the coupon snackbar flag at debug level and returns it unchanged.
 */
package app.catalogue.factory

import timber.log.Timber

internal object CouponSnackbarLogger : Function1<Boolean, Boolean> {

    override fun invoke(showSnackbar: Boolean): Boolean {
        Timber.d("showCouponCloseToExpirationSnackbar :: $showSnackbar")
        return showSnackbar
    }
}
