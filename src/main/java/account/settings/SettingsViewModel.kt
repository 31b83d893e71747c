package account.settings

import account.AccountSettingModel
import app.analytics.AnalyticsTracker3
import app.auth.LoginManager
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.membership.MembershipPresenter
import viewmodel.UseCaseViewModel

class SettingsViewModel(
    useCase: MembershipPresenter,
    val featureFlagsConfiguration: AppConfigBase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val paymentHelper: LoginManager,
    val observeOnScheduler: cp.o_2,
    val subscribeOnScheduler: cp.o_2
) : UseCaseViewModel<AccountSettingModel, MembershipPresenter>(useCase) {

    val membershipUseCase = useCase
    val loadingState = c1.n_2(false)
    val titleState = c1.o_2<String>()
    val configuration = useCase.settingsItems
    val logoutEvents = zp.b_2<SingletonHolder>()
    val reloadEvents = zp.b_2<SingletonHolder>()
    val paymentEvents = zp.b_2<SingletonHolder>()
    val toggleEvents = zp.b_2<SingletonHolder>()
    val navigationEvents = zp.b_2<SettingItem>()
    val errorEvents = zp.b_2<SingletonHolder>()
    val dismissEvents = zp.b_2<SingletonHolder>()
    var pendingLogout = false
    var pendingPayment = false
    var pendingToggle = false

    /**
     * retry and logout become pendingPayment and pendingLogout, which StateUpdateAction reads on
     * the next linkage emission.
     */
    fun refresh(
        retry: Boolean = false,
        logout: Boolean = false,
        emailBoolean: Boolean = true
    ) {
        // The flags are set before subscribing, so even the first emission sees them.
        pendingLogout = logout
        pendingPayment = retry
        val stateAction = StateUpdateAction(this@SettingsViewModel)
        // Each call adds two new subscriptions to disposables, and earlier ones stay active
        // alongside them.
        disposables.a(
            membershipUseCase.observeLinkage()
                .w({ stateAction(it) }, gp.a_2.e, gp.a_2.c)
        )
        // Only the account-flag stream uses the injected schedulers. The linkage stream is
        // subscribed without them.
        val accountFlag = membershipUseCase.observeAccountFlag()
            .j()
            .t(observeOnScheduler)
            .z(subscribeOnScheduler)
        val toggleAction = EmailToggleAction(this@SettingsViewModel, emailBoolean)
        disposables.a(accountFlag.w({ toggleAction(it) }, gp.a_2.e, gp.a_2.c))
    }
}
