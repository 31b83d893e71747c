package api.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class SearchServiceResolver(val provider: () -> Completable) : (String) -> CompletableSource {

  /**
   * The string argument is ignored. A provider result that is not CompletableSource throws ClassCastException.
   */
  override fun invoke(dto: String): CompletableSource {
    return provider.invoke() as CompletableSource
  }
}
