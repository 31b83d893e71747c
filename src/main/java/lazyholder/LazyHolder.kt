package lazyholder

import app.appconfig.AppConfig

/**
 * Holds the lazily created [AppConfig].
 */
object LazyHolder {
  /**
   * AppConfig is built on the first read of value, using the default synchronized lazy mode.
   */
  @JvmField
  val lazyInstance: Lazy<AppConfig> = lazy { AppConfig() }
}
