/*
 * Applies a freshly loaded product model to the detail view model by storing it and, when a
 * representative color code is present, rebuilding or refreshing the color and size lists. In that
 * same case it records coming-soon flags per color, size and pld in the view model's pending
 * cache. It then pushes images, prices, flags, ratings, categories, reviews and similar products
 * into the view model's observable states and subjects. The lists and the cache live on the view
 * model and persist between calls, so each update merges into what earlier updates left.
 * Selections made early (article number, basket id, selected color) are read by the image, variant
 * and price steps that follow, so the order of steps matters.
 */
package app.productdetail

import app.config2.SingletonHolder
import app.pricing.PriceInfoParams
import app.product.ComingSoonColor
import app.product.ComingSoonPld
import app.product.ComingSoonSize
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductSizeItem
import app.product.SimilarProductTableCellItem
import com.quamenix.data.product.entity.Breadcrumbs
import com.quamenix.data.product.entity.BreadcrumbsData
import v4.CatalogueUtils
import java.text.DecimalFormat

/**
 * Implementing Function1 lets an instance be passed wherever a product consumer function is
 * expected; it keeps no state of its own and writes everything into the supplied view model.
 */
class ProductStateUpdate(val viewModel: ProductDetailViewModel2) : Function1<ProductBusinessModel, Unit> {
    override fun invoke(model: ProductBusinessModel) {
        viewModel.product = model
        viewModel.ratingVisibleState.set(true)
        val product = viewModel.product
        // True only when the alterations list is both non-null and non-empty.
        viewModel.isInStockState.set(!product?.alterations.isNullOrEmpty())
        viewModel.colorVisibleState.set(!viewModel.isFlowerProduct)
        val representativeColorCode = model.representativeColorCode
        // True when there is no representative color code; in that case the whole color, size,
        // variant and coming-soon block is skipped and only the general product states below are
        // updated.
        val size = representativeColorCode.isNullOrEmpty()
        // list2 (the view model's colorItems) is filled with size items further down, and list
        // (sizeItems) with color items; both are mutated in place rather than replaced.
        val list2 = viewModel.colorItems
        val list = viewModel.sizeItems
        val mainImages = model.mainImages
        val state = viewModel.selectedColorState
        if (!size) {
            val colors = model.colors
            // A color that is not in the current list means the list has to be rebuilt from scratch
            var hasNewColor = false
            // A known list is scanned for any incoming color it does not contain. Example: the
            // list holds A and B and the model brings A and C, so C sets hasNewColor and the list
            // is rebuilt below.
            if (!list.isEmpty()) {
                if (!colors.isNullOrEmpty()) {
                    for (colorSku in colors) {
                        val displayCodes = list.map { it.displayCode }
                        if (!displayCodes.toSet().contains(colorSku.displayCode)) {
                            hasNewColor = true
                            break
                        }
                    }
                }
            }
            // In-place refresh: the list already has entries and every incoming color is known, so
            // availability is recomputed while the current color selection is left untouched.
            if (!list.isEmpty() && !hasNewColor) {
                list.clear()
                val refreshedItems = colors?.mapNotNull { colorSku ->
                    val displayCode = colorSku.displayCode
                    if (displayCode != null) {
                        // The color counts as available when at least one of its sizes can be ordered
                        val availableSize = model.sizes?.firstOrNull { productSize ->
                            val sku = model.findSkuByColorAndSize(displayCode, productSize.displayCode)
                            productSize.displayCode != null && (sku?.isAvailableForOrder() ?: false)
                        }
                        ProductColorItem(
                            colorSku.name,
                            colorSku.code,
                            displayCode,
                            colorSku.filterCode ?: "",
                            mainImages[displayCode],
                            model.colorChips[displayCode],
                            availableSize != null,
                            colorSku.favorite
                        )
                    } else {
                        null
                    }
                }
                // A null colors list leaves the list cleared and empty.
                list.addAll((refreshedItems ?: emptyList()).sortedWith(RefreshedColorComparator()))
            } else {
                // True only when the initial color display code is empty; this later decides
                // whether the representative color is reselected.
                viewModel.isSimilarVisible = viewModel.initialColorDisplayCode.length == 0
                // Colors without a display code are dropped, and every rebuilt item is marked
                // available without checking SKUs.
                val initialItems = colors?.filter { it.displayCode != null }?.map { colorSku ->
                    val displayCode = colorSku.displayCode!!
                    ProductColorItem(
                        colorSku.name,
                        colorSku.code,
                        displayCode,
                        colorSku.filterCode ?: "",
                        mainImages[displayCode],
                        model.colorChips[displayCode],
                        true,
                        colorSku.favorite
                    )
                }
                val sortedItems = (initialItems ?: emptyList()).sortedWith(ColorItemComparator())
                list.clear()
                list.addAll(sortedItems)
                if (!list.isEmpty()) {
                    // The color matching the current article number is preferred, otherwise the
                    // first after sorting; the article number then follows the choice, which the
                    // main-image lookup below relies on.
                    val selectedColor = list.firstOrNull { it.displayCode == viewModel.articleNumber } ?: list.first()
                    state.set(selectedColor)
                    viewModel.articleNumber = selectedColor.displayCode
                }
            }
            // Sizes are rebuilt when the list is empty or the model has variants; otherwise the
            // existing size list and its selection stay as they are.
            if (list2.isEmpty() || viewModel.hasVariants(model)) {
                val sizeItems = model.sizes?.filter { it.displayCode != null }?.map { productSize ->
                    ProductSizeItem(
                        model.brandName,
                        productSize.name,
                        productSize.code ?: "",
                        productSize.displayCode ?: "",
                        productSize.hidden ?: true,
                        true,
                        false
                    )
                }
                val sortedSizes = (sizeItems ?: emptyList()).sortedWith(SizeItemComparator())
                list2.clear()
                list2.addAll(sortedSizes.filter { !it.hidden })
                if (!list2.isEmpty()) {
                    // Without a previous selection, the third size (or the last one if there are fewer) is chosen
                    val selectedSize = list2.firstOrNull { it.displayCode == viewModel.currentBasketId }
                        ?: list2[(list2.size - 1).coerceAtMost(2)]
                    viewModel.selectedSizeState.set(selectedSize)
                    viewModel.currentBasketId = selectedSize.displayCode
                    // Runs after currentBasketId is updated, so it sees the new selection.
                    viewModel.updateSelectedSize()
                }
            }
            if (viewModel.variantItems.isEmpty() || viewModel.hasVariants(model)) {
                viewModel.setupVariantItems(model)
            }
            // Keyed by color code and kept across updates; entries from earlier products are
            // merged with, not replaced by, the SKUs processed here.
            val pendingCache = viewModel.pendingCache
            val productSkus = viewModel.product?.skus
            if (productSkus != null) {
                for (productSku in productSkus) {
                    // A SKU counts as coming soon when any of its flags carries the COMING_SOON
                    // badge code.
                    val comingSoon = productSku.flags.any { it.code == ProductBadgeType.COMING_SOON.value }
                    val color = productSku.color
                    val comingSoonColor = pendingCache[color?.code]
                    val pld = productSku.pld
                    val comingSoonPld = ComingSoonPld(pld?.code, comingSoon)
                    val productSize = productSku.size
                    if (comingSoonColor != null) {
                        val sizes = comingSoonColor.sizes
                        if (sizes?.get(productSize?.code) != null) {
                            val comingSoonSize = sizes[productSize?.code]
                            // An existing size entry takes the flag of whichever SKU for that size
                            // is processed last.
                            comingSoonSize?.sizeComingSoonFlag = comingSoon
                            comingSoonSize?.plds?.put(pld?.code, comingSoonPld)
                            if (comingSoonSize != null) {
                                sizes.put(productSize?.code, comingSoonSize)
                            }
                            if (comingSoonSize != null) {
                                sizes.put(productSize?.code, comingSoonSize)
                            }
                        } else {
                            // A size not yet recorded under this color gets a new entry holding
                            // just this SKU's pld.
                            val plds = linkedMapOf(pld?.code to comingSoonPld)
                            val comingSoonSize = ComingSoonSize(productSize?.code, comingSoon, plds)
                            plds.put(pld?.code, comingSoonPld)
                            sizes?.put(productSize?.code, comingSoonSize)
                        }
                        if (color != null) {
                            pendingCache.put(color.code, comingSoonColor)
                        }
                    } else {
                        // The first SKU seen for a color creates its entry. The color-level flag
                        // comes from that SKU alone, because the existing-color branch never
                        // changes it.
                        val comingSoonSize = ComingSoonSize(productSize?.code, comingSoon, linkedMapOf(pld?.code to comingSoonPld))
                        val newComingSoonColor = ComingSoonColor(color?.code, comingSoon, linkedMapOf(productSize?.code to comingSoonSize))
                        if (color != null) {
                            pendingCache.put(color.code, newComingSoonColor)
                        }
                    }
                }
            }
            // Where everything below a level is coming soon, the flags of that level are cleared
            var allColorsComingSoon = true
            // Each level's flags are cleared when every entry beneath it is coming soon. Example:
            // color R with one size M whose plds p1 and p2 are both true clears p1 and p2; if M's
            // own flag is true as well, M is cleared; and if R is the only color and its flag is
            // true, R is cleared too. Only an explicit false flag, or a child that is not entirely
            // coming soon, keeps a level's flags in place.
            for ((colorCode, comingSoonColor) in pendingCache) {
                val sizes = comingSoonColor.sizes
                var allSizesComingSoon: Boolean
                if (sizes != null) {
                    allSizesComingSoon = true
                    for ((sizeCode, comingSoonSize) in sizes) {
                        val plds = comingSoonSize.plds
                        var allPldsComingSoon = true
                        if (plds != null) {
                            for ((_, comingSoonPld) in plds) {
                                if (!comingSoonPld.pldComingSoonFlag) {
                                    allPldsComingSoon = false
                                }
                            }
                        }
                        if (allPldsComingSoon) {
                            val sizePlds = comingSoonSize.plds
                            if (sizePlds != null) {
                                for ((pldCode, _) in sizePlds) {
                                    pendingCache[colorCode]?.sizes?.get(sizeCode)?.plds?.get(pldCode)?.pldComingSoonFlag = false
                                }
                            }
                        } else {
                            allSizesComingSoon = false
                        }
                        if (comingSoonSize.sizeComingSoonFlag == false) {
                            allSizesComingSoon = false
                        }
                    }
                } else {
                    allSizesComingSoon = true
                }
                if (allSizesComingSoon) {
                    val colorSizes = comingSoonColor.sizes
                    if (colorSizes != null) {
                        for ((sizeCode, _) in colorSizes) {
                            pendingCache[colorCode]?.sizes?.get(sizeCode)?.sizeComingSoonFlag = false
                        }
                    }
                } else {
                    allColorsComingSoon = false
                }
                if (comingSoonColor.colorComingSoonFlag == false) {
                    allColorsComingSoon = false
                }
            }
            if (allColorsComingSoon) {
                for ((colorCode, _) in pendingCache) {
                    pendingCache[colorCode]?.colorComingSoonFlag = false
                }
            }
            // When similar items are visible, the representative color is selected if the color
            // list contains it; otherwise the current selection is kept and set again. The article
            // number follows either way.
            if (CatalogueUtils.hasValue(representativeColorCode) && viewModel.isSimilarVisible) {
                var selectedColor = list.firstOrNull { it.displayCode == representativeColorCode }
                if (selectedColor == null) {
                    selectedColor = state.get()
                }
                state.set(selectedColor)
                viewModel.articleNumber = selectedColor?.displayCode
            }
        }
        // Rebuilt on every update from the main image for the current article number, or the first
        // main image if none matches, followed by all sub images; no main images leaves the list
        // empty.
        val imageItems = viewModel.recommendedItems
        imageItems.clear()
        if (!mainImages.isEmpty()) {
            imageItems.add(mainImages[viewModel.articleNumber] ?: mainImages.values.first())
            imageItems.addAll(model.subImages)
        }
        viewModel.updateImageItems()
        val featureFlags = viewModel.featureFlags
        // Both cart states also require the feature flags to be enabled.
        viewModel.cartButtonState.set(model.canAddToCart.value && featureFlags.isEnabled())
        viewModel.cartVisibleState.set(model.hasAnySecondaryFlag.value && featureFlags.isEnabled())
        val selectedImages = viewModel.selectedImages
        // All three states are taken from the first selected image only.
        if (!selectedImages.isEmpty()) {
            viewModel.addressState.set(selectedImages.first()?.modelSize)
            viewModel.originalPriceText.set(selectedImages.first()?.productSize)
            viewModel.insuranceState.set(selectedImages.first()?.videoAvailable ?: false)
        }
        // A variant is selected unless the feature flags are available and the product is a
        // favourite. The color matching the selected state, or else the article number, is chosen,
        // falling back to the first list entry; an empty list selects nothing.
        if (!featureFlags.isAvailable() || !viewModel.isFavourite) {
            val selectedColor = list.firstOrNull { it.displayCode == (state.get()?.displayCode ?: viewModel.articleNumber) }
                ?: list.firstOrNull()
            if (selectedColor != null) {
                viewModel.selectVariant(selectedColor, true)
            }
        }
        val skus = model.skus
        val currency = if (skus != null) {
            // The currency comes from the first SKU of the representative color, falling back to
            // the model's representative currency, which is also used when there are no SKUs.
            skus.firstOrNull { it.color?.displayCode == representativeColorCode }?.currency ?: model.representativeCurrency
        } else {
            model.representativeCurrency
        }
        viewModel.brandState.set(currency)
        val selectedSku = model.findSelectedSku()
        // The price is the selected SKU's base price as a Float, otherwise the representative
        // price, otherwise 0; a zero result blocks the price info request further down.
        val price = if (selectedSku != null) selectedSku.priceBase.toFloat() else model.representativePrice ?: 0.0f
        val clickEvents = viewModel.clickEvents
        clickEvents.set(price)
        viewModel.linkState.set(model.findSelectedSku()?.dualPriceCurrency ?: model.representativeDualPriceCurrency)
        viewModel.alpha.set(model.findSelectedSku()?.dualPrice ?: model.representativeDualPrice ?: 0.0f)
        val sectionIndexState = viewModel.sectionIndexState
        sectionIndexState.clear()
        // The selected SKU's flags take precedence over the model's own flags; with neither, the
        // state stays empty after the clear.
        val flags = model.findSelectedSku()?.flags ?: model.flags
        if (flags != null) {
            sectionIndexState.addAll(flags)
        }
        val couponSkus = skus ?: emptyList()
        // True when any SKU has a maximum order quantity of 0 and back-in-stock is available.
        viewModel.couponState.set(couponSkus.any { it.maxOrderQuantity == 0 && it.backInStockAvailable })
        val name = model.name
        viewModel.nameState.set(name)
        viewModel.weightState.set(model.shortDescription)
        val productId = model.productId
        viewModel.sizeGuideState.set(productId)
        val rating = model.rating
        viewModel.tagsState.set(rating?.average ?: 0.0f)
        val average = rating?.average
        // Formats to at most one decimal place, so 3.0 shows as "3" and 4.67 as "4.7"; a missing
        // rating shows as an empty string.
        viewModel.originState.set(if (average == null) "" else DecimalFormat("#.#").format(average))
        viewModel.extrasState.set(rating?.totalCount ?: 0)
        viewModel.warrantyState.set(rating?.totalCountLabel)
        viewModel.shippingState.set(model.careInstruction)
        val l1CategoryId = model.l1CategoryId
        viewModel.returnState.set(l1CategoryId)
        viewModel.productRepository.updateCategories(l1CategoryId, model.topCategories)
        val reviewItems = model.reviewItems
        // Null review items leave both the stream and taxState as they were; an empty list is
        // still emitted and sets taxState true.
        if (reviewItems != null) {
            viewModel.recommendedProducts.onNext(reviewItems)
            viewModel.taxState.set(reviewItems.isEmpty())
        }
        viewModel.shippingCostState.set(model.writeReviewAvailable)
        // When the size list was rebuilt in this call, hidden sizes are already filtered out, so
        // this equals the list being non-empty; a list kept from an earlier call is checked as it
        // is.
        viewModel.promoVisibleState.set(list2.any { !it.hidden })
        if (!model.alterations.isEmpty()) {
            viewModel.alterationsSubject.onNext(SingletonHolder)
            // Only the value property is read and the result discarded, so any effect comes from
            // that getter.
            viewModel.clearCartSignal.signal.value
        }
        if (model.isFetchedInventories) {
            viewModel.eventSubject.signal.value
        }
        // Each !! below depends on these checks; the price is sent as Float.toString, so 19.9f
        // becomes "19.9".
        if (CatalogueUtils.hasValue(viewModel.priceInfoCode) && CatalogueUtils.hasValue(name) && clickEvents.get() != 0.0f &&
            CatalogueUtils.hasValue(productId) && CatalogueUtils.hasValue(l1CategoryId)
        ) {
            val params = PriceInfoParams(viewModel.priceInfoCode!!, name!!, clickEvents.get().toString(), productId!!, l1CategoryId!!)
            val priceInfoRequest = viewModel.priceInfoRequest
            priceInfoRequest.params = params
            priceInfoRequest.result.value
        }
        // Emitted on every update, after the price info step.
        viewModel.confirmSubject.onNext(SingletonHolder)
        val isFlower = viewModel.isFlowerProduct
        val progressState = viewModel.progressState
        // Flower products also emit on the cancel and reload subjects and turn progress on; all
        // other products turn it off.
        if (isFlower) {
            viewModel.cancelSubject.onNext(SingletonHolder)
            viewModel.reloadSubject.onNext(SingletonHolder)
            progressState.set(true)
        } else {
            progressState.set(false)
        }
        val similarProducts = model.similarProducts
        if (similarProducts != null) {
            // isOnline acts as a once-per-view-model guard, so the analytics event is sent only
            // the first time similar products arrive.
            if (!viewModel.isOnline) {
                viewModel.analyticsScreen.sendUaEvent("pdp_similar_products", "display_similar_products", viewModel.productId)
                viewModel.isOnline = true
            }
            viewModel.similarProductItems.onNext(SimilarProductTableCellItem.ItemFactory.createItems(similarProducts, featureFlags))
        }
        val breadcrumbs: Breadcrumbs? = model.breadcrumb
        if (breadcrumbs != null) {
            val breadcrumbSubcategory: BreadcrumbsData? = breadcrumbs.subcategory
            // availableColors is left unchanged when there is no breadcrumb, while inStockState is
            // recomputed every time and is false without a subcategory locale.
            viewModel.availableColors.set(breadcrumbSubcategory?.locale)
        }
        val subcategory: BreadcrumbsData? = breadcrumbs?.subcategory
        val locale = subcategory?.locale
        viewModel.inStockState.set(locale != null)
        // Called last, so it sees every state set above.
        viewModel.updateStatus()
    }
}

/** The product stream of the detail view model pushes each loaded product through this update. */
typealias ProductUpdateObserver = ProductStateUpdate
