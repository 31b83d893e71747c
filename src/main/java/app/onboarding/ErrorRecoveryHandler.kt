package app.onboarding

import api.client.retryOnUnauthorized
import app.payment.model.PaymentAccountType
import app.payment3.DeleteDeviceLambda
import app.payment3.RegisterDeviceLambda
import cp.b_2
import kotlin.jvm.internal.Lambda

class ErrorRecoveryHandler(private val viewModel: SmsAuthViewModel)
    : Lambda<b_2>(1), (Throwable) -> b_2 {

    /**
     * The error value is ignored; every failure triggers the same device recovery.
     */
    override fun invoke(error: Throwable): b_2 {

        val manager = viewModel.manager

        // Device deletion is chained with re-registration under the current device ID. Both calls
        // are wrapped in retryOnUnauthorized with the manager's repository.
        return manager.paymentRepository.deleteDevice().retryOnUnauthorized(manager.repository, true, DeleteDeviceLambda(manager))
                .c(manager.paymentRepository.registerDevice(PaymentAccountType(viewModel.manager.getDeviceId())).retryOnUnauthorized(manager.repository, true, RegisterDeviceLambda(manager)))
    }
}
