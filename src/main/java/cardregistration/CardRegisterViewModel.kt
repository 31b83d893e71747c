package cardregistration

import account.linkage.AccountRepository
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import app.session.PaymentAccountSettingModel
import app.session.PaymentMemberModel
import app.auth.AuthViewModel
import app.auth.LoginManager
import app.payment3.PaymentDataManager
import app.error.EventType
import bank.BankMethod
import io.reactivex.rxjava3.core.Observable
import java.util.regex.Pattern
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject
import app.error.ErrorData
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class CardRegisterViewModel(
    val accountDataManager: AccountRepository<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: LoginManager,
    val manager: PaymentDataManager
) : AuthViewModel(),
    BankMethod {


    /**
     * Set back to null in onCleared.
     */
    var cspDelegate: CSPAccountCreditDelegate? = null
    val cardNumber = ObservableField("")
    val cardNumberLength = ObservableField(0)
    val expiryDate = ObservableField("")
    val cvv = ObservableField("")
    val cardholderName = ObservableField("")


    var cardNumberText = ""
    var expiryDateText = ""


    val isCardNumberError = ObservableBoolean(false)
    val isExpiryDateError = ObservableBoolean(false)
    val isCvvError = ObservableBoolean(false)
    val isCardholderNameError = ObservableBoolean(false)

    val clearCardNumberEvents = PublishSubject.create<EventType>()
    val cardNumberInvalidEvents = PublishSubject.create<EventType>()
    val expiryDateMessageEvents = PublishSubject.create<Pair<String, Int>>()
    val cvvMessageEvents = PublishSubject.create<Pair<String, Int>>()

    val cardNumberCompleteEvents = PublishSubject.create<EventType>()
    val expiryDateCompleteEvents = PublishSubject.create<EventType>()
    val cvvCompleteEvents = PublishSubject.create<EventType>()

    val registerEnabled = ObservableBoolean(false)

    val loadingVisible = ObservableBoolean(false)

    val cardholderNameEvents = PublishSubject.create<EventType>()
    val cardNumberValidityEvents = PublishSubject.create<EventType>()

    val cardholderNameInputEvents = PublishSubject.create<String>()

    val saveEnabledEvents = PublishSubject.create<Boolean>()
    val dialogEvents = PublishSubject.create<EventType>()
    val registerSuccessEvents = PublishSubject.create<EventType>()
    val registerFailureEvents = PublishSubject.create<EventType>()
    val showErrorDialogEvents = PublishSubject.create<EventType>()


    var lastCardNumber: String = ""

    val registerCardErrorEvents = PublishSubject.create<CspRegisterCardException>()
    /**
     * The brand must be known and the number as shown, grouped by spaces, must have exactly that
     * brand's numberLength; 15 digits fail for a brand of 16.
     */
    fun isCardNumberValid(): Boolean {
        val cardNumber: String = cardNumber.get() ?: ""

        val brand = CardBrand.fromNumber(cardNumber)
        return brand != CardBrand.UNKNOWN && cardNumber.length == brand.numberLength

    }

    /**
     * Needs both the format check and a length of 3 or 4, so "12" and "12345" fail.
     */
    fun isCvvValid(): Boolean {
        val securityCode: String = cvv.get() ?: ""
        return isValidCvvFormat(securityCode) && securityCode.length in 3..4
    }

    fun isExpiryDateValid(): Boolean {
        val expiry: String = expiryDate.get() ?: ""
        // Only two digits, a slash and two digits pass: "05/30" matches, "5/30" and "05/2030" do
        // not. isValidExpiryDate then checks the value.
        val pattern = Pattern.compile("^\\d{2}/\\d{2}\$")
        val matcher = pattern.matcher(expiry)

        return matcher.matches() && isValidExpiryDate(expiry)
    }

    /**
     * The cardholder name only has to be non-empty, and null counts as empty.
     */
    fun updateRegisterEnabled() {
        val result =  isCardNumberValid() &&
                isExpiryDateValid() &&
                isCvvValid() && !(cardholderName.get() ?: "").isEmpty()

        registerEnabled.set(result)
    }

    override fun onCleared() {
        super.onCleared()
        cspDelegate = null
    }


    // The registration screen's names for the streams and fields above.
    val cardNumberValidation get() = cardNumberInvalidEvents
    val securityCodeValidation get() = cvvMessageEvents
    val cardHolderValidation get() = cardholderNameInputEvents
    val cardNumberCompleted get() = cardNumberCompleteEvents
    val expiryCompleted get() = expiryDateCompleteEvents
    val securityCodeCompleted get() = cvvCompleteEvents
    val registrationCompleted get() = registrationCodeSubject
    val noticeDialogRequested get() = dialogEvents
    val cardRejected get() = genericErrorSubject
    val registerCardError get() = registerCardErrorEvents
    val processing get() = loadingSubject
    val compositeDisposable get() = disposables
    val expiry get() = expiryDate
    val securityCode get() = cvv
    val cardHolder get() = cardholderName
    /** The registration block, which the pay data keeps. */
    val registrationBlockState get() = manager
    /** The pay account, read from the account linkage. */
    val cspAccount get() = this

    /** Each change of the expiry date, for the screen to format it. */
    val saveEnabledSubject = PublishSubject.create<EventType>()
    val expiryValidation get() = saveEnabledSubject
    /** Asks the screen for the camera, to read the card. */
    val cameraRequested = PublishSubject.create<EventType>()
    val hideLoadingEvent = PublishSubject.create<EventType>()
    val finishRequested = PublishSubject.create<EventType>()
    val infoDialogRequested = PublishSubject.create<EventType>()

    fun observeError() = errorStream()

    /** The pay account of the member, on each change of the account linkage. */
    fun observe(): Observable<PaymentAccountSettingModel> = accountDataManager.observeLinkage()

    /**
     * The form's Register: the pay account is read again, and the registration starts when it
     * comes while the save waits for it (loadingVisible; CspAccountHandler).
     */
    fun save() {
        if (!registerEnabled.get() || loadingVisible.get()) return
        loadingVisible.set(true)
        accountDataManager.refreshLinkage()
            .doOnSubscribe { PaymentInfoAction(this)(it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = {
                loadingVisible.set(false)
                hideLoading()
                emitError(ErrorData(AuthViewModel.errorMessageRes(it)))
            })
            .addTo(disposables)
    }

    /** Empties the form. */
    fun reset() {
        cardNumber.set("")
        expiryDate.set("")
        cvv.set("")
        cardholderName.set("")
        cardNumberText = ""
        expiryDateText = ""
        registerEnabled.set(false)
    }

    // The field handlers' names for the form's error flags, changes and completions.
    val expiryDateError get() = isExpiryDateError
    val cardNumberError get() = isCardNumberError
    val cvvError get() = isCvvError
    val cardholderNameError get() = isCardholderNameError
    val expiryDateUpdate get() = expiryDateMessageEvents
    val expiryDateComplete get() = expiryDateCompleteEvents
    val cardNumberComplete get() = cardNumberCompleteEvents

    /** The card number as grouped for display, with the cursor position to keep. */
    val cardNumberUpdate = PublishSubject.create<Pair<String, Int>>()

    /** The card company blocked registration for a while. */
    val blockedSubject = PublishSubject.create<EventType>()

    /** A failure that gets the generic error message. */
    val genericErrorSubject = PublishSubject.create<EventType>()

    /** The code the server gave for this card's registration, sent again with its activation. */
    var registrationCode: String = ""

    /** The registration code of a card registered, once it is activated. */
    val registrationCodeSubject = PublishSubject.create<String>()

    companion object {
        /**
         * Removes every "/" and inserts one after the first two digits.
         */
        fun String.formatExpiryDate(): String {
            // "0530" becomes "05/30", "123/4" becomes "12/34" and "05/" becomes "05". Input of two
            // characters or fewer gets no slash.
            val builder = StringBuilder(Regex("/").replace(this, ""))
            if (builder.length > 2) {
                builder.insert(2, "/")
            }
            return builder.toString()
        }

        @JvmName("formatExpiryDateText")
        fun formatExpiryDate(text: String): String = text.formatExpiryDate()
    }
}
