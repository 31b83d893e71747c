/*
 * Maps a remote config model to a Single of its cartBadgeEnabled flag, which submitPayment takes
 * through flatMap.
 */
package checkout

import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Single

object RemoteConfigFlagMapper : (RemoteConfigModel) -> Single<Boolean> {
    override fun invoke(remoteConfigBusiness: RemoteConfigModel): Single<Boolean> {
        return Single.just(remoteConfigBusiness.cartBadgeEnabled)
    }
}
