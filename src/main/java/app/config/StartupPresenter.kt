/*
 * Runs the startup checks and decides where launch goes next. setVisible restarts the work: it
 * syncs linkage into preferences, advances the launch status, fetches the member id and refreshes
 * the account. resolveStartupState combines the withdrawn flag with the remote config into a
 * StartupState, which screenData turns into pass or fail and refresh navigates on. The small
 * callback classes read and write isLoading, cachedConfig, lastCheckFailed and consentSubject
 * while loads run.
 */
package app.config

import android.content.Intent
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.config2.NetworkStateMonitor
import app.preferences.LaunchStatus
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import app.async.DeviceAuthRepository
import app.coupon.CouponDetailBusinessModel
import coupon2.CouponRepository
import coupon.CouponList2
import app.auth.LoginManager
import account.AccountSettingModel
import account.linkage.AccountRepository
import app.cms.MemberBusiness
import app.remoteconfig.RemoteConfigSource
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class StartupPresenter(
	subscribeOnScheduler: Scheduler,
	observeOnScheduler: Scheduler,
	networkStateObserver: NetworkStateMonitor,
    val appVersionCode: Int,
	val startupHelper: ApplicationHolder,
	val devicesDataManager: DeviceAuthRepository,
	val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
	val couponDataManager: CouponRepository<CouponList2, Int, CouponDetailBusinessModel>,
	val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
	val accountPreferencesDataManager: PreferencesRepository,
	val commonPreferencesDataManager: ReactiveSettingsStore,
	val paymentHelper: LoginManager,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
		ScreenNavigator {

    /**
     * Green is the only state that lets startup continue; each other state opens a blocking screen
     * in NavigateToState.
     */
    enum class StartupState {
        Withdrawn, ForceUpdate, MaintenanceMode, Green
    }

    /**
     * True only while a remote config load is in flight; refresh does nothing while it is set.
     */
    var isLoading = false

	val memberIdSubject = BehaviorSubject.create<String>()
    /**
     * Hidden behind the subject so callers can observe member ids but not push them.
     */
    override val screenNavigation: Observable<String>
    	get() = memberIdSubject.hide()

    /**
     * Re-resolves on each access and gives true only for Green; any error becomes false instead of
     * failing the caller.
     */
    override val screenData: Single<Boolean>
        get() {
            return resolveStartupState()
                    .map(IsGreenPredicate)
                    .onErrorReturn { false }
        }

    /**
     * Set after a successful load; while it is non-null, StateResolver checks maintenance against
     * it instead of loading again.
     */
    var cachedConfig: RemoteConfigModel? = null

    /**
     * Replays the latest consent outcome to new subscribers. It emits false after a failed device
     * hash or linkage refresh, and true once the linkage refresh completes.
     */
    @JvmField
    val consentSubject = BehaviorSubject.create<Boolean>()
    /**
     * Null before the first run, false while a run is in progress and true after a failure; only
     * true lets the reconnect watcher retry.
     */
    @JvmField
    var lastCheckFailed: Boolean? = null

    object BooleanIdentity : (Boolean) -> Boolean {
        override fun invoke(it: Boolean): Boolean {
            return it
        }
    }

    override fun setVisible(visible: Boolean) {
        lastCheckFailed = false

        // Cancels every earlier subscription, including the previous run's watcher and fetches, so
        // a retry doesn't duplicate them.
        compositeDisposable.clear()

        // retry once the connection is back after a failed check
        val sC = networkStateObserver.connectionState
                .distinctUntilChanged()
                .filter(BooleanIdentity)
                .firstElement()
                .subscribe {
                    // Because of firstElement this acts only on the first connected state, and it
                    // retries only if a check has already failed at that moment.
                    if (lastCheckFailed == true) {
						setVisible(false)
                    }
                }
        compositeDisposable.add(sC)

        // Mirrors each linkage emission into preferences. Email, the linked flag and sub are
        // written in turn when linked, and cleared otherwise.
        val link = accountDataManager.observeLinkage()
        		.flatMapCompletable {
                    Timber.d("StartupUseCaseImpl linkage payStatus = ${it.payStatus}")
					if (it.hasLinkage) {
						accountPreferencesDataManager.setEmail(it.email)
								.andThen(accountPreferencesDataManager.setAccountLinked(true))
								.andThen(accountPreferencesDataManager.setSub(it.sub))
					}
					else {
						accountPreferencesDataManager.clearEmail()
								.andThen(accountPreferencesDataManager.setAccountLinked(false))
								.andThen(accountPreferencesDataManager.clearSub())
					}
				}
                .subscribe()
        compositeDisposable.add(link)

        // Advances one step per run: DEFAULT becomes FIRST_TIME, FIRST_TIME becomes NORMAL, and
        // any other value stays.
        val launchStatus = commonPreferencesDataManager.observeLaunchStatus().firstOrError().flatMapCompletable {
                    when (it) {
                        LaunchStatus.DEFAULT -> commonPreferencesDataManager.putLaunchStatus(LaunchStatus.FIRST_TIME)
                        LaunchStatus.FIRST_TIME -> commonPreferencesDataManager.putLaunchStatus(LaunchStatus.NORMAL)
                        else -> Completable.complete()
                    }
                }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe()
        compositeDisposable.add(launchStatus)

        // The first attempt is never forced; fetchMemberId forces a second fetch only for an
        // old-style id.
        fetchMemberId(visible, false)

        val paymentStatusD = paymentHelper.appComponent.refreshAccount().subscribe()
        compositeDisposable.add(paymentStatusD)
    }

    /**
     * On error it records the failure, emits false for consent and reports a Failure whose retry
     * keeps the same visibility. onErrorComplete then ends the stream, so doOnSuccess is skipped.
     * On success it starts the coupon, linkage and migration work for the id.
     */
    fun fetchMemberId(visible: Boolean, force: Boolean) {
        devicesDataManager.getDeviceHash(force)
                .doOnError { exception ->
                    lastCheckFailed = true
                    consentSubject.onNext(false)
                    handleFailure(
                            Failure(exception, resolution = RetryAction(this, visible))
                    )
                }
                .onErrorComplete()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnSuccess { memberId ->
                    if (visible) {
                        // an id starting with "2" is an old PLST member id: store it and fetch again
                        if (memberId.startsWith("2") && !force) {
                            Timber.d("--- old PLST member id: $memberId")
                            commonPreferencesDataManager.putOldPLSTMemberId(memberId).subscribe()
                            // The forced call passes force = true, so this branch can't run again
                            // and the recursion stops after one level.
                            fetchMemberId(visible, true)
                            return@doOnSuccess
                        }
                    }
                    Timber.d("--- startAfterMemberIdRetrieved: $memberId")
                    // The coupon list fetch is fire-and-forget, and its errors are dropped.
                    couponDataManager.fetchCouponList(true, true)
                            .onErrorComplete()
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(observeOnScheduler)
                            .subscribe()
                            .addTo(compositeDisposable)
                    // Consent becomes true only when the linkage refresh completes. On error,
                    // ErrorRetryHandler reports it and onErrorComplete keeps the error from
                    // reaching subscribe.
                    val b = accountDataManager.refreshLinkage(rebuildSession = true , rebuildTicket = false)
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(observeOnScheduler)
                            .doOnError(ErrorRetryHandler(this))
                            .doOnComplete { consentSubject.onNext(true) }
                            .onErrorComplete()
                            .subscribe()
                    compositeDisposable.add(b)
                    // Zips the migrated flag with the stored old id, so MemberIdMigration can
                    // compare them with this member id; errors are dropped.
                    val c = commonPreferencesDataManager.observeMigrated().firstOrError()
                            .zipWith(commonPreferencesDataManager.fetchOldPLSTMemberId())
                            .flatMapCompletable(MemberIdMigration(this, memberId))
                            .onErrorComplete()
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(observeOnScheduler)
                            .subscribe()
                    compositeDisposable.add(c)
                }
                .subscribe()
                .addTo(compositeDisposable)
    }

    /**
     * Precedence is Withdrawn, then ForceUpdate, then MaintenanceMode, else Green, and each step
     * passes a non-Green state straight through. For example, not withdrawn with version 40 and
     * force code 41 gives ForceUpdate without checking maintenance.
     */
    fun resolveStartupState(): Single<StartupState> = this.accountPreferencesDataManager.observeWithdrawn()
            .map(WithdrawnMapper)
            .flatMap(StateToSingleMapper(this))
            .flatMap(StateResolver(this))

    /**
     * Subscribes to reload at call time, not when the returned Single is subscribed, and each
     * reload emission clears loading. The returned load sets loading on subscribe, caches on
     * success and clears loading on error.
     */
    fun loadRemoteConfigState(): Single<RemoteConfigModel> {
        remoteConfigDataManager.reload()
                .subscribeBy(onNext = ClearLoadingOnError(this))
                .addTo(compositeDisposable)
        return remoteConfigDataManager.load()
                .doOnSubscribe(MarkLoadingStarted(this))
                .doOnSuccess(SaveResultHandler(this))
                .doOnError(ResetLoadingOnError(this))
    }

    override fun refresh() {
        // Skipped while a config load is in flight. Otherwise it resolves the state, navigating on
        // success and logging errors.
        if (!isLoading) {
            this.resolveStartupState()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribeBy(
                            onError = ErrorLogger,
                            onSuccess = NavigateToState(this)
                    )
                    .addTo(compositeDisposable)
        }
    }

    /**
     * Restarts at the consent screen as a new task, clearing the current stack; nothing starts if
     * no application is held.
     */
    override fun reset() {
        startupHelper.application
                ?.startActivity(
                        Intent(
                                startupHelper.application,
                                StartupConsentActivity::class.java
                        )
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                )
    }

}
