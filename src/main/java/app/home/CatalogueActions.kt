package app.home

import app.catalogue.model.HomeBusinessModel
import app.catalogue.model2.ViewModelContract
import app.product.ProductCollectionBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import filter.CategoryEvent
import filter.Taxonomy
import reactive.Completable
import reactive.Single
import reactive.Single2
import screen.ScreenData
import screen.SortOption
import streams.Flowable
import java.util.ArrayList

interface CatalogueActions : ViewModelContract {
    fun getHome(): Single<HomeBusinessModel>
    fun getStoreRoute(): ScreenData
    fun getSelection(): Single<List<String>>
    /**
     * StartupResultHandler passes a new LoadStoreModeAction here as the action to run.
     */
    fun fetchStartup(loader: LoadStoreModeAction)
    fun isLoading(): Single<Boolean>
    fun getLatestEvent(): Single<Pair<List<String>, Boolean>>
    fun getSortKey(): SortOption
    /**
     * DelayedContentLoad forwards its captured arguments here unchanged when its timer fires.
     */
    fun loadContent(
        key: String, useCache: Boolean, sorting: Int,
        filter: String, searchTerm: String, userTerm: String, type: CmsDataType?
    )

    fun getTabs(): Single<ProductCollectionBusinessModel>
    fun setFilter(event: CategoryEvent)
    fun getNavigation(): Flowable<*>
    fun refreshCatalogue()
    fun clearSelection()
    fun getDialogEvents(): Flowable<*>
    fun getVideoState(): Single<Taxonomy>
    fun loadVideo(
        product1: String, myLink: Boolean, bitmap: Boolean,
        programInfo: Boolean, productCodeList: String, imageLink: Boolean
    )

    fun getSessionId(): String
    fun positionFlowable(): Single<Int>
    fun buildUrl(url: String, param: String): Completable
    fun selectTab(index: Int)
    fun getSearchResults(): Completable
    /**
     * selectedId may be null. SelectedIdMatcher then matches no section.
     */
    fun applyGender(selectedId: Int?, sections: ArrayList<*>)
    fun getErrorEvents(): Completable
    fun getCount(): Single2<Int>
    fun onRetry()
    fun showFilters()
    fun hideFilters()
    fun isRefreshing(): Single2<Boolean>
    fun setPosition(position: Int)
    fun getVideoSetting(): Single<VideoSetting>
}
