/*
 * Drives a bank account entry form: it seeds the view model with the bank passed in the arguments,
 * rechecks fields as the user types, and opens the deposit type picker and dialogs from view model
 * events. When the account data manager emits a linkage while input is valid, it either reports a
 * device error or starts a chain that fetches an access token, submits the form, queries the bank
 * and registers the account, with each outcome routed to view model handlers. The deposit type
 * choice comes back through a DepositTypeViewModel taken from the activity, so the dialog and this
 * form share one instance.
 */
package app.payment.bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.auth.SessionFragment
import app.databinding2.FormBinding
import app.error.ErrorData
import timber.log.Timber
import app.payment.inject
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import app.error.showError
import util.hideKeyboard
import com.dorritor.sg.catalogue.R
import errors.ThreeDSecureErrorDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

/**
 * Bank account input screen. Subscriptions made in onAttach live in attachDisposables and are cleared
 * on detach, except the registration chain, which lives in viewModel.disposables; those
 * made in onViewCreated live in compositeDisposable and are cleared with the view.
 */
class BankInputFragment : SessionFragment(), BackNavigable, BackPressable {

    companion object {
        const val CLASS_ID = 0
    }

    private val compositeDisposable = CompositeDisposable()

    private val attachDisposables = CompositeDisposable()

