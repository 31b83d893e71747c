package app.product.detail

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import store.model.StoreListProduct
import store.model.StoreProductSku
import io.reactivex.rxjava3.kotlin.subscribeBy
import viewmodel.UseCaseViewModel
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class ProductDetailViewModel(
    val useCase: ProductDetailUseCase,
    @JvmField
    val firebaseAnalyticsManager: AnalyticsTracker3,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    /**
     * Set only when observeProduct receives a product; ProductSelectionObserver reads it, so it
     * must arrive first.
     */
    lateinit var storeProduct : StoreListProduct

    val eventSubject = PublishSubject.create<SingletonHolder>()

    val priceText = ObservableField("")

    val originalPriceText = ObservableField("")

    val colourText = ObservableField("")

    val sizeText = ObservableField("")

    val descriptionText = ObservableField("")

    val colourUnselected = ObservableField<Boolean>(true)

    val sizeUnselected = ObservableField<Boolean>(true)

    val selectedVariant = ObservableField<StoreProductSku?>()

    fun observeProduct(skuCode : String) {
        val j = useCase
            .loadProduct()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                { Timber.e(it, "error: ${it.message}") }
            ) { product ->
                storeProduct = product
                // An existing selection takes precedence over the argument, so a reload keeps the
                // current variant.
                val selectedSkuCode = selectedVariant.get()?.skuCode ?: skuCode
                // If skus is null or no sku matches, selectedVariant is left unchanged.
                product.skus?.firstOrNull { it.skuCode == selectedSkuCode }?.let {
                    selectedVariant.set(it)
                }
            }
        // Each call adds another subscription to disposables.
        disposables.add(j)
    }

    // The store list screen reads the selection, its image and the colour/size button under these names.
    val product get() = selectedVariant
    val imageUrl get() = priceText
    val changeColorSizeClicks get() = eventSubject

    fun selectSku(skuCode: String) {
        selectedVariant.set(null)
        observeProduct(skuCode)
    }

    // The store selection screen's names: the use case, the product name shown in the product
    // cell's description text until the product loads, and the product load for the chosen SKU.
    val productUseCase get() = useCase
    val productName get() = descriptionText
    fun fetchRecommendedAndPreviouslyViewedProducts(skuCode: String) = observeProduct(skuCode)
}
