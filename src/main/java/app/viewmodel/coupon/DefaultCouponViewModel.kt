package app.viewmodel.coupon

import android.net.Uri
import app.affiliate.AffiliateManager
import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.ProductPreferences
import app.remoteconfig.RemoteConfigSource
import com.quamenix.data.common.entity.SPAResponseT
import cp.o_2
import np.a0_2
import kotlin.math.max

class DefaultCouponViewModel(subscribeOnScheduler: o_2,
                             observeOnScheduler: o_2,
                             networkStateObserver: NetworkStateMonitor,
                             val commonPreferencesDataManager: ProductPreferences,
                             val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
                             val affiliateDataManager: AffiliateManager)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    CouponViewModel {
    
    val resultSubject = zp.b_2<RemoteConfigModel>()
    override val resultStream: a0_2<RemoteConfigModel>
        get() = android.support.v4.media.a_2.w(resultSubject, resultSubject)
    
    val uriSubject = zp.b_2<Uri>()
    override val uriStream: a0_2<Uri>
        get() = android.support.v4.media.a_2.w(uriSubject, uriSubject)
    
    override fun retry() {
        // Each config from load() is pushed to resultSubject. Exceptions from reload() are
        // forwarded as errors.
        val loadUseCase = op.f_2(remoteConfigDataManager.load()) { config: RemoteConfigModel ->
            resultSubject.e(config)
        }
        executeUseCase(jp.j_2(loadUseCase))
        
        // only an onNext handler is given; each emitted exception fails the result stream
        val reloadUseCase = up.a_2.i(remoteConfigDataManager.reload(), null, null, { error: Exception ->
            resultSubject.onError(error)
        }, 3)
        
        // Held in compositeDisposable so the reload subscription ends when it is cleared.
        compositeDisposable.a(reloadUseCase)
    }
    
    override fun applyUri(uri: Uri) {
        val mapped = op.f_2(affiliateDataManager.resolveLink(uri)) { response: SPAResponseT<*> ->
            val result = response.result as String?
            uriSubject.e(result?.let { Uri.parse(it) })
        }
        // A failed lookup ends uriStream with the error.
        val useCase = op.d_2(mapped) { error: Throwable ->
            uriSubject.onError(error)
        }
        
        executeUseCase(jp.j_2(useCase))
    }
    
    override fun applyCode(code: String?) {
        val count = commonPreferencesDataManager.fetchCounter()
            .m()
            .h(observeScheduler)
            .l(subscribeScheduler)
        val disposable = op.i_2(count) { value: Int ->
            if (code != null) {
                commonPreferencesDataManager.saveCode(code)
            }
            
            // Lowered by one and floored at zero, so 3 becomes 2 and 0 stays 0.
            commonPreferencesDataManager.saveCounter(max(0, value - 1))
        }
            .m()
            .n()
        compositeDisposable.a(disposable)
    }
}