    /**
     * Each callback is kept with the field it was added to, so onDetach can unregister it from
     * exactly that field.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Registering and recording happen together, so no callback is added that onDetach cannot
     * later remove.
     */
    private fun addPropertyCallback(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    /**
     * Undoes what onAttach registered except the work in viewModel.disposables; after this, edits
     * to the watched fields no longer update the error states until the next onAttach.
     */
    override fun onDetach() {
        propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        attachDisposables.clear()
        super.onDetach()
    }

    lateinit var paymentHelper: LoginManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RegisterBankAccountViewModel

    lateinit var binding: FormBinding

    private lateinit var dialogViewModel: DepositTypeViewModel

    /**
     * Reports true on every back press, whatever the loading or form state.
     */
    override fun onBackPressed(): Boolean = true

    /**
     * All of this runs before onCreateView, so the view model is seeded and every field callback
     * is in place before the binding first reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterBankAccountViewModel::class.java)
        // Missing arguments become empty strings, so the view model always gets a non-null bank
        // name and code.
        val bankName = arguments?.getString("bankName") ?: ""
        val bankCode = arguments?.getString("bankCode") ?: ""

        // Only opening a page is handled: a non-null intent is started as an activity, and
        // requests to dismiss do nothing.
        val bankPayDelegate = object : CSPAccountBankPayDelegate(){
            override fun dismissWebPage(intent: Intent?) {
            }

            override fun showWebPage(intent: Intent?) {
                intent ?: return
                startActivity(intent)
            }
        }

        viewModel.bankName.set(bankName)
        viewModel.bankCode = bankCode
        viewModel.bankPayDelegate = bankPayDelegate
        // Starts from a fresh query result that carries only the bank code, with the four field
        // flags cleared; the validity checks read this object until inputInformation is set again,
        // as AccountInfoPublisher does.
        viewModel.inputInformation.set(
            CSPAccountInstantInputInformationQueryResultDto()
                .apply {
                    setBankCode(viewModel.bankCode)
                    setAccountNameFlag(false)
                    setDepositTypeFlag(false)
                    setBranchCodeFlag(false)
                    setAccountNumFlag(false)
                }
        )


        // Each loading value is copied into isLoading on the main thread, and validity is
        // recomputed right after, so the recomputation sees the new loading value.
        val disposable =
            viewModel.loadingSubject.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        viewModel.isLoading.set(it)
                        viewModel.updateInputValidity()
                    }
                )
        attachDisposables.add(disposable)

        addPropertyCallback(viewModel.lastName, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The sender is only type-checked: any ObservableField passes, and any other
                // Observable throws.
                if (sender !is ObservableField<*>) {
                    throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                            " which is not holder of listener: " + viewModel.lastName
                    )
                }
                // With no inputInformation the flag is set to false; otherwise it holds the
                // negated result of isValidAccountName for this object and the first name.
                viewModel.isAccountNameValid.set(
                    viewModel.inputInformation.get()
                        ?.let { !viewModel.isValidAccountName(it, viewModel.firstName.get()) } ?: false
                )
                viewModel.updateInputValidity()
            }
        })

        addPropertyCallback(viewModel.firstName, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender !is ObservableField<*>) {
                    throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                            " which is not holder of listener: " + viewModel.firstName
                    )
                }
                // Same rule with the names swapped, so editing either name re-evaluates the pair.
                viewModel.isAccountNameValid.set(
                    viewModel.inputInformation.get()
                        ?.let { !viewModel.isValidAccountName(it, viewModel.lastName.get()) } ?: false
                )
                viewModel.updateInputValidity()
            }
        })

        addPropertyCallback(viewModel.branchCode, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender !is ObservableField<*>) {
                    throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                            " which is not holder of listener: " + viewModel.branchCode
                    )
                }
                // A null inputInformation makes the let yield null, and null != false is true, so
                // it counts as NONE; only an explicit false from isValidBranchCode gives
                // MISSING_DIGITS.
                viewModel.bankListState.set(
                    if (viewModel.inputInformation.get()?.let { viewModel.isValidBranchCode(it) } != false)
                        BranchCodeError.NONE else BranchCodeError.MISSING_DIGITS
                )
                viewModel.updateInputValidity()
            }
        })

        addPropertyCallback(viewModel.accountNumber, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender !is ObservableField<*>) {
                    throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                            " which is not holder of listener: " + viewModel.accountNumber
                    )
                }
                // Same three-way rule for the account number: null or true gives NONE, false gives
                // MISSING_DIGITS, stored in registrationStatus.
                viewModel.registrationStatus.set(
                    if (viewModel.inputInformation.get()?.let { viewModel.isValidAccountNumber(it) } != false)
                        BankAccountNumberError.NONE else BankAccountNumberError.MISSING_DIGITS
                )
                viewModel.updateInputValidity()
            }
        })

        // Account data is only handled while the view model is ready for it
        attachDisposables.add(
            viewModel.accountDataManager.observeLinkage().filter { viewModel.inputValid.get() }.subscribe { accountData ->
                Timber.d("accountDataManager DeviceId : " + accountData.deviceId)
                // A device rejected by the payment manager stops here with an error, and
                // registration is not started. (Mended: a linkage without a pay device id was taken
                // for another device; the check is the card form's, as in the first commit.)
                if (viewModel.paymentManager.isDeviceIdDoubleRegistered(accountData.deviceId)) {
                    viewModel.updateInputValidity()
                    viewModel.emitError(ErrorData(errorMessageRes = R.string.text_app_error_occuerred))
                } else {
                    // The fragment's finishEvent subscriber shows the progress dialog for true,
                    // and this is emitted before the registration chain is built.
                    viewModel.finishEvent.onNext(true)
                    // An error from any step passes through every later doOnError, so a first-step
                    // failure is logged by all three loggers. subscribeOn runs the whole chain
                    // from observeAccessToken() on the io scheduler, and observeOn delivers the result
                    // handlers on the main thread.
                    viewModel.disposables.add(
                        viewModel.paymentManager.observeAccessToken()
                            .doOnError(AccessTokenErrorLogger2)
                            .flatMap(BankFormSubmitHandler(viewModel))
                            .doOnError(RegisterBankAccountErrorHandler)
                            .flatMap(RegistrationCodeHandler2(viewModel))
                            .doOnError(AccessTokenErrorHandler)
                            .flatMap(BankPayInstantQueryFunction(viewModel))
                            .flatMapCompletable(AccountRegisterHandler(viewModel))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = RegisterBankFailureHandler(viewModel),
                                onComplete = SubmitBankAccountAction(viewModel)
                            )
                    )
                }
            }
        )
        // Runs once after all callbacks are set, so the validity state reflects the seeded
        // inputInformation before any field changes.
        viewModel.updateInputValidity()
        // Taken from the activity rather than this fragment, so it is the instance
        // DepositTypeDialogFragment also gets, and its selections reach this screen.
        dialogViewModel =
            ViewModelProvider(requireActivity()).get(DepositTypeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate<FormBinding>(
            inflater,
            R.layout.lib_payment_fragment_bank_input_form,
            container,
            false
        ).also { binding ->
            binding.viewModel = viewModel
        }
        val activity = requireActivity() as AppCompatActivity

        binding.run {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            depositTypeEditText.run {
                // A null keyListener makes the field ignore typed keys, so the deposit type
                // changes only through the dialog.
                keyListener = null
                // Gaining focus, not a click, opens the picker: the current deposit type is pushed
                // to depositTypeClicked, and its subscriber in onViewCreated shows the dialog.
                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            this@BankInputFragment.viewModel.depositTypeClicked.onNext(
                                this@BankInputFragment.viewModel.depositType.get()
                            )
                        }
                    }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose(), so the same container can accept new subscriptions when
        // the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up pops the activity's back stack instead of finishing the activity.
                activity?.supportFragmentManager?.popBackStack()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Moves focus to the root on each resume, so the deposit field must gain focus again to
        // fire its picker.
        binding.rootLayout.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission builds a new dialog and passes the current type as a serializable
        // argument; the dialog reads it under the same key to preselect its row.
        compositeDisposable.add(
            viewModel.depositTypeClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { depositType ->
                    DepositTypeDialogFragment().apply {
                        arguments = Bundle(1).apply {
                            putSerializable("depositType", depositType)
                        }
                    }.show(parentFragmentManager, null)
                }
        )

        compositeDisposable.add(
            viewModel.navigateEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                requireActivity().hideKeyboard()
            }
        )

        compositeDisposable.add(
            viewModel.finishEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy { processing ->
                // Failures while tracking or toggling the progress dialog are ignored
                runCatching {
                    // Tracking runs on every emission, true or false, before the dialog is shown
                    // or dismissed.
                    paymentHelper.trackClick("UqpayAddBank4")
                    if (processing) {
                        progressDialog.show(parentFragmentManager, null)
                    } else {
                        runCatching { progressDialog.dismiss() }
                    }
                }
            }
        )
        // A terminal error only prints its stack trace; each ErrorData emitted is shown against
        // the binding root.
        compositeDisposable.add(
            viewModel.errorStream().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { showError(it, binding.root) }
            )
        )

        // Each emission opens a new alert with a fixed message; the emitted value is not read.
        compositeDisposable.add(
            viewModel.showErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                AlertDialog.Builder(requireContext()).apply {
                    setMessage(R.string.lib_payment_bank_input_form_register_blocked)
                    setPositiveButton(R.string.text_ok) { dialog, _ -> dialog.dismiss() }
                }.create().show()
            }
        )

        // Any emission ends the activity with RESULT_OK, whatever value was emitted.
        compositeDisposable.add(
            viewModel.showDialogEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        )

        compositeDisposable.add(
            viewModel.registerBankError.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = {
                        val errorMsg = if (it.bank.value == "E500001") {
                            resources.getString(R.string.text_selnolin_error_duplicate_registration_description)
                        } else {
                            it.message
                        }
                        ThreeDSecureErrorDialog.Factory.newInstance(errorMsg.orEmpty()).show(childFragmentManager, "")
                    }
                )
        )

        // The subject is a BehaviorSubject held at activity scope, so each new view subscription
        // replays the last chosen type at once; the set and the revalidation run on the thread
        // that called onNext.
        compositeDisposable.add(
            dialogViewModel.selectDepositType.subscribeBy { depositType ->
                viewModel.depositType.set(depositType)
                viewModel.updateInputValidity()
            }
        )
        // Called on every view creation, after every subscription above is in place.
        viewModel.startRegistration()
    }
}
