/*
 * Maps a recommended store to its g1ImsStoreId6 for the comma-joined availability request.
 */
package app.store.selection2

import app.search5.RecommendedStoreBusinessModel

object StoreNameSelector : (RecommendedStoreBusinessModel) -> String {
    override fun invoke(store: RecommendedStoreBusinessModel): String = store.g1ImsStoreId6
}
