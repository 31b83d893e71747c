/*
 * Runs a WebView registration of the D_PAY payment option and turns the pages it reaches into
 * service calls. The WebView client catches the redirect that carries an authorization code,
 * exchanges the code for a token and registers it with addDPay. The token that comes back arrives
 * on authorizationCodeSubject, and the fragment then posts a form to the payment site. A later
 * completion page yields a token that activates the payment, while cancellation or failure pages
 * show an error dialog whose OK presses back.
 */
package dpay

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import app.async.RunnableTask
import app.auth.SessionFragment
import app.flow.IndexedForwarder as ErrorMapping
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dorritor.sg.catalogue.R
import app.databinding2.WebToolbarBinding
import alert.ErrorDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.payment.model.PaymentRequest
import app.payment3.IdTokenSubjectExtractor
import app.payment3.OpenIdErrorLogger
import app.preferences.EnvironmentPreferences
import app.payment.ui.BackNavigable
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.RxUtils
import util.showDialog
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import timber.log.Timber

class DocomoRegistrationFragment : SessionFragment(), BackNavigable {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var environmentPreferences: EnvironmentPreferences

  private lateinit var binding: WebToolbarBinding
  private lateinit var viewModel: DocomoRegistrationViewModel
  /**
   * Set in onCreateView and sent as sSpcd in the form posted from onViewCreated's subscription, so
   * the view must be created before any token arrives.
   */
  private lateinit var docomoSiteId: String

  /**
   * Holds only the two subject subscriptions made in onViewCreated; the network chains go to the
   * view model's disposables instead.
   */
  private val compositeDisposable = CompositeDisposable()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must come before the next line reads viewModelFactory, or the lateinit access
    // throws.
    AndroidSupportInjection.inject(this)
    val viewModelProvider = ViewModelProvider(this, viewModelFactory)
    this.viewModel = viewModelProvider.get(DocomoRegistrationViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val viewBinding: WebToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_dpay_registration_web, container, false)
    viewBinding.setViewModel(viewModel)
    val binding = viewBinding
    this.binding = viewBinding

