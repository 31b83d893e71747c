package region

import app.config2.CountryCode
import viewmodel.UseCaseViewModel
import zp.b_2

class RegionSettingViewModel(val regionSettingUseCase: RegionSettingUseCase) : UseCaseViewModel(regionSettingUseCase)  {

    /**
     * Receives the regions pushed by SetRegionAction.
     */
    val regionSubject = b_2<CountryCode>()
}
