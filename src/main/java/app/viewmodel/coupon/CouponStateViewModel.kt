package app.viewmodel.coupon

import app.config.RemoteConfigModel
import viewmodel.UseCaseViewModel

class CouponStateViewModel(val useCase: CouponViewModel) : UseCaseViewModel<CouponViewModel>(useCase) {
    
    val errorSubject: zp.a_2<Boolean> = zp.a_2.F()
    
    init {
        // onComplete keeps its default handler
        val disposable = up.a_2.i(useCase.resultStream, { _: Throwable ->
            errorSubject.e(true)
        }, null, { config: RemoteConfigModel ->
            errorSubject.e(config.appLinksForPdpEnable)
        }, 2)
        disposables.a(disposable)
    }
}
