package app.flow

import app.search5.StoreBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class StoreListMerger(private val useCase: StoreListUseCaseImpl) : Function1<StoreBusinessModel, StoreBusinessModel> {
    override fun invoke(bModel: StoreBusinessModel): StoreBusinessModel {
        // If stores were already loaded, merge the new page into the existing result set
        val combinedModel = useCase.currentStoreList?.allStores?.let {
            // The new page follows the stores already loaded, shared stores appear once, and
            // totalCount comes from the newest page.
            StoreBusinessModel(bModel.totalCount, it.union(bModel.allStores).distinct())
        } ?: bModel
        // Kept so the next page merges onto it.
        useCase.currentStoreList = combinedModel
        return combinedModel
    }
}
