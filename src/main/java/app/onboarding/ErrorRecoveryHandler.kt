/*
 * Recovers from any error, without inspecting it, by deleting and then re-registering this device
 * under the manager's device ID.
 */
package app.onboarding

import api.client.retryOnUnauthorized
import app.paymentmodel.DeviceRegistrationRequest
import app.payment3.RegisterDeviceLambda
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

class ErrorRecoveryHandler(private val viewModel: SmsAuthViewModel)
    : Lambda<Completable>(1), (Throwable) -> Completable {

    override fun invoke(error: Throwable): Completable {

        val manager = viewModel.manager

        // andThen runs registration only after deletion completes; each step retries through
        // retryOnUnauthorized with the manager's error handler.
        return manager.repository.deleteDevice().retryOnUnauthorized(manager.errorHandler, true) { manager.repository.deleteDevice() }
                .andThen(manager.repository.registerDevice(DeviceRegistrationRequest(viewModel.manager.deviceId())).retryOnUnauthorized(manager.errorHandler, true) { RegisterDeviceLambda(manager)() as Completable })
    }
}
