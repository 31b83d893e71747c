/*
 * Rebuilds the home item list by filling each layout section with the data fetched for it, keeping
 * the original order. invoke receives the home layout, a product collection, five recommendation
 * results, a styling key and list, and the store selection. Each HomeItem is kept, replaced by a
 * copy whose layout carries the matching data, or dropped when that data is empty or missing. The
 * styling pair is written into homeViewModel2.trackedItems first. StylingData sections then read
 * from that map by a key built from their own fields, so the two key formats must agree.
 */
package app.home

import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.HomeItem
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.NewRecommendationData
import app.catalogue.model.PersonalizedStoreData
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.RankingData
import app.catalogue.model.RecentlyViewedData
import app.catalogue.model.StylingData
import app.catalogue.model.OwnerType
import app.product.HomeStylingItem2
import app.product.HomeStylingList
import app.product.Item
import app.product.ProductCollectionBusinessModel
import app.product.ProductCollectionItem2
import app.catalogue.model.ProductIdWithPriceGroup
import app.product.ProductRecommendationBusinessModel
import storeselection.StoreSelection
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsProductIdsAndColors
import recommendation.RecommendationPage

/**
 * Function9 lets an instance be passed wherever a nine-argument function is expected. The
 * arguments follow the order of the type parameters, and the last type parameter is the result.
 */
