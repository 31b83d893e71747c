package app.callbacks2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The CMS content of the home feed, the category menus, the membership banners and ticker, and
 * the home gender tabs with their tutorial flag.
 */
interface CmsDataManager<LIST_BUSINESS_MODEL : Any, TICKER_BUSINESS_MODEL : Any, CATEGORY_BUSINESS_MODEL : Any, BANNER_BUSINESS_MODEL : Any, PDP_CMS_BUSINESS_MODEL : Any> {
    fun observeGendersAndTutorial(): Observable<Pair<List<String>, Boolean>>
    fun dismissHomeTutorial(): Completable
    fun observeGenders(): Observable<List<String>>
    fun saveGenders(genders: List<String>)
    fun refreshMembershipBanner(): Completable
    fun observeBanners(): Observable<BANNER_BUSINESS_MODEL>
    fun refreshMembershipInfo(): Completable
    fun saveTicker(ticker: String)
    fun refreshLists(refresh: Boolean): Completable
    fun refreshNotificationMessage(refresh: Boolean): Completable
    fun observeList(): Observable<LIST_BUSINESS_MODEL>
    fun refreshCategoryMenu(gender: String): Completable
    fun observeCategories(gender: String): Observable<Pair<String, CATEGORY_BUSINESS_MODEL>>
    fun observeTicker(): Observable<TICKER_BUSINESS_MODEL>
    fun observeTickerText(): Observable<String>
    fun unsupportedPdpCms(): Observable<PDP_CMS_BUSINESS_MODEL>
    fun unsupportedUpdate(): Completable
    fun loadCachedLists(): Observable<Pair<List<String>, LIST_BUSINESS_MODEL>>

    /** The genders of the home tabs, as the recommendation list reads them. */
    fun loadCmsContent(): Observable<List<String>> = observeGenders()
}
