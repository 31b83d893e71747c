package account.linkage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The member's account and its linkage to the web account. ACCOUNT is the linkage model the
 * screens read (hasLinkage, email, sub, ...).
 */
interface AccountRepository<MEMBER, ACCOUNT : Any> {
    /** The current linkage, and each later one. */
    fun observeLinkage(): Observable<ACCOUNT>

    /** Loads the linkage again and publishes it on [observeLinkage]. */
    fun refreshLinkage(rebuildSession: Boolean = false, rebuildTicket: Boolean = false): Completable

    /** Loads the linkage, from the cache when [useCache] and no [refresh] is asked. */
    fun fetchLinkage(refresh: Boolean, useCache: Boolean): Completable

    /** Signs the member out here, and on the server too when [remote]. */
    fun logout(remote: Boolean): Completable
}
