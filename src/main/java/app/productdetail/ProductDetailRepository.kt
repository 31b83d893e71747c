package app.productdetail

import app.banner.ProductListBusinessModel
import app.catalogue.model2.ProductSort
import app.catalogue.model2.ViewModelContract
import app.config2.SingletonHolder
import app.filter.SelectedFilters
import app.review2.ReviewAction
import cp.b_2
import cp.j_2
import np.a0_2
import np.i0_2
import np.p_2
import app.product.BasketOrderDetail
import app.product.ProductBusinessModel
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStylingBusinessModel
import app.product.StoreInventoryItem
import review.ReviewFeedbackItem
import storeselection.StoreSelection

interface ProductDetailRepository : ViewModelContract {

    val cartRepository: i0_2

    val userSession: p_2

    fun addToBagWithQuantity( quantity: Int, limit: Int, action: ReviewAction): b_2

    fun addToCart( productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String, sizeInfos: String, colorInfos: String): b_2

    fun addToWishlist( productId: String, colorCode: String, sizeCode: String, selectedAvailability: String, storeInfos: String): b_2

    fun checkStock( productId: String, sizeCode: String?): b_2

    fun fetchProductDetail( id: String): j_2<ProductListBusinessModel>

    fun loadBanners(): a0_2

    fun loadPickupStores(): a0_2

    fun loadReviews(): a0_2

    fun loadSizeInfo(): a0_2

    fun loadStoreInventory(): a0_2

    fun loadStoreStock(): a0_2

    fun observeBadges(): j_2<ProductStylingBusinessModel>

    fun observeBanners(): a0_2

    fun observeChanges(): a0_2

    fun observeFavorite(): j_2<Boolean>

    fun observeLoading(): j_2<Boolean>

    fun observeLoggedIn(): j_2<Boolean>

    fun observeStockStatus(): j_2<ProductRenleRiaBusinessModel>

    fun observeProductInfo(): j_2<ProductStyleBookBusinessModel>

    fun observeProductStatus(): j_2<ProductBusinessModel>

    fun observeRecommendations(): j_2<Pair<MutableList<StoreInventoryItem>, ProductSort>>

    fun observeSelectedProduct(): j_2<ProductListBusinessModel>

    fun observeSizeGuide(): j_2<BasketOrderDetail>

    fun observeStoreInfo(): j_2<ReviewFeedbackItem>

    fun observeTitle(): j_2<String>

    fun observeVariants(): j_2<SingletonHolder>

    fun observeDefaultProduct(): j_2<ProductListBusinessModel>

    fun refreshPrice(): a0_2

    fun observeSelectedVariant(): j_2<SingletonHolder>

    fun refreshProduct(): a0_2

    fun refreshStock(): a0_2

    fun reloadPage(): a0_2

    fun requestRecommendations(request: RecommendationRequest)

    fun saveLocation(latitude: String, longitude: String)

    fun setColorSizes( color: String?, sizeCodes: MutableList<String>)

    fun setSelectedColor( colorInfo: String?)

    /**
     * Takes a nullable selection, so callers may pass null as well as a store.
     */
    fun setSelectedVariant(storeSelection: StoreSelection?)

    fun setLoading( loading: Boolean)

    fun setStoreStock( filters: SelectedFilters)

    fun setStoreLocation( filters: SelectedFilters)

    fun loadStoreAvailability( productId: String, sizeCodes: MutableList<String>, eventId: String, stockSort: ProductSort)

    fun onRefresh()

    fun updateProductDetails( productId: String, productPriceJPY: String, productPrice: String, productPrice2: Float, sizeInfo: String, colorInfo: Int, eventId: String, deviceName: String, currency: String, selectedColorTag: String, storeTitle: String, codenameList: String, filterSelectedModifier: String, productTitle: String, productCategory: String)

    fun showSizeGuide( url: String)

    fun clearSelection()

    fun reset()

    fun getProductId(): String

    /**
     * Equality, hash and text all cover the seven constructor fields plus screen, so two requests
     * built from the same arguments compare equal.
     */
    class RecommendationRequest(val eventId: String, val scheme: String, val itemIds: String?, val limit: Int?, val isDiscountFilter: Boolean?, val screenType: String, val gender: String) {

        /**
         * The same for every instance, so it never makes two requests differ, yet it still takes
         * part in equals, hashCode and toString.
         */
        val screen: String = "product"

        /**
         * Fields are compared in the same order hashCode mixes them. A new field must be added to
         * both, or equal requests could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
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
            // Nullable fields use Kotlin ==, so two nulls match and null never matches a value.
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
            // Uses the usual 31-multiplier hash. A null nullable field adds 0 before the next
            // multiply; for example, itemIds = null leaves the running value unchanged at that
            // step.
            return (((((((0 * 31 + screen.hashCode()) * 31 + eventId.hashCode()) * 31 + scheme.hashCode()) * 31 + (if (itemIds != null) itemIds.hashCode() else 0)) * 31 + (if (limit != null) limit.hashCode() else 0)) * 31 + (if (isDiscountFilter != null) isDiscountFilter.hashCode() else 0)) * 31 + screenType.hashCode()) * 31 + gender.hashCode()
        }

        override fun toString(): String {
            return "RecommendationRequest(screen=${screen}, eventId=${eventId}, scheme=${scheme}, itemIds=${itemIds}, limit=${limit}, isDiscountFilter=${isDiscountFilter}, screenType=${screenType}, gender=${gender})"
        }
    }
}