    val parentActivity  = requireActivity() as AppCompatActivity
    parentActivity.setSupportActionBar(binding.toolbar)
    val actionBar = parentActivity.getSupportActionBar()
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
    }

    // Only code "2" picks the _2 site id; "4" and every other value pick the first. For example,
    // "3" falls through to the inner else-less branch and gets the first id.
    val environmentCode = environmentPreferences.get()
    if (environmentCode == "4") {
      this.docomoSiteId = "YOUR_DOCOMO_SITE_ID"
    } else  {
      val alternateEnvironmentCode = "2"
      if (environmentCode != alternateEnvironmentCode) {
        this.docomoSiteId = "YOUR_DOCOMO_SITE_ID"
      } else {
        this.docomoSiteId = "YOUR_DOCOMO_SITE_ID_2"
      }
    }

    val webViewClient = DocomoWebViewClient()
    val webSettings = binding.webView.getSettings()

    binding.webView.setWebViewClient(webViewClient)
    // JavaScript must be on for evaluateJavascript in onPageStarted to run the injected asset
    // script.
    webSettings.setDomStorageEnabled(true)
    webSettings.setJavaScriptEnabled(true)
    webSettings.setLoadWithOverviewMode(true)
    webSettings.setUseWideViewPort(true)
    webSettings.setSupportZoom(true)
    webSettings.setBuiltInZoomControls(true)
    webSettings.setDisplayZoomControls(false)

    // A missing argument becomes an empty string, which skips the header branch and is also what
    // the state check in shouldOverrideUrlLoading parses.
    val url = arguments?.getString("url") ?: ""
    val title = arguments?.getString("title") ?: ""
    viewModel.url.set(url)
    viewModel.title.set(title)

    // Only an authorize URL gets the form content type and cookie in viewModel.headers; map serves
    // just to copy each entry, and its result list is dropped.
    if (url.contains("/authorize")) {
      val headers: Map<String, String> = mapOf(
          "Content-Type" to "application/x-www-form-urlencoded",
          "Cookie" to "chkck=docomo"
      )
      headers.map {
        viewModel.headers[it.key] = it.value
        it.value
      }
    }
    viewModel.loadingState.set(true)
    return binding.root
  }

  override fun onDestroyView() {
    // clear disposes the subscriptions but leaves the container usable if the view is created
    // again; a PublishSubject drops anything emitted while nothing is subscribed.
    compositeDisposable.clear()
    // CookieManager is a process-wide singleton, so this removes cookies for every WebView in the
    // app; the callback ignores the result.
    val cookieManager = CookieManager.getInstance()
    cookieManager.removeAllCookies(object : ValueCallback<Boolean> {
      override fun onReceiveValue(value: Boolean?) {
      }
    })
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Fires after RegistrationResultMapper emits the registered token, which may be empty. Each
    // value is URL-encoded: for site id S1 and token "a b", the body is
    // sTerkn=01&sSpcd=S1&sCptok=a+b, posted as UTF-8 bytes on the main thread.
    val completable = viewModel.authorizationCodeSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { authorizationCode ->
          val byteString  =
              StringBuilder("sTerkn=").append(URLEncoder.encode("01", "UTF-8"))
                  .append("&sSpcd=")
                  .append(URLEncoder.encode(docomoSiteId, "UTF-8"))
                  .append("&sCptok=")
                  .append(URLEncoder.encode(authorizationCode, "UTF-8"))
                  .toString()
                  .toByteArray(Charsets.UTF_8)

          binding.webView
                  .postUrl("https://payment1.smt.docomo.ne.jp/smph/trade/s/gabepad1.srv", byteString)
        })
    compositeDisposable.add(completable)

    // true sets RESULT_OK before finishing so the caller sees success; false finishes without a
    // result and then shows the error dialog.
    val completable2 = viewModel.completedSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { completed ->
          if (completed) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
          } else {
            activity?.finish()
            this@DocomoRegistrationFragment.showRegistrationError()
          }
        })
    compositeDisposable.add(completable2)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      requireActivity().onBackPressed()
      return true
    }
    return false
  }

  private fun showRegistrationError() {
    val args  = Bundle()
    val fragmentManager = checkNotNull(childFragmentManager)
    // viewLifecycleOwner throws when there is no view, so this may run only while the view exists;
    // the listener is removed when that view is destroyed.
    val owner = viewLifecycleOwner
    args.putInt("title", R.string.text_selnolin_error_title)
    args.putInt("message", R.string.text_selnolin_payment_d_pay_registration_error)
    val backPressAction = BackPressAction(this)
    fragmentManager.setFragmentResultListener("positive_listener", owner) { _, _ -> backPressAction() }
    args.putInt("positive_label", R.string.text_ok)
    val errorDialog = ErrorDialogFragment()
    errorDialog.arguments = args
    showDialog(errorDialog, childFragmentManager, "")
  }

  /**
   * Drives the flow from navigation events. Page start injects a script, page finish checks for
   * completion or failure paths, and the code redirect starts the token exchange.
   */
  inner class DocomoWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      Timber.i("onPageStarted $url")
      view?.apply {
        val inputStream = this@DocomoRegistrationFragment.resources.assets.open("intercept_param.js")
        val script = inputStream.use { it.reader(Charsets.UTF_8).readText() }
        evaluateJavascript(script, null)
      }
      viewModel.loadingState.set(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      Timber.i("onPageFinished $url")
      // A null or empty URL returns before loading is reset, so the indicator stays on.
      if (url.isNullOrEmpty()) {
        return
      }
      viewModel.loadingState.reset()
      // The token follows "#". For .../reception_completion#sStkn=ab%2Bc, the matching segment is
      // "sStkn=ab%2Bc". Everything after its first "=" is kept, and decoding gives "ab+c". With no
      // matching segment, nothing is activated and no error shows.
      if (url.contains("/reception_completion")) {
        url.split("#")
            .firstOrNull { it.contains("sStkn") }
            ?.substringAfter("=")
            ?.let { URLDecoder.decode(it, "utf-8") }
            ?.let { sStkn ->
              val paymentRequest = PaymentRequest(
                  paymentOptionCode = "D_PAY",
                  paymentOptionId = sStkn,
                  creditCardInformation = null,
                  registeredAccountInformation = null
              )
              // The chain is held by the view model, so onDestroyView does not cancel it. Errors
              // go to the handler built around RegistrationErrorAction, and onErrorComplete then
              // ends the chain normally.
              viewModel.paymentDataManager
                  .activatePayment(paymentRequest, true)
                  .doOnError(
                      ErrorMapping(20, RegistrationErrorAction(viewModel))
                  )
                  .doOnComplete(
                      RunnableTask(5, viewModel)
                  )
                  .onErrorComplete()
                  .subscribe()
                  .let(viewModel.disposables::add)
            }
        return
      }

      if (url.contains("/authentication_cancellation")
          || url.contains("/payment_cancellation")
          || url.contains("/abnormality")
      ) {
        showRegistrationError()
      }
    }

    /**
     * Returns true only for the redirect carrying a non-empty code and the state this registration
     * asked with, so the WebView does not load it. Any other URL loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val url = view?.getUrl()?.let { Uri.parse(it) }
      Timber.i("shouldOverrideUrlLoading ${request?.getUrl()}")
      val url2 = request?.getUrl()
      return if (url2 != null && (url2.toString().contains("https://shop.example/jp/ja/storepay/dpay/interface/authentication_result_acquisition"))) {
        val code = url2.getQueryParameter("code")
        // The authorization code itself is kept out of the log.
        Timber.i("shouldOverrideUrlLoading code received: ${!code.isNullOrEmpty()}")
        // The redirect's state must equal the state of the URL this fragment opened; if neither
        // has one, both are null and the check passes. A missing or empty code makes the WebView
        // load the redirect normally.
        if (!code.isNullOrEmpty() && url2.getQueryParameter("state") == Uri.parse(viewModel.url.get()).getQueryParameter("state")) {
          viewModel.loadingState.set(true)
          val tokenApiHolder = viewModel.docomoDataManager
          val headers = LinkedHashMap<String, String>()
          val credentials = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".toByteArray(Charsets.UTF_8)
          // NO_WRAP keeps the Base64 of client id and secret on one line, since the default flag
          // inserts line breaks a header value cannot hold.
          headers["Authorization"] = "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP)
          headers["Content-Type"] = "application/x-www-form-urlencoded"
          headers["Host"] = "conf.uw.docomo.ne.jp"
          headers["Cookie"] = "chkck=docomo"
          headers["Content-Length"] = "0"
          val tokenService = tokenApiHolder.tokenClient
          val tokenRequest = RxUtils.applySchedulers(
              tokenService.api.requestToken(
                  headers,
                  "authorization_code",
                  code,
                  "https://shop.example/jp/ja/storepay/dpay/interface/authentication_result_acquisition"
              ),
              tokenService.cache
          )
          val extracted = tokenRequest.doOnError { OpenIdErrorLogger(it) }
          val logged = extracted.map { IdTokenSubjectExtractor(it) }
          val paymentCodeMapper = PaymentCodeMapper(viewModel)
          val registration = logged.flatMap { paymentCodeMapper(it) }
          val resultMapper = RegistrationResultMapper(viewModel)
          // On success, the mapper emits the token on authorizationCodeSubject and clears loading;
          // any error only clears loading and shows no dialog. Returning true keeps the WebView
          // from loading the redirect.
          registration.doOnSuccess { resultMapper(it) }
              .subscribeBy(onError = { viewModel.loadingState.reset() })
              .let(viewModel.disposables::add)
          true
        } else {
          false
        }
      } else false
    }
  }
}
