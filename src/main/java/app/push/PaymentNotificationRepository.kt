package app.push

import io.reactivex.rxjava3.core.Completable

/**
 * Registers the device's push token with the message service.
 */
interface PaymentNotificationRepository {
    fun sendToken(token: String, shouldUseLocal: Boolean): Completable
}
