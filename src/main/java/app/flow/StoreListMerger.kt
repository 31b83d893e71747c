package app.flow

import app.search5.StoreBusinessModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class StoreListMerger(private val useCase: StoreListUseCaseImpl) : Function1<StoreBusinessModel, StoreBusinessModel> {
    override fun invoke(bModel: StoreBusinessModel): StoreBusinessModel {
        // If stores were already loaded, merge the new page into the existing result set
        val combinedModel = useCase.currentStoreList?.allStores?.let {
            // New page stores come first, shared stores appear once, and totalCount comes from the
            // newest page.
            StoreBusinessModel(bModel.totalCount, bModel.allStores.union(it).distinct())
        } ?: bModel
        // Kept so the next page merges onto it.
        useCase.currentStoreList = combinedModel
        return combinedModel
    }
}
