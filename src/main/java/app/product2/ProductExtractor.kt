package app.product2

import app.config.RemoteConfigModel

object ProductExtractor : (RemoteConfigModel) -> Boolean? {
  override fun invoke(remoteConfigModel: RemoteConfigModel): Boolean? {
    // The result is nullable, so callers must treat an unset flag apart from false.
    return remoteConfigModel.l3BannerEnabled
  }
}
