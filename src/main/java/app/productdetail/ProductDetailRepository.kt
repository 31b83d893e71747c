/*
 * Declares the contract the product detail screen works through. It has reactive streams that the
 * screen observes for product, variants, stock, basket, reviews, recommendations, prices and
 * tooltips. It also has commands that change the selection or start requests; some return
 * Completable to report only success or failure, and others return Unit. It holds two value types,
 * ReviewSummary and RecommendationRequest; the second has hand-written equality, so requests with
 * the same fields compare equal.
 */
package app.productdetail

import app.banner.ProductListBusinessModel
import app.cms.PdpCmsBusiness
import app.catalogue.model2.ProductSort
import app.catalogue.model2.ViewModelContract
import app.config2.SingletonHolder
import app.pricing.PriceInfoParams
import app.filter.SelectedFilters
import app.review2.ReviewAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.product.BasketOrderDetail
import app.product.PdpBannerBusinessModel
import app.product.ProductFeatureFlags
import app.product.ProductBusinessModel
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStylingBusinessModel
import app.product.StoreInventoryItem
import review.ReviewFeedbackItem
import storeselection.StoreSelection
import storeinventory.StoreInventoryResult

interface ProductDetailRepository : ViewModelContract {

    /**
     * Typed Observable<*>, so subscribers receive items only as Any?.
     */
    val cartRepository: Observable<*>

    /**
     * A Single: it delivers exactly one PdpBannerBusinessModel or an error.
     */
    val userSession: Single<PdpBannerBusinessModel>

    /**
     * Callers of a Completable learn only success or failure, never a value; this holds for every
     * Completable command below.
     */
    fun addToBagWithQuantity( quantity: Int, limit: Int, action: ReviewAction): Completable

    /**
     * addToCart and addToBasket take the identical parameter list; only sizeInfos and colorInfos
     * may be null.
     */
    fun addToCart( productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String, sizeInfos: String?, colorInfos: String?): Completable

    /** Puts the page's chosen SKU into the basket (its product, colour, size, l2 id, SKU code, size and colour names). */
    fun addToBasket( productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String, sizeInfos: String?, colorInfos: String?): Completable

    /**
     * This overload is keyed by productId and store info, with selectedAvailability and storeInfos
     * nullable.
     */
    fun addToWishlist( productId: String, colorCode: String, sizeCode: String, selectedAvailability: String?, storeInfos: String?): Completable

    /**
     * Its l2Id, colorCode, sizeCode, pldCode and priceGroup are exactly the values
     * removeFromWishlist takes.
     */
    fun addToWishlist( productId: String?, productName: String, l2Id: String, colorCode: String, sizeCode: String?, pldCode: String?, priceGroup: String?): Completable

    fun removeFromWishlist(l2Id: String, colorCode: String, sizeCode: String?, pldCode: String?, priceGroup: String?): Completable

    /**
     * sizeCode is nullable, so the signature allows a check with no size chosen.
     */
    fun checkStock( productId: String, sizeCode: String?): Completable

    /**
     * Takes a non-null id and emits product lists rather than a single product.
     */
    fun fetchProductDetail( id: String): Observable<ProductListBusinessModel>

    fun loadBanners(): Observable<*>

    fun loadPickupStores(): Observable<*>

    fun loadReviews(): Observable<SingletonHolder>

    fun loadSizeInfo(): Observable<*>

    fun loadStoreInventory(): Observable<*>

    fun loadStoreStock(): Observable<Boolean>

    fun styling(): Observable<ProductStylingBusinessModel>

    /** The product page's CMS info banners (tickers and recommendation blocks). */
    fun observeBanners(): Observable<PdpCmsBusiness>

    fun observeChanges(): Observable<*>

    fun observeFavorite(): Observable<Boolean>

    fun observeLoading(): Observable<Boolean>

    fun observeLoggedIn(): Observable<Boolean>

    fun renleRia(): Observable<ProductRenleRiaBusinessModel>

    fun stylingBook(): Observable<ProductStyleBookBusinessModel>

    fun observeProduct(): Observable<ProductBusinessModel>

    fun storeInventory(): Observable<StoreInventoryResult>

    fun nextModelProducts(): Observable<ProductListBusinessModel>

    fun basket(): Observable<BasketOrderDetail>

    fun reviewFeedback(): Observable<ReviewFeedbackItem>

    fun observeTitle(): Observable<String>

    fun observeVariants(): Observable<SingletonHolder>

    fun collectionProducts(): Observable<ProductListBusinessModel>

    fun refreshPrice(): Observable<*>

    fun observeSelectedVariant(): Observable<SingletonHolder>

    fun refreshProduct(): Observable<*>

    fun refreshStock(): Observable<*>

    fun reloadPage(): Observable<*>

    /**
     * Returns Unit, so the call itself gives no outcome; PdpCmsHandler builds these requests from
     * CMS recommendation items.
     */
    fun requestRecommendations(request: RecommendationRequest)

    /**
     * Latitude is required, but longitude may be null.
     */
    fun saveLocation(latitude: String, longitude: String?)

    /**
     * color may be null, and sizeCodes is typed as a MutableList rather than a List.
     */
    fun setColorSizes( color: String?, sizeCodes: MutableList<String>)

    /** The loaded product's l1 category and its top categories, for the requests that follow. */
    fun updateCategories(l1CategoryId: String?, topCategories: List<String>?)

    fun setSelectedColor( colorInfo: String?)

