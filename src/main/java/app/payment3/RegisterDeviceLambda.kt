/*
 * Builds a device registration request from the manager's device id and sends it through the
 * repository. It hands the call to retryOnFailure with a fresh lambda that builds it again.
 */
package app.payment3

import app.network.ApiCallExtensions
import app.paymentmodel.DeviceRegistrationRequest

class RegisterDeviceLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        val request = DeviceRegistrationRequest(manager.deviceId())
        val apiCall = manager.repository.registerDevice(request)
        val retryLambda = RegisterDeviceLambda(manager)
        return ApiCallExtensions.retryOnFailure(apiCall, manager.errorHandler, false, retryLambda)
    }
}
