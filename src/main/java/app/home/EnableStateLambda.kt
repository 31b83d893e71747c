/*
 * Emits a FlexibleUpdateModel on loadingState only when both flags of the pair are true, and
 * otherwise does nothing. The model is built from the view model's appUpdateManager and the held
 * AppUpdateInfo.
 */
package app.home

import app.catalogue.model.FlexibleUpdateModel
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo

internal class EnableStateLambda(
    private val flexibleUpdateViewModel: FlexibleUpdateViewModel,
    private val appUpdateInfo: UpdateInfo
) : Function1<Pair<Boolean, Boolean>, Unit> {
    override fun invoke(it: Pair<Boolean, Boolean>) {
        if (it.first) {
            if (it.second) {
                flexibleUpdateViewModel.loadingState.onNext(FlexibleUpdateModel(flexibleUpdateViewModel.appUpdateManager, appUpdateInfo))
            }
        }
    }
}
