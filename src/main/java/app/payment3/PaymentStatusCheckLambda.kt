package app.payment3

import app.error.ErrorCode
import app.paymenttype.PaymentStatus

class PaymentStatusCheckLambda(
    val manager: PaymentDataManager
) : Function1<String, Any?> {

    override fun invoke(value: String): Any? {
        // An empty value resets the status to UNREGISTERED and reports
        // PAYMENT_INFORMATION_MISSING, unless already unregistered. The helper is initialized
        // either way.
        if (value.isEmpty() && !(manager.currentStatus().isUnregistered())) {
            val local = manager.local
            local.savePaymentStatus(PaymentStatus.UNREGISTERED.getText())
            val code = ErrorCode.PAYMENT_INFORMATION_MISSING
            manager.errorSubject.e(code)
        }
        val helper = manager.cspHelper
        return helper.initialize(value)
    }
}
