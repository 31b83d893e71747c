/*
 * Logs an access-token stream error at debug level; the input must be a Throwable.
 */
package cardregistration

import timber.log.Timber

object AccessTokenErrorLogger : (Any) -> Unit {

    override fun invoke(error: Any) {
        Timber.d("getAccessTokenStream  error : ${error as Throwable}")
    }
}
