/*
 * True when a recommended result has no stores; lets empty results through.
 */
package app.store.selection2

import app.search5.RecommendedStoresBusinessModel

object StoreListEmptyCheck : (RecommendedStoresBusinessModel) -> Boolean {
    override fun invoke(api: RecommendedStoresBusinessModel): Boolean = api.storeList.isEmpty()
}
