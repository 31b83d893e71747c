package api.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class SettingsServiceResolver(val provider: () -> Completable) : (String) -> CompletableSource {

  /**
   * The string argument is ignored. A provider result that is not CompletableSource throws ClassCastException.
   */
  override fun invoke(config: String): CompletableSource {
    return provider.invoke() as CompletableSource
  }
}
