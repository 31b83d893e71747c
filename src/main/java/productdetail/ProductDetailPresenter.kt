/*
 * Backs the product detail screen: it holds a product id and an optional recommendation id,
 * streams the product detail from the repository and triggers a price load. setProductIds must run
 * before observeProduct or loadProduct, because productId is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package productdetail

import app.banner.ProductListBusinessModel
import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.favorite.sync.HomeRepository
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import app.storemode.StoreModeBusinessModel
import barcodereader.model.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import filter.FilterRequest as FilterData
import app.catalogue.model2.Failure
import filter.SuggestionList
import filter.Taxonomy
import productdetail.ProductDetailBusinessModel as ProductDetail
import store.model.StoreListProduct

class ProductDetailPresenter(subscribeOnScheduler: Scheduler,
                             observeOnScheduler: Scheduler,
                             networkStateObserver: NetworkStateMonitor,
                             productDataManager: HomeRepository<ProductBusinessModel, ProductDetail, StoreListProduct, Taxonomy, SuggestionList, FilterData, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductDetailView {

    @JvmField val productDataManager = productDataManager
    lateinit var productId: String
    private var recommendationId: String? = null

    override fun observeProduct(): Observable<ProductDetail> {
        // The ids are read when this is called, so calling setProductIds afterwards does not
        // change an observable already returned.
        return productDataManager.observeProductDetail(productId, recommendationId)
    }

    override fun setProductIds(productId: String, recommendationId: String?) {
        this.productId = productId
        this.recommendationId = recommendationId
    }

    override fun loadProduct() {
        // The ids are read when the load starts, not when it completes.
        val productSingle = productDataManager.loadProductPrices(productId, recommendationId, true)
        // The retry action calls loadProduct itself, so a retry rebuilds the request from whatever
        // ids are held at that time.
        executeUseCase(
                productSingle,
                Failure.ResolutionType.RETRY,
                { loadProduct() }
        )
    }

}
