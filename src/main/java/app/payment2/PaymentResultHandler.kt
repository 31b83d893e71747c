/*
 * Casts the response result to PromotionResult and, when its id is non-empty, emits the result's
 * image on accountOtaEvent.
 */
package app.payment2

import com.quamenix.data.common.entity.SPAResponseT
import app.payment.model.PromotionResult

class PaymentResultHandler(private var viewModel: PaymentCardViewModel) : (SPAResponseT<*>) -> Unit {
    override fun invoke(t: SPAResponseT<*>) {
        val promotionResult = t.result as PromotionResult?
        if (!promotionResult?.id.isNullOrEmpty()) {
            viewModel.accountOtaEvent.onNext(promotionResult?.image)
        }
    }
}
