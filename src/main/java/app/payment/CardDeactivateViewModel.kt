package app.payment

import app.auth.AuthViewModel
import app.auth.LoginManager
import app.error.EventType
import app.payment3.PaymentDataManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The pay suspension and withdrawal screen: its first button suspends pay, its second one asks
 * for the withdrawal, which the confirm dialog carries out.
 */
class CardDeactivateViewModel(
    @JvmField val paymentHelper: LoginManager,
    @JvmField val accountManager: PaymentDataManager
) : AuthViewModel() {

    @JvmField
    val compositeDisposable = disposables

    /** The withdrawal button's tap, and a retry after a failed withdrawal: the confirm dialog opens. */
    @JvmField
    val successEvents = PublishSubject.create<EventType>()

    /** Pay was suspended or left: the screen closes. */
    val closeEvents = PublishSubject.create<EventType>()

    /** The withdrawal failed: the error dialog opens. */
    val withdrawErrorEvents = PublishSubject.create<Throwable>()

    /** Leaves pay on this device, then closes the screen. */
    fun withdraw() {
        paymentHelper.trackClick("SelnolinWithdrawal")
        showLoading()
        paymentHelper.loginWhenOnline()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribeBy(
                onError = { withdrawErrorEvents.onNext(it) },
                onComplete = { closeEvents.onNext(EventType.DEFAULT) }
            )
            .let { disposables.add(it) }
    }
}
