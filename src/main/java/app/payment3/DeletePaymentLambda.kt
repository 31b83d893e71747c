/*
 * Builds the device delete call and hands it to retryOnFailure, together with the error handler
 * and a fresh lambda that builds the same call again.
 */
package app.payment3

import app.network.ApiCallExtensions

class DeletePaymentLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        val manager = this.manager
        val apiCall = manager.repository.deleteDevice()
        val retryLambda = DeletePaymentLambda(manager)
        return ApiCallExtensions.retryOnFailure(apiCall, manager.errorHandler, false, retryLambda)
    }
}
