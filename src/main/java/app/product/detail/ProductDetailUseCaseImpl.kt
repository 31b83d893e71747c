/*
 * Loads one product's detail through the data manager, using ids held in this object, and exposes
 * that product as an observable stream. setProductIds must run before loadProduct or retryLoad,
 * since both read the lateinit productId and throw before it is set.
 */
package app.product.detail

import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.favorite.sync.HomeRepository
import app.banner.ProductListBusinessModel
import app.config2.NetworkStateMonitor
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import barcodereader.model.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import app.favorite.sync.HomeRepository as ProductDataManager
import filter.SuggestionList
import filter.Taxonomy
import app.storemode.StoreModeBusinessModel
import store.model.StoreListProduct

class ProductDetailUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val productDataManager: ProductDataManager<
        ProductBusinessModel,
        ProductListBusinessModel,
        StoreListProduct,
        Taxonomy,
        SuggestionList,
        *,
        CollectionProductBusinessModel,
        BarcodeReaderBusinessModel,
        *,
        StoreModeBusinessModel,
        NextProductBusinessModel,
        PdpBannerBusinessModel,
        ProductPickup2>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    ProductDetailUseCase {

    private lateinit var productId: String
    private var variantId: String? = null

    /**
     * The ids are read when this is called, so a later setProductIds does not change an observable
     * that was already returned.
     */
    override fun loadProduct(): Observable<StoreListProduct> =
        productDataManager
            .observeStoreListProduct(productId, variantId)

    override fun setProductIds(productId: String, variantId: String?) {
        this.productId = productId
        this.variantId = variantId
    }

    override fun retryLoad() {
        executeUseCase(
            productDataManager
                .fetchProductDetail(productId, variantId ?: "", true),
            Failure.ResolutionType.RETRY
        ) {
            // This is given as the retry action for a failure, and it repeats the same fetch with
            // whatever ids are stored at that moment.
            retryLoad()
        }
    }

}
