/*
 * Action that, when invoked, emits its fixed region into regionSubject.
 */
package region

import app.config2.CountryCode

class SetRegionAction (val viewModel: RegionSettingViewModel, val region : CountryCode): () -> Unit {
    override fun invoke() {
        viewModel.regionSubject.onNext(region)
    }

}
