package region

import app.catalogue.model2.ViewModelContract
import app.config2.CountryCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Contract for saving the chosen region and for reading the default region.
 */
interface RegionSettingUseCase : ViewModelContract {

    fun setRegion(region : CountryCode) : Completable
    fun getDefaultRegion() : Single<*>

    /** The region saved in the region store, the default region when none is saved. */
    fun getCurrentRegion(): Single<CountryCode>
}
