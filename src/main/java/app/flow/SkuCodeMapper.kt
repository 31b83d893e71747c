/*
 * Maps a recommended store to its store ID; AddToCartAction uses it to join store IDs.
 */
package app.flow

import app.search5.RecommendedStoreBusinessModel

object SkuCodeMapper : Function1<RecommendedStoreBusinessModel, String> {
    override fun invoke(storeModel: RecommendedStoreBusinessModel): String {
        return storeModel.storeId
    }
}
