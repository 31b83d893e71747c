/*
 * Reads the member's linkage from SpaAccountService and passes each result first to
 * LinkageLogRunnable with local, then to MultiActionRunnable with this repository and a pair of
 * whether sub is set and the result. observeLinkage maps each pair that reaches linkageSubject
 * through accountSettingMapper. fetchLinkage uses the value in local when allowed and otherwise
 * falls back to refreshLinkage. logout runs its steps in strict sequence, so a failing step skips
 * every later one.
 */
package account.linkage

import api.client.ErrorMapper
import api.client.ModelConverter
import app.async.DeviceAuthRepository
import app.cookie.CookieStore
import app.preferences.PreferencesRepository
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The member's web-account linkage over the BFF (v5). The last linkage is kept in [local] for the
 * session and published, paired with whether an account is linked, on [linkageSubject].
 */
class AccountLinkageRepository<MEMBER, ACCOUNT : Any>(
    private val remote: SpaAccountService,
    private val local: LinkageResultHolder,
    private val apiErrorHandler: ErrorMapper,
    private val memberMapper: ModelConverter<MEMBER, Any>,
    private val accountSettingMapper: ModelConverter<ACCOUNT, Any>,
    private val cookieDataManager: CookieStore,
    private val devicesDataManager: DeviceAuthRepository,
    private val accountPreferencesDataManager: PreferencesRepository
) : AccountRepository<MEMBER, ACCOUNT> {

    @JvmField
    val linkageSubject: BehaviorSubject<Pair<Boolean, AccountLinkageResult?>> = BehaviorSubject.create()

    /**
     * hide() stops callers from casting back to the subject and pushing values. A BehaviorSubject
     * replays its latest pair to each new subscriber, and sends nothing before the first pair
     * arrives.
     */
    override fun observeLinkage(): Observable<ACCOUNT> = linkageSubject.hide().map { accountSettingMapper.mapItem(it) }

    /** A new session signs the device in again before the linkage is read. */
    override fun refreshLinkage(rebuildSession: Boolean, rebuildTicket: Boolean): Completable {
        // With rebuildSession, the device hash is fetched again with true before the linkage call.
        // If that fails, the linkage is never requested, because andThen subscribes to the next
        // step only after the previous one completes.
        val session = if (rebuildSession) devicesDataManager.getDeviceHash(true).ignoreElement() else Completable.complete()
        // Example: a result with sub "abc" is paired with true, and one with sub null is paired
        // with false. The two actions run in order when the Completable is subscribed, and the
        // second starts only after the first completes.
        return session.andThen(remote.fetchLinkage()).flatMapCompletable { result ->
            Completable.fromAction(LinkageLogRunnable(true, local, result))
                .andThen(Completable.fromAction(MultiActionRunnable(this, 1, Pair(result.sub != null, result))))
        }
    }

    override fun fetchLinkage(refresh: Boolean, useCache: Boolean): Completable {
        val cached = local.accountLinkageResult
        // Example: useCache true, refresh false and a stored result take the cached path. A null
        // store, or refresh true, calls refreshLinkage() with its defaults, so the device is not
        // signed in again.
        return if (useCache && !refresh && cached != null) {
            Completable.fromAction(SyncRunnable(this, 0, Pair(cached.sub != null, cached)))
        } else {
            refreshLinkage()
        }
    }

    override fun logout(remote: Boolean): Completable {
        // The parameter remote shadows the service field, so the service is reached through
        // this.remote.
        val signOut = if (remote) this.remote.logout() else Completable.complete()
        // clearAccountData(false) is called as soon as logout is called, but its Completable is
        // subscribed only after signOut completes. An error at any step skips the steps after it.
        return signOut.andThen(accountPreferencesDataManager.clearAccountData(false))
            .andThen(Completable.fromAction(LinkageLogRunnable(true, local, null)))
            .andThen(Completable.fromAction(ActionRunnable(1, this)))
    }
}
