/*
 * Tests whether a recommended stores model holds no stores at all.
 */
package app.flow

import app.search5.RecommendedStoresBusinessModel

object EmptyListPredicate : Function1<RecommendedStoresBusinessModel, Boolean> {
    override fun invoke(model: RecommendedStoresBusinessModel): Boolean {
        return model.storeList.isEmpty()
    }
}
