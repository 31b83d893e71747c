/*
 * Throws a TimeoutException for any Long it receives, ignoring the value.
 */
package app.productdetail

import java.util.concurrent.TimeoutException

object LocationTimeoutHandler : (Long) -> Unit {
    override operator fun invoke(t: Long): Unit {
        throw TimeoutException("Cannot get location.")
    }

}
