package app.notification2

import app.config2.SingletonHolder

/** Leaves the screen once this version no longer has to be updated. */
class EmitFailureAction(private val viewModel: NotificationViewModel) : (Boolean) -> Unit {
    override fun invoke(updateRequired: Boolean) {
        if (!updateRequired) {
            viewModel.navigate.onNext(SingletonHolder.INSTANCE)
        }
    }
}