    /**
     * Takes a nullable StoreSelection; SelectedItemHandler passes the view model's selectedStore
     * here once the chosen store's title hasText.
     */
    fun setSelectedVariant(storeSelection: StoreSelection?)

    fun setLoading( loading: Boolean)

    /**
     * setStoreStock and setStoreLocation both take SelectedFilters; SizeGuideHandler calls
     * setStoreLocation with the selected options of each new filter state.
     */
    fun setStoreStock( filters: SelectedFilters)

    fun setStoreLocation( filters: SelectedFilters)

    /**
     * productId and eventId may be null, while sizeCodes and stockSort are required.
     */
    fun loadStoreAvailability( productId: String?, sizeCodes: MutableList<String>, eventId: String?, stockSort: ProductSort)

    fun onRefresh()

    /**
     * Takes 15 non-null values: productPrice2 is a Float, colorInfo is an Int and every other
     * value is a String, so the argument order must match exactly.
     */
    fun updateProductDetails( productId: String, productPriceJPY: String, productPrice: String, productPrice2: Float, sizeInfo: String, colorInfo: Int, eventId: String, deviceName: String, currency: String, selectedColorTag: String, storeTitle: String, codenameList: String, filterSelectedModifier: String, productTitle: String, productCategory: String)

    fun showSizeGuide( url: String)

    fun clearSelection()

    fun reset()

    /** Fetches the user's basket list, as the store search does before an in-store purchase. */
    fun fetchBasketList()

    /** The store list's name for the basket that fetchBasketList delivers. */
    fun cartChanges(): Observable<BasketOrderDetail> = basket()

    /** Registers a back-in-stock notice for the sku. */
    fun subscribeBackInStock(l2Id: String?)

    /** Emits once for each back-in-stock notice registered. */
    fun backInStockRegistrations(): Observable<SingletonHolder>

    fun getProductId(): String

    /** Emits after an add to cart has gone through. */
    fun addToCartCompleted(): Observable<SingletonHolder>

    fun dialogRequests(): Observable<SingletonHolder>

    fun progressRequests(): Observable<SingletonHolder>

    /** The price text and whether the promotion shows. */
    fun priceInfo(): Observable<Pair<String, Boolean>>

    fun storeInventoryRefresh(): Observable<SingletonHolder>

    fun storeInventoryErrors(): Observable<StoreInventoryResult.ErrorType>

    fun storeInventoryCleared(): Observable<SingletonHolder>

    fun storeBannerRefresh(): Observable<SingletonHolder>

    fun couponRefresh(): Observable<SingletonHolder>

    /** The product lists of a recommendation scheme, e.g. "screen_pdp_people_also_viewed". */
    fun recommendations(scheme: String): Observable<ProductListBusinessModel>

    fun neverShowAgain(): Observable<Boolean>

    fun tooltipState(): Observable<Boolean>

    /** Records that the size assist tooltip was seen, so tooltipState() keeps it hidden. */
    fun markSeen()

    /** Asks for the price info of the shown product; the answer arrives on priceInfo(). */
    fun requestPriceInfo(params: PriceInfoParams)

    fun showTooltip(): Observable<Boolean>

    fun productFeatureFlags(): Observable<ProductFeatureFlags>

    /** The product's review count, the review action waiting for login and whether it has reviews. */
    fun reviewSummary(): Observable<ReviewSummary>

    /**
     * A data class, so equals, hashCode, copy and componentN cover all three fields.
     */
    data class ReviewSummary(val reviewCount: Int, val reviewAction: ReviewAction, val hasReviews: Boolean)

    /**
     * A plain class with hand-written equals, hashCode and toString. It is final, so no subclass
     * can alter them, and it has no copy.
     */
    class RecommendationRequest(val eventId: String, val scheme: String, val itemIds: String?, val limit: Int?, val isDiscountFilter: Boolean?, val screenType: String, val gender: String) {

        // screen is "product" for every instance, so it never separates two requests, yet it still
        // enters equals, hashCode and toString.
        val screen: String = "product"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Because the class is final, this check admits only RecommendationRequest itself.
            if (other !is app.productdetail.ProductDetailRepository.RecommendationRequest) {
                return false
            }
            if (screen != other.screen) {
                return false
            }
            if (eventId != other.eventId) {
                return false
            }
            if (scheme != other.scheme) {
                return false
            }
            // Nullable fields compare with Kotlin's null-safe !=, so null equals only null; an
            // isDiscountFilter of null and one of false differ.
            if (itemIds != other.itemIds) {
                return false
            }
            if (limit != other.limit) {
                return false
            }
            if (isDiscountFilter != other.isDiscountFilter) {
                return false
            }
            if (screenType != other.screenType) {
                return false
            }
            return if (gender != other.gender) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals in the same order, with nulls adding 0, so equal
            // requests hash equal; Int overflow wraps silently.
            return (((((((0 * 31 + screen.hashCode()) * 31 + eventId.hashCode()) * 31 + scheme.hashCode()) * 31 + (if (itemIds != null) itemIds.hashCode() else 0)) * 31 + (if (limit != null) limit.hashCode() else 0)) * 31 + (if (isDiscountFilter != null) isDiscountFilter.hashCode() else 0)) * 31 + screenType.hashCode()) * 31 + gender.hashCode()
        }

        override fun toString(): String {
            return "RecommendationRequest(screen=${screen}, eventId=${eventId}, scheme=${scheme}, itemIds=${itemIds}, limit=${limit}, isDiscountFilter=${isDiscountFilter}, screenType=${screenType}, gender=${gender})"
        }
    }
}
