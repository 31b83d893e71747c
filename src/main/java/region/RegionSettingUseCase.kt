package region

import app.catalogue.model2.ViewModelContract
import app.config2.CountryCode
import cp.b_2
import op.m_2

/**
 * Contract for saving the chosen region and for reading the default region.
 */
interface RegionSettingUseCase : ViewModelContract {

    fun setRegion(region : CountryCode) : b_2
    fun getDefaultRegion() : m_2
}
