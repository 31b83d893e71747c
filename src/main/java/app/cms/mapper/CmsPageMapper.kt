/*
 * Turns one CMS page response into a map from page key to lists of HomeItem display models, built
 * in three passes. A fixed top banner, when present, is stored under key 0; each genre section
 * group then gets the next key; message banners go under key -1. Private extensions in the
 * companion map each CmsItem or CmsSection to a layout-specific data object and each
 * CmsDestination to a HeaderBanner. Running section and content counters are passed into every
 * HomeItem as itemsId and contentId, and the three converter overrides all delegate to
 * toPageContent.
 */
package app.cms.mapper

import api.client.ModelConverter
import app.catalogue.model.AppDestination
import app.catalogue.model.BadgeType
import app.catalogue.model.BannerData
import app.catalogue.model.BannerMargin
import app.catalogue.model.CategoryData
import app.catalogue.model.DualPriceAlignment
import app.catalogue.model.EmptyData
import app.catalogue.model.FlagType
import app.catalogue.model.HeaderBanner
import app.catalogue.model.HeaderType
import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.HomeItem
import app.catalogue.model.ImagePlusTextData
import app.catalogue.model.ImagePlusTextDataWithMargin
import app.catalogue.model.ImageRatioSize
import app.catalogue.model.ImageWithOverLayTextData
import app.catalogue.model.ImageWithOverLayTextItemData
import app.catalogue.model.LinkButtonData
import app.catalogue.model.LinkListData
import app.catalogue.model.LinkListDataList
import app.catalogue.model.LinkTextData
import app.catalogue.model.LogoImageData
import app.catalogue.model.MediaBannerData
import app.catalogue.model.MediaBannerFloatingTicker
import app.catalogue.model.MediaBannerHorizontalListData
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.MediaCarouselData
import app.catalogue.model.NewBannerData
import app.catalogue.model.NewRecommendationData
import app.catalogue.model.NoDestination
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.ProductDisplayType
import app.catalogue.model.ProductIdWithPriceGroup
import app.catalogue.model.PrimaryColor
import app.catalogue.model.RankingData
import app.catalogue.model.RecentlyViewedData
import app.catalogue.model.SimpleColor
import app.catalogue.model.SingleMediaData
import app.catalogue.model.SingleMediaListData
import app.catalogue.model.SubTitleData
import app.catalogue.model.TextAlignment
import app.catalogue.model.TextColor
import app.catalogue.model.TextColor2
import app.catalogue.model.TextStyle
import app.catalogue.model.ThemeColor
import app.catalogue.model.TitleData
import app.catalogue.model.VideoImageData
import com.quamenix.data.cms.entity.CmsDestination
import com.quamenix.data.cms.entity.CmsItem
import com.quamenix.data.cms.entity.CmsLayoutType
import com.quamenix.data.cms.entity.CmsSection
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.cms.entity.ProductIdPriceGroup
import recommendation.RecommendationPage
import v4.CatalogueUtils

/**
 * Holds no state. Every conversion goes through toPageContent, so each CmsV2 yields exactly one
 * HomeBusinessModelMap.
 */
class CmsPageMapper : ModelConverter<HomeBusinessModelMap, CmsV2> {
    /**
     * Always returns a one-element list. When entity.result is null, that single element wraps an
     * empty map rather than the list being empty.
     */
    override fun mapSource(entity: CmsV2): List<HomeBusinessModelMap> {
        return listOf(toPageContent(entity))
    }

    override fun mapItem(fromItem: CmsV2): HomeBusinessModelMap {
        return toPageContent(fromItem)
    }

    /**
     * Keeps input order. An empty input list gives an empty result.
     */
    override fun mapItems(entities: List<CmsV2>): List<HomeBusinessModelMap> =
        entities.map { toPageContent(it) }

