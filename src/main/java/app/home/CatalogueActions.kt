/*
 * Declares the operations a catalogue home view model offers on top of ViewModelContract. They
 * fall into streams to observe (home modules, banners, tabs, gender, settings, cart quantity),
 * one-shot Rx requests (store route, force restart, preferred gender, video setting) and commands
 * that start loads or change the selection. Only observe() has a body, and it just returns
 * observeMetaData(), so implementers supply every other member.
 */
package app.home

import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.ProductIdWithPriceGroup
import app.catalogue.model2.ViewModelContract
import app.product.ProductCollectionBusinessModel
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.preferences.entity.VideoSetting
import filter.CategoryEvent
import filter.Taxonomy
import app.config.RemoteConfigModel
import app.product.HomeStylingList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList

interface CatalogueActions : ViewModelContract {
    fun observeHomeModules(): Observable<HomeBusinessModel>
    fun getStoreRoute(): Single<RemoteConfigModel>
    fun tabNames(): Observable<List<String>>
    /**
     * The callback is a LoadStoreModeAction, which marks the first load done and subscribes to a
     * store route when it is invoked.
     */
    fun fetchStartup(loader: LoadStoreModeAction)
    fun observeMetaData(): Observable<Boolean>
    /** The media banner's name for [observeMetaData]. */
    fun observe(): Observable<Boolean> = observeMetaData()
    fun observeGenderTutorial(): Observable<Pair<List<String>, Boolean>>
    fun checkForceRestart(): Single<Boolean>
    /**
     * Takes the same seven arguments, in the same order, that DelayedContentLoad stores and passes
     * on when its timer fires.
     */
    fun loadContent(
        key: String?, useCache: Boolean, sorting: Int,
        filter: String?, searchTerm: String?, userTerm: String, type: CmsDataType?
    )

    fun observeBanners(): Observable<ProductCollectionBusinessModel>
    fun setFilter(event: CategoryEvent)
    /**
     * The element type is a star projection, so callers can read items only as Any?.
     */
    fun getNavigation(): Flowable<*>
    fun refreshCatalogue()
    fun clearSelection()
    fun observeHomeEvents(): Observable<Int>
    fun observeGenderSetting(): Observable<Taxonomy>
    fun loadVideo(
        product1: String, myLink: Boolean, bitmap: Boolean,
        programInfo: Boolean, productCodeList: String, imageLink: Boolean
    )

    fun getSessionId(): String
    fun selectedTabIndex(): Observable<Int>
    fun setCookie(url: String, cookie: String): Completable
    fun selectTab(index: Int)
    fun getSearchResults(): Completable
    fun applyGender(selectedId: Int?, sections: ArrayList<ProductIdWithPriceGroup>)
    fun reportLoggedInEvent(): Completable
    fun getPreferredGender(): Single<Int>
    fun refreshAppSettings()
    fun refreshGenders()
    fun refreshFeatures()
    fun refreshHome(): Single<Boolean>
    fun setPosition(position: Int)
    fun getVideoSetting(): Single<VideoSetting>

    // What the home screen observes and asks for besides the above.
    fun observeAppSettings(): Observable<RemoteConfigModel>
    fun fetchCartQuantity(): Observable<Int>
    fun observeRankingBanner(): Observable<Pair<String?, HomeStylingList>>
    fun fetchHome()
}
