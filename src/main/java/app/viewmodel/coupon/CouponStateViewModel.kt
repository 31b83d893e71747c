package app.viewmodel.coupon

import app.config.RemoteConfigModel
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class CouponStateViewModel(val useCase: CouponViewModel) : UseCaseViewModel<CouponViewModel>(useCase) {
    
    val errorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    
    init {
        // onComplete keeps its default handler
        val disposable = useCase.resultStream.subscribeBy(onError = { _: Throwable ->
            errorSubject.e(true)
        }, onNext = { config: RemoteConfigModel ->
            errorSubject.e(config.appLinksForPdpEnable)
        })
        disposables.a(disposable)
    }
}