    private companion object {

        /**
         * Passes run in a fixed order: top banner, genre groups, messages. Keys come from
         * stickyId. With a top section and two genre groups the keys are 0, 1, 2. Without a top
         * section stickyId starts at -1, so the groups get 0 and 1. That cannot clash with the
         * message key -1, because the first group always increments it to 0 first. With a null
         * result every pass is skipped and the map is empty.
         */
        fun toPageContent(entity: CmsV2): HomeBusinessModelMap {
            val pageMap = HashMap<Int, HomeBusinessModel>()
            // 0. トップバナー(固定)
            val sectionTop = entity.result?.sectionTop
            // Declared without an initial value. Both branches below assign stickyId and
            // topContentId, which satisfies Kotlin's definite-assignment rule.
            var stickyId: Int
            var topContentId: Int
            if (sectionTop != null) {
                // header / link text / image plus text items of the top banner, gathered per content block
                val linkTextItems = ArrayList<HomeItem>()
                // Counts every section across all content blocks of the top banner and is never
                // reset per block. Its final value becomes the itemsId and contentId of the single
                // wrapping HomeItem.
                var topSectionId = 0
                topContentId = 0
                // Yields one inner list per content block, holding only the non-null results of
                // that block's sections. The lists are flattened into one horizontal list when the
                // page entry is built.
                val bannerListData = sectionTop.cmsSections.orEmpty().map { content ->
                    linkTextItems.clear()
                    content.content.orEmpty().mapNotNull { section ->
                        topSectionId = topSectionId.inc()
                        topContentId = topContentId.inc()
                        // Only header, link text, image plus text and media banner sections
                        // contribute. Any other layout type maps to null and mapNotNull removes
                        // it.
                        when (section.layoutType) {
                            CmsLayoutType.HEADER,
                            CmsLayoutType.LINK_TEXT,
                            CmsLayoutType.IMAGE_PLUS_TEXT -> {
                                // A section with null items adds nothing. The outer when already
                                // limits layoutType to three values, so the inner else branch only
                                // ever handles LINK_TEXT.
                                section.items?.forEachIndexed { index, item ->
                                    linkTextItems.add(
                                        when (section.layoutType) {
                                            CmsLayoutType.HEADER -> item.toTitleItem(topSectionId, topContentId)
                                            // The third argument is true for every item except the
                                            // last of its section. For three items it is true,
                                            // true, false, and it becomes the divider flag.
                                            CmsLayoutType.IMAGE_PLUS_TEXT -> item.toImagePlusTextWithMargin(
                                                topSectionId,
                                                topContentId,
                                                section.items?.lastIndex != index
                                            )
                                            else -> item.toLabelItem(topSectionId, topContentId)
                                        }
                                    )
                                }
                                // A combined block is emitted only when this section is the last
                                // one in its content block. Earlier header, link text and image
                                // plus text sections return null and mapNotNull drops them, while
                                // their items wait in linkTextItems. linkTextItems is cleared at
                                // the start of each content block, and each combined block gets
                                // its own copy.
                                if (section == content.content?.lastOrNull()) {
                                    // If a block's last section is not one of these three types,
                                    // the items gathered from its earlier text sections are never
                                    // emitted for that block. The next block clears them.
                                    MediaBannerLinkTextData(ArrayList(linkTextItems))
                                } else null
                            }
                            // A media banner section becomes its own horizontal list entry. It
                            // sits among the combined text blocks in content order.
                            CmsLayoutType.MEDIA_BANNER -> section.toBannerSection()
                            else -> null
                        }
                    }
                }
                // The ticker is null when the top section has none. Its fields are passed
                // positionally in this exact order.
                val floatingTicker = sectionTop.floatingTicker?.run {
                    MediaBannerFloatingTicker(enableClose, message, linkUrl, gaCategory, gaLabel)
                }
                // The whole top section collapses into one HomeItem. Its ids are the total section
                // count: two blocks with 3 and 2 sections give 5.
                pageMap[0] = HomeBusinessModel(
                    items = listOf(
                        HomeItem(
                            layoutData = MediaBannerListData(
                                horizontalList = bannerListData.flatten(),
                                floatingTicker = floatingTicker
                            ),
                            destinations = emptyList(),
                            itemsId = topSectionId,
                            contentId = topSectionId
                        )
                    )
                )
                // Starting at 0 makes the first genre group land on key 1, after the top banner.
                stickyId = 0
            } else {
                // Starting at -1 makes the first genre group land on key 0 when there is no top
                // banner.
                stickyId = -1
                topContentId = 0
            }

            // 1.メイン
            val genreItems = ArrayList<HomeItem>()
            // Each genre group gets its own page key. Its counters are local, so ids restart at 1
            // for every group.
            entity.result?.sectionsByGenre.orEmpty().forEach { genderSections ->
                stickyId = stickyId.inc()
                val genderList = ArrayList<HomeItem>()
                // contentId counts content blocks. sectionId counts sections across all blocks of
                // the group and is not reset per block. Two blocks with 2 and 1 sections give
                // contentIds 1, 1, 2 and sectionIds 1, 2, 3.
                var contentId = 0
                var sectionId = 0
                genderSections.cmsSections.orEmpty().forEach { content ->
                    contentId = contentId.inc()
                    val sectionList = ArrayList<HomeItem>()
                    content.content.orEmpty().forEach { sectionItem ->
                        sectionId = sectionId.inc()
                        // Each branch yields zero or more HomeItems for one section. Unhandled
                        // layout types add an empty list but still consume a sectionId.
                        sectionList.addAll(
                            when (sectionItem.layoutType) {
                                // One title item per CMS item, all sharing the section's
                                // sectionId.
                                CmsLayoutType.HEADER -> sectionItem.items.orEmpty().map {
                                    it.toTitleItem(
                                        sectionId,
                                        contentId
                                    )
                                }
                                CmsLayoutType.LINK_TEXT -> sectionItem.items.orEmpty().map {
                                    it.toLabelItem(
                                        sectionId,
                                        contentId
                                    )
                                }
                                // Every item after the first advances sectionId, so each item gets
                                // its own id and later sections continue from there. A section
                                // reaching this point at sectionId 4 with three items gives 4, 5,
                                // 6, and the next section gets 7. The divider flag is false only
                                // for the last item.
                                CmsLayoutType.IMAGE_PLUS_TEXT -> sectionItem.items.orEmpty().mapIndexed { index, it ->
                                    if (index > 0) sectionId = sectionId.inc()
                                    it.toImagePlusText(
                                        sectionId,
                                        contentId,
                                        sectionItem.items?.lastIndex != index
                                    )
                                }
                                // The whole grid section becomes a single HomeItem.
                                CmsLayoutType.IMAGE_WITH_OVERLAY_TEXT_GRID -> listOf(
                                    sectionItem.toImageWithOverLayTextGrid(
                                        sectionId,
                                        contentId
                                    )
                                )
                                // Unlike most branches here, contentId is set to sectionId rather
                                // than to the block counter.
                                CmsLayoutType.MEDIA_BANNER -> listOf(
                                    HomeItem(
                                        layoutData = sectionItem.toBannerSection(),
                                        destinations = emptyList(),
                                        itemsId = sectionId,
                                        contentId = sectionId
                                    )
                                )
                                // The section's items are ignored. A placeholder CategoryData with
                                // null fields and NoDestination is emitted once per CATEGORY
                                // section.
                                CmsLayoutType.CATEGORY -> listOf(
                                    HomeItem(
                                        layoutData = CategoryData(null, null),
                                        destinations = listOf(NoDestination()),
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                )
                                // Each item becomes its own one-element carousel flagged as a link
                                // image, with that item's destination.
                                CmsLayoutType.LINK_IMAGE -> sectionItem.items.orEmpty().map {
                                    HomeItem(
                                        layoutData = MediaCarouselData(listOf(it.toMediaSource()), true),
                                        destinations = listOf(it.destination.toDestinationAction()),
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                }
                                // A missing layout or image URL yields an empty URL string, not a
                                // skipped item.
                                CmsLayoutType.BANNER -> sectionItem.items.orEmpty().map {
                                    HomeItem(
                                        layoutData = NewBannerData(it.layout?.imageUrl.orEmpty()),
                                        destinations = listOf(it.destination.toDestinationAction()),
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                }
                                // Defaults to hiding the favourite button when the layout or its
                                // flag is missing. Product ids come from the destination, so an
                                // item without a destination gets an empty product list and a null
                                // analytics category.
                                CmsLayoutType.PRODUCT_COLLECTION -> sectionItem.items.orEmpty().map {
                                    val isFavoriteButtonHidden =
                                        it.layout?.favoriteButtonHidden ?: true
                                    val destinations = arrayListOf(it.destination.toDestinationAction())
                                    HomeItem(
                                        layoutData = ProductCollectionData(isFavoriteButtonHidden).apply {
                                            items = it.destination?.productIds.toProductIdPrices().orEmpty().toMutableList()
                                            analyticsEventCategory = it.destination?.eventCategory
                                        },
                                        destinations = destinations,
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                }
                                // One HomeItem for the whole section. The media list and the
                                // destinations are built in the same item order, so index i in
                                // each refers to the same CmsItem. Null items give two empty
                                // lists.
                                CmsLayoutType.MEDIA_CAROUSEL -> listOf(
                                    HomeItem(
                                        layoutData = SingleMediaListData(
                                            items = mutableListOf<SingleMediaData>().apply {
                                                sectionItem.items?.forEach {
                                                    add(
                                                        SingleMediaData(
                                                            videoImageData = it.toMediaSource(),
                                                            title = it.layout?.title.orEmpty(),
                                                            description = it.layout?.description.orEmpty()
                                                        )
                                                    )
                                                }
                                            }
                                        ),
                                        destinations = mutableListOf<HeaderBanner>().apply {
                                            sectionItem.items?.forEach { add(it.destination.toDestinationAction()) }
                                        },
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                )
                                // Same index pairing as the carousel above, but with bare media
                                // sources and the link-image flag false.
                                CmsLayoutType.MEDIA_CAROUSEL_FOR_IMAGE -> listOf(
                                    HomeItem(
                                        layoutData = MediaCarouselData(
                                            videoImageDataList = mutableListOf<VideoImageData>().apply {
                                                sectionItem.items?.forEach { add(it.toMediaSource()) }
                                            },
                                            isLinkImage = false
                                        ),
                                        destinations = mutableListOf<HeaderBanner>().apply {
                                            sectionItem.items?.forEach { add(it.destination.toDestinationAction()) }
                                        },
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                )
                                // One subtitle per item. The colour lookup receives null when no
                                // title colour is set.
                                CmsLayoutType.TEXT -> sectionItem.items.orEmpty().map {
                                    HomeItem(
                                        layoutData = SubTitleData(
                                            color = TextStyle.colorResFor(it.layout?.titleColor),
                                            text = it.layout?.title.orEmpty()
                                        ),
                                        destinations = listOf(NoDestination()),
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                }
                                // Items without a title are skipped entirely: neither a link entry
                                // nor a destination is added. This keeps the two lists aligned by
                                // index.
                                CmsLayoutType.LINK_LIST -> {
                                    val destinations = mutableListOf<HeaderBanner>()
                                    val list = mutableListOf<LinkListData>()
                                    sectionItem.items.orEmpty().forEach {
                                        val title = it.layout?.title ?: return@forEach
                                        // The icon is null when there is no target key or
                                        // BadgeType finds no match for it.
                                        list.add(
                                            LinkListData(
                                                icon = it.layout?.targetKey?.let { key ->
                                                    BadgeType.findByKey(key, false)?.icon
                                                },
                                                title = title
                                            )
                                        )
                                        destinations.add(it.destination.toDestinationAction())
                                    }
                                    listOf(
                                        HomeItem(
                                            layoutData = LinkListDataList(list),
                                            destinations = destinations,
                                            itemsId = sectionId,
                                            contentId = contentId
                                        )
                                    )
                                }
                                // An item whose destination resolves to NoDestination gets
                                // EmptyData instead of a LinkButtonData. The button's disable flag
                                // defaults to true when missing.
                                CmsLayoutType.LINK_BUTTON -> {
                                    sectionItem.items.orEmpty().map {
                                        val destination = it.destination.toDestinationAction()
                                        if (destination is NoDestination) {
                                            HomeItem(
                                                layoutData = EmptyData(),
                                                destinations = listOf(destination),
                                                itemsId = sectionId,
                                                contentId = contentId
                                            )
                                        } else {
                                            HomeItem(
                                                layoutData = LinkButtonData(
                                                    title = it.layout?.label.orEmpty(),
                                                    disable = it.layout?.disable ?: true
                                                ),
                                                destinations = listOf(destination),
                                                itemsId = sectionId,
                                                contentId = contentId
                                            )
                                        }
                                    }
                                }
                                // The scheme string selects the model. "general" gives RankingData
                                // on the ranking page. "item2vec_purchase" gives
                                // NewRecommendationData, whose page is resolved from the discount
                                // and new filters with isRanking false. Any other value, including
                                // null, gives RecentlyViewedData.
                                CmsLayoutType.RECOMMENDATION -> sectionItem.items.orEmpty().map {
                                    HomeItem(
                                        layoutData = when (it.layout?.schemeForRecoPF) {
                                            "general" -> RankingData(
                                                title = it.layout?.heading,
                                                pageType = RecommendationPage.RANKING,
                                                scheme = it.layout?.schemeForRecoPF,
                                                isDiscount = it.layout?.isDiscountFilter,
                                                isNewFilter = it.layout?.isNewFilter
                                            )
                                            "item2vec_purchase" -> NewRecommendationData(
                                                title = it.layout?.heading,
                                                pageType = RecommendationPage.resolve(
                                                    isDiscountFilter = it.layout?.isDiscountFilter,
                                                    isNewFilter = it.layout?.isNewFilter,
                                                    isRanking = false
                                                ),
                                                scheme = it.layout?.schemeForRecoPF,
                                                isDiscount = it.layout?.isDiscountFilter,
                                                isNewFilter = it.layout?.isNewFilter
                                            )
                                            else -> RecentlyViewedData(
                                                isDiscount = it.layout?.isDiscountFilter,
                                                title = it.layout?.heading,
                                                scheme = it.layout?.schemeForRecoPF,
                                                isNewFilter = it.layout?.isNewFilter
                                            )
                                        },
                                        destinations = listOf(NoDestination()),
                                        itemsId = sectionId,
                                        contentId = contentId
                                    )
                                }
                                else -> emptyList()
                            }
                        )
                    }
                    // Block results are appended in content order, so the group's list follows the
                    // CMS order of blocks, sections and items.
                    genderList.addAll(sectionList)
                }
                // Written even when the group produced no items, so every genre group occupies a
                // key.
                pageMap[stickyId] = HomeBusinessModel(items = genderList)
                genreItems.addAll(genderList)
            }

            // 2.メッセージ
            val messageList = ArrayList<HomeItem>()
            // Only BANNER sections produce message items, and they use BannerData rather than the
            // NewBannerData of the genre pass.
            entity.result?.sectionsForMessage.orEmpty().forEach { content ->
                val sectionList = ArrayList<HomeItem>()
                // Reset for every content block, so ids restart at 1 per block and can repeat
                // across blocks. itemsId and contentId both take this value.
                var currentSectionId = 0
                content.content.orEmpty().forEach { section ->
                    currentSectionId = currentSectionId.inc()
                    sectionList.addAll(
                        when (section.layoutType) {
                            CmsLayoutType.BANNER -> section.items.orEmpty().map { item ->
                                HomeItem(
                                    layoutData = BannerData(item.layout?.imageUrl.orEmpty()),
                                    destinations = listOf(item.destination.toDestinationAction()),
                                    itemsId = currentSectionId,
                                    contentId = currentSectionId
                                )
                            }
                            else -> emptyList()
                        }
                    )
                }
                messageList.addAll(sectionList)
            }
            // Key -1 is present only when at least one banner item was produced. Otherwise the map
            // has no message entry.
            if (messageList.isNotEmpty()) {
                pageMap[-1] = HomeBusinessModel(items = messageList)
            }
            return HomeBusinessModelMap(pageMap)
        }

        /**
         * A missing label becomes an empty string and uppercase defaults to false. The last four
         * constructor arguments are always null here.
         */
        private fun CmsItem.toLabelItem(sectionId: Int, contentId: Int): HomeItem =
            HomeItem(
                layoutData = LinkTextData(
                    layout?.label.orEmpty(),
                    layout?.uppercase ?: false,
                    null,
                    null,
                    null,
                    null
                ),
                destinations = listOf(destination.toDestinationAction()),
                itemsId = sectionId,
                contentId = contentId
            )

        /**
         * Margin is always none and the subtitle is always empty. The destination is always
         * NoDestination, whatever the item's own destination is. A missing alignment is looked up
         * as an empty string.
         */
        private fun CmsItem.toTitleItem(sectionId: Int, contentId: Int): HomeItem =
            HomeItem(
                layoutData = TitleData(
                    margins = BannerMargin.NO_MARGIN,
                    title = layout?.title.orEmpty(),
                    subTitle = "",
                    color = TextStyle.colorResFor(layout?.titleColor),
                    headerType = HeaderType.fromHeaderTag(layout?.headerType),
                    alignment = TextAlignment.fromAlignment(layout?.alignment.orEmpty()),
                    uppercase = layout?.uppercase ?: false
                ),
                destinations = listOf(NoDestination()),
                itemsId = sectionId,
                contentId = contentId
            )

        /**
         * The small ratio is chosen only when imageSize equals the SMALL key exactly. Any other
         * value, including null, gets the large ratio. Missing colour keys are looked up as empty
         * strings, and showMiddleText is passed through as the divider flag.
         */
        private fun CmsItem.toImagePlusText(sectionId: Int, contentId: Int, showMiddleText: Boolean) = HomeItem(
            layoutData = ImagePlusTextData(
                imageUrl = layout?.imageUrl.orEmpty(),
                imageRatio = if (layout?.imageSize == ImageRatioSize.SMALL.key) ImageRatioSize.SMALL.ratio else ImageRatioSize.LARGE.ratio,
                title = layout?.title.orEmpty(),
                description = layout?.description.orEmpty(),
                price = layout?.price.orEmpty(),
                priceColor = TextColor.colorResFromKey(layout?.priceColor.orEmpty()),
                flag = layout?.flagName.orEmpty(),
                flagColor = FlagType.getColorResForKey(layout?.flagColor.orEmpty()),
                showDivider = showMiddleText,
                dualPriceOriginal = layout?.dualPriceOriginal.orEmpty(),
                dualPriceColor = TextColor.colorResFromKey(layout?.dualPriceOriginalTextColor.orEmpty()),
            ),
            destinations = listOf(destination.toDestinationAction()),
            itemsId = sectionId,
            contentId = contentId
        )

        /**
         * Same mapping as the plain image plus text item, but it builds the margin variant and
         * carries no dual price fields.
         */
        private fun CmsItem.toImagePlusTextWithMargin(sectionId: Int, contentId: Int, showMiddleText: Boolean) = HomeItem(
            layoutData = ImagePlusTextDataWithMargin(
                imageUrl = layout?.imageUrl.orEmpty(),
                imageRatio = if (layout?.imageSize == ImageRatioSize.SMALL.key) ImageRatioSize.SMALL.ratio else ImageRatioSize.LARGE.ratio,
                title = layout?.title.orEmpty(),
                description = layout?.description.orEmpty(),
                price = layout?.price.orEmpty(),
                priceColor = TextColor.colorResFromKey(layout?.priceColor.orEmpty()),
                flag = layout?.flagName.orEmpty(),
                flagColor = FlagType.getColorResForKey(layout?.flagColor.orEmpty()),
                showDivider = showMiddleText
            ),
            destinations = listOf(destination.toDestinationAction()),
            itemsId = sectionId,
            contentId = contentId
        )

        /**
         * The overlay title comes from layout.text, not layout.title. Grid entries and
         * destinations are filled in the same item order, so they align by index.
         */
        private fun CmsSection.toImageWithOverLayTextGrid(sectionId: Int, contentId: Int): HomeItem =
            HomeItem(
                layoutData = ImageWithOverLayTextData(
                    mutableListOf<ImageWithOverLayTextItemData>().apply {
                        items?.forEach {
                            add(
                                ImageWithOverLayTextItemData(
                                    title = it.layout?.text.orEmpty(),
                                    imageUrl = it.layout?.imageUrl.orEmpty()
                                )
                            )
                        }
                    }
                ),
                destinations = mutableListOf<HeaderBanner>().apply {
                    items?.forEach {
                        add(it.destination.toDestinationAction())
                    }
                },
                itemsId = sectionId,
                contentId = contentId
            )

        /**
         * Destinations are collected as a side effect inside map. The destination list and the
         * banner list therefore stay aligned by index and have equal length.
         */
        private fun CmsSection.toBannerSection(): MediaBannerHorizontalListData {
            val destinations = mutableListOf<HeaderBanner>()
            val items = this.items.orEmpty().map {
                destinations.add(it.destination.toDestinationAction())
                MediaBannerData(
                    videoImageData = it.toMediaSource(),
                    title = it.layout?.title?.replace("\\n", ""),
                    description = it.layout?.description?.replace("\\n", ""),
                    categoryText = it.layout?.categoryText,
                    type = ProductDisplayType.values().firstOrNull { item -> item.type == it.layout?.type },
                    layout = it.layout?.layout,
                    price = it.layout?.price,
                    priceLabel = it.layout?.label,
                    priceColor = PrimaryColor.getColorResByKey(it.layout?.priceColor.orEmpty()),
                    textColor = TextColor2.resolveColorRes(it.layout?.color),
                    buttonLabel = it.layout?.buttonLabel,
                    productName = it.layout?.productName.orEmpty(),
                    modelName = it.layout?.modelName.orEmpty(),
                    modelNameColor = when (it.layout?.modelNameColor) {
                        // White applies only when the model name colour equals the white key
                        // exactly. Any other value, including null, falls back to black.
                        ThemeColor.WHITE.color -> ThemeColor.WHITE.colorRes
                        else -> ThemeColor.BLACK.colorRes
                    },
                    copyrightText = it.layout?.copyrightText?.replace("\\n", ""),
                    copyrightTextColor = SimpleColor.resolveColorRes(it.layout?.copyrightTextColor),
                    logoImages = it.layout?.logoImage?.map { image -> LogoImageData(image.imageUrl, image.altText) },
                    dualPriceOriginal = it.layout?.dualPriceOriginal,
                    dualPriceColor = PrimaryColor.getColorResByKey(it.layout?.dualPriceOriginalTextColor.orEmpty()),
                    dualPriceOriginalAlignment = when (it.layout?.dualPriceOriginalAlignment) {
                        // An alignment value matching neither key, or a missing one, falls back to
                        // LEFT.
                        DualPriceAlignment.LEFT.dualPriceOriginalAlignment -> DualPriceAlignment.LEFT
                        DualPriceAlignment.RIGHT.dualPriceOriginalAlignment -> DualPriceAlignment.RIGHT
                        else -> DualPriceAlignment.LEFT
                    }
                )
            }
            return MediaBannerHorizontalListData(
                listItems = items,
                destinations = destinations
            )
        }

        /**
         * An explicit loop flag wins. Without one, loop is true when the image URL is null or
         * empty: a video-only item loops and an item with an image does not. A null layout
         * therefore gives loop true.
         */
        private fun CmsItem.toMediaSource() = VideoImageData(
            imageUrl = layout?.imageUrl.orEmpty(),
            videoUrl = layout?.videoUrl.orEmpty(),
            altText = layout?.altText.orEmpty(),
            loop = layout?.loop ?: layout?.imageUrl.isNullOrEmpty(),
            width = layout?.width,
            height = layout?.height
        )

        /**
         * The Property is always built, even for a null receiver, but it is kept only when
         * isValidLink accepts the URL. Otherwise it is discarded and NoDestination is returned. A
         * null receiver passes a null URL to that check.
         */
        private fun CmsDestination?.toDestinationAction(): HeaderBanner {
            val property = HeaderBanner.Property(
                headerTitle = this?.headerTitle,
                headerImageUrl = this?.headerImageUrl,
                headerDescription = this?.headerDescription,
                targetKey = this?.targetKey,
                url = this?.url,
                productId = this?.productId,
                productIds = this?.productIds.toProductIdPrices(),
                eventCategory = this?.eventCategory,
                eventLabel = this?.eventLabel
            )
            return if (CatalogueUtils.isValidLink(this?.url)) {
                AppDestination(dest = property)
            } else {
                NoDestination()
            }
        }

        /**
         * Null input gives null, and an empty list gives an empty ArrayList. Order is kept, and
         * each entry copies only the product id and price group.
         */
        private fun List<ProductIdPriceGroup>?.toProductIdPrices(): ArrayList<ProductIdWithPriceGroup>? {
            return this?.mapTo(ArrayList()) {
                ProductIdWithPriceGroup(
                    productId = it.productId,
                    priceGroup = it.priceGroup
                )
            }
        }
    }
}
