/*
 * Turns the use case's config results into a Boolean stream: each config emits its
 * appLinksForPdpEnable value, and a stream error emits true.
 */
package app.viewmodel.coupon

import app.config.RemoteConfigModel
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class CouponStateViewModel(val useCase: CouponViewModel) : UseCaseViewModel(useCase) {
    
    /**
     * Because this is a BehaviorSubject, a late subscriber still gets the latest value.
     */
    val errorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    
    init {
        // onComplete keeps its default handler
        val disposable = useCase.resultStream.subscribeBy(onError = { _: Throwable ->
            errorSubject.onNext(true)
        }, onNext = { config: RemoteConfigModel ->
            errorSubject.onNext(config.appLinksForPdpEnable)
        })
        disposables.add(disposable)
    }
}
