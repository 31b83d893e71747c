/*
 * Logs any Throwable it receives through Timber at error level.
 */
package app.storefilter

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e("error $t")
    }

}
