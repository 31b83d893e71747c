/*
 * Reads the l3BannerEnabled flag from a remote config model, usable as a function.
 */
package app.product2

import app.config.RemoteConfigModel

object ProductExtractor : (RemoteConfigModel) -> Boolean {
  override fun invoke(remoteConfigModel: RemoteConfigModel): Boolean {
    return remoteConfigModel.l3BannerEnabled
  }
}
