/*
 * Shows a web page in a WebView with a title and an optional onboarding start button, all set up
 * from the arguments built by newInstance. onAttach reads the arguments into the view model's
 * observable fields, then reports an analytics page event chosen from the URL. onCreateView binds
 * the layout to that view model, makes the toolbar the action bar with an up arrow, and configures
 * the WebView for JavaScript, storage and zoom. onViewCreated subscribes to the view model's click
 * subject to log analytics and swap in OnboardingFragment, and onDestroyView clears that
 * subscription. The up arrow either finishes the activity or pops the back stack, depending on the
 * onboarding flag.
 */
package app.listener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.payment.initDependencies
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.auth.SessionFragment
import app.databinding2.WebPageBindingBase
import app.onboarding.OnboardingFragment
import app.payment.ui.BackNavigable
import app.payment.ui.ContainerActivity
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PaymentWebFragment : SessionFragment(), BackNavigable {
    /**
     * Its analyticsListener may be null, and in that case every analytics call in this class is
     * skipped.
     */
    @Inject lateinit var paymentHelper: LoginManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PaymentWebViewModel
    lateinit var binding: WebPageBindingBase

    /**
     * Falls back to an empty string when arguments are missing or hold no url, as with
     * newInstance(null, ...), so the URL comparisons here simply find no match.
     */
    val url: String get() = arguments?.getString(ARG_URL).orEmpty()

    /**
     * Holds the click subscription made in onViewCreated; it is cleared rather than disposed, so
     * it can still accept a new subscription when the view is recreated.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called before the injected lateinit fields are read below; reading either one while
        // unassigned throws UninitializedPropertyAccessException.
        initDependencies()

        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentWebViewModel::class.java)

        // The local copies matter inside viewModel.run, where a bare url or title would otherwise
        // resolve to the view model's ObservableField rather than the String.
        val url = url
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        // A missing bundle or key both yield false.
        val onboardingStartButtonVisibility = arguments?.getBoolean(ARG_ONBOARDING_START_BUTTON_VISIBILITY) ?: false

        viewModel.run {
            this.url.set(url)
            this.title.set(title)
            // For a registered user the button is always hidden; otherwise it follows the
            // argument, so an unregistered user opened with true sees it.
            showStartButton.set(
                if (manager.isRegistered()) false else onboardingStartButtonVisibility
            )
        }

        // Only URLs recognized by analyticsEventName send an event; any other URL gives null and
        // nothing is reported.
        analyticsEventName?.let { paymentHelper.analyticsListener?.onPageDisplayed(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is attached so that layout expressions can read its observable fields.
        binding = (DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_pay_web, container, false, null) as WebPageBindingBase).apply {
            viewModel = this@PaymentWebFragment.viewModel
        }
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.webView.run {
            webViewClient = WebViewClient()  // ページ遷移しても新しいWebViewが起動しないおまじない
            settings.run {
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                javaScriptEnabled = true
                // Together with useWideViewPort this lays the page out at its viewport width and
                // scales it to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
                // ズームするためのおまじない
                setSupportZoom(true)
                builtInZoomControls = true
                // Pinch zoom stays active while the on-screen zoom buttons are hidden.
                displayZoomControls = false
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Only the up arrow is handled here; returning false lets other handlers process any other
     * menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            val isOnboarding = arguments?.getBoolean(ARG_ONBOARDING_START_BUTTON_VISIBILITY) ?: false

            // In onboarding mode the whole activity closes with DEFAULT_FLAG as its result;
            // otherwise only the top entry of the activity's fragment back stack is popped.
            if(isOnboarding) {
                activity?.setResult(DEFAULT_FLAG)
                activity?.finish()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }

            true
        }
        else -> false
    }

    override fun onResume() {
        super.onResume()

        // The tutorial details page gets an extra "selnolin/about" event here, on top of the one sent
        // from onAttach.
        if (url == getString(R.string.lib_payment_membership_payment_tutorial_details_web_url)) {
            paymentHelper.analyticsListener?.onPageDisplayed("selnolin/about")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Debounce emits only after 200 ms without a click, then throttleFirst drops anything
        // within 200 ms of a passed emission; taps at 0, 100 and 150 ms give one emission at about
        // 350 ms. Debounce emits off the main thread, which is why observeOn is needed before the
        // fragment transaction.
        val disposable = viewModel.clickSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { errorType ->
                    paymentHelper.analyticsListener?.onEvent("uniqlo_pay", "uniqlo_pay_registration", "registration_start_button")
                    paymentHelper.trackClick("SelnolinStartRegistaration")
                    (requireActivity() as? ContainerActivity)?.let { activity ->
                        val containerId = activity.containerId
                        // Navigation happens only when the host is a ContainerActivity, and the
                        // replacement is committed without adding a back stack entry.
                        requireActivity().supportFragmentManager.beginTransaction().run {
                            replace(containerId, OnboardingFragment(), null)
                            commit()
                        }
                    }
                }
        compositeDisposable.add(disposable)
    }

    /**
     * WebviewのURLからアナリティクスのイベントを特定するための文字列を作成する
     */
    private val analyticsEventName: String?
        get() {
            val url = url
            val isOnboarding = arguments?.getBoolean(ARG_ONBOARDING_START_BUTTON_VISIBILITY) ?: false

            // The tutorial details URL maps to a landing-page name when onboarding is true and to
            // a how-to-use name otherwise; URLs matching none of the resources give null.
            return when (url) {
                /* onboarding開始ボタンを表示するかどうかで分ける */
                getString(R.string.lib_payment_membership_payment_tutorial_details_web_url) -> when (isOnboarding) {
                    true -> "SelnolinLandingpage (webview)"
                    else -> "SelnolinHowtouse (webview)"
                }
                getString(R.string.lib_payment_onboarding_terms_of_use_web_url) -> "SelnolinTermsofuse (webview)"
                getString(R.string.lib_payment_setting_contact_us_web_url) -> "SelnolinFaq (webview)"
                else -> null
            }
        }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_ONBOARDING_START_BUTTON_VISIBILITY = "show_onboarding_start_button"
        /**
         * Passed to setResult; 0 equals Activity.RESULT_CANCELED.
         */
        const val DEFAULT_FLAG = 0

        /**
         * A null url is stored as is and read back by the url property as an empty string.
         */
        fun newInstance(url: String?, title: String, isOnboarding: Boolean) = PaymentWebFragment().apply {
            arguments = (Bundle(3).apply {
                putString(ARG_URL, url)
                putString(ARG_TITLE, title)
                putBoolean(ARG_ONBOARDING_START_BUTTON_VISIBILITY, isOnboarding)
            })
        }
    }
}
