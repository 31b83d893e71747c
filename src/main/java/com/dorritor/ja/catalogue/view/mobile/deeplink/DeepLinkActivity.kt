/*
 * Takes an incoming deep link, logs its launch as a "ua_event" analytics event, and routes it
 * through DeepLinkRouter2 with the nested DeepLinkRouter, closing once the route reports the URI
 * handled. Affiliate URIs go first to CouponStateViewModel's use case and are routed as its
 * uriStream emits. Other supported URIs are routed on each errorSubject emission.
 * FlexibleUpdateViewModel streams start an in-app flexible update and show snackbars, and
 * onActivityResult logs the user's answer. All Rx subscriptions share compositeDisposable, which
 * onDestroy clears.
 */
package com.dorritor.ja.catalogue.view.mobile.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3

import app.home.FlexibleUpdateViewModel

import app.catalogue.ui.CatalogueFragment

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import com.dorritor.sg.catalogue.R

import app.injection.AnalyticsProvider
import app.injection.ViewModelFactory as AppViewModelFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ncapdevi.fragnav.FragNavController
import androidx.fragment.app.Fragment

import endpoint.ApiEnvironment

import consent.ConsentRepository

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import app.databinding.FrameBinding

import app.home.banner.ReadyCallback

import util.describeIntent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.net.URLDecoder

import javax.inject.Inject

import timber.log.Timber

import app.navigation.AppNavigator

import app.permissions.PermissionRationaleType

import app.config2.DeepLinkRouter2
import app.config2.DeepLinkTarget
import app.config2.MembershipCategory
import app.config2.isAffiliateUri
import app.config2.isMatchFor

import v4.CatalogueUtils

import app.viewmodel.coupon.CouponStateViewModel

