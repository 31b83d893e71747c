package region

import app.async.RegionStore
import app.catalogue.model2.BaseViewModel
import app.config2.CountryCode
import app.config2.NetworkStateMonitor
import cp.b_2
import cp.o_2
import cp.p_2
import op.m_2

class RegionSettingUseCaseImpl(subscribeOnScheduler: o_2,
                               observeOnScheduler: o_2,
                               networkStateObserver: NetworkStateMonitor,
                               val regionDataManager: RegionStore)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    RegionSettingUseCase {

    override fun setRegion(region: CountryCode): b_2 {
        // Completes on both success and failure of the save, so a failed save never reaches the
        // caller as an error.
        return jp.h { emitter -> regionDataManager.save(region.code).subscribe(  { _ ->
            emitter.onComplete()
        }, { _ ->
            emitter.onComplete()
        })}
    }

    override fun getDefaultRegion() : m_2 {
        // Always JP; the saved region is not consulted here.
        return p_2.g(CountryCode.JP)
    }
}
