package payment

import account.linkage.AccountRepository
import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The web screens' use case over the member's account linkage: a sign-in the page hands back
 * (its redirect) loads the linkage again, and fetchLoginUri tells the screen once it has.
 */
class SettingsRemoteSourceImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val accountRepository: AccountRepository<*, *>,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    SettingsRemoteSource {
    val loginSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    override fun fetchLoginUri(): Observable<SingletonHolder> = loginSubject.hide()

    override fun handleRedirect(queryParams: Map<*, *>) {
        // The page's sign-in holds the session: the linkage is reloaded, bypassing the cache.
        executeUseCase(
            accountRepository.fetchLinkage(refresh = true, useCache = false)
                .doOnComplete { loginSubject.onNext(SingletonHolder.INSTANCE) }
        )
    }

    /** The linkage loaded again (from the server when [bypassCache] or [force]); the linkage call has no deleted entries to include. */
    override fun observeSettings(bypassCache: Boolean, includeDeleted: Boolean, force: Boolean): Single<*> =
        accountRepository.fetchLinkage(bypassCache || force, !bypassCache)
            .andThen(accountRepository.observeLinkage().firstOrError())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
}
