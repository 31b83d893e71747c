package cardpay

import app.payment2.PaymentCardViewModel
import app.payment2.PaymentMode
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import common.CardStatus
import io.reactivex.rxjava3.functions.Function7
import membership.ProvisionState
import retrofit2.HttpException

/**
 * The pay card's mode from the latest of each input, with the HTTP status code for a system error.
 * An error with an empty message is the placeholder that stands for none.
 */
class CardViewModeCombiner(private val viewModel: PaymentCardViewModel) :
    Function7<Boolean, Boolean, ProvisionState, Boolean, Boolean, CardStatus, Throwable, Pair<PaymentMode, Int?>> {

    override fun apply(
        hasPaymentMethod: Boolean,
        isCardUnlocked: Boolean,
        status: ProvisionState,
        isSmsAuthCompleted: Boolean,
        isNetworkAvailable: Boolean,
        cardStatus: CardStatus,
        error: Throwable
    ): Pair<PaymentMode, Int?> {
        val mode = when {
            !isNetworkAvailable || error is NetworkNotAvailableException -> PaymentMode.MODE_PAYMENT_NETWORK_ERROR
            error is HttpException && error.code() == 503 -> PaymentMode.MODE_MAINTENANCE
            error is HttpException -> PaymentMode.MODE_SYSTEM_ERROR
            !error.message.isNullOrEmpty() -> PaymentMode.MODE_PAYMENT_ERROR
            status.isBlocked -> PaymentMode.MODE_PAYMENT_REGISTRATION_BLOCKED
            // A member signed up on this device is no longer sent back to the sign-up: nothing records
            // a finished SMS check, so the card stayed unregistered for good (mended).
            status.isUnregistered -> PaymentMode.MODE_PAY_UNREGISTERED
            status.isDisabled -> PaymentMode.MODE_PAYMENT_FEATURE_DISABLE
            !hasPaymentMethod -> PaymentMode.MODE_PAYMENT_NOT_SET
            cardStatus == CardStatus.EXPIRED -> PaymentMode.MODE_PAYMENT_CARD_EXPIRED
            else -> PaymentMode.MODE_QR
        }
        viewModel.displayMode.set(mode)
        viewModel.isPaymentEnabled.set(mode == PaymentMode.MODE_QR)
        // An unlocked code in QR mode is fetched at once.
        if (mode == PaymentMode.MODE_QR && isCardUnlocked) {
            viewModel.getPaymentQrCode(false)
        }
        return Pair(mode, (error as? HttpException)?.code())
    }
}
