/*
 * Hosts a web page in a fragment and connects it to native screens, analytics, permissions and
 * stored account data. onAttach builds the view model and starts fetching web configuration.
 * onCreateView configures the WebView, sets cookies and the user agent, registers two JavaScript
 * interfaces and subscribes to view-model events that drive back, forward, reload, dialling,
 * titles and the IxtaVo button. The inner NavigationClient decides for each link whether another
 * app, a native route, a redirect listener or the WebView itself takes it, and WebChromeClientImpl
 * shares filePathCallback with the file chooser launcher. Subscriptions live in viewDisposables
 * until onDestroyView, while compositeDisposable, sizeWidgetDisposables and pageLoadDisposable
 * last until onDestroy.
 */
package app.webview

import app.preferences.getAccessToken
import app.preferences.getMemberId
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.MailTo
import android.net.ParseException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.analytics.AnalyticsTracker2 as AppsFlyerManager
import app.analytics.AnalyticsTracker3 as FirebaseAnalyticsManager
import endpoint.ApiEnvironment as Endpoint
import viewmodel.IqBaseViewModel
import checkout.PaymentViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.sg.catalogue.R
import app.config2.DeepLinkRouter2 as DeepLinkRouter
import app.config2.DeepLinkTarget
import app.config2.SingletonHolder as EmptyEvent
import app.config2.AppConfigBase as FeatureFlagsConfiguration
import app.config2.JapanAppConfig as JpConfiguration
import app.config2.PlstFeatureFlag as JpSubBrandConfiguration
import app.config2.WebCallbackInvoker as JsCallbackBroker
import app.config2.NetworkStateMonitor as NetworkStateObserver
import app.config2.SingaporeAppConfig as SgConfiguration
import app.config2.isMatchFor
import androidx.databinding.DataBindingUtil
import app.databinding.WebContentBinding as FragmentWebBinding
import environment.Environment as BuildEnvironment
import app.ui.handleBackPress as addBackPressedHandler
import app.ui.hasCameraPermission
import app.ui.hasLocationPermission
import app.ui.isGpsEnabled
import ext.mainActivity
import app.ui.requireCallbackHost as requireAppCompatActivity
import app.ui.showErrorWithRetry as showError
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import jsbridge.accessTokenPayload
import jsbridge.userPayload
import app.navigation.AppNavigator as Navigator
import api.client.LocaleProvider as ApiParameter
import api.client.UserAgent as UserAgentProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.auth.LoginManager as PaymentHelper
import app.permissions.PermissionRationaleType
import app.banner.ProductListBusinessModel
import app.search2.StoreApi as SearchDataManager
import app.search5.RecommendedStoresBusinessModel
import app.search5.StoreBusinessModel
import app.store.StoreListBusinessModel
import storeselection.StoreSelection
import storeselection.StoreSelectionType
import timber.log.Timber
import utils.startActivitySafely as safeStartActivity
import v4.appendUserAgent
import app.webauth.SubjectEmitAction as BodygramResultHandler
import app.webauth.CameraPermissionDialog
import app.webauth.JsCallbackError
import app.webauth.LoginUriHandler
import app.webauth.RedirectUriHandler
import app.webauth.EmitUnitAction as SessionCookieHandler
import app.webauth.ToggleViewModel
import app.webauth.ApplyRemoteConfigAction as WebConfigHandler
import app.webauth.WebViewModel
import app.webauth.AccountLinkSource
import app.links.UrlProviderImpl
import java.net.URISyntaxException
import java.util.Date
import java.util.regex.Pattern

/**
 * Base fragment hosting a WebView together with its native JavaScript bridges.
 */
abstract class WebFragment : Fragment(), Injectable {

    /**
     * These lateinit dependencies must be assigned before onAttach, because onAttach and
     * onCreateView read them; reading one that is still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    lateinit var appsFlyerManager: AppsFlyerManager
    lateinit var navigator: Navigator
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var endpoint: Endpoint
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration
    lateinit var jsCallbackBroker: JsCallbackBroker
    lateinit var apiParameter: ApiParameter
    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var userAgentProvider: UserAgentProvider
    lateinit var paymentHelper: PaymentHelper
    lateinit var gson: Gson
    /**
     * Read only by storeIsSelected, which saves the store a page reports as chosen.
     */
    lateinit var searchDataManager: SearchDataManager<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>
    /**
     * Emits whenever onPageFinished (after a started load) or onProgressChanged at 100 sees a
     * current URL containing checkout/complete, so one page can make it emit more than once.
     */
    val checkoutCompleteSubject: PublishSubject<EmptyEvent> = PublishSubject.create()
    /**
     * Cleared in onDestroy, not onDestroyView, so the closeEvent subscription made in onAttach
     * outlives view recreation.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Cleared in onDestroyView because onCreateView and onViewCreated subscribe again each time
     * the view is rebuilt; keeping them would stack duplicate handlers on the new WebView.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the size widget subscriptions started in onPageFinished; it is cleared before each
     * restart and again in onDestroy.
     */
    private val sizeWidgetDisposables = CompositeDisposable()
    /**
     * Replaced on every V2 history update after the previous one is disposed, so at most one IQ
     * config subscription is active for the page being shown.
     */
    var pageLoadDisposable: Disposable = Disposable.empty()
    /**
     * Copied into the WebView settings in onCreateView, so a subclass must set it before the view
     * is created for it to take effect.
     */
    var cacheMode: Int = WebSettings.LOAD_NO_CACHE
    lateinit var binding: FragmentWebBinding
    lateinit var webViewModel: WebViewModel
    internal lateinit var cameraPermissionDialogViewModel: ToggleViewModel
    lateinit var cartBadgeViewModel: PaymentViewModel
    /**
     * URL of the last finished page. onPageFinished compares against it so that its tracking fires
     * only when the URL changes, and onPause and onResume check it for checkout/complete.
     */
    var currentPageUrl: String = ""
    /**
     * Written only by doUpdateVisitedHistory for V2 login and order-detail pages; the
     * navigationEvent handler derives the tracked page name from it.
     */
    var lastPageUrl: String = ""
    /**
     * Once true, checkout completion no longer refreshes the cart badge for the rest of this
     * fragment's life.
     */
    var cartBadgeUpdated = false
    /**
     * True when the last started or finished URL contains _fr and is not a registry URL; while
     * true, handleUrl reloads hierarchical links that lack _fr with _fr=android added.
     */
    var hasFrParam = false
    /**
     * When true, doUpdateVisitedHistory clears the history on reaching resolvedUrl while more than
     * one entry exists.
     */
    var clearHistoryOnLoad = false
    /**
     * The raw url argument, assigned as a side effect of the first read of resolvedUrl; onResume
     * reads resolvedUrl so this is set before it is compared.
     */
    var requestedUrl: String? = null
    /**
     * Previous history URL, used to tell whether the product-detail route was just entered.
     */
    var lastVisitedUrl: String? = null
    /**
     * Pending callback from onShowFileChooser. Every path that ends a chooser request delivers a
     * result or null and then clears it, so the page is not left waiting and a later request can
     * install its own callback.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // The page actions (ApplyIxtaVoSettingAction, InitializeWidgetAction, ...) read the screen's
    // view model and the brand's settings under these names.
    val viewModel: WebViewModel get() = webViewModel
    val featureFlags: FeatureFlagsConfiguration get() = featureFlagsConfiguration

    /**
     * Computed on first read from the url argument, or null without one. Outside the production
     * and shared canary endpoints, a URL on one of the two own hosts gets the endpoint's
     * authority, getHost(true) when the URL contains cssurvey and getHost(false) otherwise,
     * keeping scheme, path and query. Then _fr=android is appended when the original host is own
     * or equals getHost(false) and no _fr is present. Example: on a staging endpoint, an own-host
     * URL with path /cart and no query becomes the getHost(false) authority with
     * /cart?_fr=android.
     */
    val resolvedUrl: String? by lazy {
        val url = arguments?.getString("url") ?: return@lazy null
        requestedUrl = url
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        val isOwnHost = uri.host == "www.shop.example" || uri.host == "www.brand.example"
        // Own hosts are pointed at the configured endpoint unless it already is one of them.
        if (endpoint !is Endpoint.ProductionEnvironment && endpoint !is Endpoint.SharedCanaryEnvironment && isOwnHost) {
            if (requestedUrl?.contains("cssurvey") != true) {
                builder.scheme(uri.scheme).authority(endpoint.getHost(false)).path(uri.path)
                    .query(uri.query)
            } else {
                builder.scheme(uri.scheme).authority(endpoint.getHost(true)).path(uri.path)
                    .query(uri.query)
            }
        }
        if ((isOwnHost || uri.host == endpoint.getHost(false)) && !hasFrQueryParameter(uri)) {
            builder.appendQueryParameter("_fr", "android")
        }
        builder.build()?.toString()
    }

