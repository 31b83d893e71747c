/*
 * Reacts to a latitude/longitude pair: with both present it stores them as currentLocation and
 * loads stores without forcing a refresh, while a null latitude only clears isLoading ten seconds
 * later on the main thread.
 */
package app.store.selection2

import android.os.Handler
import android.os.Looper

internal class LocationResultHandler(private val viewModel: StoreListViewModel) :
    (Pair<Double?, Double?>) -> Unit {
    override fun invoke(pair: Pair<Double?, Double?>) {
        if (pair.first == null) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.isLoading.set(false)
            }, 10000)
        } else {
            // A latitude with a null longitude does nothing at all.
            pair.first?.let { firstVal ->
                pair.second?.let {
                    viewModel.currentLocation = Pair(firstVal, it)
                    viewModel.loadStores(forceRefresh = false)
                }
            }
        }
    }
}
