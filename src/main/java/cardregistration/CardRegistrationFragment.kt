/*
 * Runs a card registration form whose state lives in CardRegisterViewModel. onAttach gets the view
 * model, hooks property callbacks and the account stream into it and resets it; onCreateView binds
 * the layout to it; onViewCreated subscribes the UI to its event streams on the main thread.
 * View-scoped subscriptions go into compositeDisposable and are cleared in onDestroyView, while
 * attach-scoped hooks are recorded in detachActions and undone in onDetach. The host activity ends
 * with RESULT_OK on success or a finish request, and with RESULT_CANCELED from the toolbar home
 * button; failures appear as dialogs.
 */
package cardregistration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.auth.RegistrationBlockTimer
import app.auth.SessionFragment
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import com.dorritor.sg.catalogue.R
import databinding.LibPaymentFragmentCardRegistrationBinding
import cardregistration.CardRegisterErrorDialog
import errors.ErrorCodes as CspError
import extensions.hideLoading
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import app.error.showError
import app.payment.inject
import app.payment2.CvvLockedDialog as CardRegistrationNoticeDialog
import cardregistration.CardCvvDescriptionDialog as CardRegistrationInfoDialog
import cardregistration.CvvChangedListener as SecurityCodeChangedCallback
import cardregistration.ExpiryDateFormatter as ExpiryValidationHandler
import cardregistration.PaymentMethodListener as CardNumberChangedCallback
import cardregistration.PhoneNumberFormatter as CardNumberValidationHandler
import cardregistration.PropertyChangeForwarder as ExpiryChangedCallback
import cardregistration.ValidityRefreshListener as CardHolderChangedCallback

class CardRegistrationFragment : SessionFragment(), BackNavigable, BackPressable {
    /**
     * Holds only the subscriptions made in onViewCreated; clear() in onDestroyView disposes them
     * but leaves the container usable, so a recreated view can subscribe again.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Set in onCreateView from the rationale check and updated on each denial; when it is already
     * true and another denial arrives without rationale, onRequestPermissionsResult opens the
     * settings page instead of setting it again.
     */
    var cameraPermissionDenied = false
    lateinit var binding: LibPaymentFragmentCardRegistrationBinding
    lateinit var viewModel: CardRegisterViewModel
    lateinit var paymentHelper: LoginManager
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Undo steps for the callbacks and the subscription added in onAttach; onDetach runs and
     * empties them, so a later attach does not leave duplicate listeners on the view model's
     * fields.
     */
    private val detachActions = mutableListOf<() -> Unit>()


