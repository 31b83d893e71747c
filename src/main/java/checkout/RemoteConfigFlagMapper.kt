package checkout

import app.config.RemoteConfigModel
import cp.p_2

object RemoteConfigFlagMapper : (RemoteConfigModel) -> p_2<Boolean> {
    /**
     * Only cartBadgeEnabled is read; when false, the payment flow clears preferences.
     */
    override fun invoke(remoteConfigBusiness: RemoteConfigModel): p_2<Boolean> {
        return p_2.g(remoteConfigBusiness.cartBadgeEnabled)
    }
}
