/*
 * Callback that takes a SingletonHolder, ignores it and starts stock observation on the host's
 * view model.
 */
package app.product3

import app.config2.SingletonHolder

class ProductViewModelUpdater(val host: ProductFragment) : (SingletonHolder) -> Unit {
  override fun invoke(holder: SingletonHolder) {
    host.productViewModel.observeStock()
  }
}
