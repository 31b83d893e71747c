/*
 * Converts CMS page responses into HomeBusinessModelMap objects made of HomeItem rows. The
 * responses are trees of content nodes, each told apart by the string from get_type(). mapItem is
 * the entry point: it maps the first entry or every entry, hands bodies to mapBody, and mapBody
 * hands each contents card to mapContentList, which dispatches on node type and recurses into
 * nested cards and visibility wrappers. Link URLs pass through toJsonAbs and toAbsoluteUrl, which
 * prefix relative paths with a base URL read lazily from the environment and locale, and end up in
 * destinations built by HeaderBannerConstructor. Every HomeItem takes its id from the shared
 * nodeCounter, so ids depend on the order in which the mapping methods run.
 */
package app.cms.mapper

import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsInfoContentSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsProductId
import com.quamenix.data.cms.entity.CmsProductIdsAndColors
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken

import api.client.LocaleProvider
import api.client.ModelConverter

import endpoint.ApiEnvironment

import com.google.gson.Gson

import app.catalogue.model.AccordionData
import app.catalogue.model.AccordionListItemData
import app.catalogue.model.AppDestination
import app.catalogue.model.AutoPlay
import app.catalogue.model.BannerData
import app.catalogue.model.BannerMargin
import app.catalogue.model.CategoryDestination
import app.catalogue.model.CmsBannerCollectionData
import app.catalogue.model.CmsBannerData
import app.catalogue.model.CmsSpacesData
import app.catalogue.model.LayoutType2
import app.catalogue.model.DualPriceAlignment
import app.catalogue.model.EmptyData
import app.catalogue.model.FlagType
import app.catalogue.model.HeaderBanner
import app.catalogue.model.HeaderType
import app.catalogue.model.HomeBusinessModel
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.HomeItem
import app.catalogue.model.ImageWithOverLayTextData
import app.catalogue.model.ImageWithOverLayTextItemData
import app.catalogue.model.LinkButtonData
import app.catalogue.model.LinkTextData
import app.catalogue.model.LogoImageData
import app.catalogue.model.MediaBannerData
import app.catalogue.model.MediaBannerFloatingTicker
import app.catalogue.model.MediaBannerHorizontalListData
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.MediaCarouselData
import app.catalogue.model.NewCategoryData
import app.catalogue.model.NewImagePlusTextData
import app.catalogue.model.NewRecommendationData
import app.catalogue.model.NewVideoPlusTextData
import app.catalogue.model.NoDestination
import app.catalogue.model.PersonalizedStoreData
import app.catalogue.model.PrimaryColor
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.ProductDisplayType
import app.catalogue.model.ProductIdWithPriceGroup
import app.catalogue.model.RankingData
import app.catalogue.model.RankingDestination
import app.catalogue.model.RecentlyViewedData
import app.catalogue.model.SimpleColor
import app.catalogue.model.StylingData
import app.catalogue.model.SubTitleData
import app.catalogue.model.TextAlignment
import app.catalogue.model.TextColor
import app.catalogue.model.TextColor2
import app.catalogue.model.TextStyle
import app.catalogue.model.TitleData
import app.catalogue.model.TransitionButton
import app.catalogue.model.VideoImageData
import app.catalogue.model.WebDestination

import recommendation.RecommendationPage

import app.product.HomeStylingItem2

import timber.log.Timber

import v4.CatalogueUtils

/**
 * Implements ModelConverter, but only mapItem works; the list-based methods throw. The public
 * helpers can also be called on their own. They all share nodeCounter and the lazily fixed parts
 * of the base URL, so each result depends on the calls made earlier on the same instance.
 */
