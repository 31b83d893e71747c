/*
 * Applies the product page's CMS items to the view model in order. A Ticker item becomes the
 * page's ticker model and caption when tickers are enabled, and a Belnolix item is recorded and,
 * on product detail pages, turned into a recommendation request. Items of any other type are
 * skipped.
 */
package app.productdetail

import v4.hasText
import app.cms.PdpCmsBusiness
import app.cms.PdpRecommendedItems
import app.cms.PdpTickerData
import app.cms.TickerBusinessModel
import recommendation.RecommendationPage

class PdpCmsHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (PdpCmsBusiness) -> Unit {
    override fun invoke(pdpCmsBusinessModel: PdpCmsBusiness) {

        val items = pdpCmsBusinessModel.items

        items.mapNotNull { item ->
            when (item.type) {
                "Ticker" -> {
                    // The cast is unchecked: Ticker data that is not PdpTickerData throws
                    // ClassCastException.
                    val pdpTickerData = item.data as PdpTickerData
                    val model = TickerBusinessModel(
                        pdpTickerData.url ?: "",
                        pdpTickerData.message ?: "",
                        item.gaCategory,
                        item.gaLabel
                    )

                    // The ticker model is built in every case, but view state changes only when
                    // tickers are enabled.
                    if (viewModel.featureFlags.isTickerEnabled()) {
                        viewModel.isSavedState.set(true)
                        viewModel.sizeSelector = model
                        viewModel.captionState.set(viewModel.sizeSelector.messageOne)
                        // isPinnedState is true only when the stored ticker url hasText.
                        val showCaption = viewModel.sizeSelector.url.hasText()
                        viewModel.isPinnedState.set(showCaption)
                    }
                }
                "Belnolix" -> {
                    item.data.let {
                        val pdpReccomendedItems = it as PdpRecommendedItems
                        // Every Belnolix item is recorded, whatever its page type; only product
                        // detail pages go on to request recommendations.
                        viewModel.availableProducts.add(pdpReccomendedItems)
                        val pageType = pdpReccomendedItems.pageType
                        // A null pageType, or below a null scheme, sends no request.
                        pageType?.run {
                            if (pageType.equals(RecommendationPage.PRODUCT_DETAIL_PAGE.pageType)) {
                                val scheme = pdpReccomendedItems.schemeForRecoPF
                                var screenType =""
                                scheme?.run {
                                    // A null isDiscountFilter stores false in the view model flag,
                                    // while the request still carries the nullable original.
                                    val excludeExisting = pdpReccomendedItems.isDiscountFilter ?: false
                                    // association_purchase feeds frequently bought together and
                                    // sets hasStoreInventory; any other scheme is treated as
                                    // people also viewed and sets isRefreshing.
                                    if (scheme == "association_purchase") {
                                        viewModel.hasStoreInventory = excludeExisting
                                        screenType = "screen_pdp_frequently_bought_together"
                                    } else {
                                        viewModel.isRefreshing.set(excludeExisting)
                                        screenType = "screen_pdp_people_also_viewed"
                                    }
                                    // eventId is "product_r" when productCode equals
                                    // "ProductRecommendation" and "product" otherwise; the limit
                                    // is fixed at 10, and a missing genderCategory is sent as an
                                    // empty string.
                                    val request = ProductDetailRepository.RecommendationRequest(
                                        if (viewModel.productCode.equals("ProductRecommendation")) "product_r" else "product",
                                        scheme,
                                        viewModel.productId,
                                        10,
                                        pdpReccomendedItems.isDiscountFilter,
                                        screenType,
                                        viewModel.genderCategory ?: ""
                                    )
                                    viewModel.productRepository.requestRecommendations(request)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }

    }

}
