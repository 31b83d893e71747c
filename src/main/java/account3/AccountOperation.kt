/*
 * Common Completable contract for account requests; sealed, so implementations stay in this module
 * and package.
 */
package account3

import io.reactivex.rxjava3.core.Completable

internal sealed interface AccountOperation {
    fun execute(allowRetry: Boolean): Completable
}