class HomeItemsMerger(private val homeViewModel2: HomeViewModel2) : Function9<HomeBusinessModel, ProductCollectionBusinessModel, ProductRecommendationBusinessModel, ProductRecommendationBusinessModel, ProductRecommendationBusinessModel, ProductRecommendationBusinessModel, ProductRecommendationBusinessModel, Pair<String?, HomeStylingList>, StoreSelection, HomeBusinessModel> {
    /**
     * Calls itself for the link text pages of a MediaBannerListData, passing the same sources.
     * Nested sections are therefore filled by the same rules and also see the trackedItems entry
     * written below.
     */
    override operator fun invoke(home: HomeBusinessModel, productCollection: ProductCollectionBusinessModel, recommendedForYou: ProductRecommendationBusinessModel, recommendedDiscountForYou: ProductRecommendationBusinessModel, recommendedNewForYou: ProductRecommendationBusinessModel, ranking: ProductRecommendationBusinessModel, recentlyViewed: ProductRecommendationBusinessModel, styling: Pair<String?, HomeStylingList>, storeSelection: StoreSelection): HomeBusinessModel {
        val productList: List<ProductCollectionItem2> = productCollection.productItems
        // Null item lists count as empty, so a ranking or recently viewed section without data is
        // dropped instead of shown empty.
        val rankingProducts: List<Item> = ranking.items.orEmpty()
        val recentlyViewedProducts: List<Item> = recentlyViewed.items.orEmpty()
        val stylingKey: String? = styling.first
        val stylingValue: HomeStylingList = styling.second
        // A null key skips the write, and StylingData sections then find only the entries already
        // in trackedItems.
        if (stylingKey != null) {
            homeViewModel2.trackedItems.put(stylingKey, stylingValue.items)
        }
        val resultItems: MutableList<HomeItem> = mutableListOf()
        val homeItems: List<HomeItem> = home.items
        // On an empty layout lastIndex is -1, so the range is empty and the result is an empty
        // HomeBusinessModel.
        for (index in 0..(homeItems.lastIndex)) {
            var homeItem: HomeItem? = homeItems[index]
            val homeItemForLoop: HomeItem = homeItem!!
            val layoutData = homeItemForLoop.layoutData
            // Each branch yields either the replacement item or null, and null means the section
            // is left out after this step.
            val html: HomeItem? = if (layoutData is NewRecommendationData) {
                val newRecommendationLayout: NewRecommendationData = layoutData as NewRecommendationData
                val title: String? = newRecommendationLayout.title
                val pageType: RecommendationPage = newRecommendationLayout.pageType
                val newRecs: HomeItem? = when (pageType) {
                    RecommendationPage.RECOMMENDED_FOR_YOU, RecommendationPage.RECOMMENDED_DISCOUNT_FOR_YOU, RecommendationPage.RECOMMENDED_NEW_FOR_YOU -> {
                        // Maps each page type to its source; for example,
                        // RECOMMENDED_DISCOUNT_FOR_YOU reads recommendedDiscountForYou. The outer
                        // when means the else arm can only be RECOMMENDED_NEW_FOR_YOU.
                        val recommendationBusinessModel: ProductRecommendationBusinessModel = when (pageType) {
                            RecommendationPage.RECOMMENDED_FOR_YOU -> recommendedForYou
                            RecommendationPage.RECOMMENDED_DISCOUNT_FOR_YOU -> recommendedDiscountForYou
                            else -> recommendedNewForYou
                        }
                        // An empty or null item list drops the whole section.
                        if (!recommendationBusinessModel.items.isNullOrEmpty()) {
                            // The layout's own title wins, and the fetched model's title is used
                            // only when the layout has none.
                            val productsTitle: String? = if (title == null) {
                                recommendationBusinessModel.title
                            } else {
                                title
                            }
                            val recommendationItems: MutableList<Item> = recommendationBusinessModel.items.orEmpty().toMutableList()
                            // The count passed is the full list size, so 12 fetched items give a
                            // total of 12; nothing is trimmed here.
                            val updatedLayoutData = newRecommendationLayout.copyWithProducts(productsTitle, recommendationItems.size, recommendationItems)
                            HomeItem.withLayout(homeItemForLoop, updatedLayoutData)
                        } else {
                            null
                        }
                    }
                    else -> {
                        // Any other page type ends up null: the list is created empty, so the
                        // check below is false and the section is left out.
                        val filteredItemsList: MutableList<Item> = mutableListOf<Item>()
                        val hasFilteredItems: Boolean = filteredItemsList.isNotEmpty()
                        if (hasFilteredItems) {
                            val updatedLayoutData = newRecommendationLayout.copyWithProducts("test", filteredItemsList.size, filteredItemsList)
                            HomeItem.withLayout(homeItemForLoop, updatedLayoutData)
                        } else {
                            null
                        }
                    }
                }
                newRecs
            } else if (layoutData is RankingData) {
                val rankingLayoutData: RankingData = layoutData as RankingData
                // With no ranking products the section is dropped.
                if (rankingProducts.isEmpty()) {
                    null
                } else {
                    // copy replaces only totalCount and products from the ranking source and keeps
                    // the layout's other fields.
                    val rankingLayout: HomeItem = HomeItem.withLayout(homeItemForLoop, rankingLayoutData.copy(totalCount = rankingProducts.size, products = rankingProducts))
                    rankingLayout
                }
            } else if (layoutData is MediaBannerListData && layoutData.horizontalList.orEmpty().any { it is MediaBannerLinkTextData }) {
                // The root page keeps its sections in its banner list's link text pages: they are
                // filled as a page's own sections are.
                HomeItem.withLayout(homeItemForLoop, MediaBannerListData(layoutData.horizontalList.orEmpty().map { page ->
                    if (page !is MediaBannerLinkTextData) page else MediaBannerLinkTextData(invoke(HomeBusinessModel(page.linkTextList.orEmpty()),
                        productCollection, recommendedForYou, recommendedDiscountForYou, recommendedNewForYou, ranking, recentlyViewed, styling, storeSelection).items)
                }, layoutData.floatingTicker))
            } else if (layoutData is RecentlyViewedData) {
                val recentlyViewedLayoutData: RecentlyViewedData = layoutData as RecentlyViewedData
                if (recentlyViewedProducts.isEmpty()) {
                    null
                } else {
                    // Unlike the recommendation sections, the title comes only from the
                    // recentlyViewed source. scheme, isDiscount and isNewFilter are kept from the
                    // layout.
                    val recentlyViewedLayout: HomeItem = HomeItem.withLayout(homeItemForLoop, RecentlyViewedData(recentlyViewed.title, recentlyViewedProducts.size, recentlyViewedProducts, recentlyViewedLayoutData.scheme, recentlyViewedLayoutData.isDiscount, recentlyViewedLayoutData.isNewFilter))
                    recentlyViewedLayout
                }
            } else if (layoutData is ProductCollectionData) {
                val productCollectionLayoutData: ProductCollectionData = layoutData as ProductCollectionData
                val collectionItems = productCollectionLayoutData.items
                val hasCollectionItems: Boolean = collectionItems.isNotEmpty()
                // A section whose layout lists no items is dropped. A section whose items all fail
                // to match is still kept, with an empty product list.
                if (hasCollectionItems) {
                    val matchedProducts: MutableList<ProductCollectionItem2> = mutableListOf()
                    // Walks the layout items in order, so the result follows the layout's order,
                    // not productList's. Each item takes the first matching product, and unmatched
                    // items are skipped. Two layout items naming the same product add it twice.
                    for (item2 in collectionItems) {
                        val filteredProductsItem = item2
                        // Without a price group only the product id has to match
                        val matchingProduct: ProductCollectionItem2? = productList.firstOrNull { product ->
                            if (product.priceGroupSequence == null) {
                                product.productId == filteredProductsItem.productId
                            } else {
                                // For example, a layout item with id A and price group 2 matches a
                                // product A whose priceGroupSequence is null or 2, but not one
                                // whose priceGroupSequence is 3.
                                product.productId == filteredProductsItem.productId && product.priceGroupSequence == filteredProductsItem.priceGroup
                            }
                        }
                        if (matchingProduct != null) {
                            matchedProducts.add(matchingProduct)
                        }
                    }
                    val updatedItems: MutableList<ProductCollectionItem2> = mutableListOf()
                    for (item3 in matchedProducts) {
                        val item: ProductCollectionItem2 = item3
                        // The category is taken from the layout, so every item reports the
                        // section's category.
                        val updateItem: ProductCollectionItem2 = item.copy(analyticsEventCategory = productCollectionLayoutData.analyticsEventCategory)
                        updatedItems.add(updateItem)
                    }
                    // Rebuilds the layout with isFavoriteHidden and analyticsEventCategory carried
                    // over and the matched products as its items.
                    val currentProductCollectionLayout: HomeItem = HomeItem.withLayout(homeItemForLoop, ProductCollectionData(productCollectionLayoutData.isFavoriteHidden, updatedItems.toMutableList(), productCollectionLayoutData.analyticsEventCategory))
                    currentProductCollectionLayout
                } else {
                    null
                }
            } else if (layoutData is StylingData) {
                val stylingLayoutData: StylingData = layoutData as StylingData
                // True only when the layout's type equals OwnerType.OFFICIAL.key, and it becomes
                // the middle part of the lookup key.
                var isLotsEnabled: Boolean = stylingLayoutData.type == OwnerType.OFFICIAL.key
                // Key under which the styling items for this layout were stored
                val stylingKeyValue: String = when (stylingLayoutData.dataType) {
                    // For example, an official layout with styleIds "10,11" looks up
                    // "STYLE_IDS:true:10,11". A null styleIds leaves the last part empty.
                    CmsDataType.STYLE_IDS -> {
                        val styleIds: String = stylingLayoutData.styleIds ?: ""
                        "${CmsDataType.STYLE_IDS.name}:$isLotsEnabled:$styleIds"
                    }
                    CmsDataType.HASH_TAG -> {
                        val hashTags: String = stylingLayoutData.hashTags ?: ""
                        "${CmsDataType.HASH_TAG.name}:$isLotsEnabled:$hashTags"
                    }
                    CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                        val productIdAndColor: CmsProductIdsAndColors? = stylingLayoutData.productIdAndColor
                        val defaultColorProducts: List<String>? = productIdAndColor?.default
                        // With no productIdAndColor or no default list this is null, and the
                        // string template then writes the text null into the key.
                        val defaultColorProductsString: String? = if (defaultColorProducts != null) {
                            defaultColorProducts.joinToString(",")
                        } else {
                            null
                        }
                        "${CmsDataType.PRODUCT_IDS_PLUS_COLOR.name}:$isLotsEnabled:$defaultColorProductsString"
                    }
                    else -> {
                        "-"
                    }
                }
                // Data types not listed above use the key "-". A missing entry drops the section.
                // A found entry replaces the layout's items with the tracked list, and every other
                // field is copied.
                val trackedItemsList = homeViewModel2.trackedItems[stylingKeyValue]
                val trackedItemsRecently = if (trackedItemsList != null) {
                    val stylingData: StylingData = StylingData(stylingLayoutData.type, stylingLayoutData.styleIds, (trackedItemsList as List<HomeStylingItem2>).toMutableList(), stylingLayoutData.analyticsEventCategory, stylingLayoutData.analyticsEventLabel, stylingLayoutData.filterType, stylingLayoutData.productIdAndColor, stylingLayoutData.hashTags, stylingLayoutData.dataType)
                    val stylingLayout: HomeItem = HomeItem.withLayout(homeItemForLoop, stylingData)
                    stylingLayout
                } else {
                    null
                }
                trackedItemsRecently
            } else if (layoutData is PersonalizedStoreData) {
                // The store code and display name come from storeSelection, and only gaCategory is
                // kept from the layout.
                val storeCode = storeSelection.g1ImsStoreId6
                val storeLocation = storeSelection.storeDisplayName
                val personalizedStoreLayout: HomeItem = HomeItem.withLayout(homeItemForLoop, PersonalizedStoreData(storeLocation, storeCode, (layoutData as PersonalizedStoreData).gaCategory))
                personalizedStoreLayout
            } else {
                // Any other layout type passes through unchanged.
                homeItemForLoop
            }
            // Dropped sections leave no gap, and the remaining items keep their relative order.
            if (html != null) {
                resultItems.add(html)
            }
        }
        val itemsFiltered: MutableList<HomeItem> = resultItems
        val homeBusinessModel = HomeBusinessModel(itemsFiltered)
        return homeBusinessModel
    }
}