    /**
     * Only the first entry of each result array is read, matching the single camera permission
     * requested in onViewCreated; empty arrays from a cancelled request, and a grant, fall through
     * with no change.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // If request is cancelled, the result arrays are empty.
        if ((grantResults.isNotEmpty() && permissions.isNotEmpty()
                && grantResults[0] != PackageManager.PERMISSION_GRANTED)
        ) {
            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                // A second denial without rationale sends the user to the app settings.
                if (cameraPermissionDenied) {
                    // The intent targets this app's own package through a "package" URI, which
                    // opens its details page in the system settings.
                    val packageName = requireActivity().packageName
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    requireActivity().startActivity(intent)
                } else {
                    cameraPermissionDenied = true
                }
            } else {
                // A denial that still allows a rationale clears the flag, so the next denial
                // without rationale only sets it again rather than opening settings.
                cameraPermissionDenied = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each subscription below switches to the main thread before touching views and is added
        // to compositeDisposable, so onDestroyView can drop them all along with the view.
        viewModel.cardNumberValidation.observeOn(AndroidSchedulers.mainThread())
            .subscribe(CardNumberValidationHandler(this))
            .apply { compositeDisposable.add(this) }


        viewModel.securityCodeValidation.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SecurityCodeValidationHandler(this))
            .apply { compositeDisposable.add(this) }

        viewModel.expiryValidation.observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExpiryValidationHandler(this))
            .apply { compositeDisposable.add(this) }

        viewModel.cardHolderValidation.observeOn(AndroidSchedulers.mainThread())
            .subscribe(CardHolderValidationHandler(this))
            .apply { compositeDisposable.add(this) }

        // The number and the expiry date as regrouped while typing, with the cursor kept in place.
        viewModel.cardNumberUpdate.observeOn(AndroidSchedulers.mainThread())
            .subscribe(PhoneNumberUpdater(this))
            .apply { compositeDisposable.add(this) }

        viewModel.expiryDateUpdate.observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExpiryDateUpdater(this))
            .apply { compositeDisposable.add(this) }

        // Focus moves on only when the caret sits at the end of the text. If the length exceeds
        // selectionStart, for example 16 digits with the caret at 10, the user is editing
        // mid-field and the emission is ignored. The same rule guards the expiry and security code
        // steps below.
        viewModel.cardNumberCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (binding.formCardNumber.text.toString()
                    .length > (binding.formCardNumber.selectionStart)
            ) return@subscribe
            binding.formExpiry.requestFocus()
        }.apply { compositeDisposable.add(this) }
        viewModel.expiryCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (binding.formExpiry.text.toString()
                    .length > (binding.formExpiry.selectionStart)
            ) return@subscribe
            binding.formSecurityCode.requestFocus()
        }.apply { compositeDisposable.add(this) }
        // Completing the security code passes focus to the card holder field, the last step in the
        // chain card number, expiry, security code, card holder.
        viewModel.securityCodeCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (binding.formSecurityCode.text.toString()
                    .length > (binding.formSecurityCode.selectionStart)
            ) return@subscribe
            binding.formCardHolder.requestFocus()
        }.apply { compositeDisposable.add(this) }
        // Hides any loading indicator first, then asks for the camera permission only when it is
        // not already held; if it is granted, nothing more happens here.
        viewModel.cameraRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.hideLoading()
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 122)
            }
        }.apply {
            compositeDisposable.add(
                this
            )
        }

        // Successful registration and finishRequested both close the host with RESULT_OK, so the
        // caller cannot tell them apart by result code.
        viewModel.registrationCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }.apply { compositeDisposable.add(this) }
        // The notice and error dialogs are shown on childFragmentManager with an empty tag, which
        // ties them to this fragment.
        viewModel.noticeDialogRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
            CardRegistrationNoticeDialog().show(childFragmentManager, "")
        }.apply { compositeDisposable.add(this) }

        viewModel.cardRejected.observeOn(AndroidSchedulers.mainThread()).subscribe {
            CardRegisterErrorDialog.newInstance(
                resources.getString(R.string.text_selnolin_error_credit_card_ng_description)
            ).show(childFragmentManager, "")
        }.apply {
            compositeDisposable.add(this)
        }

        viewModel.registerCardError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ error: CspRegisterCardException ->
                val code = error.cspError.code
                // A code in CspError.ngCodes gets the generic rejection text, the same one
                // cardRejected shows. Three specific codes get their own strings, and any other
                // code falls back to the exception's message. A failure of the stream itself is
                // only printed, and it also ends this subscription.
                val message = if (CspError.ngCodes.contains(code)) {
                    resources.getString(R.string.text_selnolin_error_credit_card_ng_description)
                } else when (code) {
                    "E110009" -> resources.getString(R.string.text_selnolin_error_credit_card_reasons_description)
                    "E500001" -> resources.getString(R.string.text_selnolin_error_credit_card_registered_description)
                    "E510006" -> resources.getString(R.string.text_selnolin_error_3d_secure_required)
                    else -> error.message
                }
                CardRegisterErrorDialog.newInstance(message).show(childFragmentManager, "")
            }) {error -> error.printStackTrace()}.apply {
                compositeDisposable.add(this)
            }



        viewModel.hideLoadingEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.hideLoading()
        }.apply {
            compositeDisposable.add(this)
        }

        // General errors go to showError anchored on the root view; a failure of the stream is
        // only printed.
        viewModel.observeError().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showError(it, binding.root) }) { error -> error.printStackTrace() }
            .apply {
                compositeDisposable.add(this)
            }

        // Every emission, true or false, records a trackClick before showing or dismissing
        // progressDialog. The outer runCatching swallows failures from tracking or showing, and
        // the inner one lets a dismiss fail quietly on its own.
        viewModel.processing.observeOn(AndroidSchedulers.mainThread()).subscribe { processing ->
            runCatching {
                paymentHelper.trackClick("UqpayAddCredit2")
                if (processing) {
                    progressDialog.show(parentFragmentManager, null)
                } else {
                    runCatching { progressDialog.dismiss() }
                }
            }
        }.apply {
            compositeDisposable.add(this)
        }

        // expiry is compared with System.currentTimeMillis, so it is an epoch time in
        // milliseconds. A value 5000 ms ahead starts a timer, while a past or equal value is
        // ignored. Each such emission creates a new timer.
        viewModel.registrationBlockState.blockRegistrationSubject.hide()
            .observeOn(AndroidSchedulers.mainThread()).subscribe { expiry ->
                if (expiry - System.currentTimeMillis() > 0L) {
                    RegistrationBlockTimer(expiry, paymentHelper).start()
                }
            }.apply {
                compositeDisposable.add(this)
            }

        viewModel.finishRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }.apply {
            compositeDisposable.add(this)
        }

        viewModel.infoDialogRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
            CardRegistrationInfoDialog().show(childFragmentManager, "")
        }.apply {
            compositeDisposable.add(this)
        }

    }

    /**
     * viewModelFactory is lateinit and is read right after inject(). The view model built here
     * must exist before onCreateView binds it to the layout.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CardRegisterViewModel::class.java)
        // The delegate starts any non-null intent it receives as a new activity and ignores null
        // intents and dismiss requests.
        viewModel.cspDelegate = object : CSPAccountCreditDelegate {
            override fun dismissWebPage(intent: Intent?) {}
            override fun showWebPage(intent: Intent?) {
                if (intent == null) return
                startActivity(intent)
            }
        }
        // Inside run, this is the view model, so the callbacks receive it, and the account
        // subscription lands in the view model's compositeDisposable, not the fragment's. The
        // matching detach action calls remove(), which disposes it there.
        viewModel.run {
            cardNumber.addOnPropertyChangedCallback(CardNumberChangedCallback(cardNumber, this).also { cb -> detachActions += { cardNumber.removeOnPropertyChangedCallback(cb) } })
            expiry.addOnPropertyChangedCallback(ExpiryChangedCallback(expiry, this).also { cb -> detachActions += { expiry.removeOnPropertyChangedCallback(cb) } })
            securityCode.addOnPropertyChangedCallback(SecurityCodeChangedCallback(securityCode, this).also { cb -> detachActions += { securityCode.removeOnPropertyChangedCallback(cb) } })
            cardHolder.addOnPropertyChangedCallback(CardHolderChangedCallback(cardHolder, this).also { cb -> detachActions += { cardHolder.removeOnPropertyChangedCallback(cb) } })
            cspAccount.observe()
                .map(CspAccountMapper(this))
                .subscribe(CspAccountHandler(this))
                .addTo(this.compositeDisposable)
                .also { d -> detachActions += { this.compositeDisposable.remove(d) } }
            reset()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container. AllCaps is appended to the existing filters
        // rather than replacing them, so any filters the layout declares stay in force.
        binding = LibPaymentFragmentCardRegistrationBinding.inflate(inflater, container, false)
        binding.apply {
            editState = viewModel
            formCardHolder.let { it.filters = it.filters.plus(InputFilter.AllCaps()) }
        }
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        val cActivity = requireActivity() as AppCompatActivity
        cActivity.setSupportActionBar(binding.toolbar)
        cActivity.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // shouldShowRequestPermissionRationale returns false both before the permission was ever
        // asked and after a denial with no further prompts, so the flag starts true in either
        // case.
        cameraPermissionDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container open for the next view's
        // subscriptions; hideLoading ensures no indicator outlives the view.
        compositeDisposable.clear()
        activity?.hideLoading()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Each action removes one property callback or disposes the account subscription; clearing
        // the list afterwards stops them from running twice.
        detachActions.forEach { it() }
        detachActions.clear()
        super.onDetach()
    }

    /**
     * Always reports a toolbar back button, which onCreateView enables as home-as-up.
     */
    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) button cancels: it hides the loading indicator and finishes the host
            // with RESULT_CANCELED. Other items return false, so other handlers can process them.
            android.R.id.home -> {
                activity?.hideLoading()
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
                true
            }
            else -> false
        }
    }
}
