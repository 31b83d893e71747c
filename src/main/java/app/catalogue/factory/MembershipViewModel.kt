/*
 * Holds the membership screen's state as data-binding fields and Rx subjects on top of a
 * MembershipUseCase. The menu and icon lists are read from the use case once, during construction.
 * loadMembership runs config-gated refreshes and then a device status load whose retry action
 * calls loadMembership again. Menu taps send labels to two analytics trackers before the tapped
 * item is published on memberMenuClicks, and MemberIdChangedLambda writes member ids into
 * nameState and paymentHelper.
 */
package app.catalogue.factory

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.auth.LoginManager
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.membership.MembershipPresenter
import app.push.PaymentNotificationRepository
import app.store.selection2.StoreSettingsView
import com.dorritor.sg.catalogue.R
import membership.MembershipPayBanner
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Membership View Model
 *
 */
class MembershipViewModel(val useCase: MembershipUseCase,
    private val membershipUseCase: MembershipPresenter,
    private val notificationUseCase: PaymentNotificationRepository,
    val firebaseAnalyticsManager: AnalyticsTracker3, val analyticsManager: AnalyticsTracker,
    val paymentHelper: LoginManager,
    private val storeSelectionUseCase: StoreSettingsView,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler,
    private val featureFlagsConfiguration: AppConfigBase) : UseCaseViewModel(useCase) {

  /**
   * Emits every tapped item, including ones with no analytics label, after both analytics calls.
   */
  @JvmField
  val memberMenuClicks: PublishSubject<BannerType> = PublishSubject.create()

  val memberIdSubject: PublishSubject<String> = PublishSubject.create()

  /**
   * BehaviorSubject replays its latest value to each new subscriber.
   */
  val eventSubject: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()

  val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

  /**
   * MemberIdChangedLambda writes each changed member id here, including blank ones.
   */
  val nameState = ObservableField<String>("")

  val titleResId: ObservableField<Int> = ObservableField(R.string.text_brighten_display)

  val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()

  val emailState = ObservableField<String>("")

  @JvmField
  val checkedState = ObservableField<Boolean>(false)

  @JvmField
  val addressState = ObservableField<String>("")

  @JvmField
  val cityState = ObservableField<String>("")

  val postalState = ObservableField<String>("")

  @JvmField
  val optInState = ObservableField<Boolean>(false)

  @JvmField
  val noteState = ObservableField<String>("")

  var registeredEmail = ""

  var membershipInfo: MembershipPayBanner? = null

  var membershipStatus: MembershipPayBanner.RegistrationStatus? = null

  var isSubscribed = false

  val lastInput = ObservableField<String>("")

  var regionList: List<String> = emptyList()

  val newsletterState = ObservableField<Boolean>(false)

  val flagState = ObservableBoolean(false)

  /**
   * Computed once at construction, so later changes to the flags do not update the menu.
   */
  val memberMenus: List<BannerType> = useCase.getMenuItems()

  val iconList: List<BannerType> = useCase.getIconList()

  var isRegistered: Boolean = false

  /**
   * Clears this class's disposables before the base cleanup runs.
   */
  override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }

  fun loadMembership() {
    with(featureFlagsConfiguration) {
      // Each refresh has its own config check, and both are started before the device status load.
      if (shouldRefreshCoupons()) useCase.refreshCoupons()
      if (shouldClearCache()) useCase.clearCache()
    }
    // The retry reruns the whole load, including both gated refreshes.
    useCase.loadDeviceStatus {
      loadMembership()
    }
  }

  /**
   * Handle membership menu clicks
   *
   * @param memberMenu: to identify user's intent
   */
  fun onMenuClicked(memberMenu: BannerType) {
    // The first tracker gets labels for seven item types, with both order history types sharing
    // "OrderHistory"; any other item sends it nothing.
    val adobeLabel = when (memberMenu) {
      BannerType.COUPON -> "Coupon"
      BannerType.FUN_CONTENTS -> "FunContents"
      BannerType.QUESTIONNAIRE -> "QuestionnaireForStoreService"
      BannerType.PURCHASE_HISTORY -> "PurchaseHistory"
      BannerType.ORDER_HISTORY, BannerType.ORDER_HISTORY_PLST -> "OrderHistory"
      BannerType.INFORMATION_SETTING -> "ProfileSettings"
      else -> null
    }
    if (adobeLabel != null) {
      analyticsManager.sendEvent("Membership", "Click", adobeLabel)
    }
    // This mapping is wider. For example, FAQ sends "contact" here but nothing to the first
    // tracker, and APP_SETTING is logged only here.
    val firebaseLabel = when (memberMenu) {
      BannerType.COUPON -> "coupon"
      BannerType.FUN_CONTENTS -> "fun_contents"
      BannerType.QUESTIONNAIRE -> "questionnaire_for_store_service"
      BannerType.PURCHASE_HISTORY -> "purchase_history"
      BannerType.ORDER_HISTORY, BannerType.ORDER_HISTORY_PLST -> "online_orders"
      BannerType.INFORMATION_SETTING -> "profile_settings"
      BannerType.APP_SETTING -> "app_settings"
      BannerType.FAQ -> "contact"
      BannerType.HOW_TO_USE -> "on_boarding"
      BannerType.IQ_CHAT -> "iq_chat_support"
      BannerType.STORE_LOCATOR -> "store_locator"
      BannerType.SHOPPING_GUIDE -> "shopping_guide"
      BannerType.TERMS_AND_CONDITIONS -> "terms_conditions"
      BannerType.PRIVACY_POLICY -> "privacy_policy"
      else -> null
    }
    if (firebaseLabel != null) {
      firebaseAnalyticsManager.sendUaEvent("membership", "click_menu", firebaseLabel)
    }
    // Published last, and for every item, whether or not either label matched.
    memberMenuClicks.onNext(memberMenu)
  }


  /** The option row binding's name for a tapped menu row. */
  fun onHeaderClicked(memberMenu: BannerType) = onMenuClicked(memberMenu)

  /** The menu item binding reads the feature flags under this name. */
  @JvmField
  val featureFlags: AppConfigBase = featureFlagsConfiguration
}
