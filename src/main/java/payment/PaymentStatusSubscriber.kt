/*
 * For each SingletonHolder, starts a new session subscription held in the repository's
 * disposables. Errors go to ResetPaymentErrorLogger, completion goes to WithdrawalTracker, and
 * emitted items are ignored.
 */
package payment

import app.config2.SingletonHolder
import io.reactivex.rxjava3.kotlin.subscribeBy

class PaymentStatusSubscriber(private val presenter: SettingsRepositoryImpl) : (SingletonHolder) -> Unit {

    override fun invoke(it: SingletonHolder) {
        presenter.disposables.add(
            presenter.loginManager.appComponent.observeSession()
                .subscribeBy(onError = ResetPaymentErrorLogger, onComplete = WithdrawalTracker(presenter)))
    }
}
