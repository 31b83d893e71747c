/*
 * Handles a product details result: a null SKU schedules a retry, and a SKU with a product is
 * stored before a store search starts. A SKU without a product does nothing.
 */
package app.flow

import android.os.Handler
import android.os.Looper
import store.model.StoreListProduct

class ProductDetailResultHandler(private val viewModel: StoreSearchViewModel) : Function1<Pair<String?, StoreListProduct?>, Unit> {
    override fun invoke(result: Pair<String?, StoreListProduct?>) {
        if (result.first == null) {
            val handler = Handler(Looper.getMainLooper())
            // 10000 ms, so the retry runs ten seconds later on the main thread.
            handler.postDelayed({ viewModel.retryFetchProductDetails() }, 10000)
        } else if (result.first != null && result.second != null) {
            viewModel.selectedSku = result.first!! to result.second!!
            viewModel.searchStoresFrom(viewModel.skuCode)
        }
    }
}