    /**
     * Key of the redirect listener registered in onCreateView and removed in onDestroy; handleUrl
     * sends it links whose scheme, authority and path equal this URI.
     */
    val webInterfaceUri: Uri by lazy {
        getString(R.string.web_interface_uri).toUri()
    }

    /** The sign-in pages of a web page's account link, on the configured endpoint. */
    val accountDataManager: AccountLinkSource by lazy {
        // Built on first use; handleUrl reads it for /connect links to fetch the login and
        // redirect URIs.
        AccountLinkSource(UrlProviderImpl(getString(R.string.login_scheme), endpoint, apiParameter))
    }

    /**
     * A one-element list holding the configured cookie domain; onCreateView sets the native_app
     * cookie for the first entry that the resolved URL contains.
     */
    val cookieNames: List<String> by lazy {
        listOf(featureFlagsConfiguration.getCookieDomain())
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires before
     * the fragment is created. The contract asks hasCameraPermission at launch time, and the
     * result, possibly null, goes to the pending WebView callback, which is then cleared.
     */
    val fileChooserLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(
        CameraFileChooserContract { hasCameraPermission() }
    ) { result ->
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }

    private fun getTitleArg(): String? = arguments?.getString("title")

    private fun handleMessage(message: String) {}

    /**
     * Checks only that a parameter named _fr exists, whatever its value.
     * Uri.getQueryParameterNames throws for opaque URIs such as mailto:, which is why the fallback
     * branch of handleUrl checks isHierarchical before calling this.
     */
    private fun hasFrQueryParameter(uri: Uri): Boolean =
        (uri.queryParameterNames ?: emptySet()).contains("_fr")

    /**
     * Decides which web origins onPermissionRequest grants. Accepts the bare own domain, any
     * subdomain of it, the brand host, or an origin whose authority, host plus any port, equals
     * either endpoint host. A null origin or one without a host is rejected; for example, a
     * subdomain of the own domain passes by the suffix rule.
     */
    private fun isOwnOrigin(origin: Uri?): Boolean {
        val host = origin?.host ?: return false
        return host == "shop.example" || host.endsWith(".shop.example") ||
            host == "www.brand.example" ||
            origin.authority == endpoint.getHost(false) || origin.authority == endpoint.getHost(true)
    }

    /**
     * Matches https URLs that contain account/registry after the host part; a new Regex is
     * compiled on each call.
     */
    private fun isRegistryUrl(url: String): Boolean =
        Regex("^(?:https://)[\\w.-/]+(?:account/registry)").containsMatchIn(url)

    /**
     * The chooser result is handled by the callback given to fileChooserLauncher, not here.
     */
    private fun launchFileChooser() {
        fileChooserLauncher.launch(Unit)
    }

    /**
     * Recognises the app-scheme link with authority email_verification_done: it selects the home
     * tab when a main activity is present, marks the email as verified in paymentHelper's state
     * and notifies its callback. handleUrl returns true on a match so the WebView does not load
     * the link; onPageFinished calls this too and ignores the result.
     */
    private fun handleEmailVerification(uri: Uri): Boolean {
        if (uri.scheme == "shopapp" && uri.authority == "email_verification_done") {
            Timber.d("onPageFinished::locationHeaderUrl : $uri")
            mainActivity()?.let { it.tabNavigator.select(it.homeTab) }
            val helper = paymentHelper
            helper.paymentState.isEmailVerified = true
            helper.callback?.onEmailVerified()
            return true
        }
        return false
    }

    /**
     * Builds the view model before any view exists, since onCreateView binds it. closeEvent
     * recomputes the IxtaVo state and web configuration is applied through WebConfigHandler, held
     * in the view model's own disposables. fetchWebConfig runs last, after observeWebConfig has a
     * subscriber, so a value the fetch pushes is not missed if that stream does not replay.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.webViewModel = createViewModel()

        // The showNavigation argument defaults to false when absent or when there are no
        // arguments.
        this.webViewModel.showNavigation.set(arguments?.getBoolean("showNavigation", false) ?: false)

        this.webViewModel.closeEvent
            .subscribe { this.webViewModel.computeIxtaVoState() }
            .addTo(this.compositeDisposable)

        val viewModel = this.webViewModel
        viewModel.webDataManager.observeWebConfig()
            .subscribeBy(onNext = WebConfigHandler(viewModel))
            .addTo(viewModel.disposables)

        this.cameraPermissionDialogViewModel =
            ViewModelProvider(this, viewModelFactory)[ToggleViewModel::class.java]

        // Scoped to the activity, so this badge state is shared with other screens of the same
        // activity, unlike the fragment-scoped ToggleViewModel above.
        this.cartBadgeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PaymentViewModel::class.java]

        this.webViewModel.webDataManager.fetchWebConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consumes back only while the web history can go back: it emits goBackEvent, which the
        // subscription in onCreateView turns into webView.goBack(). Returning false leaves back to
        // the default handling.
        addBackPressedHandler {
            val viewModel = this.webViewModel
            if (viewModel.canGoBack.get()) {
                viewModel.goBackEvent.onNext(EmptyEvent)
                true
            } else {
                false
            }
        }
    }

    /**
     * Called once from onAttach; every view-model subscription in this class goes through the
     * instance it returns.
     */
    abstract fun createViewModel(): WebViewModel

    /** Asks for the camera permission again, as a page does through its query parameter. */
    fun requestCameraPermission() {
        // Uses request code 1 through the activity, so the result reaches the activity's
        // onRequestPermissionsResult rather than this fragment's.
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is a fragment field that outlives the view, so when the view is rebuilt the
        // old WebView is destroyed before a new layout replaces it.
        if (this::binding.isInitialized) {
            this.binding.webView.destroy()
        }
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)
        this.binding.setModel(this.webViewModel)

        // Needed for onOptionsItemSelected to receive the Up button set just below.
        setHasOptionsMenu(true)

        val activity = requireAppCompatActivity()
        activity.setSupportActionBar(this.binding.toolbar)
        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // Fills keys that are still null with values stored natively; keys with values keep them.
        // Only values of existing keys are replaced, so iterating the map is not disturbed, and
        // because the map lives in the companion object the values are shared by all instances.
        for ((key, value) in localStorageKeys) {
            localStorageKeys[key] = value ?: this.webViewModel.webDataManager.getLocalStorageValue(key)
        }

        this.binding.webView.webViewClient = NavigationClient()
        this.binding.webView.webChromeClient = WebChromeClientImpl()
        this.binding.webView.settings.apply { javaScriptEnabled = true }
        this.binding.webView.settings.apply { domStorageEnabled = true }
        this.binding.webView.settings.apply { allowFileAccess = true }
        this.binding.webView.settings.apply { allowContentAccess = true }
        this.binding.webView.settings.apply { mediaPlaybackRequiresUserGesture = false }
        // Qualified because an unqualified cacheMode inside settings.apply would refer to
        // WebSettings.cacheMode itself.
        this.binding.webView.settings.apply { cacheMode = this@WebFragment.cacheMode }

        // The page reaches these objects under the given global names; only their
        // @JavascriptInterface methods can be called from script, and such calls arrive on a
        // WebView thread rather than the main thread.
        with(this.binding.webView) {
            addJavascriptInterface(createJsBridge(), "UQCustomerAppAndroid")
            addJavascriptInterface(AnalyticsBridge(), "AnalyticsWebInterface")
        }

        // For the first cookie domain contained in the resolved URL, sets native_app=uqapp scoped
        // to that domain's host and lets this WebView accept third-party cookies.
        this.resolvedUrl?.let {
            val cookieSetter = CookieManager.getInstance()

            cookieNames.firstOrNull { cookie ->
                this.resolvedUrl!!.contains(cookie)
            }?.let { cookie ->
                cookieSetter.setCookie(cookie, "native_app=uqapp;path=/;domain=${
                    Uri.parse(cookie).host
                }")
                cookieSetter.setAcceptThirdPartyCookies(this.binding.webView, true)
            }

            // Japanese configurations get a canary flag cookie scoped to /jp/ only when the
            // environment is a canary one. The Singapore configuration gets a stage3 cookie under
            // /sg every time and a canary cookie as well in a canary environment.
            val environment: BuildEnvironment = BuildEnvironment.Production
            val isCanary = environment == BuildEnvironment.ProdCanary || environment == BuildEnvironment.StgCanary
            when (this.featureFlagsConfiguration) {
                is JpConfiguration, is JpSubBrandConfiguration -> {
                    if (isCanary) {
                        cookieSetter.setCookie(
                            it,
                            "marty_flag=canary;path=/jp/;domain=${Uri.parse(it).host}"
                        )
                        Timber.d("***Environment: environment is prodcanary or stgcanary")
                    }
                }

                is SgConfiguration -> {
                    if (isCanary)
                        cookieSetter.setCookie(it, "marty_flag=canary; path=/sg;SameSite=None;Secure")
                    cookieSetter.setCookie(it, "stage_flag=stage3; path=/sg;SameSite=None;Secure")
                }
            }
        }

        // Appends the provider's suffix to the WebView's default user agent instead of replacing
        // it, so the default tokens stay.
        this.binding.webView.settings.userAgentString =
            this.userAgentProvider.buildUserAgent().let { suffix ->
                appendUserAgent(
                    this.binding.webView.settings.userAgentString,
                    suffix
                )
            }

        // Errors are shown with a retry on the fragment's root view; the network observer is
        // passed along to showError.
        this.webViewModel.observeErrors().observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorData ->
                showError(
                    errorData,
                    this@WebFragment.binding.root,
                    this@WebFragment.webViewModel,
                    this@WebFragment.networkStateObserver
                )
            }
            .addTo(this.viewDisposables)