class CmsMapper(
    val config: ApiEnvironment,
    val localeSource: LocaleProvider,
) : ModelConverter<HomeBusinessModelMap, CmsInfoResultSpaList> {
    private val scheme by lazy {
        config.refresh()
        "https://"
    }
    /**
     * host, basePath and localeTag are each read once, on first use. buildBaseUrl then keeps
     * returning those values for the life of this mapper, even if the environment or locale
     * changes later.
     */
    private val host by lazy { config.getHttpsBaseUrl() }
    private val basePath by lazy { config.region }
    private val localeTag by lazy { localeSource.locale }

    /**
     * Not supported; this mapper only works through mapItem.
     */
    override fun mapSource(entity: CmsInfoResultSpaList): List<HomeBusinessModelMap> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Source of HomeItem ids. mapItem resets it to 0 before each category, so ids start at
     * 1 and are unique only within one category. The message-result path and direct calls to
     * mapBody or mapContentList keep counting from the current value.
     */
    var nodeCounter: Int = 0
    /**
     * Builds a map from list position to HomeBusinessModel for one response. The root category
     * entry is turned into one combined banner-and-links item, and every other entry is mapped as
     * a plain body.
     */
    override fun mapItem(entity: CmsInfoResultSpaList): HomeBusinessModelMap {
        return HomeBusinessModelMap(
            HashMap<Int, HomeBusinessModel>().apply {
                // For a message result only the first list entry is mapped, through mapBody, and
                // stored under key -1. A null or empty list gives an empty map.
                if (entity.getForMessageResult()) {
                    entity.getList()?.firstOrNull()?.let { spaInfo ->
                        put(-1, mapBody(spaInfo))
                    }
                } else {
                    // indexOfFirst returns -1 when no entry has an empty category path. Since
                    // forEachIndexed starts at 0, no entry then takes the root branch and every
                    // entry goes through mapBody. A null list leaves this null and the loop below
                    // does nothing.
                    val categoryRootIndex =
                        entity.getList()?.indexOfFirst { spaResult ->
                            spaResult.getCategoryPath().isEmpty()
                        }

                    // Each entry is stored under its own list position, so the keys run 0, 1, 2
                    // and so on in list order.
                    entity.getList()?.forEachIndexed { categoryIndex, spaInfo ->
                        nodeCounter = 0

                        // The root entry becomes a single HomeItem whose MediaBannerListData holds
                        // every carousel from vertical scrolls, followed by one
                        // MediaBannerLinkTextData with all other collected items.
                        val categoryItem = if (categoryRootIndex != null && categoryIndex == categoryRootIndex) {
                            val homeItems = mutableListOf<HomeItem>()
                            // Each CmsVerticalScroll overwrites this, so only the last one in the
                            // body counts. A later scroll without tickers resets it to null.
                            var floatingTicker: MediaBannerFloatingTicker? = null
                            val mediaBannerDataList = mutableListOf<BannerData>()

                            // index + 1 is the 1-based position of the node in the body and
                            // becomes the contentId of everything it produces. Unlike in mapBody,
                            // a node that produces nothing still uses up its position.
                            spaInfo.getBody().forEachIndexed { index, spa ->
                                when (spa.get_type()) {
                                    "CmsCategoryMenu" -> {
                                        // mapContentList runs before the buttons are built, so the
                                        // container items take the lower ids even though the
                                        // buttons come first in the list. For example, at the
                                        // start of a category, two container items get ids 1 and 2
                                        // and three buttons get 3, 4 and 5, yet the list order is
                                        // 3, 4, 5, 1, 2.
                                        val articleHomeItemList = mapContentList(index + 1, null, spa.getCategoryContainer())
                                        // Only CmsTransitionButton links become items; any other
                                        // link maps to null and mapNotNull drops it without
                                        // logging. The button URL goes through toJsonAbs and is
                                        // always wrapped in a WebDestination, with no hasValue
                                        // check.
                                        val cmsCategoryMenuItemList = spa.getLinksContainer().orEmpty().mapNotNull {
                                            if (it.get_type() == "CmsTransitionButton") {
                                                HomeItem(
                                                    TransitionButton(it.getLabel()),
                                                    listOf(
                                                        WebDestination(
                                                            HeaderBannerConstructor.create(
                                                                title = it.getLabel(),
                                                                url = toJsonAbs(it.getUrl()),
                                                                productIds = null,
                                                                gaCategory = it.getGaCategory(),
                                                                gaLabel = it.getGaLabel(),
                                                            ),
                                                        ),
                                                    ),
                                                    { ++nodeCounter }.invoke(),
                                                    index + 1,
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                        // Buttons first, then container items, appended to
                                        // homeItems in that order.
                                        val mixedCategoryItemList = ArrayList<HomeItem>()
                                        mixedCategoryItemList.addAll(cmsCategoryMenuItemList + articleHomeItemList)
                                        homeItems.addAll(mixedCategoryItemList)
                                    }
                                    "CmsContentsCard" -> {
                                        // The card's getType() is passed as contentType, and it
                                        // later becomes the video quality of images and carousels
                                        // inside the card.
                                        val contentCardPieceHomeItemList = mapContentList(index + 1, spa.getType(), spa.getContent())
                                        homeItems.addAll(contentCardPieceHomeItemList)
                                    }
                                    "CmsVerticalScroll" -> {
                                        // Only the first ticker of the scroll is used. Its close
                                        // flag, message, link and analytics fields are copied
                                        // unchanged.
                                        floatingTicker = spa.getFloatingTickers()?.firstOrNull()?.let { ticker ->
                                            MediaBannerFloatingTicker(
                                                enableClose = ticker.getEnableClose(),
                                                message = ticker.getMessage(),
                                                linkUrl = ticker.getLinkUrl(),
                                                analyticsEventCategory = ticker.getGaCategory(),
                                                analyticsEventLabel = ticker.getGaLabel(),
                                            )
                                        }

                                        // Only CmsMediaCarousel items are kept, each as a
                                        // horizontal list with no video quality. They enter the
                                        // banner list in body order, ahead of the link-text block
                                        // added after the loop.
                                        val mediaBannerDataPieceList = buildList {
                                            spa.getItems()?.forEach { item ->
                                                if (item.get_type() == "CmsMediaCarousel") {
                                                    add(toMediaBannerHorizontalListData(item, null))
                                                } else {
                                                    Timber.tag("cmsMapper")
                                                        .v("parseCmsVerticalScroll implement: ${spa.get_type()}")
                                                }
                                            }
                                        }
                                        mediaBannerDataList.addAll(mediaBannerDataPieceList)
                                    }
                                    "CmsSpacer" -> {
                                        // A root-level spacer becomes its own item inside the
                                        // link-text block, with its body position as contentId.
                                        val categoryMediaBannerSpacerDataPiece = CmsSpacesData(spa.getSpaces())
                                        homeItems.add(
                                            HomeItem(
                                                categoryMediaBannerSpacerDataPiece,
                                                emptyList(),
                                                { ++nodeCounter }.invoke(),
                                                index + 1,
                                            ),
                                        )
                                    }
                                    else -> {
                                        Timber.tag("cmsMapper")
                                            .v("transformTop implement: ${spa.get_type()}")
                                    }
                                }
                            }

                            // Added last, so the collected items always follow every carousel. It
                            // is added even when homeItems is empty.
                            mediaBannerDataList.add(MediaBannerLinkTextData(homeItems))

                            // The wrapping item takes its id after all inner items, so it has the
                            // highest id in the category. The same value is passed as contentId,
                            // because nodeCounter is read after the increment: with five inner
                            // items, both values are 6.
                            HomeItem(
                                MediaBannerListData(
                                    mediaBannerDataList,
                                    floatingTicker,
                                ),
                                emptyList(),
                                { ++nodeCounter }.invoke(),
                                nodeCounter,
                            ).let {
                                // The root category therefore always holds exactly one HomeItem.
                                HomeBusinessModel(listOf(it))
                            }
                        } else {
                            // Every entry other than the root one is mapped as a plain body.
                            mapBody(spaInfo)
                        }

                        put(categoryIndex, categoryItem)
                    }
                }
            },
        )
    }

    /**
     * Always throws; only the single-entity mapItem is supported.
     */
    override fun mapItems(entities: List<CmsInfoResultSpaList>): List<HomeBusinessModelMap> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Turns a carousel node into one horizontal list of media cards plus a matching list of
     * destinations, and optional autoplay settings. Called for root vertical scrolls with no
     * quality and for CmsMediaCarousel pieces with the card's contentType.
     */
    fun toMediaBannerHorizontalListData(
        spa: CmsInfoContentSpa,
        videoQuality: String?,
    ): MediaBannerHorizontalListData {
        val mediaBannerData = ArrayList<MediaBannerData>()
        val content: MutableList<HeaderBanner> = ArrayList()

        // Only one path is mapped: a CmsLink slide, then a CmsMediaBanner, then a CmsImage or
        // CmsVideoInline leaf. Other slide or banner types are logged and add nothing.
        spa.getChildren()?.forEach { slide ->
            if (slide.get_type() == "CmsLink") {
                val url = slide.getUrl()
                val ga = slide.getGaCategory()
                val gaLabel = slide.getGaLabel()
                slide.getChildren()?.forEach { media ->
                    if (media.get_type() == "CmsMediaBanner") {
                        // Each leaf adds one card and one destination, so listItems and
                        // destinations stay the same length and index i of one matches index i of
                        // the other. A banner with two leaves adds the slide's destination twice.
                        media.getChildren()?.forEach { item ->
                            val videoImageData = when (item.get_type()) {
                                "CmsImage" -> toImageData(item, videoQuality)
                                "CmsVideoInline" -> toVideoData(item, videoQuality)
                                else -> {
                                    Timber.tag("cmsMapper")
                                        .v("toMediaBannerData implement: ${media.get_type()}")
                                    // An unknown leaf type still yields a VideoImageData, so it
                                    // still adds a card and a destination, keeping the two lists
                                    // aligned.
                                    VideoImageData("")
                                }
                            }
                            // toCardData reads the text, price and colour fields from the
                            // CmsMediaBanner node, not from the leaf, so all leaves of one banner
                            // share them.
                            mediaBannerData.add(toCardData(videoImageData, media))

                            // This becomes an AppDestination only when the slide URL has a value,
                            // and a NoDestination otherwise; see toProductIdPrices.
                            val destination = CmsLinkData(
                                url = url,
                                gaCategory = ga,
                                gaLabel = gaLabel,
                                productIds = null,
                            ).toProductIdPrices()
                            content.add(destination)
                        }
                    } else {
                        Timber.tag("cmsMapper")
                            .v("createMediaBannerHorizontalListData 2 implement: ${media.get_type()}")
                    }
                }
            } else {
                Timber.tag("cmsMapper")
                    .v("createMediaBannerHorizontalListData implement: ${slide.get_type()}")
            }
        }

        // AutoPlay is set only when both autoplay and delay are present; otherwise the list has
        // none. The delay is converted with toInt().
        val autoPlay = spa.getAutoplay()?.let { autoPlay ->
            spa.getDelay()?.let { delay ->
                AutoPlay(autoPlay, delay.toInt())
            }
        }

        return MediaBannerHorizontalListData(
            listItems = mediaBannerData,
            destinations = content,
            autoPlay = autoPlay,
        )
    }

    /**
     * Joins buildBaseUrl() and the path with one slash, whether or not the path already starts
     * with one. With base B, "/men" and "men" both give B/men. A path starting with "//" keeps
     * both slashes, and an empty path gives B followed by a slash.
     */
    fun toAbsoluteUrl(url: String) = buildString {
        append(
            if (url.startsWith("/")) {
                buildBaseUrl()
            } else {
                buildBaseUrl() + "/"
            },
        )
        append(url)
    }

    /**
     * Groups the link fields that toProductIdPrices turns into a destination. productIds is
     * non-null only on the CmsProductCollection path, where the destination also carries the
     * parsed product ids.
     */
    data class CmsLinkData(
        val url: String?,
        val gaCategory: String?,
        val gaLabel: String?,
        val productIds: CmsProductId?,
    )

    /**
     * Builds the destination property first, then wraps it in AppDestination only when the raw
     * url, before toJsonAbs, passes CatalogueUtils.hasValue. Otherwise it returns NoDestination
     * and the built property is discarded. As a member extension it can use this mapper's
     * toJsonAbs and toProductIds.
     */
    fun CmsLinkData.toProductIdPrices(): HeaderBanner {
        val productIds = toProductIds(productIds)
        val topLink = HeaderBannerConstructor.create(
            title = null,
            url = toJsonAbs(url),
            productIds = productIds,
            gaCategory = gaCategory,
            gaLabel = gaLabel,
        )

        val headerBanner = if (CatalogueUtils.hasValue(url)) {
            AppDestination(topLink)
        } else {
            NoDestination()
        }
        return headerBanner
    }

    /**
     * Maps only the CmsContentsCard nodes of a body. Each card passes its position as contentId
     * and its getType() as contentType, and its items are appended in body order.
     */
    fun mapBody(spa: CmsInfoResultSpa): HomeBusinessModel = HomeBusinessModel(
        mutableListOf<HomeItem>().apply {
            // A contents card that yields no items does not take up a position.
            var index = 0
            // Positions for a body of an empty card, a card with items, a spacer and another card:
            // the first card takes 1 and gives it back, the second card takes 1, the spacer takes
            // 2 and is only logged, and the last card takes 3.
            spa.body.forEach { spaItem ->
                index++
                when (spaItem.get_type()) {
                    "CmsContentsCard" -> {
                        val contentList = mapContentList(index, spaItem.getType(), spaItem.content)
                        if (contentList.isEmpty()) {
                            index--
                        } else {
                            addAll(contentList)
                        }
                    }
                    else -> {
                        Timber.tag("cmsMapper").v("transformGender implement: ${spaItem.get_type()}")
                    }
                }
            }
        },
    )

    /**
     * Walks the pieces in order and appends zero or more HomeItems for each one. Every item gets
     * the given contentId and a fresh id from nodeCounter, in the order it is created. contentType
     * reaches only the image and carousel builders, as their video quality. Nested CmsContentsCard
     * and CmsContentVisibility pieces recurse with a null contentType and the same contentId. A
     * null content list gives an empty list.
     */
    fun mapContentList(contentIndex: Int, contentType: String?, content: List<CmsInfoContentSpa>?): List<HomeItem> = buildList {
        content?.forEach { contentPiece ->
            when (contentPiece.get_type()) {
                "CmsTabs" -> {}
                "CmsAccordionGroup" -> {
                    // The group always yields exactly one NewCategoryData item. If no accordion
                    // inside it maps, that item holds an empty list.
                    val accordionList = ArrayList<AccordionData>()
                    contentPiece.getItems()?.forEach { article ->
                        if (article.get_type() == "CmsAccordion") {
                            // One CmsAccordion can yield several AccordionData, one per
                            // CmsAccordionList child. Each repeats the accordion's heading, label
                            // and link.
                            val items = ArrayList<AccordionData>()
                            article.getChildren()?.forEach { accordion ->
                                if (accordion.get_type() == "CmsAccordionList") {
                                    val categoryList = ArrayList<AccordionListItemData>()
                                    accordion.getChildren()?.forEach { category ->
                                        if (category.get_type() == "CmsAccordionListItem") {
                                            // getImage() is parsed as a JSON list of content
                                            // nodes, and only the first entry's small-medium image
                                            // is used. A missing or unparsable image passes null
                                            // to toFullUrl.
                                            val imageUrl = CatalogueUtils.toFullUrl(category.getImage().toJsonList()?.firstOrNull()?.smallMediumImageUrl)
                                            val headerBanner = HeaderBannerConstructor.create(
                                                title = category.getLabel(),
                                                url = toJsonAbs(category.getUrl()),
                                                gaCategory = category.getGaCategory(),
                                                gaLabel = category.getGaLabel(),
                                                productIds = null,
                                            )
                                            // A list item gets a CategoryDestination only when its
                                            // URL has a value, and NoDestination otherwise. The
                                            // raw URL is kept separately as urlPath.
                                            categoryList.add(
                                                AccordionListItemData(
                                                    label = category.getLabel(),
                                                    imageUrl = imageUrl,
                                                    destination = if (CatalogueUtils.hasValue(category.getUrl())) {
                                                        CategoryDestination(
                                                            label = category.getLabel(),
                                                            dest = headerBanner,
                                                        )
                                                    } else {
                                                        NoDestination()
                                                    },
                                                    urlPath = category.getUrl(),
                                                ),
                                            )
                                        } else {
                                            Timber.tag("cmsMapper")
                                                .v("parseCmsAccordionList implement: ${category.get_type()}")
                                        }
                                    }
                                    // The accordion's own destination is always a
                                    // CategoryDestination. It skips the hasValue check that its
                                    // list items go through.
                                    items.add(
                                        AccordionData(
                                            headingText = article.getHeadingText(),
                                            items = categoryList,
                                            destination = CategoryDestination(
                                                label = article.getLabel(),
                                                dest = HeaderBannerConstructor.create(
                                                    title = article.getLabel(),
                                                    url = toJsonAbs(article.getUrl()),
                                                    gaCategory = article.getGaCategory(),
                                                    gaLabel = article.getGaLabel(),
                                                    productIds = null,
                                                ),
                                            ),
                                        ),
                                    )
                                } else {
                                    Timber.tag("cmsMapper")
                                        .v("parseCmsAccordion implement: ${accordion.get_type()}")
                                }
                            }
                            accordionList.addAll(items)
                        } else {
                            Timber.tag("cmsMapper")
                                .v("parseCmsAccordionGroup implement: ${article.get_type()}")
                        }
                    }
                    add(
                        HomeItem(
                            layoutData = NewCategoryData(accordionList),
                            destinations = listOf(NoDestination()),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsLink" -> {
                    val linkComponentList = mutableListOf<HomeItem>()

                    // Every child of the link shares this destination data, which is taken from
                    // the CmsLink piece itself.
                    val cmsLinkData = CmsLinkData(
                        url = contentPiece.url,
                        gaCategory = contentPiece.getGaCategory(),
                        gaLabel = contentPiece.getGaLabel(),
                        productIds = null,
                    )

                    contentPiece.getChildren()?.forEach { cmsLink ->
                        when (cmsLink.get_type()) {
                            "CmsMediaBanner" -> {
                                val destinationList = mutableListOf<HeaderBanner>()
                                // Each media child adds one card and one copy of the link
                                // destination, keeping listItems and destinations index-aligned.
                                // The cards read their text fields from the CmsMediaBanner node
                                // through toCardData.
                                val mediaBannerDataPieceList = buildList<MediaBannerData> {
                                    cmsLink.getChildren()
                                        ?.forEach { media ->
                                            val videoImageData = when (media.get_type()) {
                                                "CmsImage" -> toImageData(media, null)
                                                "CmsVideoInline" -> toVideoData(media, null)
                                                else -> {
                                                    Timber.tag("cmsMapper")
                                                        .v("toMediaBannerData implement: ${cmsLink.get_type()}")
                                                    VideoImageData("")
                                                }
                                            }
                                            add(toCardData(videoImageData, cmsLink))
                                            destinationList.add(cmsLinkData.toProductIdPrices())
                                        }
                                }

                                val mediaBannerData = MediaBannerHorizontalListData(
                                    listItems = mediaBannerDataPieceList,
                                    destinations = destinationList,
                                    autoPlay = null,
                                )
                                // One CmsMediaBanner becomes one HomeItem with an empty outer
                                // destination list. The per-card destinations live inside the
                                // layout data, and autoplay is never set on this path.
                                linkComponentList.addAll(
                                    listOf(
                                        HomeItem(
                                            layoutData = mediaBannerData,
                                            destinations = emptyList(),
                                            itemsId = { ++nodeCounter }.invoke(),
                                            contentId = contentIndex,
                                        ),
                                    ),
                                )
                            }
                            "CmsImage" -> {
                                // A direct CmsImage child becomes a single-image carousel. Its
                                // image receives contentType as its video quality, and the link is
                                // the item's only destination.
                                val items = MediaCarouselData(listOf(toImageData(cmsLink, contentType)), true)
                                val cmsLinkData = CmsLinkData(
                                    url = contentPiece.url,
                                    gaCategory = contentPiece.getGaCategory(),
                                    gaLabel = contentPiece.getGaLabel(),
                                    productIds = null,
                                )
                                linkComponentList.add(
                                    HomeItem(
                                        layoutData = items,
                                        destinations = listOf(cmsLinkData.toProductIdPrices()),
                                        itemsId = { ++nodeCounter }.invoke(),
                                        contentId = contentIndex,
                                    ),
                                )
                            }
                            else -> {
                                Timber.tag("cmsMapper")
                                    .v("parseCmsLink implement: ${cmsLink.get_type()}")
                            }
                        }
                    }

                    addAll(linkComponentList)
                }
                "CmsText" -> {
                    // The text is the piece's content JSON read as a string. Content that is not a
                    // JSON string is logged by toJson and shown as an empty string.
                    add(
                        HomeItem(
                            layoutData = SubTitleData(
                                color = TextStyle.colorResFor(contentPiece.getType()),
                                text = contentPiece.content.toJson().orEmpty(),
                            ),
                            destinations = listOf(NoDestination()),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsStyling" -> {
                    // Only three data types produce a styling item; any other value adds nothing
                    // and is not logged. Each branch passes only the one source its type calls for
                    // and leaves the others null.
                    val humanModel = when (contentPiece.getDataType()) {
                        CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                            buildStyling(
                                spa = contentPiece,
                                ids = null,
                                productIdsAndColors = contentPiece.getProductIdsAndColors(),
                                hashTag = null,
                                contentIndex = contentIndex,
                            )
                        }
                        CmsDataType.HASH_TAG -> {
                            buildStyling(
                                spa = contentPiece,
                                ids = null,
                                productIdsAndColors = null,
                                hashTag = contentPiece.getHashTag(),
                                contentIndex = contentIndex,
                            )
                        }
                        CmsDataType.STYLE_IDS -> {
                            // Style ids are joined with commas, so ids 12 and 34 become "12,34". A
                            // null id list passes null.
                            val styleIds = contentPiece.getStyleIds()?.joinToString(",")
                            buildStyling(
                                spa = contentPiece,
                                ids = styleIds,
                                productIdsAndColors = null,
                                hashTag = null,
                                contentIndex = contentIndex,
                            )
                        }
                        else -> {
                            null
                        }
                    }
                    humanModel?.let(::add)
                }
                "CmsImagePlusTextCollection" -> {
                    // This collection layout applies to image cards. Video cards use the layout of
                    // their own CmsImagePlusText item instead.
                    val collectionLayoutType = LayoutType2.fromValue(contentPiece.getLayout())
                    val horizontalList = mutableListOf<HomeItem>()

                    contentPiece.getItems()?.forEachIndexed { index, plusText ->
                        when (plusText.get_type()) {
                            "CmsImagePlusText" -> {
                                // index counts every item in the collection, whatever its type. So
                                // only cards from the item at position 0 are marked first, and if
                                // that item is a product collection no card is marked. Every media
                                // child of that first item is marked.
                                val first = index == 0

                                val cmsLinkData = CmsLinkData(
                                    url = plusText.getLink(),
                                    gaCategory = plusText.getGaCategory(),
                                    gaLabel = plusText.getGaLabel(),
                                    productIds = null,
                                )

                                // One destination is built per CmsImagePlusText and shared by
                                // every media card under it.
                                val topLink = cmsLinkData.toProductIdPrices()

                                val mediaCardList = buildList<HomeItem> {
                                    plusText.getChildren()?.forEach { media ->
                                        if (media.get_type() == "CmsImage") {
                                            val newImagePlusTextData = NewImagePlusTextData(
                                                layout = collectionLayoutType,
                                                type = plusText.get_type(),
                                                head = plusText.getHead(),
                                                headColor = plusText.getHeadColor(),
                                                displayViewItemButton = plusText.getDisplayViewItemButton(),
                                                viewItemButtonText = plusText.getViewItemButtonText().orEmpty(),
                                                imageUrl = CatalogueUtils.toFullUrl(media.smallMediumImageUrl).orEmpty(),
                                                isFirstItem = first,
                                                title = plusText.getTitle().orEmpty(),
                                                description = plusText.getDescription().orEmpty(),
                                                price = plusText.getProductPrice().orEmpty(),
                                                textWithProductPrice = plusText.getTextWithProductPrice().orEmpty(),
                                                priceSecond = plusText.getProductPriceSecond().orEmpty(),
                                                textWithProductPriceSecond = plusText.getTextWithProductPriceSecond().orEmpty(),
                                                priceColor = TextColor.colorResFromKey(plusText.getPriceColor().orEmpty()),
                                                flag = plusText.getFlag().orEmpty(),
                                                flagColor = FlagType.getColorResForKey(plusText.getFlagColor().orEmpty()),
                                                priceSize = plusText.getPriceSize(),
                                            )

                                            add(
                                                HomeItem(
                                                    layoutData = newImagePlusTextData,
                                                    destinations = listOf(topLink),
                                                    itemsId = { ++nodeCounter }.invoke(),
                                                    contentId = contentIndex,
                                                ),
                                            )
                                        } else if (media.get_type() == "CmsVideoInline") {
                                            val lightweightComponentType =
                                                LayoutType2.fromValue(plusText.getLayout())

                                            val videoData = NewVideoPlusTextData(
                                                layout = lightweightComponentType,
                                                imageUrl = CatalogueUtils.toFullUrl(media.getSmallMediumPosterImage()).orEmpty(),
                                                videoUrl = CatalogueUtils.toFullUrl(media.getSmallMediumVideoUrl()).orEmpty(),
                                                altText = media.getAltText().orEmpty(),
                                                loop = media.getLoop() == true,
                                                width = media.getWidth(),
                                                height = media.getHeight(),
                                                displayViewItemButton = plusText.getDisplayViewItemButton(),
                                                viewItemButtonText = plusText.getViewItemButtonText().orEmpty(),
                                                title = plusText.getTitle().orEmpty(),
                                                description = plusText.getDescription().orEmpty(),
                                                price = plusText.getProductPrice().orEmpty(),
                                                priceColor = TextColor.colorResFromKey(plusText.getPriceColor().orEmpty()),
                                                flag = plusText.getFlag().orEmpty(),
                                                flagColor = FlagType.getColorResForKey(plusText.getFlagColor().orEmpty()),
                                            )

                                            add(
                                                HomeItem(
                                                    layoutData = videoData,
                                                    destinations = listOf(topLink),
                                                    itemsId = { ++nodeCounter }.invoke(),
                                                    contentId = contentIndex,
                                                ),
                                            )
                                        } else {
                                            Timber.tag("cmsMapper")
                                                .v("parseCmsImagePlusText implement: ${media.get_type()}")
                                        }
                                    }
                                }
                                horizontalList.addAll(mediaCardList)
                            }
                            "CmsProductCollection" -> {
                                // Product ids are parsed with toProductIds; a null id set gives an
                                // empty mutable list. The same ids also go into the destination
                                // through CmsLinkData.
                                val item = ProductCollectionData(false).apply {
                                    items = toProductIds(plusText.productIds) ?: mutableListOf()
                                    analyticsEventCategory = plusText.gaCategory
                                }

                                val cmsLinkData = CmsLinkData(
                                    url = plusText.url,
                                    gaCategory = plusText.getGaCategory(),
                                    gaLabel = plusText.getGaLabel(),
                                    productIds = plusText.productIds,
                                )

                                val headerBanner = cmsLinkData.toProductIdPrices()

                                horizontalList.add(
                                    HomeItem(
                                        layoutData = item,
                                        destinations = listOf(headerBanner),
                                        itemsId = { ++nodeCounter }.invoke(),
                                        contentId = contentIndex,
                                    ),
                                )
                            }
                            else -> {
                                Timber.tag("cmsMapper").v(
                                    "parseCmsImagePlusTextCollection implement: ${plusText.get_type()}",
                                )
                            }
                        }
                    }

                    addAll(horizontalList)
                }
                "CmsCategoryImageContainer" -> {
                    // categories and destinationList grow together, one entry per
                    // CmsCategoryImage, so each destination's index matches its tile. Other
                    // children are logged and add to neither list.
                    val categories = mutableListOf<ImageWithOverLayTextItemData>()
                    val destinationList = mutableListOf<HeaderBanner>()

                    contentPiece.getChildren()?.forEach { article ->
                        if (article.get_type() == "CmsCategoryImage") {
                            categories.add(
                                ImageWithOverLayTextItemData(
                                    title = article.getText().orEmpty(),
                                    imageUrl = CatalogueUtils.toFullUrl(article.getSrc()).orEmpty(),
                                ),
                            )

                            val destination = HeaderBannerConstructor.create(
                                title = null,
                                url = toJsonAbs(article.getCategoryLink()),
                                productIds = null,
                                gaCategory = article.getGaCategory(),
                                gaLabel = article.getGaLabel(),
                            )

                            destinationList.add(
                                if (CatalogueUtils.hasValue(article.getCategoryLink())) {
                                    AppDestination(destination)
                                } else {
                                    NoDestination()
                                },
                            )
                        } else {
                            Timber.tag("cmsMapper")
                                .v("parseCmsCategoryImageContainer implement: ${article.get_type()}")
                        }
                    }

                    // One item is added even when no child is a CmsCategoryImage; both lists are
                    // then empty.
                    add(
                        HomeItem(
                            layoutData = ImageWithOverLayTextData(categories),
                            destinations = destinationList,
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsLinkText" -> {
                    // uppercase is always false here. A missing label, alignment or type falls
                    // back to an empty string.
                    val linkTextData = LinkTextData(
                        title = contentPiece.getLabel().orEmpty(),
                        alignment = contentPiece.getAlignment().orEmpty(),
                        type = contentPiece.getType().orEmpty(),
                        iconName = contentPiece.getIconName(),
                        iconPosition = contentPiece.getIconPosition(),
                        uppercase = false,
                    )

                    val destination = HeaderBannerConstructor.create(
                        title = null,
                        url = toJsonAbs(contentPiece.getUrl()),
                        productIds = null,
                        gaCategory = contentPiece.getGaCategory(),
                        gaLabel = contentPiece.getGaLabel(),
                    )

                    val headerBanner = if (CatalogueUtils.hasValue(contentPiece.getUrl())) {
                        AppDestination(destination)
                    } else {
                        NoDestination()
                    }

                    add(
                        HomeItem(
                            layoutData = linkTextData,
                            destinations = listOf(headerBanner),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsBannerCollection" -> {
                    // Every image under a first-level child adds one banner and one destination
                    // built from that child's URL. A child with three images therefore adds three
                    // equal destinations, and the two lists stay index-aligned.
                    val destinationList = mutableListOf<HeaderBanner>()
                    val cmsBannerDataList = buildList<CmsBannerData> {
                        contentPiece.getChildren()?.forEach { childLevel1 ->
                            childLevel1.getChildren()?.forEach { childLevel2 ->
                                val banner = CatalogueUtils.toFullUrl(childLevel2.getSmallMediumImageUrl())
                                // URL cases, with base B. "/" becomes B/, which toJsonAbs then
                                // turns into B/app/home. A protocol-relative "//host/x" gains
                                // "https:" and then passes toJsonAbs unchanged. "/sale" becomes
                                // B/sale. Anything else, including null, is left for toJsonAbs.
                                val url = when {
                                    childLevel1.getUrl() == "/" -> toAbsoluteUrl("")
                                    childLevel1.getUrl()?.startsWith("//") == true -> "https:" + childLevel1.getUrl()
                                    childLevel1.getUrl()?.startsWith("/") == true -> toAbsoluteUrl(childLevel1.getUrl().orEmpty())
                                    else -> childLevel1.getUrl()
                                }

                                val destination = HeaderBannerConstructor.create(
                                    title = null,
                                    url = toJsonAbs(url),
                                    productIds = null,
                                    gaCategory = childLevel1.getGaCategory(),
                                    gaLabel = childLevel1.getGaLabel(),
                                )

                                destinationList.add(
                                    if (CatalogueUtils.hasValue(url)) {
                                        AppDestination(destination)
                                    } else {
                                        NoDestination()
                                    },
                                )

                                // The ratio string is split on "x", so "750x1000" gives Pair(750,
                                // 1000). A value with no second part, or no ratio at all, gives
                                // null.
                                val resolution = childLevel2.getSmallMediumImageRatio()?.split("x")?.let { wh ->
                                    val first = wh.getOrNull(0)?.toInt()
                                    val second = wh.getOrNull(1)?.toInt()
                                    if (first != null && second != null) Pair(first, second) else null
                                }

                                add(
                                    CmsBannerData(
                                        imageUrl = banner,
                                        imageRatio = resolution,
                                    ),
                                )
                            }
                        }
                    }

                    val cmsBannerCollectionData = CmsBannerCollectionData(
                        banner = cmsBannerDataList,
                    )

                    add(
                        HomeItem(
                            layoutData = cmsBannerCollectionData,
                            destinations = destinationList,
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsContentsCard" -> {
                    // A nested card holds raw JSON, which is parsed with toJsonList. A null or
                    // unparsable value maps to an empty list. The recursion keeps the outer
                    // contentId and drops contentType.
                    mapContentList(contentIndex, null, contentPiece.content.toJsonList())
                        .also(this@buildList::addAll)
                }
                "CmsMediaCarousel" -> {
                    // The whole carousel is one item; its destinations live inside the layout
                    // data, and contentType is passed on as the video quality.
                    add(
                        HomeItem(
                            layoutData = toMediaBannerHorizontalListData(contentPiece, contentType),
                            destinations = emptyList(),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsLinkButtonContainer" -> {
                    val homeItemList = mutableListOf<HomeItem>()
                    contentPiece.getChildren()?.forEach { link ->
                        if (link.get_type() == "CmsLinkButton") {
                            val destination = HeaderBannerConstructor.create(
                                title = null,
                                url = toJsonAbs(link.getUrl()),
                                productIds = null,
                                gaCategory = link.getGaCategory(),
                                gaLabel = link.getGaLabel(),
                            )
                            // A button whose URL has no value still takes an id, but it becomes
                            // EmptyData with NoDestination. A button with a URL is disabled unless
                            // getDisabled() is false, because null defaults to true.
                            val headerBanner = if (CatalogueUtils.hasValue(link.getUrl())) {
                                AppDestination(destination)
                            } else {
                                NoDestination()
                            }

                            homeItemList.add(
                                when (headerBanner) {
                                    is NoDestination -> HomeItem(
                                        layoutData = EmptyData(),
                                        destinations = listOf(headerBanner),
                                        itemsId = { ++nodeCounter }.invoke(),
                                        contentId = contentIndex,
                                    )
                                    else -> HomeItem(
                                        layoutData = LinkButtonData(
                                            title = link.getLabel().orEmpty(),
                                            disable = link.getDisabled() ?: true,
                                        ),
                                        destinations = listOf(headerBanner),
                                        itemsId = { ++nodeCounter }.invoke(),
                                        contentId = contentIndex,
                                    )
                                },
                            )
                        } else {
                            Timber.tag("cmsMapper")
                                .v("parseCmsLinkButtonContainer implement: ${contentPiece.get_type()}")
                        }
                    }
                    addAll(homeItemList)
                }
                "CmsContentVisibility" -> {
                    // Children are mapped only when mobile visibility is exactly true. False or
                    // null drops the whole subtree without logging.
                    val contentVisibilityPieceList = if (contentPiece.getMobileVisibility() == true) {
                        mapContentList(contentIndex, null, contentPiece.getChildren())
                    } else {
                        emptyList()
                    }
                    addAll(contentVisibilityPieceList)
                }
                "CmsBelnolix" -> {
                    // This shared destination has no link URL of its own, so only its analytics
                    // fields come from the piece. The ranking branch uses its own
                    // RankingDestination instead.
                    val headerBanner = CmsLinkData(
                        url = "",
                        gaCategory = contentPiece.getGaCategory(),
                        gaLabel = contentPiece.getGaLabel(),
                        productIds = null,
                    ).toProductIdPrices()
                    // Only these three scheme values produce an item. Any other scheme, or null,
                    // adds nothing and is not logged.
                    val cmsBelnolixDataPiece = when (contentPiece.getScheme()) {
                        "gender3_rr" -> HomeItem(
                            layoutData = RecentlyViewedData(
                                scheme = contentPiece.getScheme(),
                            ),
                            destinations = listOf(headerBanner),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        )
                        "gender4_rr" -> HomeItem(
                            layoutData = NewRecommendationData(
                                pageType = RecommendationPage.RECOMMENDATION,
                                scheme = contentPiece.getScheme(),
                            ),
                            destinations = listOf(headerBanner),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        )
                        "gender1_rr" -> HomeItem(
                            layoutData = RankingData(
                                title = contentPiece.getTitle(),
                                pageType = RecommendationPage.RANKING,
                                scheme = contentPiece.getScheme(),
                            ),
                            destinations = listOf(RankingDestination(contentPiece.getTitle(), contentPiece.getScheme(), false, false)),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        )
                        else -> {
                            null
                        }
                    }
                    cmsBelnolixDataPiece?.let(::add)
                }
                "CmsSelectedStore" -> {
                    // Only the "withLink" content type yields a PersonalizedStoreData item, and it
                    // always has NoDestination. Any other value is logged and dropped.
                    val cmsPersonalizedStorePiece = when {
                        contentPiece.getContentType() == "withLink" -> HomeItem(
                            layoutData = PersonalizedStoreData(gaCategory = contentPiece.getGaCategory().orEmpty()),
                            destinations = listOf(NoDestination()),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        )
                        else -> {
                            Timber.tag("cmsMapper")
                                .v("parseCmsSelectedStore implement: ${contentPiece.getContentType()}")
                            null
                        }
                    }
                    cmsPersonalizedStorePiece?.let(::add)
                }
                "CmsHeading" -> {
                    // The title and subtitle are JSON strings read through toJson. margins is
                    // WITH_MARGIN only when the piece's value equals WITH_MARGIN.margins exactly;
                    // any other value gives NO_MARGIN.
                    add(
                        HomeItem(
                            layoutData = TitleData(
                                title = contentPiece.content.toJson().orEmpty(),
                                subTitle = contentPiece.subContent.toJson().orEmpty(),
                                color = TextStyle.colorResFor(contentPiece.getColor()),
                                headerType = HeaderType.fromHeaderTag(contentPiece.getHtmlTag()),
                                alignment = TextAlignment.fromAlignment(contentPiece.getAlign()),
                                margins = if (contentPiece.getMargins() == BannerMargin.WITH_MARGIN.margins) {
                                    BannerMargin.WITH_MARGIN
                                } else {
                                    BannerMargin.NO_MARGIN
                                },
                                uppercase = false,
                            ),
                            destinations = listOf(NoDestination()),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                "CmsSpacer" -> {
                    // A spacer carries only its spacing value and no destinations.
                    val dynamicSpacerDataList = CmsSpacesData(contentPiece.getSpaces())

                    add(
                        HomeItem(
                            layoutData = dynamicSpacerDataList,
                            destinations = emptyList(),
                            itemsId = { ++nodeCounter }.invoke(),
                            contentId = contentIndex,
                        ),
                    )
                }
                else -> {
                    // An unhandled type is logged at verbose level and produces nothing.
                    Timber.tag("cmsMapper")
                        .v("parseContentChild implement: ${contentPiece.get_type()}")
                }
            }
        }
    }

    // Site root and home URLs lead to the app home page; URLs without the scheme are made absolute.
    fun toJsonAbs(url: String?): String {
        val path = url ?: ""
        return if (path == "/" || path == buildBaseUrl() || path == buildBaseUrl() + "/") {
            toAbsoluteUrl("/app/home")
        } else if (!path.startsWith(scheme)) {
            toAbsoluteUrl(path)
        } else {
            path
        }
    }

    /**
     * The parts are joined with slashes and no trailing slash, so host H, region R and locale L
     * give H/R/L. Whether the result carries a scheme depends on getHttpsBaseUrl().
     */
    fun buildBaseUrl(): String = "$host/$basePath/$localeTag"

    /**
     * Wraps the styling settings in one HomeItem with an empty styleList and no destinations,
     * taking the next id from nodeCounter. It never returns null, despite the nullable return
     * type.
     */
    private fun buildStyling(
        spa: CmsInfoContentSpa,
        ids: String?,
        productIdsAndColors: CmsProductIdsAndColors?,
        hashTag: String?,
        contentIndex: Int,
    ): HomeItem? {
        val stylingData = StylingData(
            type = spa.getType(),
            styleIds = ids,
            styleList = ArrayList<HomeStylingItem2>(),
            dataType = spa.getDataType(),
            analyticsEventCategory = spa.getGaCategory().orEmpty(),
            analyticsEventLabel = spa.getGaLabel().orEmpty(),
            filterType = spa.getFilterType(),
            productIdAndColor = productIdsAndColors,
            hashTags = hashTag,
        )
        return HomeItem(stylingData, emptyList(), { ++nodeCounter }.invoke(), contentIndex)
    }

    /**
     * Reads the element as a JSON string with a new Gson instance. A null or JsonNull element
     * yields null. A value Gson cannot read as a string raises JsonSyntaxException, which is
     * logged at debug level and turned into null; other exceptions are not caught.
     */
    fun JsonElement?.toJson(): String? = try {
        Gson().fromJson(this, String::class.java)
    } catch (ex: JsonSyntaxException) {
        Timber.d("JsonSyntaxException: transformToString")
        null
    }

    /**
     * Reads the tree into a list of content nodes through a JsonTreeReader. A null receiver gives
     * null. A JsonSyntaxException is logged at debug level and also gives null.
     */
    fun JsonElement?.toJsonList(): List<CmsInfoContentSpa>? = try {
        val listType = object : TypeToken<List<CmsInfoContentSpa>>() {}.type
        val gson = Gson()
        if (this == null) null else gson.fromJson(JsonTreeReader(this), listType)
    } catch (ex: JsonSyntaxException) {
        Timber.d("JsonSyntaxException: transformToList")
        null
    }

    /**
     * Each default entry must split on "-" into exactly three parts: "1234-56-7" becomes product
     * id "1234-56" with price group "7", while "1234-56" or "1-2-3-4" is dropped. A null id object
     * or null default list gives null rather than an empty list. Otherwise the result is a new
     * ArrayList.
     */
    fun toProductIds(ids: CmsProductId?) = ids?.default?.mapNotNull { entry ->
        entry.split("-").takeIf { it.size == 3 }?.let { groups ->
            ProductIdWithPriceGroup(
                productId = "${groups[0]}-${groups[1]}",
                priceGroup = groups[2],
            )
        }
    }?.let(::ArrayList)

    /**
     * Builds the HeaderBanner.Property that every destination in this mapper wraps. url is
     * non-null, so callers pass it through toJsonAbs first. title is set only for transition
     * buttons and accordion entries.
     */
    private object HeaderBannerConstructor {
        fun create(
            title: String?,
            url: String,
            productIds: List<ProductIdWithPriceGroup>?,
            gaCategory: String?,
            gaLabel: String?,
        ): HeaderBanner.Property = HeaderBanner.Property(
            headerTitle = title,
            productIds = productIds,
            url = url,
            eventCategory = gaCategory,
            eventLabel = gaLabel,
        )
    }

    fun toCardData(videoImageData: VideoImageData, spa: CmsInfoContentSpa): MediaBannerData = MediaBannerData(
        videoImageData = videoImageData,
        title = spa.getTitle()?.replace("\\n", "\n"),
        description = spa.getDescription()?.replace("\\n", "\n"),
        layout = null,
        type = ProductDisplayType.values().firstOrNull { it.type == spa.getType() },
        price = spa.getPriceText(),
        priceLabel = spa.getPriceLabel(),
        priceColor = PrimaryColor.getColorResByKey(spa.getPriceTextColor().orEmpty()),
        textColor = TextColor2.resolveColorRes(spa.getTextColor()),
        buttonLabel = spa.getButtonLabel(),
        productName = spa.getProductName().orEmpty(),
        modelName = spa.getModelName().orEmpty(),
        modelNameColor = SimpleColor.resolveColorRes(spa.getModelNameColor()),
        copyrightText = spa.getCopyrightText()?.replace("\\n", "\n"),
        copyrightTextColor = SimpleColor.resolveColorRes(spa.getCopyrightTextColor()),
        categoryText = spa.getCategoryText(),
        logoImages = spa.getLogoImage()
            ?.map {
                LogoImageData(
                    imageUrl = CatalogueUtils.toFullUrl(it.smallMediumImageUrl),
                    altText = it.altText,
                )
            },
        dualPriceOriginal = spa.getDualPriceOriginal(),
        dualPriceColor = PrimaryColor.getColorResByKey(spa.getDualPriceOriginalTextColor().orEmpty()),
        dualPriceOriginalAlignment = DualPriceAlignment.LEFT,
    )

    /**
     * Uses the small-medium image when it has a value and the large image otherwise. loop is true
     * only when getLoop() is exactly true, and videoQuality is stored as type.
     */
    fun toImageData(
        spa: CmsInfoContentSpa,
        videoQuality: String?,
    ): VideoImageData = VideoImageData(
        imageUrl = CatalogueUtils.toFullUrl(
            if (CatalogueUtils.hasValue(spa.getSmallMediumImageUrl())) {
                spa.getSmallMediumImageUrl()
            } else {
                spa.getLargeImageUrl()
            },
        ).orEmpty(),
        videoUrl = CatalogueUtils.toFullUrl(spa.getSmallMediumVideoUrl()).orEmpty(),
        altText = spa.getAltText().orEmpty(),
        loop = spa.getLoop() == true,
        type = videoQuality,
    )

    /**
     * Uses the poster image as the still and also passes the video's width and height, which
     * toImageData does not pass.
     */
    fun toVideoData(
        spa: CmsInfoContentSpa,
        videoQuality: String?,
    ): VideoImageData = VideoImageData(
        imageUrl = CatalogueUtils.toFullUrl(spa.getSmallMediumPosterImage()).orEmpty(),
        videoUrl = CatalogueUtils.toFullUrl(spa.getSmallMediumVideoUrl()).orEmpty(),
        altText = spa.getAltText().orEmpty(),
        loop = spa.getLoop() == true,
        width = spa.getWidth(),
        height = spa.getHeight(),
        type = videoQuality,
    )
}
