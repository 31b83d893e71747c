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
import payment.validation.BankMethod
import java.util.regex.Pattern

class CardRegisterViewModel(
    val accountDataManager: AccountRepository<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: LoginManager,
    val manager: PaymentDataManager
) : AuthViewModel(),
    BankMethod {


    /**
     * Set back to null in s.
     */
    var cspDelegate: CSPAccountCreditDelegate? = null
    val cardNumber = c1.o_2("")
    val cardNumberLength = c1.o_2(0)
    val expiryDate = c1.o_2("")
    val cvv = c1.o_2("")
    val cardholderName = c1.o_2("")


    var cardNumberText = ""
    var expiryDateText = ""


    val isCardNumberError = c1.n_2(false)
    val isExpiryDateError = c1.n_2(false)
    val isCvvError = c1.n_2(false)
    val isCardholderNameError = c1.n_2(false)

    val clearCardNumberEvents = zp.b_2<EventType>()
    val cardNumberInvalidEvents = zp.b_2<EventType>()
    val expiryDateMessageEvents = zp.b_2<Pair<String, Int>>()
    val cvvMessageEvents = zp.b_2<Pair<String, Int>>()

    val cardNumberCompleteEvents = zp.b_2<EventType>()
    val expiryDateCompleteEvents = zp.b_2<EventType>()
    val cvvCompleteEvents = zp.b_2<EventType>()

    val registerEnabled = c1.n_2(false)

    val loadingVisible = c1.n_2(false)

    val cardholderNameEvents = zp.b_2<EventType>()
    val cardNumberValidityEvents = zp.b_2<EventType>()

    val cardholderNameInputEvents = zp.b_2<String>()

    val saveEnabledEvents = zp.b_2<Boolean>()
    val dialogEvents = zp.b_2<EventType>()
    val registerSuccessEvents = zp.b_2<EventType>()
    val registerFailureEvents = zp.b_2<EventType>()
    val showErrorDialogEvents = zp.b_2<EventType>()


    var lastCardNumber: String = ""

    val registerCardErrorEvents = zp.b_2<CspRegisterCardException>()
    /**
     * The brand must be known and the length must equal that brand's numberLength exactly; a
     * 15-digit number fails for a brand whose numberLength is 16.
     */
    fun isCardNumberValid(): Boolean {
        val cardNumber: String = cardNumber.u ?: ""

        val brand = CardBrand.forCardNumber(cardNumber)
        return brand != CardBrand.UNKNOWN && cardNumber.length == brand.numberLength

    }

    /**
     * Needs both the format check and a length of 3 or 4, so "12" and "12345" fail.
     */
    fun isCvvValid(): Boolean {
        val securityCode: String = cvv.u ?: ""
        return isValidCvvFormat(securityCode) && securityCode.length in 3..4
    }

    fun isExpiryDateValid(): Boolean {
        val expiry: String = expiryDate.u ?: ""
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
                isCvvValid() && !(cardholderName.u ?: "").isEmpty()

        registerEnabled.m(result)
    }

    override fun s() {
        super.s()
        cspDelegate = null
    }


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
    }
}
