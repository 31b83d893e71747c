/*
 * Keeps observable form state for a bank account registration and runs the registration request.
 * updateInputValidity uses the flags in inputInformation to decide which of name, deposit type,
 * branch code and account number to check, then sets inputValid. startRegistration, also triggered
 * through RegisterBankAccountAction, chains the access token, account validation, an account
 * refresh and the CSP bank request. bankCode must be set before it runs.
 */
package app.payment.bank

import account.linkage.AccountRepository
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.async.RunnableTask
import app.auth.AuthViewModel
import app.auth.LoginManager
import app.error.EventType
import bank.BankMethod
import app.payment3.BankCspLambda
import app.payment3.PaymentDataManager
import app.session.PaymentAccountSettingModel
import app.session.PaymentMemberModel
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import timber.log.Timber

class RegisterBankAccountViewModel(
    val accountDataManager: AccountRepository<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: LoginManager,
    val paymentManager: PaymentDataManager
) : AuthViewModel(), BankMethod {

    /**
     * Set to null in onCleared so the view model stops holding the delegate once it is discarded.
     */
    var bankPayDelegate: CSPAccountBankPayDelegate? = null

    val bankName = ObservableField("")
    val inputInformation = ObservableField<CSPAccountInstantInputInformationQueryResultDto>()
    val lastName = ObservableField("")
    val firstName = ObservableField("")
    val depositType = ObservableField(DepositType.NONE)
    val branchCode = ObservableField("")
    val accountNumber = ObservableField("")
    val isAccountNameValid = ObservableBoolean(false)
    val isDepositTypeValid = ObservableBoolean(false)

    val bankListState = ObservableField(BranchCodeError.NONE)
    val registrationStatus = ObservableField(BankAccountNumberError.NONE)
    val registerBankError = BehaviorSubject.create<CspRegisterBankException>()
    val inputValid = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    /** The name fields show the full-width kana error while these are set (on leaving a field). */
    @JvmField val hasLastNameError = ObservableBoolean(false)
    @JvmField val hasFirstNameError = ObservableBoolean(false)
    @JvmField val depositTypeClicked = BehaviorSubject.create<DepositType>()
    var registrationCode = ""
    /**
     * Passed to BankCspLambda in startRegistration, so it must hold the chosen bank before that
     * call.
     */
    var bankCode = ""
    @JvmField val navigateEvent = BehaviorSubject.create<EventType>()
    val finishEvent = BehaviorSubject.create<Boolean>()
    val showDialogEvent = BehaviorSubject.create<EventType>()
    val showErrorEvent = BehaviorSubject.create<EventType>()
    /**
     * Computed once at construction from remainingAttempts; nothing shown here updates it later.
     */
    val isBankListEmpty = ObservableBoolean(paymentHelper.remainingAttempts <= 0)

    override fun isKatakana(str: String): Boolean = BankMethod.isKatakana(str)

    // A name must be present; when the bank asks for it, it must be written in katakana.
    fun isValidAccountName(
        dto: CSPAccountInstantInputInformationQueryResultDto,
        name: String?
    ): Boolean {
        if (name == null || name.isEmpty()) {
            return false
        }
        // When the bank does not ask for the name, any non-empty value passes.
        if (!dto.accountNameFlag) {
            return true
        }
        // Matches one or more characters of the Unicode katakana block, so a single ASCII letter
        // or hiragana character makes the whole name fail.
        val regex = Regex("^[\\u30A0-\\u30FF]+\$")
        return regex.matches(name)
    }

    fun isValidAccountNumber(dto: CSPAccountInstantInputInformationQueryResultDto): Boolean {
        // An account number the bank does not require is always accepted, whatever the field
        // holds.
        if (!dto.accountNumFlag) {
            return true
        }

        val numStr = accountNumber.get() ?: ""
        if (!BankMethod.isKatakana(numStr) || numStr.length != 7) {
            return false
        }
        return true
    }

    fun isValidBranchCode(dto: CSPAccountInstantInputInformationQueryResultDto): Boolean {
        if (!dto.branchCodeFlag) {
            return true
        }

        val code = branchCode.get() ?: ""
        if (!BankMethod.isKatakana(code) || code.length != 3) {
            return false
        }
        return true
    }

    fun updateInputValidity() {
        // Cleared first so every early return below leaves the form marked invalid; a null
        // inputInformation also leaves it false.
        inputValid.set(false)
        val dto = inputInformation.get() ?: return
        // If the bank requires none of the four fields, the form is never marked valid.
        val hasRequired = dto.accountNameFlag || dto.depositTypeFlag ||
            dto.branchCodeFlag || dto.accountNumFlag
        if (!hasRequired) return
        if (!isValidAccountName(dto, lastName.get())) return
        if (!isValidAccountName(dto, firstName.get())) return
        if (dto.depositTypeFlag) {
            val dt = depositType.get() ?: return
            // Only deposit types from SAVINGS through CHECKING are accepted.
            if (dt > DepositType.CHECKING || dt < DepositType.SAVINGS) return
        }
        if (!isValidBranchCode(dto)) return
        if (!isValidAccountNumber(dto)) return
        inputValid.set(true)
    }

    // Last and first name joined by an ideographic space.
    fun getAccountHolderName(): String {
        val last = lastName.get() ?: ""
        val first = firstName.get() ?: ""
        return "${last}\u3000${first}"
    }

    override fun onCleared() {
        super.onCleared()
        bankPayDelegate = null
    }

    fun startRegistration() {
        // Errors from every stage pass through the logging hooks and end in
        // FetchInputErrorHandler; a success reaches AccountInfoPublisher.
        val disposable = paymentManager.observeAccessToken()
            .doOnError(AccessTokenErrorHandler)
            .flatMap(AccountValidationTrigger(this))
            .doOnError { t ->
                Timber.d("RegisterBankAccount to BFF error : $t")
            }
            .flatMap { response ->
                Timber.v("Registration code = ${response.data?.registrationCode}")
                // Missing data or a missing code falls back to an empty string rather than
                // stopping the chain.
                registrationCode = response.data?.registrationCode ?: ""
                // Payment accounts are refreshed first, and only then is the token observed again
                // for the CSP request step.
                paymentManager.fetchPaymentAccounts(true).andThen(paymentManager.observeAccessToken())
            }
            .doOnError {
                Timber.d("Fetch input information error in get access token")
            }
            .flatMap { token ->
                val initializer = paymentManager.cspHelper
                // Builds the CSP request from that token and feeds its result into BankCspLambda
                // together with bankCode.
                val request = initializer.createRequest(token)
                val bankCallback = BankCspLambda(paymentManager, bankCode)
                request.flatMap(bankCallback)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is shown as soon as the chain is subscribed, before any network work
                // runs on the io scheduler.
                showLoading()
            }
            .doFinally(RunnableTask(7, this))
            .subscribeBy(FetchInputErrorHandler(this), AccountInfoPublisher(this))
        disposables.add(disposable)
    }
}