        // goBackEvent comes from the back handler in onCreate; all WebView calls here are moved to
        // the main thread because WebView methods must run on the UI thread.
        this.viewDisposables.add(this.webViewModel.goBackEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                this.binding.webView.goBack()
            }))

        this.viewDisposables.add(this.webViewModel.goForwardEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                this.binding.webView.goForward()
            }))

        this.viewDisposables.add(this.webViewModel.reloadEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                this.binding.webView.reload()
            }))

        // Fed by handleUrl for tel: links; ACTION_DIAL only opens the dialer with the number
        // filled in, so no call permission is needed.
        this.viewDisposables.add(this.webViewModel.dialEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { startActivity(Intent(Intent.ACTION_DIAL, it)) }))

        // A null title becomes an empty one.
        this.viewDisposables.add(this.webViewModel.titleEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                requireActivity().title = it ?: ""
            }))

        // Serves links matching webInterfaceUri. Here uri is the calling page's URL, not the link,
        // and params are the link's query parameters. Only https callers whose authority is
        // missing, the own domain or one of its subdomains get a reply; any other caller is just
        // logged. The callback parameter is required for both APIs.
        this.webViewModel.registerRedirectListener(this.webInterfaceUri, object : WebViewModel.RedirectListener {
            override fun onRedirect(uri: Uri?, params: Map<String, String?>) {
                if (uri != null && uri.scheme == "https") {
                    val authority = uri.authority
                    // Only pages of the own domain may talk to the web interface.
                    if (authority == null || authority == "shop.example" || authority.endsWith(".shop.example")) {
                        val broker = this@WebFragment.jsCallbackBroker
                        val webView = this@WebFragment.binding.webView
                        val apiName = params["apiName"]
                        val accountPreferences = broker.accountPreferences
                        // Replies to the named callback with the session and stored access token,
                        // or an empty token when none is stored; a missing session sends
                        // JsCallbackError instead.
                        if (apiName == "getAccountAccessToken") {
                            val callback = requireNotNull(params["callback"])
                            runCatching {
                                val session = requireNotNull(params["session"])
                                broker.invokeCallback(
                                    webView,
                                    callback,
                                    accessTokenPayload(session, accountPreferences.getAccessToken() ?: "")
                                )
                            }.onFailure {
                                broker.invokeCallback(webView, callback, JsCallbackError())
                            }
                        } else if (apiName == "getUser") {
                            val callback = requireNotNull(params["callback"])
                            runCatching {
                                val session = requireNotNull(params["session"])
                                broker.invokeCallback(
                                    webView,
                                    callback,
                                    userPayload(
                                        session,
                                        Build.VERSION.RELEASE,
                                        arrayOf(Build.BRAND, Build.MODEL, Build.MANUFACTURER).joinToString(" "),
                                        accountPreferences.getMemberId(),
                                        accountPreferences.userId
                                    )
                                )
                            }.onFailure {
                                broker.invokeCallback(webView, callback, JsCallbackError())
                            }
                        }
                        return
                    }
                }
                Timber.d("${this@WebFragment.webInterfaceUri} matched but originated URL is suspicious. ($uri)")
            }
        })

        // The flag comes from ToggleViewModel. A flag that is set while a rationale can be shown
        // is cleared and the chooser opens. A set flag with no rationale, which Android reports
        // after the permission has been denied for good, shows a dialog offering app settings.
        // Rationale alone opens the chooser. Neither, as before the first request, sets the flag
        // and opens the chooser.
        this.viewDisposables.add(this.cameraPermissionDialogViewModel.permissionDialogEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { isPermissionDialogNeverShowAgain ->
                val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                when {
                    isPermissionDialogNeverShowAgain && shouldShowRationale -> {
                        this.cameraPermissionDialogViewModel.neverShowAgain.update(false)
                        launchFileChooser()
                    }

                    isPermissionDialogNeverShowAgain -> CameraPermissionDialog(
                        {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        },
                        {
                            // Cancelling the dialog answers the page with null and frees the
                            // callback for a later chooser.
                            this.filePathCallback?.onReceiveValue(null)
                            this.filePathCallback = null
                        }
                    ).show(
                        childFragmentManager,
                        null
                    )

                    shouldShowRationale -> launchFileChooser()
                    else -> {
                        this.cameraPermissionDialogViewModel.neverShowAgain.update(true)
                        launchFileChooser()
                    }
                }
            }))

        // Both the transition name and the activity title come from the title argument, or are
        // empty without it.
        ViewCompat.setTransitionName(this.binding.root, getTitleArg() ?: "")
        requireActivity().title = getTitleArg() ?: ""

        // Every navigation event first sets the fr-app-session-id cookie with the app session id
        // on the endpoint host. Dismiss and Open are then tracked with a page name from
        // lastPageUrl: login when it contains /login, otherwise orderDetail when it contains the
        // online-store orders path, otherwise empty. Example: a lastPageUrl ending in
        // /member/orders/online-store/12-34 is tracked as orderDetail.
        this.viewDisposables
            .add(this.webViewModel.navigationEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val sharedAccountCookieHost = this.endpoint.getHost(false)
                    val viewModel = this.webViewModel
                    val sessionCookie = "fr-app-session-id=${webViewModel.appSessionId}"
                    viewModel.cookieDataManager.setCookie(sharedAccountCookieHost, sessionCookie)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onComplete = SessionCookieHandler(viewModel))
                        .addTo(viewModel.disposables)

                    if (it == IqBaseViewModel.NavigationEvent.Dismiss) {
                        val pageName = this.lastPageUrl.contains("/login").let {
                            when {
                                it -> "login"
                                else -> this.lastPageUrl.contains("/member/orders/online-store")
                                    .let {
                                        when {
                                            it -> "orderDetail"
                                            else -> ""
                                        }
                                    }
                            }
                        }

                        this.firebaseAnalyticsManager.trackIxtaVoDismiss(pageName)
                    }

                    if (it == IqBaseViewModel.NavigationEvent.Open) {
                        val pageName = this.lastPageUrl.contains("/login").let {
                            when {
                                it -> "login"
                                else -> this.lastPageUrl.contains("/member/orders/online-store")
                                    .let {
                                        when {
                                            it -> "orderDetail"
                                            else -> ""
                                        }
                                    }
                            }
                        }

                        this.firebaseAnalyticsManager.trackIxtaVoOpen(pageName)
                    }
                }))

        // Opens a new web screen with the view model's iqUrl, or the configured IxtaVo URL when
        // that is null, titled with the inquiry string.
        this.viewDisposables
            .add(this.webViewModel.ixtaVoEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    this.navigator.openWebView(
                        Uri.parse(this.webViewModel.iqUrl ?: this.featureFlagsConfiguration.ixtaVoUrl()),
                        getString(R.string.text_iq_chat_inquiry)
                    )
                }))

        return this.binding.root
    }

    /**
     * The cart badge is refreshed when the title argument equals the cart text.
     * WebView.pauseTimers pauses timers for every WebView in the process, so they are resumed here
     * before this WebView is destroyed; without that, other web screens would stay frozen.
     */
    override fun onDestroy() {
        if (getTitleArg() == requireActivity().getString(R.string.text_cart)) {
            this.cartBadgeViewModel.refreshCartBadge(true)
        }
        this.compositeDisposable.clear()
        this.sizeWidgetDisposables.clear()
        this.pageLoadDisposable.dispose()
        // Removing the listener keeps handleUrl in other fragments sharing this view model from
        // calling into this destroyed fragment.
        this.webViewModel.redirectListeners.remove(this.webInterfaceUri)
        this.binding.webView.resumeTimers()
        this.binding.webView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Only view-scoped subscriptions end here; onCreateView and onViewCreated make new ones
        // for the next view.
        this.viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The Up arrow goes through the activity's back handling, which reaches the back handler
     * registered in onCreate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Final so subclasses cannot skip the pause logic. While the current page URL contains
     * checkout/complete the WebView is neither paused nor stopped, so the page keeps running in
     * the background. screenVisible turns false in every case.
     */
    final override fun onPause() {
        super.onPause()
        if (!this.currentPageUrl.contains("checkout/complete")) {
            this.binding.webView.onPause()
            this.binding.webView.pauseTimers()
        }
        this.webViewModel.screenVisible.onNext(false)
    }

    /**
     * Reading resolvedUrl sets requestedUrl as a side effect. Only the bundled licenses page sends
     * a screen view, as /app/membership/oss in the membership category. The IxtaVo state is
     * recomputed and applied, then screenVisible reports whether IxtaVo is available.
     */
    override fun onResume() {
        super.onResume()
        // Initializes requestedUrl.
        this.resolvedUrl
        val screen = if (this.requestedUrl == "file:///android_asset/licenses.html") {
            "/app/membership/oss" to "membership"
        } else {
            null
        }
        if (screen != null) {
            this.firebaseAnalyticsManager.sendScreenView(
                screen.first,
                javaClass.name,
                pageCategory = screen.second
            )
        }
        if (!this.currentPageUrl.contains("checkout/complete")) {
            this.binding.webView.onResume()
            this.binding.webView.resumeTimers()
        }
        val viewModel = this.webViewModel
        viewModel.applyIxtaVoState(viewModel.computeIxtaVoState())
        this.webViewModel.screenVisible.onNext(this.webViewModel.ixtaVoAvailable.get())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // distinctUntilChanged makes the shown event fire only on a change to true; for example
        // onPause emits false and a later onResume with IxtaVo available emits true, which tracks
        // it again.
        this.webViewModel.screenVisible.distinctUntilChanged()
            .subscribe {
                if (it) {
                    this.firebaseAnalyticsManager.trackIxtaVoShown()
                }
            }
            .addTo(this.viewDisposables)

        val messageEvent = this.webViewModel.messageEvent
        this.viewDisposables.add(
            messageEvent.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { handleMessage(it) })
        )

        // Any change to the button's bounds recomputes the IxtaVo state, so it follows layout
        // changes.
        this.binding.ixtaVoLayout.ixtaVoButton.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            this.webViewModel.computeIxtaVoState()
        }
    }

    /**
     * pageStarted pairs onPageStarted with onPageFinished: the loading flag and completion events
     * run once per started load, even when the WebView reports extra starts for redirects.
     */
    inner class NavigationClient : WebViewClient() {
        var pageStarted = false

        /**
         * Despite its name, this is true when the URL matches the product-detail deep-link target;
         * a null URL is checked as Uri.EMPTY.
         */
        fun isRenderingCartScreenIn(url: String?): Boolean {
            val uri = url?.toUri() ?: Uri.EMPTY
            return DeepLinkRouter.getMatchId(uri) == DeepLinkTarget.PRODUCT_DETAIL.id
        }

        /**
         * Returns true when the fragment has handled the link itself, so the WebView does not load
         * it, and false to let the WebView load it; callingPageUrl is the page the link was opened
         * from. Checks run in a fixed order and the first match decides.
         */
        fun handleUrl(uri: Uri?, callingPageUrl: Uri?): Boolean {
            Timber.i("shouldOverrideUrlLoading $uri")

            if (uri == null) return false

            // A link with open_target_android=browser goes to whatever app handles ACTION_VIEW,
            // and nothing is loaded in the WebView even when no app is found.
            if (uri.isHierarchical) {
                for (name in uri.queryParameterNames.filter { it == "open_target_android" }) {
                    if (uri.getQueryParameter(name) == "browser") {
                        Intent(Intent.ACTION_VIEW, uri)
                            .apply {
                                if (resolveActivity(requireContext().applicationContext.packageManager) != null)
                                    startActivity(this)
                                else
                                    Timber.d("No application that can handle this link found")
                            }
                        return true
                    }
                }
            }
            if (handleEmailVerification(uri)) {
                return true
            }

            // The withdrawal event does not stop handling; the link still goes through the checks
            // below.
            if (uri.path?.contains("account/withdrawal/complete") == true) {
                this@WebFragment.webViewModel.withdrawalCompleteEvent.onNext(EmptyEvent)
            }

            // From the online-store order history page, a link to any other host except the FAQ
            // host opens in a Custom Tab. Example: an order page linking to a carrier's tracking
            // site opens there.
            val onlineStoreOrderHistoryUrl = callingPageUrl?.path?.let {
                it.contains("member/orders/online-store") && uri.host != null && callingPageUrl.host != null && uri.host != "faq.shop.example" && uri.host != callingPageUrl.host
            } ?: false

            if (onlineStoreOrderHistoryUrl) {
                CustomTabsIntent.Builder().build().launchUrl(requireContext(), uri)
                return true
            }

            when {
                // The To address is put in an array as EXTRA_EMAIL expects. ACTION_SENDTO with a
                // bare mailto: URI limits the choice to email apps, and nothing starts when none
                // is installed or the link cannot be parsed.
                uri.scheme == "mailto" -> {
                    navigator.activity.let {
                        try {
                            val mailTo = MailTo.parse(uri.toString())
                            val i = Intent(Intent.ACTION_SENDTO)
                            i.data = Uri.parse("mailto:")
                            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                            i.putExtra(Intent.EXTRA_CC, mailTo.cc)
                            i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                            i.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                            if (i.resolveActivity(it.packageManager) != null) {
                                it.startActivity(i)
                            }
                        } catch (e: ParseException) {
                            Timber.e("Navigator: exception occurred when parsing uri into MailTo")
                        }
                    }
                }

                uri.scheme == "market" -> {
                    navigator.activity.safeStartActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                    )
                }

                // The subscription in onCreateView turns this into an ACTION_DIAL on the main
                // thread.
                uri.scheme == "tel" -> {
                    this@WebFragment.webViewModel.dialEvent.onNext(uri)
                }

                // The parsed intent and its selector get the BROWSABLE category and lose any
                // explicit component, so it resolves only to activities that accept browsable
                // links and not to a component named in the link. When nothing resolves, the
                // browser_fallback_url extra is used instead.
                uri.scheme == "intent" -> {
                    val packageManager = requireContext().packageManager
                    val intentUri: IntentUri? = try {
                        val intent: Intent? = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        intent?.apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector?.apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                            }
                        }
                        val fallbackUri = intent?.getStringExtra("browser_fallback_url")
                        if (intent?.resolveActivity(packageManager) != null) {
                            IntentUri(intent, null)
                        } else {
                            IntentUri(null, fallbackUri)
                        }
                    } catch (ex: URISyntaxException) {
                        Timber.e(ex, "Failed to parse URI: $uri")
                        null
                    }

                    // A market fallback opens the store app; any other fallback loads in this
                    // WebView. A link that cannot be parsed does nothing.
                    intentUri?.also { target ->
                        val intent = target.intent
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            val fallbackUrl = target.fallbackUrl
                            if (fallbackUrl != null) {
                                if (fallbackUrl.startsWith("market")) {
                                    navigator.activity.safeStartActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(fallbackUrl)
                                        )
                                    )
                                } else {
                                    this@WebFragment.webViewModel.loadUrl(fallbackUrl)
                                }
                            } else {
                                Timber.i("Do nothing because there is no valid URI.")
                            }
                        }
                    }
                }

                // The router's result is ignored here; this branch ends in the final return true.
                uri.isMatchFor(DeepLinkTarget.PRODUCT_DETAIL) -> {
                    DeepLinkRouter(
                        WebDeepLinkRoute(
                            navigator,
                            mainActivity(),
                            uri.toString(),
                            binding.webView,
                            endpoint,
                            apiParameter,
                        )
                    ).handle(uri)
                }

                // Scanning needs the camera permission; without it a camera rationale is shown and
                // the link is not loaded.
                uri.isMatchFor(DeepLinkTarget.SCAN) -> {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        DeepLinkRouter(
                            WebDeepLinkRoute(
                                navigator,
                                mainActivity(),
                                uri.toString(),
                                binding.webView,
                                endpoint,
                                apiParameter,
                            )
                        ).handle(uri)
                    } else
                        navigator.showPermissionRationale(PermissionRationaleType.CAMERA_BARCODE_READER)
                }

                // Unlike the two routes above, this returns the router's answer, so the router
                // decides whether the WebView also loads the link.
                uri.isMatchFor(DeepLinkTarget.WEB_HOME) -> {
                    return DeepLinkRouter(
                        WebDeepLinkRoute(
                            navigator,
                            mainActivity(),
                            uri.toString(),
                            binding.webView,
                            endpoint,
                            apiParameter,
                        )
                    ).handle(uri)
                }

                else -> {
                    val url = uri.toString()
                    // Registry pages other than the completion page are reloaded with _fr=android
                    // when they lack it. Example: a registry page URL without a query loads again
                    // with ?_fr=android.
                    if (isRegistryUrl(url) && !hasFrQueryParameter(uri)) {
                        if (!uri.toString().contains("account/registry/complete")) {
                            val modifiedUri =
                                uri.buildUpon().appendQueryParameter("_fr", "android").build()
                            this@WebFragment.webViewModel.loadUrl(modifiedUri.toString())
                            return true
                        }
                    }

                    // The Japanese sub-brand, and links opened from the registry completion page,
                    // let the WebView load /connect links itself. Otherwise the return page is
                    // saved, from the caller's from parameter or else the caller's whole URL, and
                    // the login and redirect URIs are fetched, with their handlers acting on the
                    // view model.
                    if (uri.path?.contains("/connect") == true) {
                        if (featureFlagsConfiguration is JpSubBrandConfiguration) return false
                        val isLoginSuccessPage =
                            callingPageUrl?.path?.endsWith("account/registry/complete") ?: false

                        if (isLoginSuccessPage) return false

                        val redirectToPage =
                            callingPageUrl?.getQueryParameter("from")
                                ?: callingPageUrl.toString()

                        this@WebFragment.webViewModel.run {
                            loginRedirectFrom = redirectToPage
                            val accountManager = accountDataManager
                            accountManager.fetchLoginUri()
                                .subscribeBy(onSuccess = LoginUriHandler(this))
                                .addTo(disposables)
                            disposables.add(
                                accountManager.fetchRedirectUri()
                                    .subscribeBy(onSuccess = RedirectUriHandler(this))
                            )
                        }
                    } else if (uri.lastPathSegment?.split(".")?.let {
                            it.size > 1 && it.last() == "pdf"
                        } == true
                    ) {
                        val activity = navigator.activity
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "application/pdf")
                            activity.startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).let {
                                activity.safeStartActivity(it)
                            }
                        }
                    } else {
                        val path = uri.path
                        Timber.d("isImageUrl: path $path")
                        // Paths containing /shoppingiq/img/ skip this block and open in a new web
                        // screen below; every other path returns from within it.
                        if (path.isNullOrEmpty() || !path.contains("/shoppingiq/img/")) {
                            // The URL rules match by substring; a match opens the link outside the
                            // app in a new task.
                            if (this@WebFragment.webViewModel.urlRules.externalBrowserUrls().any { url.contains(it) }) {
                                navigator.activity.safeStartActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    ).apply {
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    }
                                )
                                return true
                            }

                            // Links with this scheme are offered through a chooser limited to the
                            // package named in the intent; any failure is logged and the link is
                            // still treated as handled.
                            if (url.startsWith("whatsapp:")) {
                                val appNavigator = navigator
                                try {
                                    val activity = appNavigator.activity
                                    val sendIntent = Intent(Intent.ACTION_VIEW).apply {
                                        data = uri
                                        `package` = "com.whatsapp"
                                    }
                                    activity.safeStartActivity(Intent.createChooser(sendIntent, null))
                                    return true
                                } catch (ex: Exception) {
                                    Timber.e("Navigator: exception occurred while opening whatsapp ${ex.localizedMessage}")
                                    return true
                                }
                            }

                            if (this@WebFragment.webViewModel.urlRules.inAppBrowserUrls().any { url.contains(it) }) {
                                navigator.openWebView(uri, "")
                                return true
                            }

                            // While the current page carries _fr, a hierarchical link without it
                            // is reloaded with _fr=android added, and any other link, including
                            // opaque ones, is loaded by the WebView as it is. App-scheme links
                            // skip this and reach the listeners below.
                            if (this@WebFragment.hasFrParam && uri.scheme != "shopapp") {
                                if (uri.isHierarchical && !hasFrQueryParameter(uri)) {
                                    val modifiedUri =
                                        uri.buildUpon().appendQueryParameter("_fr", "android").build()
                                    this@WebFragment.webViewModel.loadUrl(modifiedUri.toString())
                                    return true
                                }
                                return false
                            }

                            // Listeners match on scheme, authority and path, so the query is
                            // ignored. Each one receives the calling page URL and the link's query
                            // parameters, the first value per name. With no match, only app-scheme
                            // links are held back from the WebView.
                            val urlHandlerList =
                                this@WebFragment.webViewModel.redirectListeners.filterKeys { redirectUri ->
                                    uri.scheme == redirectUri.scheme && uri.authority == redirectUri.authority && uri.path == redirectUri.path
                                }

                            return if (urlHandlerList.isNotEmpty()) {
                                urlHandlerList.forEach { (k, v) ->
                                    Timber.d("Redirect listener: key:$k matched for $uri")
                                    v.onRedirect(
                                        callingPageUrl,
                                        uri.queryParameterNames.associateWith { key ->
                                            uri.getQueryParameter(key)
                                        }
                                    )
                                }
                                true
                            } else uri.scheme == "shopapp"
                        }
                        // Reached only for paths containing /shoppingiq/img/, which open in a new
                        // web screen.
                        navigator.openWebView(uri, "")
                    }
                }
            }
            return true
        }

        /**
         * V2 endpoints only: the previous IQ config subscription is ended. Pages other than the
         * login page and order detail pages hide and reset IxtaVo. Those two get a page type, for
         * example orderhistory for a path containing member/orders/online-store/123-456. The
         * combined IQ config and IxtaVo setting stream then applies each distinct pair through
         * ApplyIxtaVoSettingAction before marking IxtaVo available, and errors are only logged.
         */
        override fun doUpdateVisitedHistory(View: WebView?, url: String?, isReload: Boolean) {
            if (this@WebFragment.endpoint.version == Endpoint.ApiVersion.V2) {
                this@WebFragment.pageLoadDisposable.dispose()

                if (
                    url == null || !Uri.parse(url).path.orEmpty().let { path ->
                        path.endsWith("/auth/v1/login") ||
                            Pattern.compile("member/orders/online-store/[0-9]+-[0-9]+")
                                .matcher(path).find()
                    }
                ) {
                    this@WebFragment.webViewModel.let {
                        it.ixtaVoAvailable.set(false)
                    }
                    this@WebFragment.webViewModel.resetIxtaVo()
                } else {
                    val pageType = Uri.parse(url).path.orEmpty().let {
                        when {
                            it.endsWith("/login") -> "login"
                            Pattern.compile("member/orders/online-store/[0-9]+-[0-9]+").matcher(it)
                                .find() -> "orderhistory"

                            else -> ""
                        }
                    }
                    this@WebFragment.lastPageUrl = url
                    this@WebFragment.pageLoadDisposable = Observables.combineLatest(
                        this@WebFragment.webViewModel.iqDataManager.fetchIqConfig(pageType),
                        this@WebFragment.webViewModel.ixtaVoSettingDataManager.observeIxtaVoSetting()
                    ).distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ApplyIxtaVoSettingAction(this@WebFragment, pageType, url))
                        .subscribeBy(
                            onError = { Timber.w(it) },
                            onNext = { this@WebFragment.webViewModel.ixtaVoAvailable.set(true) }
                        )

                    // A fresh config is requested for the page type after the subscription is in
                    // place, so the refreshed value reaches it.
                    if (pageType.isNotEmpty()) this@WebFragment.webViewModel.iqDataManager.refreshIqConfig(pageType)
                }

                // Entering the product-detail route from a URL that is not one calls goBack on the
                // WebView. This branch returns early, so the history clearing and the back and
                // forward flags below are updated only for other URLs.
                if (this.isRenderingCartScreenIn(url)) {
                    if (!this.isRenderingCartScreenIn(this@WebFragment.lastVisitedUrl)) {
                        this@WebFragment.binding.webView.goBack()
                    }

                    this@WebFragment.lastVisitedUrl = url
                    return
                }

                this@WebFragment.lastVisitedUrl = url
            }

            // The WebView history is cleared when the resolved URL is reached again with more than
            // one entry and clearHistoryOnLoad is set; for example, returning to the start page
            // after two other pages drops those entries. runCatching contains any failure while
            // reading the history list.
            runCatching {
                with(this@WebFragment.binding.webView.copyBackForwardList()) {
                    (0 until this.size).map { this.getItemAtIndex(it)?.url ?: "" }
                }.let {
                    if (
                        this@WebFragment.resolvedUrl == url &&
                        it.size > 1 &&
                        this@WebFragment.clearHistoryOnLoad
                    ) {
                        this@WebFragment.binding.webView.clearHistory()
                    }
                }
            }

            // These flags drive the back handler registered in onCreate and the bound navigation
            // state.
            this@WebFragment.webViewModel.canGoBack.set(View?.canGoBack() ?: false)
            this@WebFragment.webViewModel.canGoForward.set(View?.canGoForward() ?: false)
        }

        /**
         * The first three cases fire only when the URL differs from currentPageUrl, so reloading
         * the same page does not repeat them: V1 registration completion, the V2 store checkout
         * payment page, and the size-assist page. currentPageUrl is updated after the checks so
         * they compare against the previous page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.i("onPageFinished $url")
            if (url != null) {
                when {
                    this@WebFragment.currentPageUrl != url &&
                        this@WebFragment.endpoint.version == Endpoint.ApiVersion.V1 &&
                        url.endsWith("account/registry/complete") ->
                        appsFlyerManager.trackCompleteRegistration()

                    this@WebFragment.currentPageUrl != url &&
                        this@WebFragment.endpoint.version == Endpoint.ApiVersion.V2 &&
                        url.endsWith("store-checkout/payment") ->
                        analyticsManager.trackEvent("StoreCheckout", null)

                    this@WebFragment.currentPageUrl != url && url.endsWith("navigation/bratavio.html?_fr=android") -> {
                        val productId = this@WebFragment.arguments?.getString("productId")
                        if (productId != null) {
                            val viewModel = this@WebFragment.webViewModel
                            val dataManager = viewModel.webDataManager
                            // The size widget starts once the user's token and session are known.
                            this@WebFragment.sizeWidgetDisposables.clear()
                            // InitializeWidgetAction receives pairSubject's values, which
                            // BodygramResultHandler derives from the stored token and user id once
                            // both are known; recommended sizes from the page are saved for this
                            // product.
                            viewModel.pairSubject
                                .subscribeBy(onNext = InitializeWidgetAction(this@WebFragment, productId))
                                .addTo(this@WebFragment.sizeWidgetDisposables)
                            Observables.combineLatest(
                                dataManager.observeToken(),
                                dataManager.observeUserId()
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(onNext = BodygramResultHandler(viewModel))
                                .addTo(this@WebFragment.sizeWidgetDisposables)

                            this@WebFragment.webViewModel.recommendedSizeEvent
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(onNext = { size ->
                                    this@WebFragment.webViewModel.webDataManager.saveRecommendedSize(productId, size)
                                })
                                .addTo(this@WebFragment.sizeWidgetDisposables)
                        }
                    }

                    else -> Unit
                }
                this@WebFragment.currentPageUrl = url
            }

            // Blank entries are read back from the page through LocalStorageCallback, and set
            // entries are written into it. JSONObject.quote turns the value into an escaped script
            // string literal, so for example abc is written as localStorage.setItem('f', "abc").
            for ((key, value) in localStorageKeys) {
                if (value.isNullOrBlank()) {
                    this@WebFragment.binding.webView.evaluateJavascript(
                        "localStorage.getItem('$key')",
                        LocalStorageCallback(this@WebFragment, key)
                    )
                } else {
                    this@WebFragment.binding.webView.evaluateJavascript(
                        "localStorage.setItem('$key', ${JSONObject.quote(value)})",
                        null
                    )
                }
            }

            url?.let {
                this@WebFragment.hasFrParam = it.contains("_fr") && !isRegistryUrl(it)
            }

            // Only the first finish after a started load gets past here, which also resets the
            // loading state.
            if (!this.pageStarted) return
            this.pageStarted = false

            this@WebFragment.webViewModel.loading.reset()

            handleEmailVerification(Uri.parse(url))

            // Completion events use the URL just stored; the cart badge is refreshed only once per
            // fragment.
            when {
                this@WebFragment.currentPageUrl.contains("account/registry/complete") ->
                    this@WebFragment.webViewModel.registryCompleteEvent.onNext(EmptyEvent)

                this@WebFragment.currentPageUrl.contains("checkout/complete") -> {
                    this@WebFragment.checkoutCompleteSubject.onNext(EmptyEvent)
                    if (!this@WebFragment.cartBadgeUpdated) {
                        this@WebFragment.cartBadgeViewModel
                            .refreshCartBadge(true)
                        this@WebFragment.cartBadgeUpdated = true
                    }
                }
            }
        }

        /**
         * Singapore cookies are set for every started URL, before the pageStarted guard.
         */
        override fun onPageStarted(View: WebView?, url: String?, bitmap: Bitmap?) {
            super.onPageStarted(View, url, bitmap)

            Timber.i("onPageStarted $url")

            if (this@WebFragment.featureFlagsConfiguration is SgConfiguration)
                CookieManager.getInstance().apply {
                    val environment: BuildEnvironment = BuildEnvironment.Production
                    when {
                        environment == BuildEnvironment.ProdCanary || environment == BuildEnvironment.StgCanary ->
                            setCookie(
                                url,
                                "marty_flag=canary; path=/sg;SameSite=None;Secure"
                            )
                    }
                    setCookie(url, "stage_flag=stage3; path=/sg;SameSite=None;Secure")
                }

            // Auth pages, https URLs with jp/auth/ and another path segment, emit authPageEvent
            // unless the path contains /logout; this runs for every start, including repeated
            // ones.
            Pattern.compile("^(?:https://)[\\w-.-/]+(?:jp/auth/.*/)").matcher(url ?: "")
                .find()
                .let {
                    if (it && !(Uri.parse(url).path ?: "").contains("/logout")) {
                        this@WebFragment.webViewModel.authPageEvent.onNext(EmptyEvent)
                    }
                }

            // Later starts before a finish are ignored, so the loading flag is set once per load.
            if (pageStarted) return
            pageStarted = true

            url?.let {
                this@WebFragment.hasFrParam =
                    it.contains("_fr") && !isRegistryUrl(it)
            }

            this@WebFragment.webViewModel.loading.set(true)
        }

        /**
         * Both overloads pass the WebView's current URL as the calling page; the String version is
         * the older, deprecated callback kept for older API levels.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return handleUrl(
                request?.url,
                view?.url?.run { Uri.parse(this) }
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            return handleUrl(
                url?.run { Uri.parse(url) },
                view?.url?.run { Uri.parse(this) }
            )
        }

        /**
         * A request carrying require-camera-permission=1 asks the activity for the camera
         * permission with request code 1; the request itself is not changed and loads as usual.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            if (request?.url?.isHierarchical == true) {
                // The page asks for the camera permission through a query parameter.
                if (request.url.getQueryParameter("require-camera-permission") == "1") {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        1
                    )
                }
            }

            return super.shouldInterceptRequest(view, request)
        }
    }

    inner class WebChromeClientImpl : WebChromeClient() {
        /**
         * When the camera permission is granted the chooser opens; when refused, the page receives
         * null and the callback is cleared.
         */
        val permissionLauncher: ActivityResultLauncher<String> = this@WebFragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchFileChooser()
            } else {
                this@WebFragment.filePathCallback?.onReceiveValue(null)
                this@WebFragment.filePathCallback = null
            }
        }

        /**
         * With GPS off, a dialog is shown and declining it goes back. Without the permission, the
         * rationale type depends on whether Android would show a rationale, and the dialog's
         * callback answers with the permission state at that moment. In both answers retain is
         * false, so the page is asked again on its next request.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            Timber.d("onGeolocationPermissionsShowPrompt")
            when {
                !this@WebFragment.isGpsEnabled() -> {
                    Timber.i("GPS is disabled.")
                    this@WebFragment.navigator.showLocationPermissionDialog(
                        PermissionRationaleType.LOCATION_GPS_OFF
                    ) {
                        Timber.i("User declined enabling location.")
                        activity?.onBackPressed()
                    }
                }
                !this@WebFragment.hasLocationPermission() -> {
                    Timber.i("Location permission is not granted.")
                    val hasDeniedPerm = this@WebFragment.shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    this@WebFragment.navigator.showLocationPermissionDialog(
                        when {
                            hasDeniedPerm -> PermissionRationaleType.LOCATION_STORE_LIST
                            else -> PermissionRationaleType.LOCATION_DENIED
                        }
                    ) {
                        callback.invoke(origin, this@WebFragment.hasLocationPermission(), false)
                    }
                }
                else -> {
                    Timber.i("Location permission is granted.")
                    callback.invoke(origin, true, false)
                }
            }
        }

        override fun onGeolocationPermissionsHidePrompt() {
            Timber.d("onGeolocationPermissionsHidePrompt")
        }

        /**
         * Own origins get every resource they ask for, such as camera or microphone; all other
         * origins are denied.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return
            if (this@WebFragment.isOwnOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        /**
         * Returning true tells the WebView the result will come through filePathCallback, which
         * fileChooserLauncher or permissionLauncher deliver later. The camera permission is
         * requested first when it is missing.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@WebFragment.filePathCallback = filePathCallback

            if (this@WebFragment.hasCameraPermission()) {
                launchFileChooser()
            } else {
                this.permissionLauncher.launch(Manifest.permission.CAMERA)
            }

            return true
        }

        /**
         * Repeats the completion checks from onPageFinished at full progress. cartBadgeUpdated
         * keeps the badge refresh to one, but checkoutCompleteSubject can emit from both places.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            when {
                newProgress == 100 && this@WebFragment.currentPageUrl.contains("account/registry/complete") -> {
                    this@WebFragment.webViewModel.registryCompleteEvent.onNext(EmptyEvent)
                }

                newProgress == 100 && this@WebFragment.currentPageUrl.contains("checkout/complete") -> {
                    this@WebFragment.checkoutCompleteSubject.onNext(EmptyEvent)

                    if (!this@WebFragment.cartBadgeUpdated) {
                        val cartBadge = this@WebFragment.cartBadgeViewModel
                        cartBadge.refreshCartBadge(true)
                        this@WebFragment.cartBadgeUpdated = true
                    }
                }
            }
        }
    }

    /**
     * Called from page script on a WebView thread. logEvent turns a JSON object into a Bundle:
     * String, Int and Double values are copied, and an array under the key items becomes a list of
     * Bundles holding those same types. Other values are logged and left out, and invalid JSON
     * gives an empty Bundle. Example: {"qty":2,"items":[{"id":"a","price":1.5}]} gives qty as an
     * int and items as a list of one Bundle. A null jsonString logs nothing.
     */
    inner class AnalyticsBridge {
        @JavascriptInterface
        fun logEvent(eventName: String, jsonString: String?) {
            Timber.d("AnalyticsWebInterface (logEvent): $eventName -> $jsonString")
            if (jsonString != null) {
                this@WebFragment.firebaseAnalyticsManager.logEvent(
                    if (jsonString.isBlank()) {
                        Bundle()
                    } else {
                        try {
                            with((JSONObject(jsonString))) {
                                keys().asSequence().associateWith { key ->
                                    when (val value = this[key]) {
                                        is String -> value
                                        is Int -> value
                                        is Double -> value
                                        is JSONArray -> {
                                            when (
                                                Pattern.compile("^items$").matcher(key).matches()
                                            ) {
                                                true -> {
                                                    ArrayList<Bundle>().also { arrayList ->
                                                        (0 until value.length()).forEach { index ->
                                                            val jsonObject = value.getJSONObject(index)
                                                            val bundle = Bundle()
                                                            jsonObject.keys()
                                                                .forEach { k ->
                                                                    when (jsonObject[k]) {
                                                                        is String -> bundle.putString(
                                                                            k,
                                                                            jsonObject[k] as String
                                                                        )

                                                                        is Int -> bundle.putInt(
                                                                            k,
                                                                            jsonObject[k] as Int
                                                                        )

                                                                        is Double -> bundle.putDouble(
                                                                            k,
                                                                            jsonObject[k] as Double
                                                                        )

                                                                        else -> Timber.w(
                                                                            "AnalyticsWebInterface: Value for item key $k not one of [String, Integer, Double]"
                                                                        )
                                                                    }
                                                                }
                                                            arrayList.add(bundle)
                                                        }
                                                    }
                                                }

                                                false -> {
                                                    Timber.w(
                                                        "AnalyticsWebInterface:Value for key $key not one of [JSONArray(item)]"
                                                    )
                                                }
                                            }
                                        }

                                        else -> Timber.w(
                                            "AnalyticsWebInterface:Value for key $key not one of [String, Integer, Double, JSONArray(item)]"
                                        )
                                    }
                                }.let {
                                    // Entries logged as unsupported hold Unit from the log call,
                                    // and no branch below matches them, so they are dropped here.
                                    Bundle().apply {
                                        it.forEach { (key, value) ->
                                            when (value) {
                                                is String -> putString(
                                                    key,
                                                    value
                                                )

                                                is Int -> putInt(key, value)
                                                is Double -> putDouble(
                                                    key,
                                                    value
                                                )

                                                is ArrayList<*> -> {
                                                    @Suppress("UNCHECKED_CAST")
                                                    putParcelableArrayList(
                                                        key,
                                                        value as ArrayList<Bundle>
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ex: JSONException) {
                            Timber.e(ex, "AnalyticsWebInterface:Failed to parse JSON, returning empty Bundle.")
                            Bundle()
                        }
                    },
                    eventName
                )
            }
        }

        @JavascriptInterface
        fun setUserProperty(key: String, value: String?) {
            Timber.d("AnalyticsWebInterface (setUserProperty): $key -> $value")
            // The value is passed on as it comes, null included.
            this@WebFragment.firebaseAnalyticsManager.setUserProperty(key, value)
        }
    }

    open inner class WebJsBridge {

        /**
         * Joins every numeric match into one string. Example: "A12 B3.5" gives "123.5", and a null
         * source gives null.
         */
        fun extractNumber(source: String?): String? {
            return source?.run {
                val sb = StringBuffer()
                val matcher =
                    Pattern.compile("-?\\d+(,\\d+)*?\\.?\\d+?").matcher(
                        this
                    )
                while (matcher.find()) {
                    sb.append(matcher.group())
                }
                sb.toString()
            }
        }

        /**
         * Finishes the deep-link activity when that is the host; otherwise selects the home tab
         * when a main activity is present.
         */
        fun closeDeepLink() {
            val fragment = this@WebFragment
            if (fragment.activity is DeepLinkActivity) {
                (fragment.activity as? DeepLinkActivity)?.finish()
            } else {
                fragment.mainActivity()?.let { it.tabNavigator.select(it.homeTab) }
            }
        }

        /**
         * The JSON needs a pathname field, which is appended to the production host and routed
         * like a deep link. Example: {"pathname":"/products/1"} is handled as the production host
         * followed by /products/1.
         */
        fun openPage(json: String) {
            val webPath = Gson().fromJson(json, WebPath::class.java)
            val router = DeepLinkRouter(
                WebDeepLinkRoute(
                    navigator,
                    mainActivity(),
                    resolvedUrl,
                    binding.webView,
                    endpoint,
                    apiParameter,
                )
            )
            router.handle(Uri.parse(endpoint.getProdHost() + webPath.path))
        }

        @JavascriptInterface
        fun continueShoppingPressed() {
            Timber.d("WebView::continueShoppingPressed")
            // Exceptions are recorded in Crashlytics instead of being thrown back into page
            // script.
            try {
                closeDeepLink()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JavascriptInterface
        fun copyToClipboard(label: String?, text: String) {
            Timber.d("WebView::copyToClipboard(label = $label, text = $text)")

            try {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                // The label falls back to "text" when the page passes none.
                val clip = ClipData.newPlainText(label ?: "text", text)
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JavascriptInterface
        fun onOpenPdp(
            productId: String,
            colorDisplayCode: String?,
            sizeDisplayCode: String?,
            pldDisplayCode: String?,
        ) {
            Timber.d("WebView::onOpenPdp(colorDisplayCode = $colorDisplayCode, sizeDisplayCode = $sizeDisplayCode, pldDisplayCode = $pldDisplayCode)")
            try {
                // Posted to the WebView so PdpOpenRunnable runs on the UI thread, since bridge
                // calls arrive on a WebView thread.
                binding.webView.post(
                    PdpOpenRunnable(
                        this@WebFragment,
                        productId,
                        this,
                        colorDisplayCode,
                        sizeDisplayCode,
                        pldDisplayCode,
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JavascriptInterface
        fun openMembership() {
            Timber.d("WebView::openMembership")
            try {
                closeDeepLink()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * The JSON needs a type. recommendation tracks completion and saves the size for the
         * productId argument when present, close calls closeDeepLink, reset stores an empty token,
         * and token stores the given token. A missing field throws and is only logged.
         */
        @JavascriptInterface
        fun showMessageInNative(jsonString: String) {
            try {
                with((JSONObject(jsonString))) {
                    when (getString("type") ?: return) {
                        "recommendation" -> {
                            firebaseAnalyticsManager.sendEvent(
                                "my_size_assist",
                                "complete_my_size_assist",
                                this@WebFragment.arguments?.getString("l1Id")
                            )

                            val recommendation = getString("recommendation")
                            val productId = this@WebFragment.arguments?.getString("productId")

                            if (productId != null) {
                                this@WebFragment.webViewModel.webDataManager.saveRecommendedSize(
                                    productId,
                                    recommendation
                                )
                            }
                        }

                        "close" -> {
                            closeDeepLink()
                        }

                        "reset" -> {
                            val dataManager = this@WebFragment.webViewModel.webDataManager
                            dataManager.setToken("")
                            dataManager.commit()
                            this@WebFragment.webViewModel.webDataManager.commit()
                        }

                        "token" -> {
                            val data = getString("token")
                            with(this@WebFragment.webViewModel) {
                                webDataManager.setToken(data)
                                webDataManager.commit()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d("showMessageInNative $e")
            }
        }

        @JavascriptInterface
        fun storeIsSelected(jsonString: String) {
            // storeId and storeName are required; the store is saved as user selected with the
            // current time in milliseconds.
            try {
                with((JSONObject(jsonString))) {
                    with(this@WebFragment.searchDataManager) {
                        saveSelectedStore(
                            StoreSelection(
                                getString("storeId"),
                                getString("storeName"),
                                StoreSelectionType.USER_SELECTED,
                                Date().time
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.d("JavascriptInterface storeIsSelected $e")
            }
        }

        @JavascriptInterface
        open fun willOpen(json: String) {
            Timber.d("WebView::willOpen(json string = $json)")

            // Failures of openPage, such as bad JSON, are recorded in Crashlytics.
            try {
                openPage(json)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Called once in onCreateView; subclasses return their own bridge here.
     */
    open fun createJsBridge(): WebJsBridge = WebJsBridge()


    /**
     * Read by Gson from the pathname field that willOpen receives.
     */
    data class WebPath(
        @SerializedName("pathname")
        val path: String?
    )

    companion object {
        // Keys synchronized with the page's localStorage; null values are read back from the page.
        @JvmField
        val localStorageKeys: LinkedHashMap<String, String?> = linkedMapOf(
            "f" to null,
            "FTzyeq12rr" to null,
            "l_FTzyeq12rr" to null
        )
    }
}
