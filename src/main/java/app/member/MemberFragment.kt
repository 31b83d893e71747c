/*
 * The membership tab's screen. onAttach creates the view model. onCreateView binds that view model
 * to the layout and fills the icon grid and the menu list from its lists. onViewCreated
 * subscribes, on the main thread, to the use case's streams and to the view model's click,
 * brightness and error subjects. Every subscription goes into one CompositeDisposable, which
 * onDestroyView clears after cancelling the brightness countdown. Menu clicks pass through the
 * injected throttle source before openMenu turns each BannerType into one AppNavigator call. A
 * brightness event saves the window's brightness, sets it to full and counts the progress bar down
 * for ten seconds.
 */
package app.member

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.auth.LoginManager
import app.catalogue.factory.AccountStatusMapper
import app.catalogue.factory.BannerType
import app.catalogue.factory.CartCountBadgeUpdater
import app.catalogue.factory.MemberIdChangedLambda
import app.catalogue.factory.MembershipViewModel
import app.catalogue.factory.TickerModelHandler
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.MembershipLayoutBinding
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R
import com.google.android.material.snackbar.Snackbar
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * The membership tab: the member's barcode, the icon row and the menu of the member's pages.
 */
class MemberFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    @Inject
    lateinit var paymentHelper: LoginManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned in onAttach and scoped to this fragment through ViewModelProvider(this), so the
     * same instance is bound again when the view is created anew.
     */
    lateinit var viewModel: MembershipViewModel

    var binding: MembershipLayoutBinding by autoCleared()

    /** The window brightness before the barcode was brightened; restored when it ends. */
    var savedBrightness = -1f

    /**
     * Kept so that a later brightness event or onDestroyView can cancel the running countdown; it
     * stays null until brighten first runs.
     */
    private var brightnessAnimator: ObjectAnimator? = null

    /**
     * Holds every subscription made in onViewCreated, so one clear in onDestroyView ends them all
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here, before any view exists, because onCreateView binds the view model to the
        // layout straight away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MembershipViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MembershipLayoutBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // With the pay wallet on, the member frame holds the member's pay card; without it the
        // barcode card shows, and a tap on it brightens the screen.
        binding.setIsMember(featureFlagsConfiguration.isUniqloPayEnabled())
        // The card's two links: the member id opens the profile, the button under it the guide.
        binding.setSubtitleRes(BannerType.INFORMATION_SETTING)
        binding.setTitleRes(BannerType.HOW_TO_USE)
        // The member barcode's size in pixels, as BarcodeView sizes a barcode: its height is a
        // fifth of its width.
        val barcodeWidth = resources.getDimensionPixelSize(R.dimen.barcode_image_width)
        binding.setItemCount(barcodeWidth)
        // The result is the width times 0.2, truncated by toInt: a width of 500 px gives 100, and
        // 503 px also gives 100 (100.6 truncated).
        binding.setMemberCount((barcodeWidth * 0.2).toInt())
        requireCallbackHost().setSupportActionBar(binding.toolbar)

        val icons = GroupAdapter<GroupieViewHolder>()
        icons.addAll(viewModel.iconList.map { MemberMenuIconItem(it, viewModel) })
        // One column per icon puts all the icons in one row. coerceAtLeast(1) keeps the span count
        // at 1 or more for an empty icon list, because GridLayoutManager rejects a span count
        // below 1.
        binding.memberIcons.layoutManager = GridLayoutManager(requireContext(), viewModel.iconList.size.coerceAtLeast(1))
        binding.memberIcons.adapter = icons

        val menus = GroupAdapter<GroupieViewHolder>()
        menus.addAll(viewModel.memberMenus.map { MemberMenuItem(it, viewModel) })
        binding.memberItems.layoutManager = LinearLayoutManager(requireContext())
        binding.memberItems.adapter = menus

        // A long press on the barcode copies the push token, for support.
        binding.memberFrame.setOnLongClickListener {
            // The token arrives asynchronously. On success it goes to CopyFcmTokenAction with this
            // fragment, and on failure the exception goes to LogFcmTokenError.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { CopyFcmTokenAction(this)(it) }
                .addOnFailureListener { LogFcmTokenError(it) }
            // Returning true consumes the long press, so it is not also handled as a click.
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The throttle's own subscription joins the container, so onDestroyView ends it together
        // with the click stream that depends on it.
        doubleClickPreventer.observeThrottled().addTo(compositeDisposable)
        with(viewModel.useCase) {
            // Every stream is moved to the main thread before its handler runs, because the
            // handlers update the view model that the layout is bound to.
            observeMemberId().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = MemberIdChangedLambda(viewModel)).addTo(compositeDisposable)
            observeCouponCount().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CartCountBadgeUpdater(viewModel)).addTo(compositeDisposable)
            observeCmsContent().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = TickerModelHandler(viewModel)).addTo(compositeDisposable)
            observeCmsConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = AccountStatusMapper(viewModel)).addTo(compositeDisposable)
            // The alert of coupons about to expire, at most once a day.
            observeStoreInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == true) Snackbar.make(binding.root, R.string.text_coupon_expire_soon, Snackbar.LENGTH_LONG).show()
                }).addTo(compositeDisposable)
        }
        // The clicks go through the injected throttle source before openMenu, so rapid repeated
        // taps do not each open a screen.
        viewModel.memberMenuClicks.preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { openMenu(it) }).addTo(compositeDisposable)
        // The brightness button sends the state being left: true ends the brightening.
        viewModel.refreshSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { brightened -> if (brightened) brightnessAnimator?.cancel() else brighten() })
            .addTo(compositeDisposable)
        // Each error is shown on the root view with a retry action that works through the view
        // model and the network monitor.
        viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showErrorWithRetry(it, binding.root, viewModel, networkStateObserver) })
            .addTo(compositeDisposable)
        // Called only after every subscription above exists, so the streams are already being
        // observed when loading begins.
        viewModel.loadMembership()
        // The wallet's card (payment code and its payment methods) fills the member frame.
        if (savedInstanceState == null) {
            // Runs only on first creation. After a configuration change the child fragment manager
            // restores the card itself, and replacing it again would build a second instance.
            childFragmentManager.beginTransaction().replace(R.id.container, PaymentCardFragment()).commit()
        }
    }

    override fun onDestroyView() {
        // The animator drives binding.progressBar, so it is stopped before the view is torn down.
        brightnessAnimator?.cancel()
        // clear rather than dispose, so the same container accepts new subscriptions when
        // onViewCreated runs again for a new view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * The attributes are assigned back to the window as a whole, because changing the returned
     * LayoutParams alone does not apply to the window. When the fragment has no activity, this
     * does nothing.
     */
    fun setScreenBrightness(brightness: Float) {
        activity?.window?.let { window ->
            window.attributes = window.attributes.apply { screenBrightness = brightness }
        }
    }

    /** Full brightness for the barcode for 10 seconds; BrightenAnimatorListener restores it. */
    private fun brighten() {
        // -1f is the window's "no override" value. When the window had no override, or there is no
        // activity, restoring this value hands brightness back to the system setting.
        savedBrightness = activity?.window?.attributes?.screenBrightness ?: -1f
        setScreenBrightness(1f)
        // Animates the bar's progress from its max down to 0, a visible countdown of the
        // brightened period; cancel stops it early.
        brightnessAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.max, 0).apply {
            duration = 10000L
            addListener(BrightenAnimatorListener(this@MemberFragment))
            start()
        }
    }

    private fun openMenu(menu: BannerType) {
        val urls = navigator.urlConfig
        // A type without its own branch opens a web page whose path is the type's enum name in
        // lower case, titled with the type's titleRes.
        when (menu) {
            BannerType.COUPON -> navigator.showCouponList()
            BannerType.ORDER_HISTORY, BannerType.ORDER_HISTORY_PLST -> navigator.openOrderHistory()
            BannerType.PURCHASE_HISTORY -> navigator.showPurchaseHistory()
            // Both flags false: the account menu opens without the unbind state and without the
            // code option.
            BannerType.INFORMATION_SETTING -> navigator.showAccountMenu(false, false)
            BannerType.APP_SETTING -> navigator.openAppSettings()
            BannerType.FAQ -> navigator.openHelp()
            BannerType.HOW_TO_USE -> navigator.openOnboardingPage(0, true)
            BannerType.STORE_LOCATOR -> navigator.openStoreLocator()
            BannerType.PRIVACY_POLICY -> navigator.openPrivacyPolicy()
            BannerType.TERMS_AND_CONDITIONS -> navigator.openWebPage(urls.termsOfUseUrl(), getString(menu.titleRes))
            BannerType.PRIVACY_SETTINGS -> navigator.openWebPage(urls.privacySettingsUrl(), getString(menu.titleRes))
            // Opens the URL held in the view model's cityState, and does nothing while that value
            // is null.
            BannerType.TICKER -> viewModel.cityState.get()?.let { navigator.openUrl(it) }
            // Looks up the content entry for the member's current status and opens its link. A
            // null at any step of the chain makes the tap a no-op.
            BannerType.BANNER -> viewModel.membershipInfo?.contentsMap?.get(viewModel.membershipStatus)?.linkUrl
                ?.let { navigator.openUrl(it) }
            else -> navigator.openWebPage(urls.pageUrl(menu.name.lowercase()), getString(menu.titleRes))
        }
    }

    /**
     * Page tracking is on, and this fragment gives neither a screen name nor a category.
     */
    override val isTrackingEnabled get() = true
    override val isPageTrackingRequired get() = true
    override val screenName: String? get() = null
    override val screenCategory: String? get() = null

    companion object {
        /** The fragment's delegated properties; Java lambdas read it so the class is initialized first. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(MemberFragment::binding)
    }
}
