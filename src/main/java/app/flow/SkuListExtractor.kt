/*
 * Takes the recommended stores model out of a pair and discards the string that comes with it.
 */
package app.flow

import app.search5.RecommendedStoresBusinessModel

object SkuListExtractor : Function1<Pair<RecommendedStoresBusinessModel, String?>, RecommendedStoresBusinessModel> {
    override fun invoke(result: Pair<RecommendedStoresBusinessModel, String?>): RecommendedStoresBusinessModel {
        return result.first
    }
}
