/*
 * Implements the coupon contract with Rx. retry loads remote config into the result subject,
 * applyUri resolves an affiliate link into the URI subject, and applyCode stores a code while
 * counting down a stored counter. Both subjects are PublishSubjects exposed through hide(), so a
 * subscriber sees only values emitted after it subscribes. An onError on either subject ends that
 * stream for good.
 */
package app.viewmodel.coupon

import android.net.Uri
import appconfig.ConfigSource as AffiliateManager
import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore as ProductPreferences
import app.remoteconfig.RemoteConfigSource
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import kotlin.math.max
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class DefaultCouponViewModel(subscribeOnScheduler: Scheduler,
                             observeOnScheduler: Scheduler,
                             networkStateObserver: NetworkStateMonitor,
                             val commonPreferencesDataManager: ProductPreferences,
                             val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
                             val affiliateDataManager: AffiliateManager)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    CouponViewModel {
    
    val resultSubject = PublishSubject.create<RemoteConfigModel>()
    override val resultStream: Observable<RemoteConfigModel>
        get() = resultSubject.hide()
    
    val uriSubject = PublishSubject.create<Uri>()
    override val uriStream: Observable<Uri>
        get() = uriSubject.hide()
    
    /**
     * A successful load pushes the config. Any exception that reload later emits terminates
     * resultSubject, and after that further loads reach no subscriber.
     */
    override fun retry() {
        val loadUseCase = remoteConfigDataManager.load().doOnSuccess { config: RemoteConfigModel ->
            resultSubject.onNext(config)
        }
        executeUseCase(loadUseCase.ignoreElement())
        
        // only an onNext handler is given; each emitted exception fails the result stream
        val reloadUseCase = remoteConfigDataManager.reload().subscribeBy(onNext = { error: Exception ->
            resultSubject.onError(error)
        })
        
        compositeDisposable.add(reloadUseCase)
    }
    
    override fun applyUri(uri: Uri) {
        // A null result emits nothing. A non-null result is cast to String and parsed into a Uri.
        val mapped = affiliateDataManager.resolveLink(uri).doOnSuccess { response: SPAResponseT<*> ->
            val result = response.result as String?
            result?.let { uriSubject.onNext(Uri.parse(it)) }
        }
        val useCase = mapped.doOnError { error: Throwable ->
            uriSubject.onError(error)
        }
        
        executeUseCase(useCase.ignoreElement())
    }
    
    override fun applyCode(code: String?) {
        val count = commonPreferencesDataManager.fetchCounter()
            .onErrorReturnItem(0)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
        // Counter errors become 0, and the new count is value minus 1 floored at 0, so 3 becomes 2
        // and 0 stays 0. A null code skips saveCode, and onErrorComplete ends the chain quietly if
        // saving fails.
        val disposable = count.flatMapCompletable { value: Int ->
            if (code != null) {
                commonPreferencesDataManager.saveCode(code)
            }
            
            commonPreferencesDataManager.saveCounter(max(0, value - 1))
        }
            .onErrorComplete()
            .subscribe()
        compositeDisposable.add(disposable)
    }
}
