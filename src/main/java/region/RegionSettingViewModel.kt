/*
 * Wraps the region use case and exposes a subject through which chosen regions are pushed.
 */
package region

import app.config2.CountryCode
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class RegionSettingViewModel(val useCase: RegionSettingUseCase) : UseCaseViewModel(useCase)  {

    val regionSubject = PublishSubject.create<CountryCode>()
}
