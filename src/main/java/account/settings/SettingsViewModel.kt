/*
 * Holds the settings screen's observable state and event subjects, and wires them to the
 * membership use case. refresh sets the pending logout and payment requests, then subscribes to
 * linkage() through StateUpdateAction and to observeAccountFlag() through EmailToggleAction.
 * StateUpdateAction reads these pending flags and clears them, and it fires events on the
 * subjects. loggedIn and menuClickEvent are second names for loadingState and navigationEvents.
 */
package account.settings

import account.AccountSettingModel
import app.analytics.AnalyticsTracker3
import app.auth.LoginManager
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import membership.MembershipUseCase
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject

class SettingsViewModel(
    useCase: MembershipUseCase,
    val featureFlagsConfiguration: AppConfigBase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    @JvmField
    val paymentHelper: LoginManager,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    /**
     * Kept so the action classes can call linkAccount and linkage on the same use case the base
     * class receives.
     */
    val membershipUseCase = useCase
    /**
     * Written by both subscriptions: StateUpdateAction sets it from hasLinkage and
     * EmailToggleAction from the account flag, so the latest emission from either wins.
     */
    val loadingState = ObservableBoolean(false)
    val titleState = ObservableField<String>()
    /**
     * Read once at construction; later refreshes do not reload it.
     */
    val configuration = useCase.getSettingsItems()
    /**
     * Each SingletonHolder subject carries no data, only the fact that an event occurred; as
     * PublishSubjects they reach only observers subscribed before the emission.
     */
    val logoutEvents = PublishSubject.create<SingletonHolder>()
    val reloadEvents = PublishSubject.create<SingletonHolder>()
    val paymentEvents = PublishSubject.create<SingletonHolder>()
    val toggleEvents = PublishSubject.create<SingletonHolder>()
    val navigationEvents = PublishSubject.create<SettingItem>()
    @JvmField
    val errorEvents = PublishSubject.create<SingletonHolder>()
    val dismissEvents = PublishSubject.create<SingletonHolder>()
    var pendingLogout = false
    var pendingPayment = false
    /**
     * refresh never sets this flag; StateUpdateAction clears it only on an unlinked emission.
     */
    @JvmField
    var pendingToggle = false
    /**
     * Kept so the next refresh can dispose these subscriptions before subscribing again.
     */
    private var linkageDisposable: Disposable? = null
    private var accountFlagDisposable: Disposable? = null

    /**
     * With the defaults, a plain refresh() clears both pending requests and lets account-flag
     * emissions call linkAccount(true).
     */
    fun refresh(
        retry: Boolean = false,
        logout: Boolean = false,
        emailBoolean: Boolean = true
    ) {
        pendingLogout = logout
        pendingPayment = retry
        val stateAction = StateUpdateAction(this@SettingsViewModel)
        // Each call disposes the subscriptions of the previous call and adds two new ones to
        // disposables.
        linkageDisposable?.dispose()
        accountFlagDisposable?.dispose()
        disposables.add(
            membershipUseCase.linkage()
                .subscribe({ stateAction(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .also { linkageDisposable = it }
        )
        // Unlike linkage(), this stream is explicitly moved to the two injected schedulers, so
        // loadingState writes from it happen on observeOnScheduler.
        val accountFlag = membershipUseCase.observeAccountFlag()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
        val toggleAction = EmailToggleAction(this@SettingsViewModel, emailBoolean)
        disposables.add(
            accountFlag.subscribe({ toggleAction(it) }, Functions.ON_ERROR_MISSING)
                .also { accountFlagDisposable = it }
        )
    }

    /** The account binding's name for the linked (logged-in) state that loadingState holds. */
    @JvmField
    val loggedIn: ObservableBoolean = loadingState

    /** The menu row binding's name for the stream of tapped setting items. */
    @JvmField
    val menuClickEvent: PublishSubject<SettingItem> = navigationEvents
}