class DeepLinkActivity : AppCompatActivity(), HasAndroidInjector,
    FragNavController.TransactionListener, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var endpoint: ApiEnvironment

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var binding: FrameBinding

    /**
     * Set only by setupFragNavController, so it stays unassigned when onCreate finishes early for
     * a relaunched or unsupported URI.
     */
    lateinit var deepLinkFragNavController: FragNavController

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onTabTransaction(fragment: Fragment?, index: Int) {}

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {}

    /**
     * The analytics tracker is the fragment controller, which throws if read before
     * setupFragNavController has run.
     */
    override val analyticsTracker: FragNavController
        get() = deepLinkFragNavController

    /**
     * Holds every subscription made in onCreate until onDestroy clears it.
     */
    val compositeDisposable = CompositeDisposable()

    lateinit var deeplinkViewModel: CouponStateViewModel

    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel

    /**
     * Must run after setContentView, since it uses binding.mFrame as the fragment container. A
     * non-null savedInstanceState restores the stack that onSaveInstanceState stored.
     */
    fun setupFragNavController(savedInstanceState: Bundle?) {
        deepLinkFragNavController = FragNavController(supportFragmentManager, binding.mFrame.id).apply {
            transactionListener = this@DeepLinkActivity
            rootFragments = listOf(CatalogueFragment())
            initialize(savedInstanceState = savedInstanceState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one passed to startUpdateFlowForResult in the loadingState
        // subscriber, so only the update dialog's result is logged here.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    analyticsManager.sendEvent("Update", "Click", "UpdateButton")
                    firebaseAnalyticsManager.sendUaEvent("update_dialog", "click_button", "update")
                }
                RESULT_CANCELED -> {
                    analyticsManager.sendEvent("Update", "Click", "CancelButton")
                    firebaseAnalyticsManager.sendUaEvent("update_dialog", "click_button", "cancel")
                }
            }
        }
    }

    override fun onBackPressed() {
        // When back callbacks are enabled and the current fragment is a ReadyCallback, finishing
        // is also deferred until that fragment reports ready.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            (deepLinkFragNavController.currentFrag as? ReadyCallback)?.setOnReady {
                finish()
            }
        }
        // A stack of more than two fragments pops one and stays open. Any other size, including a
        // missing stack, ends the activity.
        val currentStack = deepLinkFragNavController.fragmentStacks.getOrNull(deepLinkFragNavController.currentStackIndex)
        if (currentStack?.size == 1) {
            finish()
        } else if ((currentStack?.size ?: 0) > 2) {
            deepLinkFragNavController.popFragment()
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relaunch without the no-history flag and close this instance.
        if ((intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
            // cloneFilter copies only the action, data, type, component and categories, so the
            // flags and the extras are both left behind.
            this.startActivity(intent.cloneFilter())
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link)
        // Both view models come from the injected factory and are scoped to this activity.
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory).get(FlexibleUpdateViewModel::class.java)
        deeplinkViewModel = ViewModelProvider(this, viewModelFactory).get(CouponStateViewModel::class.java)

        // The update view model observes the activity lifecycle, which its streams below depend
        // on.
        lifecycle.addObserver(flexibleUpdateViewModel)
        // Each loadingState emission enables consent, logs the dialog display, starts the flexible
        // update flow with request code 1 and refreshes the use case. Errors are only logged and
        // reported to Crashlytics.
        flexibleUpdateViewModel.loadingState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                Timber.wtf(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }, onComplete = {}, onNext = {
                ConsentRepository.getInstance().setEnabled(true)
                val appUpdateManager = it.appUpdateManager
                analyticsManager.sendEvent("Update", "Display", "UpdateDialog")
                firebaseAnalyticsManager.sendUaEvent("update_dialog", "display_dialog", "apk_download_complete_snackbar")
                appUpdateManager.startUpdateFlowForResult(it.appUpdateInfo, AppUpdateType.FLEXIBLE, this@DeepLinkActivity, 1)
                flexibleUpdateViewModel.flexibleUpdateUseCase.refresh()
            }
        ).addTo(compositeDisposable)

        // Only a true value shows the indefinite snackbar, whose action calls completeUpdate to
        // install the downloaded update.
        compositeDisposable.add(
            flexibleUpdateViewModel.updateDownloaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == true) {
                        analyticsManager.sendEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                        firebaseAnalyticsManager.sendUaEvent("update_dialog", "display_dialog", "apk_download_complete_snackbar")
                        Snackbar.make(binding.root, R.string.text_app_update_snackbar_title, Snackbar.LENGTH_INDEFINITE).apply {
                            // Reaches the action button through the snackbar view's first child,
                            // so the cast depends on the Material snackbar layout.
                            val color = ContextCompat.getColor(this@DeepLinkActivity, R.color.secondary_teal)
                            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                            setAction(R.string.text_app_update_snackbar_button) {
                                flexibleUpdateViewModel.appUpdateManager.completeUpdate()
                            }
                        }.show()
                    }
                })
        )
            // A true value shows an indefinite "downloading" snackbar that has no action. Nothing
            // here dismisses it.
            compositeDisposable.add(flexibleUpdateViewModel.loadingVisible
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it == true) {
                        Snackbar.make(binding.root, R.string.text_app_apk_downloading_snackbar_title, Snackbar.LENGTH_INDEFINITE).apply {
                            show()
                        }
                    }
                })
            )


        Timber.i(intent.describeIntent())
        // A launch without data uses Uri.EMPTY, so every query parameter below falls back to an
        // empty string.
        val dataIntent = intent?.data ?: Uri.EMPTY
        val previousRefereer = referrer
        // This label becomes ua_event_action, telling custom-scheme launches apart from
        // universal/app links.
        val startMethod = if (CatalogueUtils.isCustomScheme(dataIntent)) "startup_app_by_custom_url"
                          else "startup_app_by_universal_links_app_link"

        // The route id from DeepLinkRouter2.match is checked against each target in turn. The
        // affiliate test only applies when no listed target id matched.
        fun mapping(): String {
            val routeId = DeepLinkRouter2.match(dataIntent)
            return when {
                routeId == DeepLinkTarget.HOME.id -> "home"
                routeId == DeepLinkTarget.PRODUCT_DETAIL.id -> "pdp"
                routeId == DeepLinkTarget.FAVORITE_PRODUCTS.id -> "wishlist"
                routeId == DeepLinkTarget.SCAN.id -> "scan"
                routeId == DeepLinkTarget.PRODUCT_SEARCH.id -> "search_result"
                routeId == DeepLinkTarget.MESSAGES.id -> "message"
                routeId == DeepLinkTarget.COUPONS.id -> "coupon"
                routeId == DeepLinkTarget.MEMBER.id -> "membership"
                dataIntent.isAffiliateUri -> "affilate"
                else -> "others"
            }
        }

        val routeLabel = mapping()

        val utmSource = dataIntent.getQueryParameter("utm_source") ?: ""
        val utmMedium = dataIntent.getQueryParameter("utm_medium") ?: ""
        val utmCampaign = dataIntent.getQueryParameter("utm_campaign") ?: ""
        val utmTerm = dataIntent.getQueryParameter("utm_term") ?: ""
        val utmContent = dataIntent.getQueryParameter("utm_content") ?: ""

        // For a custom scheme the host counts as part of the path: host "cart" with path "/items"
        // gives "cart/items", and with no path just "cart". Other URIs log only their path.
        val domainURI =
            if (CatalogueUtils.isCustomScheme(dataIntent)) {
                val host = dataIntent.host ?: ""
                val path = dataIntent.path
                if (path.isNullOrEmpty()) host else host + path
            } else {
                dataIntent.path ?: ""
            }

        // Null when the launching referrer is unknown, in which case hasValue decides whether
        // referrer_domain is sent.
        val referrerDomain = previousRefereer?.host
        val params = bundleOf(
            "ua_event_category" to "deep_link",
            "ua_event_action" to startMethod,
            "ua_event_label" to routeLabel,
            "url_path" to domainURI
        )
        // The UTM and referrer keys are added only when CatalogueUtils.hasValue accepts them. The
        // four fixed keys are always sent.
        if (CatalogueUtils.hasValue(utmSource)) {
            params.putString("utm_source", utmSource)
        }
        if (CatalogueUtils.hasValue(utmMedium)) {
            params.putString("utm_medium", utmMedium)
        }
        if (CatalogueUtils.hasValue(utmCampaign)) {
            params.putString("utm_campaign", utmCampaign)
        }
        if (CatalogueUtils.hasValue(utmTerm)) {
            params.putString("utm_term", utmTerm)
        }
        if (CatalogueUtils.hasValue(utmContent)) {
            params.putString("utm_content", utmContent)
        }
        if (CatalogueUtils.hasValue(referrerDomain)) {
            params.putString("referrer_domain", referrerDomain)
        }
        firebaseAnalyticsManager.logEvent(params, "ua_event")

        // Custom-scheme URIs never count as unsupported here. Other links must match product
        // detail, payment status, member or in-app message, or be affiliate URIs.
        val unsupported = !CatalogueUtils.isCustomScheme(dataIntent)
                       && !dataIntent.isMatchFor(DeepLinkTarget.PRODUCT_DETAIL)
                       && !dataIntent.isMatchFor(DeepLinkTarget.PAYMENT_STATUS)
                       && !dataIntent.isMatchFor(DeepLinkTarget.MEMBER)
                       && !dataIntent.isMatchFor(DeepLinkTarget.IN_APP_MESSAGE)
                       && !dataIntent.isAffiliateUri

        when {
            // The activity closes without routing and without setting up the fragment controller.
            unsupported -> {
                val message = "The URI ${dataIntent} is not supported."
                Timber.w(message)
                finish()
            }

            dataIntent.isAffiliateUri -> {

                // The use case resolves the affiliate URI. Each URI it later emits is routed with
                // openInBrowser set to true, and a stream error is only logged.
                deeplinkViewModel.useCase.applyUri(dataIntent)
                setupFragNavController(savedInstanceState)

                compositeDisposable.add(
                    deeplinkViewModel.useCase.uriStream.subscribeBy(
                        onNext = {
                            handleUri(it, true)
                        },
                        onError = {
                            Timber.d("The affiliate URI $dataIntent is not valid.")
                        }
                    )
                )
            }

            else -> {
                // The original URI is routed on each errorSubject emission, and the emitted value
                // becomes openInBrowser.
                deeplinkViewModel.useCase.retry()
                setupFragNavController(savedInstanceState)
                compositeDisposable.add(deeplinkViewModel.errorSubject.subscribeBy(
                    onNext = {
                        handleUri(dataIntent, it)
                    }
                ))
            }
        }
    }

    private fun handleUri(uri: Uri, openInBrowser: Boolean) {

        // A new router is built for each call, so openInBrowser applies only to this dispatch.
        val handled = DeepLinkRouter2(
            DeepLinkRouter(
                navigator,
                endpoint,
                openInBrowser = openInBrowser,
                openScanInBrowser = false,
                activity = this
            )
        ).dispatch(uri)
        // When dispatch reports false, the activity stays open. This is what the scan and
        // payment-status branches rely on.
        if (handled) {
            finish()
        }

    }

    /**
     * Changes how the base router treats some targets. A branch that reaches the final line
     * returns true, and any target not listed falls back to the base class.
     */
    class DeepLinkRouter(
        navigator: AppNavigator,
        endpoint: ApiEnvironment,
        val openInBrowser: Boolean,
        val openScanInBrowser: Boolean,
        val activity: DeepLinkActivity
    ) : app.config2.DeepLinkRouter(endpoint, navigator, "") {

        override fun accept(routeId: Int, uri: Uri): Boolean {
            when (routeId) {
                DeepLinkTarget.HOME.id -> {
                    navigator.openHome()
                }
                DeepLinkTarget.PRODUCT_DETAIL.id -> {
                    // When openInBrowser is true, or the browser package named below cannot
                    // resolve the intent, the base router handles the product page instead.
                    if (openInBrowser) {
                        return super.accept(routeId, uri)
                    }
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.android.chrome")
                    }
                    if (browserIntent.resolveActivity(navigator.context.packageManager) == null) {
                        return super.accept(routeId, uri)
                    }
                    navigator.context.startActivity(browserIntent)
                }
                DeepLinkTarget.MEMBER.id -> {
                    navigator.openHome(MembershipCategory)
                }
                DeepLinkTarget.SCAN.id -> {
                    if (openScanInBrowser) {
                        super.accept(routeId, uri)
                    } else {
                        navigator.showDisplayTypeScreen(
                            PermissionRationaleType.CAMERA_BARCODE_READER
                        )
                    }
                    // Scan always returns false whichever way it was opened, so the deep-link
                    // screen remains.
                    return false
                }
                DeepLinkTarget.IN_APP_MESSAGE.id -> {
                    val substring = Regex("https://.*").find(uri.toString())?.value ?: ""
                    if (substring == "") {
                        val message = "The URI $uri is not supported."
                        Timber.w(message)
                    } else {
                        navigator.openUri(Uri.parse(substring), "")
                    }
                }
                DeepLinkTarget.WEB_HOME.id -> {
                    navigator.openHome()
                }
                DeepLinkTarget.PAYMENT_STATUS.id -> {
                    // A missing redirectUrl returns false at once. Otherwise it is URL-decoded as
                    // UTF-8 before its host is checked.
                    val redirectUrl = URLDecoder.decode(uri.getQueryParameter("redirectUrl") ?: return false, "utf-8")
                    // The decoded URL is opened only if its host equals one of the two hosts from
                    // settings.
                    if (Uri.parse(redirectUrl).host !in listOf(settings.getHost(true), settings.getHost(false))) return false
                    navigator.openWebPage(redirectUrl, activity.getString(R.string.text_cart), true, closeOnComplete = false)
                    // Returns false even after opening the page, so this activity is not finished
                    // behind it.
                    return false
                }
                else -> {
                    return super.accept(routeId, uri)
                }
            }
            return true
        }
    }

    override fun onDestroy() {
        // Disposes the Rx subscriptions before teardown, so no snackbar or routing runs against a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Throws if the controller was never set up, for example on paths that finish before
        // setupFragNavController.
        deepLinkFragNavController.onSaveInstanceState(outState)
    }
}
