/*
 * Drives SMS phone-number verification during onboarding and reacts to its outcomes. onAttach gets
 * the SmsAuthViewModel from viewModelFactory, ties its account-linkage and registration streams to
 * handlers in viewModel.disposables, and then calls start. onCreate subscribes the fragment's UI
 * reactions in compositeDisposable: Firebase verifyPhoneNumber calls, toasts, error dialogs, help
 * web pages and the move to CardListActivity. onCreateView and onViewCreated bind the layout, set
 * up the toolbar and keyboard, and watch the device-change flag in viewDisposable.
 * viewModelFactory and paymentHelper must be assigned before onAttach runs, because viewModel is
 * set there and every later callback reads it.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.databinding2.PickerToolbarBinding
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import app.payment2.ModelChangeNewDialog
import app.ui.listeners.DialogClickListener
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.dorritor.sg.catalogue.R
import app.ui.throttleClicks
import util.hideKeyboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SmsAuthenticationFragment : Fragment(), BackNavigable, BackPressable {
    companion object {
        // Opens a web page in the hosting activity's container and adds it to the back stack.
        @JvmStatic
        fun showWebPage(fragment: SmsAuthenticationFragment, url: String, title: String) {
            // Returns without doing anything when the host activity is not an ItemCounter. Its
            // itemCount is passed to replace as the container view id.
            val listener = fragment.requireActivity() as? ItemCounter ?: return
            val count = listener.itemCount
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().apply {
                val webFragment = PaymentWebFragment()
                // The 3 is only a capacity hint for the three arguments put below.
                val args = Bundle(3).also { args ->
                    args.putString("url", url)
                    args.putString("title", title)
                    args.putBoolean("show_onboarding_start_button", false)
                }
                webFragment.arguments = args
                replace(count, webFragment, null)
                // The back stack entry lets a back press remove the web page and show this
                // fragment again.
                addToBackStack(null)
                commit()
            }
        }

        const val REQUEST_CODE_NONE = 0
    }

    /**
     * Both lateinit fields must be assigned from outside before onAttach. Reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var paymentHelper: LoginManager
    /**
     * Assigned in onAttach, so it is usable in onCreate and every later lifecycle method.
     */
    lateinit var viewModel: SmsAuthViewModel
    lateinit var binding: PickerToolbarBinding
    /**
     * Holds the subscriptions made in onCreate and is cleared in onDestroy. viewDisposable holds
     * the view-bound ones and is cleared in onDestroyView.
     */
    val compositeDisposable = CompositeDisposable()
    private val viewDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The provider is scoped to this fragment, so it returns the instance already held in the
        // fragment's store, if there is one, instead of building a new one.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SmsAuthViewModel::class.java)
        this.viewModel = viewModel
        viewModel.phoneNumber.addOnPropertyChangedCallback(PhoneNumberChangedCallback(viewModel.phoneNumber, viewModel))
        val accountChangedHandler = AccountChangedHandler(viewModel)
        // For each linkage value, the doOnNext handler runs first and accountChangedHandler runs
        // after it.
        viewModel.accountDataManager.observeLinkage().doOnNext(FetchLinkageSuccessHandler(viewModel))
            .subscribe { accountChangedHandler(it) }.addTo(viewModel.disposables)
        viewModel.accountDataManager.refreshLinkage().subscribeBy(onComplete = FetchLinkageCompleteHandler).addTo(viewModel.disposables)
        val paymentManager = viewModel.manager
        // hide() exposes only the stream and not the underlying subject. observeOn delivers each
        // result on the main thread. These subscriptions go into viewModel.disposables, not the
        // fragment's composites.
        paymentManager.registerSuccess.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = RegisterSuccessHandler(viewModel)).addTo(viewModel.disposables)
        paymentManager.registerFailure.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SendErrorHandler(viewModel)).addTo(viewModel.disposables)
        paymentManager.updateSuccess.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = UpdateSuccessHandler(viewModel)).addTo(viewModel.disposables)
        paymentManager.updateFailure.hide().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ResendCountHandler(viewModel)).addTo(viewModel.disposables)
        // The device registered, the pay session starts: status ENABLE, then the push registration.
        viewModel.completedEvents.subscribe { SessionStarter(viewModel)() }.addTo(viewModel.disposables)
        // Runs after all the subscriptions above are in place, so whatever start triggers on these
        // streams is observed.
        viewModel.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside run, this is the view model, which is why fragment members are reached through
        // the qualified this@SmsAuthenticationFragment.
        viewModel.run {
            // throttleClicks damps repeated emissions. Each phone number that gets through starts
            // a Firebase verification with a 60-second timeout, and its results go to
            // viewModel.phoneAuthCallbacks.
            phoneNumberEvent.throttleClicks(resources).observeOn(AndroidSchedulers.mainThread()).subscribe { phoneNumber: String ->
                Timber.d("PhoneAuthProvider : " + FirebaseApp.getInstance().options.projectId)
                val auth = FirebaseAuth.getInstance()
                val activity = this@SmsAuthenticationFragment.requireActivity()
                val builder = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(phoneNumber)
                    .setTimeout(60L, TimeUnit.SECONDS)
                    .setActivity(activity)
                    .setCallbacks(this@SmsAuthenticationFragment.viewModel.phoneAuthCallbacks)
                // When viewModel.verificationCallbacks is non-null, it is passed as the
                // force-resending token. When it is null, the request is built without one.
                this@SmsAuthenticationFragment.viewModel.verificationCallbacks?.let { builder.setForceResendingToken(it) }
                PhoneAuthProvider.verifyPhoneNumber(builder.build())
            }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Records the click, reports state (false, true) to the analytics listener and shows a
            // short toast.
            verificationFailedEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                paymentHelper.trackClick("SelnolinSendSms")
                paymentHelper.analyticsListener?.onStateChanged(false, true)
                Toast.makeText(
                    this@SmsAuthenticationFragment.requireContext(),
                    R.string.text_selnolin_send_sms_complete,
                    Toast.LENGTH_SHORT
                ).show()
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Splits the event into an error code and an exception. The exception is reported, and
            // the code's numeric value goes to the dialog under the key "code".
            signInErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                val (errorCode, exception) = it
                paymentHelper.notifyError("API: PhoneAuthProvider.verifyPhoneNumber${exception.message}", exception)
                SmsErrorCodeDialogFragment().apply {
                    arguments = Bundle().also { args ->
                        args.putInt("code", errorCode.code)
                    }
                }.show(childFragmentManager, "")
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Only reports the sign-in exception; nothing is shown to the user.
            errorEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { exception ->
                paymentHelper.notifyError("API: FirebaseAuth.signInWithCredential${exception.message}", exception)
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            networkErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                ServiceErrorDialogFragment().show(childFragmentManager, "")
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            smsCodeInvalidEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
                Toast.makeText(
                    this@SmsAuthenticationFragment.requireContext(),
                    R.string.text_selnolin_error_sms_authentication_code_disagreement,
                    Toast.LENGTH_SHORT
                ).show()
            }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            verifyErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
                ServiceUnavailableDialogFragment().show(childFragmentManager, "")
            }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Clears the entered SMS code before the mismatch dialog opens, so the next attempt
            // starts with empty input.
            blockedEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
                this@SmsAuthenticationFragment.viewModel.smsCode.set("")
                SmsCodeMismatchDialogFragment().show(childFragmentManager, "")
            }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            resendEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
                SelnolinErrorDialogFragment().show(childFragmentManager, "")
            }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // This subscription and the signInStarted one below each open a help page through
            // showWebPage. Each uses its own URL and title resource, and both are throttled.
            signInSuccess.throttleClicks(resources).subscribeBy(onNext = {
                val url =
                    getString(R.string.lib_payment_sms_authentication_send_faq_web_url)
                val title = getString(R.string.text_selnolin_help_faq)
                SmsAuthenticationFragment.showWebPage(
                    this@SmsAuthenticationFragment,
                    url,
                    title
                )
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            signInStarted.throttleClicks(resources).subscribeBy(onNext = {
                val url =
                    getString(R.string.lib_payment_sms_authentication_code_ask_web_url)
                val title = getString(R.string.text_selnolin_help_unsend_sms_title)
                SmsAuthenticationFragment.showWebPage(
                    this@SmsAuthenticationFragment,
                    url,
                    title
                )
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // When the host is an OnboardingActivity, it is finished after CardListActivity
            // starts, so back does not return to it. For any other host, onFlowFinished is
            // reported and the host stays open.
            finishOnboarding.throttleClicks(resources).subscribeBy(onNext = {
                paymentHelper.analyticsListener?.onEvent("retail_pay", "retail_pay_registration", "issue_device_id")
                if (this@SmsAuthenticationFragment.requireActivity() is OnboardingActivity) {
                    val intent = Intent(this@SmsAuthenticationFragment.requireActivity(), CardListActivity::class.java)
                    startActivity(intent)
                    this@SmsAuthenticationFragment.requireActivity().finish()
                } else {
                    paymentHelper.analyticsListener?.onFlowFinished()
                    val intent = Intent(this@SmsAuthenticationFragment.requireActivity(), CardListActivity::class.java)
                    startActivity(intent)
                }
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Shown once both the authentication and the end of onboarding have been reported.
            Observables.zip(smsAuthenticated, finishOnboarding)
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    paymentHelper.trackClick("SelnolinAuthSms")
                    Toast.makeText(
                        this@SmsAuthenticationFragment.requireContext(),
                        R.string.text_selnolin_sms_authentication_complete,
                        Toast.LENGTH_SHORT
                    ).show()
                }.addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Hides the soft keyboard through the activity's hideKeyboard extension.
            clearInputEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                this@SmsAuthenticationFragment.requireActivity().hideKeyboard()
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            phoneNumberInvalid.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                Toast.makeText(
                    this@SmsAuthenticationFragment.requireContext(),
                    R.string.text_selnolin_error_mobile_phone_number,
                    Toast.LENGTH_SHORT
                ).show()
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)

            // Only records a tracking click, with no visible change.
            smsCodeSent.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                paymentHelper.trackClick("SelnolinResendSms")
            }).addTo(this@SmsAuthenticationFragment.compositeDisposable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from the fragment's context rather than the inflater parameter. Passing false
        // leaves attaching the root view to the fragment manager.
        val pickerTooBarBinding: PickerToolbarBinding =
            PickerToolbarBinding.inflate(LayoutInflater.from(context), container, false)
        binding = pickerTooBarBinding
        // Gives the layout's data-binding expressions access to the view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the device-change subscription together with the view, so it never touches an old
        // binding. onViewCreated makes a fresh one.
        viewDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the onCreate subscriptions but leaves the composite usable afterwards.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        val listener = paymentHelper.analyticsListener
        if (listener != null) {
            // Reports state (true, false) on every resume, as long as a listener is present.
            listener.onStateChanged(true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Navigation clicks on the toolbar go to a DialogClickListener created with this
            // fragment.
            binding.toolbar.setNavigationOnClickListener(DialogClickListener(4, this@SmsAuthenticationFragment))
        }
        // Phone-number entry gets focus only while no code has been sent. Otherwise the current
        // input is left alone.
        if (!viewModel.codeSent.get()) {
            binding.headerBinding.phoneInput.requestFocus()
            val activity = requireActivity()
            val text = binding.headerBinding.phoneInput
            // Ask for the soft keyboard; fall back to the window's input mode if it was not shown.
            val currentFocus = activity.currentFocus
            // showSoftInput needs a focused view with a window token, so the keyboard request is
            // skipped when there is none.
            if (currentFocus != null && currentFocus.windowToken != null) {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (!inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)) {
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }

        // distinctUntilChanged drops repeated values. The onNext(false) after showing the dialog
        // resets the flag. For example, true shows the dialog and false passes the filter but is
        // ignored by the if, so a later true shows the dialog again.
        viewModel.showDeviceChangeDialog.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                paymentHelper.trackClick("SelnolinChangeDevice")
                ModelChangeNewDialog(BackStackAction(this@SmsAuthenticationFragment), false)
                    .show(childFragmentManager, "")
                viewModel.showDeviceChangeDialog.onNext(false)
            }
        }.addTo(viewDisposable)
    }

    /**
     * Returns false for every back press, so this fragment adds no back-press handling of its own.
     */
    override fun onBackPressed(): Boolean = false

}
