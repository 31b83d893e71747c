package app.product.detail

import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import store.model.StoreListProduct
import store.model.StoreProductSku
import up.i
import viewmodel.UseCaseViewModel

class ProductDetailViewModel(
    private val useCase: ProductDetailUseCase,
    private val firebaseAnalyticsManager: AnalyticsTracker3,
    private val observeOnScheduler: cp.o_2,
    private val subscribeOnScheduler: cp.o_2
) : UseCaseViewModel(useCase) {

    /**
     * Set only when observeProduct receives a product; ProductSelectionObserver reads it, so it
     * must arrive first.
     */
    lateinit var storeProduct : StoreListProduct

    val eventSubject = zp.b_2<SingletonHolder>()

    val priceText = c1.o_2("")

    val originalPriceText = c1.o_2("")

    val colourText = c1.o_2("")

    val sizeText = c1.o_2("")

    val descriptionText = c1.o_2("")

    val colourUnselected = c1.o_2<Boolean>(true)

    val sizeUnselected = c1.o_2<Boolean>(true)

    val selectedVariant = c1.o_2<StoreProductSku?>()

    fun observeProduct(skuCode : String) {
        val j = useCase
            .loadProduct()
            .z(subscribeOnScheduler)
            .t(observeOnScheduler)
            .i(
                { hs.a_2.a.d(it, "error: ${it.message}") }
            ) { product ->
                storeProduct = product
                // An existing selection takes precedence over the argument, so a reload keeps the
                // current variant.
                val selectedSkuCode = selectedVariant.u?.skuCode ?: skuCode
                // If skus is null or no sku matches, selectedVariant is left unchanged.
                product.skus?.firstOrNull { it.skuCode == selectedSkuCode }?.let {
                    selectedVariant.m(it)
                }
            }
        // Each call adds another subscription to disposables.
        disposables.a(j)
    }
}
