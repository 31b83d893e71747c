/*
 * Turns a loaded home model into follow-up loads on the view model. It first widens the sections
 * with those nested in banner link text pages. One pass over the product-list sections then
 * refreshes trackedIds, isBelnolixVisible and the video loads. A second pass over all sections
 * schedules CMS content loads, gathers collection products and resets the store-selection flag.
 * The gathered products go to applyGender at the end, even when none were found.
 */
package app.home

import app.catalogue.model.ProductListData as CertonaData
import app.catalogue.model.StylingData as CmsContentData
import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.OwnerType
import app.catalogue.model.PersonalizedStoreData
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.ProductIdWithPriceGroup
import app.catalogue.model.RankingData
import com.quamenix.data.cms.entity.CmsDataType
import recommendation.RecommendationPage
import v4.hasText

internal class HomeDataLambda(val viewModel: HomeViewModel2) : Function1<HomeBusinessModel, Unit> {
    override fun invoke(param1: HomeBusinessModel) {
        // Filled in the second pass from every ProductCollectionData section, nested ones
        // included.
        val novelItems = ArrayList<ProductIdWithPriceGroup>()
        // The root page keeps its sections in its banner list's link text pages.
        val targetItems = param1.items + param1.items.flatMap { item ->
            (item.layoutData as? MediaBannerListData)?.horizontalList.orEmpty().filterIsInstance<MediaBannerLinkTextData>()
                .flatMap { it.linkTextList.orEmpty() }
        }
        val styledItems = ArrayList<CertonaData>()
        for (targetObject in targetItems) {
            val isTargetObject2 = targetObject.layoutData as? CertonaData
            if (isTargetObject2 != null) {
                styledItems.add(isTargetObject2)
            }
        }
        // With no CertonaData sections, trackedIds and isBelnolixVisible keep their previous
        // values.
        val targetUser = styledItems.ifEmpty { null }
        val u = viewModel
        if (targetUser != null) {
            u.trackedIds.clear()
            targetUser.forEach { uidInfo ->
                val isRanking = uidInfo is RankingData

                // Each non-ranking section overwrites the flag, so the last one wins: a section
                // with discount true, then a ranking section, then one with discount null ends
                // with false.
                if (!isRanking) {
                    u.isBelnolixVisible = uidInfo.isDiscount ?: false
                }

                // A section without a title is neither tracked nor loaded, and one with a title
                // but no scheme is tracked without a load.
                uidInfo.title?.let { uid ->
                    val streamId = uidInfo.scheme
                    if (streamId != null) {
                        val riffUseCase = u.homeUseCase
                        val isCollaboration = uidInfo.isDiscount ?: false
                        val modelIdentifier =
                            RecommendationPage.resolve(uidInfo.isDiscount, uidInfo.isNewFilter, isRanking).pageType
                        riffUseCase.loadVideo(
                            streamId, isRanking, false, isCollaboration, modelIdentifier, uidInfo.isNewFilter ?: false
                        )
                    }
                    u.trackedIds.add(uid)
                }
            }
        }

        val targetCallback = viewModel
        for (homeItem in targetItems) {
            val content = homeItem.layoutData
            if (content is ProductCollectionData) {
                novelItems.addAll(content.items)
            }
            val cmsData = homeItem.layoutData as? CmsContentData
            if (cmsData != null) {
                // Official means the type equals the OFFICIAL owner key; it picks the sort for
                // style ids and product ids and blocks hashtag loads.
                val isOfficial = cmsData.type == OwnerType.OFFICIAL.key
                when (cmsData.dataType) {
                    CmsDataType.STYLE_IDS -> {
                        val styleIds = cmsData.styleIds
                        if (styleIds.hasText()) {
                            // Each scheduled load runs 200 ms later on its own timer, so several
                            // CMS sections issue their loads after this method has returned.
                            targetCallback.scheduleContentLoad(
                                styleIds, isOfficial, 20, null, null,
                                if (isOfficial) "style_id" else "id_ugc_dist_content",
                                cmsData.dataType
                            )
                        }
                    }
                    CmsDataType.HASH_TAG -> {
                        val hashTag = cmsData.hashTags
                        if (hashTag.hasText() && !isOfficial) {
                            targetCallback.scheduleContentLoad(
                                null, isOfficial, 16, hashTag, null, "ec_likes_7days:desc", cmsData.dataType
                            )
                        }
                    }
                    CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                        val colors = cmsData.productIdAndColor
                        val productIds = colors?.default?.joinToString(",")
                        // Two default entries that join to "a,b" ask for 2 per page, one per
                        // listed product.
                        if (productIds.hasText()) {
                            val size = colors?.default?.size ?: 0
                            targetCallback.scheduleContentLoad(
                                null, isOfficial, size, null, productIds,
                                if (isOfficial) "display_start_at:desc" else "ec_likes_7days:desc",
                                cmsData.dataType
                            )
                        }
                    }
                    else -> { }
                }
            }
            // Called once for each PersonalizedStoreData section, and each call clears the changed
            // flag.
            if ((homeItem.layoutData as? PersonalizedStoreData) != null) {
                targetCallback.storeSelectionUseCase.setStoreSelectionChanged(false)
            }
        }
        // Index 0 is passed with all collected products, and the list is empty when there is no
        // ProductCollectionData section.
        targetCallback.homeUseCase.applyGender(0, novelItems)
    }
}
