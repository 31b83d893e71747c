/*
 * Calls the manager's registerNotification with false when invoked, deferring the registration
 * work to the manager.
 */
package app.payment3

/**
 * プッシュ通知登録処理のlambda。
 */
class NotificationRegistrationLambda(
    val manager: PaymentDataManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return manager.registerNotification(false)
    }
}
