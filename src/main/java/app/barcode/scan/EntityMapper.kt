/*
 * Converts data-layer entities (coupons, stores, stock responses, CMS banners, baskets, cached
 * products, search results and more) into the app's business models. Each EntityMapper instance is
 * tied to one entity family by its kind. Its three ModelConverter entry points, mapSource,
 * mapItems and mapItem, each switch on that kind to choose a converter. The converters that ignore
 * kind live in the companion, while the store-list, barcode and colour converters are instance
 * methods. The entry points cast their untyped input to the class the kind expects, so an input of
 * the wrong class fails with a ClassCastException at the cast. Private ProductCache extension
 * properties at the end give the cached-detail branch the field names it reads.
 */
package app.barcode.scan

import android.text.format.DateUtils
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketOrderType
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.Coupon
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.StockStatus
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreList

import barcodereader.model.BarcodeReaderBusinessModel
import cache.CacheEntity
import app.catalogue.model2.Audience
import app.catalogue.model2.StockState
import app.catalogue.model2.StockStatus2
import app.catalogue.model2.StoreType
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.PdpCmsItem
import app.cms.PdpFragment
import app.cms.PdpRecommendedItems
import app.cms.PdpTickerData
import api.client.ModelConverter
import app.coupon.CouponDetailBusinessModel
import app.catalogue.model.FlagType
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryL2sItem
import app.product.BasketOrderDetail
import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductFlag2
import app.product.ProductPickup2
import app.product.ProductPickupItem
import app.product.ProductSize2
import app.product.ProductRenleRiaBusinessModel
import app.product.UserStyleItem2
import productdetail.ProductDetailBusinessModel
import app.banner.ProductAggregations2
import app.banner.ProductItem2
import app.banner.ProductListBusinessModel
import app.banner.SizeOption
import review.ReviewCounts
import filter.CategoryEvent
import filter.businessmodel.QueryHistory
import filter.CategoryEventType
import app.search2.StoreApi
import app.store.detail.StoreDetailModel
import storedetail.Weekday
import app.store.StoreListBusinessModel
import app.store.StoreListItemBusinessModel
import app.product.mapper.dualDisplayOriginPrice

import java.util.Date

/**
 * Maps data-layer entities to business models. [kind] selects the entity type handled:
 * 0 barcode history, 1 coupon, 2 stock statuses, 3 membership banners, 4 basket, 5 info banners,
 * 6 pickup products, 7 style hints, 8 cached product detail, 9 search history, 10 review counts,
 * 11 product search, 12 store, any other value the store list.
 */
class EntityMapper(val kind: Int) : ModelConverter<Any?, Any?> {

    /**
     * These converters read no state of the mapper, and the instance entry points call them
     * directly whatever the kind.
     */
    companion object {
        /**
         * Only the exact lowercase "<br>" becomes a newline, so "<br/>" or "<BR>" stay as they
         * are, and null passes through as null. Example: "Open<br>Closed Mon" becomes two lines.
         */
        fun brToNewline(value: String?): String? {
            return value?.replace("<br>", "\n")
        }

        /**
         * Every field comes from model.result, so a null result gives empty strings for the id,
         * name and comment fields and null for endTime and imageUrl. endTime is read as seconds
         * and multiplied by 1000 for Date. The value is converted to Long before the
         * multiplication, so the product stays in Long: 1,000,000 seconds becomes 1,000,000,000
         * ms.
         */
        fun toCoupon(model: Coupon): CouponDetailBusinessModel {
            return CouponDetailBusinessModel(
                id = model.result?.couponId ?: "",
                name = model.result?.name ?: "",
                endTime = model.result?.endTime?.let { Date(1000 * it.toLong()) },
                commentAvailableStores = model.result?.commentAvailableStores ?: "",
                commentCaution = model.result?.commentCaution ?: "",
                commentDetailedDescription = model.result?.commentDetailedDescription ?: "",
                imageUrl = model.result?.image?.url
            )
        }

        /**
         * Integer flags count as set only when they equal 1, so both 0 and null read as false.
         * Free-text fields (announcement, comments and access directions) go through brToNewline,
         * and the remaining fields are passed on unchanged.
         */
        fun toStore(model: Store): StoreDetailModel {
            return StoreDetailModel(
                storeId = model.storeId,
                g1ImsStoreId6 = model.g1ImsStoreId6,
                storeName = model.storeName,
                storeTypeCode = when (model.storeTypeCode) {
                    // A type code that matches none of these, including null, falls to the else
                    // branch and reads as NORMAL, the same as an explicit NORMAL code.
                    StoreApi.StoreType.FLAGSHIP_STORE.value -> StoreType.FLAGSHIP_STORE
                    StoreApi.StoreType.LARGE_STORE.value -> StoreType.LARGE_STORE
                    StoreApi.StoreType.NORMAL.value -> StoreType.NORMAL
                    else -> StoreType.NORMAL
                },
                parkingFlag = model.parkingFlg == 1,
                categoryLabels = (model.categoryLabel ?: emptyList()).mapNotNull { it.name },
                availableGenders = ArrayList<Audience>().apply {
                    // Audiences are added in a fixed order (women, men, kids, baby, maternity). A
                    // store with only menFlg and babyFlag equal to 1 therefore gives [MEN, BABY].
                    if (model.womenFlg == 1) {
                        add(Audience.WOMEN)
                    }
                    if (model.menFlg == 1) {
                        add(Audience.MEN)
                    }
                    if (model.kidsFlag == 1) {
                        add(Audience.KIDS)
                    }
                    if (model.babyFlag == 1) {
                        add(Audience.BABY)
                    }
                    if (model.maternityFlag == 1) {
                        add(Audience.MATERNITY)
                    }
                },
                openTimes = LinkedHashMap<Weekday, String>().apply {
                    // LinkedHashMap keeps insertion order, so iteration runs Sunday through
                    // Saturday and then HOL. A day whose open time is null gets no entry at all
                    // rather than a null value.
                    model.sunOpenAt?.let { put(Weekday.SUN, it) }
                    model.monOpenAt?.let { put(Weekday.MON, it) }
                    model.tueOpenAt?.let { put(Weekday.TUE, it) }
                    model.wedOpenAt?.let { put(Weekday.WED, it) }
                    model.thuOpenAt?.let { put(Weekday.THU, it) }
                    model.friOpenAt?.let { put(Weekday.FRI, it) }
                    model.satOpenAt?.let { put(Weekday.SAT, it) }
                    model.holOpenAt?.let { put(Weekday.HOL, it) }
                },
                closeTimes = LinkedHashMap<Weekday, String>().apply {
                    // Built the same way as openTimes but independently of it. A day can therefore
                    // have an open time and no close time, or a close time and no open time.
                    model.sunCloseAt?.let { put(Weekday.SUN, it) }
                    model.monCloseAt?.let { put(Weekday.MON, it) }
                    model.tueCloseAt?.let { put(Weekday.TUE, it) }
                    model.wedCloseAt?.let { put(Weekday.WED, it) }
                    model.thuCloseAt?.let { put(Weekday.THU, it) }
                    model.friCloseAt?.let { put(Weekday.FRI, it) }
                    model.satCloseAt?.let { put(Weekday.SAT, it) }
                    model.holCloseAt?.let { put(Weekday.HOL, it) }
                },
                openHours = model.openHours,
                storeHoliday = model.storeHoliday,
                announcement = brToNewline(model.announcement),
                comment1 = brToNewline(model.comment1),
                comment2 = brToNewline(model.comment2),
                comment3 = brToNewline(model.comment3),
                pickupLocation = model.pickupLocation,
                clickAndCollectFlg = model.clickAndCollectFlg,
                postcode = model.postcode,
                area1Name = model.area1Name,
                municipality = model.municipality,
                number = model.number,
                building = model.building,
                address = model.address,
                phone = model.phone,
                lon = model.lon,
                lat = model.lat,
                carAccess = brToNewline(model.carAccess),
                parkingComment = brToNewline(model.parkingComment),
                busAccess = brToNewline(model.busAccess),
                trainAccess = brToNewline(model.trainAccess),
                regionalRecruitFlag = model.regionalRecruitFlg == 1,
                regionalRecruitLinkUrl = model.regionalRecruitLinkUrl,
                recruitFlag = model.recruitFlg == 1,
                recruitLinkUrl = model.recruitLinkUrl,
                storeUrl = model.storeUrl,
                inventoryFlag = model.inventoryFlg == 1,
                storeImages = model.storeImages?.mapNotNull { it.url },
                businessStatus = model.businessStatus?.let { BusinessStatus.fromValue(it) } ?: BusinessStatus.UNDEFINED,
                businessStatusShortComment = model.businessStatusShortComment,
                irregularOpenTimeShortComment = model.irregularOpenTimeShortComment,
                paymentMethods = model.paymentMethods
            )
        }

        /**
         * The result is read as a map from a string key to ProductStock. The cast is unchecked, so
         * element types are only checked when entries are read. Keys are kept and each value
         * becomes an InventoryL2sItem. A null result gives an empty LinkedHashMap, and a null
         * backInStock reads as false.
         */
        fun toStockStatuses(model: SPAResponseT<*>): InventoryL2sBusinessModel {
            return InventoryL2sBusinessModel(
                inventoryItems = (model.result as Map<String, ProductStock>?)?.mapValues { entry ->
                    InventoryL2sItem(
                        stockQuantity = entry.value.quantity,
                        stockStatus = entry.value.let { stock ->
                            if (stock.stockStatus == StockStatus.IN_STOCK && stock.transitStatus == "NO_TRANSIT") {
                                // The stock status and the transit status are combined into one
                                // state. With transit NO_TRANSIT, IN_STOCK, OUT_OF_STOCK and
                                // LOW_STOCK carry over. MAY_TRANSIT and WILL_TRANSIT give
                                // back-order states whatever the stock status is. Example:
                                // IN_STOCK with WILL_TRANSIT gives BACK_ORDER_WILL_TRANSIT.
                                StockStatus2.IN_STOCK
                            } else if (stock.stockStatus == StockStatus.OUT_OF_STOCK && stock.transitStatus == "NO_TRANSIT") {
                                StockStatus2.OUT_OF_STOCK
                            } else if (stock.stockStatus == StockStatus.LOW_STOCK && stock.transitStatus == "NO_TRANSIT") {
                                StockStatus2.LOW_STOCK
                            } else if (stock.transitStatus == "MAY_TRANSIT") {
                                StockStatus2.BACK_ORDER_MAY_TRANSIT
                            } else if (stock.transitStatus == "WILL_TRANSIT") {
                                StockStatus2.BACK_ORDER_WILL_TRANSIT
                            } else {
                                // Reached for NO_TRANSIT with any other stock status, and for a
                                // transit status that is null or none of the three listed strings.
                                // Example: IN_STOCK with a null transit status reads as
                                // OUT_OF_STOCK.
                                StockStatus2.OUT_OF_STOCK
                            }
                        },
                        arrivalDescription = entry.value.preOrderEffectiveTime,
                        backInStockAvailable = entry.value.backInStock ?: false
                    )
                } ?: LinkedHashMap()
            )
        }

        /**
         * Fills three fixed keys: "unlinked", "registered" and "unregistered". Each takes its link
         * from the url of the section's first body entry and its image from that entry's first
         * child. A missing section, an empty body or an entry without children gives null for the
         * affected field, but the key is always present.
         */
        fun toMembershipBanners(model: CmsMembershipBannerSpa): MemberBanner {
            val banners = LinkedHashMap<String, MemberBanner.Content>()
            val memberBanner = MemberBanner(banners)
            banners["unlinked"] = MemberBanner.Content(
                linkUrl = model.unlinked?.body?.firstOrNull()?.url,
                imageUrl = model.unlinked?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
            banners["registered"] = MemberBanner.Content(
                linkUrl = model.registered?.body?.firstOrNull()?.url,
                imageUrl = model.registered?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
            banners["unregistered"] = MemberBanner.Content(
                linkUrl = model.unregistered?.body?.firstOrNull()?.url,
                imageUrl = model.unregistered?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
            return memberBanner
        }

        /**
         * Gives one PdpCmsItem per body item, in the same order, chosen by _type. "Link" becomes a
         * ticker with type "Ticker", and "Belnolix" becomes a recommendation block with type
         * "Belnolix". Any other type becomes an empty PdpFragment with type "". A missing GA
         * category or label reads as "".
         */
        fun toInfoBanners(model: CmsInfoResultSpa): PdpCmsBusiness {
            return PdpCmsBusiness(model.body.map { item ->
                PdpCmsItem(
                    data = when (item._type) {
                        "Link" -> {
                            // first throws NoSuchElementException when a Link item has no child
                            // typed "Ticker", which aborts the whole conversion. A null url reads
                            // as "".
                            PdpTickerData(
                                url = item.url
                                    ?: "",
                                message = item.children.first { it._type == "Ticker" }.messageOne
                            )
                        }

                        "Belnolix" -> {
                            PdpRecommendedItems(
                                heading = item.heading,
                                headingType = item.headingType,
                                pageType = item.pageType,
                                gender = item.gender,
                                contentsType = item.contentsType,
                                schemeForRecoPF = item.schemeForRecoPF,
                                scheme = item.schemeForRecoPF,
                                platform = item.platform,
                                isDiscountFilter = item.isDiscountFilter,
                                categoryId = item.categoryId,
                                isArea = item.isArea,
                                isLimitedOfferFilter = item.isLimitedOfferFilter,
                                isNewFilter = item.isNewFilter
                            )
                        }

                        else -> {
                            // Items of unknown type are not dropped: each keeps its place in the
                            // list as an empty fragment.
                            PdpFragment()
                        }
                    },
                    type = when (item._type) {
                        "Link" -> {
                            "Ticker"
                        }

                        "Belnolix" -> {
                            "Belnolix"
                        }

                        else -> ""
                    },
                    gaCategory = item.gaCategory ?: "",
                    gaLabel = item.gaLabel ?: ""
                )
            })
        }

    }


    /**
     * Converts one cached source entity and returns it wrapped in a list. Kinds 1, 3, 5 and 12
     * wrap the matching converter's result. Kind 2 and every kind outside 0 to 12 go through
     * wrapResult. Kinds 0, 4 and 6 to 11 throw UnsupportedOperationException.
     */
    override fun mapSource(entity: CacheEntity?): List<*> {
        return when (kind) {
            // Barcode history has no single-source conversion here; mapItem and mapItems convert
            // it.
            0 -> throw UnsupportedOperationException("undefined")
            1 -> {
                listOf(toCoupon(entity as Coupon))
            }
            2 -> {
                wrapResult(entity as SPAResponseT<*>)
            }
            3 -> {
                listOf(toMembershipBanners(entity as CmsMembershipBannerSpa))
            }
            4 -> throw UnsupportedOperationException("The operation is not supported.")
            5 -> {
                listOf(toInfoBanners(entity as CmsInfoResultSpa))
            }
            6, 7, 8, 9, 10 -> throw UnsupportedOperationException("The operation is not supported.")
            11 -> throw UnsupportedOperationException("undefined")
            12 -> {
                listOf(toStore(entity as Store))
            }
            else -> {
                wrapResult(entity as SPAResponseT<*>)
            }
        }
    }

    /**
     * Converts a list element by element with the same converters mapItem uses, keeping order and
     * size. For the supported kinds, an empty list gives an empty list. Kinds 4 and 6 to 11 throw
     * UnsupportedOperationException before any element is read. Kinds outside 0 to 12 treat each
     * element as a store-list response.
     */
    override fun mapItems(items: List<*>): List<*> {
        return when (kind) {
            0 -> {
                items.map {
                    toBarcodeReaderModel(it as BarcodeHistory)
                }
            }
            1 -> {
                items.map {
                    toCoupon(it as Coupon)
                }
            }
            2 -> {
                items.map {
                    toStockStatuses(it as SPAResponseT<*>)
                }
            }
            3 -> {
                items.map {
                    toMembershipBanners(it as CmsMembershipBannerSpa)
                }
            }
            4 -> throw UnsupportedOperationException("The operation is not supported.")
            5 -> {
                items.map {
                    toInfoBanners(it as CmsInfoResultSpa)
                }
            }
            6, 7, 8, 9, 10 -> throw UnsupportedOperationException("The operation is not supported.")
            11 -> throw UnsupportedOperationException("undefined")
            12 -> {
                items.map {
                    toStore(it as Store)
                }
            }
            else -> {
                items.map {
                    toStoreList(it as SPAResponseT<*>)
                }
            }
        }
    }

    /**
     * Converts one entity for this mapper's kind. It is the only entry point that handles the
     * basket, pickup, style, cached-detail, search-history, review-count and product-search kinds.
     * Each branch first casts the input to its entity class.
     */
    override fun mapItem(item: Any?): Any? {
        return when (kind) {
            0 -> {
                toBarcodeReaderModel(item as BarcodeHistory)
            }
            1 -> {
                toCoupon(item as Coupon)
            }
            2 -> {
                toStockStatuses(item as SPAResponseT<*>)
            }
            3 -> {
                toMembershipBanners(item as CmsMembershipBannerSpa)
            }
            4 -> {
                // A null basket result gives an empty id, a zero product count, an empty currency
                // and zero prices.
                val result = (item as Basket).result
                BasketOrderDetail(
                    result?.basketId ?: "",
                    result?.orderSummary?.productsCount ?: 0,
                    result?.orderSummary?.subtotal?.price?.currency ?: "",
                    result?.orderSummary?.subtotal?.price?.price ?: 0F,
                    result?.orderSummary?.additions?.items?.firstOrNull {
                        // The first addition of type ALTERATION supplies the alteration price.
                        // Example: one ALTERATION addition priced 5.0 gives 5.0F and a true flag.
                        // With no such addition the price is 0F and the flag is false.
                        it.type == BasketOrderType.ALTERATION
                    }?.price?.price ?: 0F,
                    result?.orderSummary?.additions?.items?.firstOrNull {
                        // This repeats the same search. The flag is true whenever an ALTERATION
                        // addition exists, even if its price is null; the price then reads as 0F.
                        it.type == BasketOrderType.ALTERATION
                    } != null,
                    result?.orderSummary?.total?.price?.price ?: 0F
                )
            }
            5 -> {
                toInfoBanners(item as CmsInfoResultSpa)
            }
            6 -> {
                // Every pickup product goes under the single key "" of pickupItems, and a null
                // item list gives an empty list under that key.
                val item = item as ProductResultSpa
                ProductPickup2(
                    pickupItems = mapOf(
                        "" to (item.items?.map {
                            // The main image is the first value of the main-image map, and the
                            // price is the base price as a Float. discount is true whenever a
                            // promo price is present. Every price flag is marked representative
                            // with type "price_flag". colorCode is the code of the colour whose
                            // displayCode matches the representative colour, or null when none
                            // matches. priceGroupSequence is always "00" in this branch.
                            ProductPickupItem(
                                name = it.name,
                                mainImageUrl = it.images.main.values.firstOrNull()?.image,
                                currency = it.prices.base?.currency?.code,
                                price = it.prices.base?.value?.toFloat(),
                                productId = it.productId,
                                flags = it.representative.flags.priceFlags.map { v ->
                                    ProductFlag2(
                                        id = v.id,
                                        code = v.code,
                                        name = v.name,
                                        type = "price_flag",
                                        colorRes = FlagType.getColorResForKey(v.flagColor),
                                        representative = true,
                                    )
                                },
                                discount = it.prices.promo?.let { true } ?: false,
                                null,
                                l1Id = it.l1Id,
                                colorCode = it.colors.firstOrNull { v ->
                                    v.displayCode == it.representative.color.displayCode
                                }?.code,
                                l2Id = it.representative.l2Id,
                                priceGroupSequence = "00",
                                null,
                                null
                            )
                        } ?: listOf())
                    )
                )
            }
            7 -> {
                val item = item as ProductRenleRiaResult
                // Builds one style item per user style, keeping the input order.
                ProductRenleRiaBusinessModel(item.userStyles.map {
                    // An image value that starts with "//" gets "https:" put in front of it; any
                    // other value is kept as is. userInfo is copied with three changes: the
                    // adjusted image, the style's modelHeight as the height, and "-" in place of a
                    // blank size.
                    UserStyleItem2(
                        styleId = it.styleId,
                        imageUrl = if (it.imageUrl.startsWith("//")) {
                            "https:${it.imageUrl}"
                        } else {
                            it.imageUrl
                        },
                        userInfo = it.userInfo.copy(
                            image = if (it.userInfo.image.startsWith("//")) {
                                "https:${it.userInfo.image}"
                            } else {
                                it.userInfo.image
                            },
                            height = it.modelHeight,
                            size = if (it.userInfo.size.isBlank()) {
                                "-"
                            } else {
                                it.userInfo.size
                            }
                        )
                    )
                })
            }
            8 -> {
                val item = item as ProductCache
                // The first flag marked representative supplies the primary colour code, the
                // product code and the product name. With null flags or no representative flag,
                // all three read as "".
                val representativeFlag = item.flags?.firstOrNull {
                    it.representative
                }
                // deleted is true once the cache entry is at least one hour old. An entry stored
                // 3,600,000 ms ago equals DateUtils.HOUR_IN_MILLIS and reads true; one stored
                // 3,599,999 ms ago reads false. Missing text fields become "". detailUrl and
                // disclaimerflags are always "" here because their extension properties return
                // null.
                ProductDetailBusinessModel(
                    deleted = System.currentTimeMillis() - item.timestamp >= DateUtils.HOUR_IN_MILLIS,
                    name = item.name ?: "",
                    id = item.productId ?: "",
                    careInstruction = item.material?.careInstruction ?: "",
                    composition = item.material?.composition ?: "",
                    deliveryInfo = item.deliveryInfo ?: "",
                    description = item.description ?: "",
                    detailUrl = item.detailUrl ?: "",
                    disclaimerflags = item.disclaimerFlags ?: "",
                    disclaimertext = item.disclaimerText ?: "",
                    fitInfo = item.material?.sizeInformation ?: "",
                    materialcare = item.material?.washingInformation ?: "",
                    price = item.price ?: "",
                    priceAndCurrency = item.priceAndCurrency ?: "",
                    primaryColorCode = representativeFlag?.code ?: "",
                    productCode = representativeFlag?.id?.toString() ?: "",
                    productName = representativeFlag?.name ?: "",
                    styleNumber = if (item.styleNumbers?.joinToString(", ") == null) {
                        // joinToString on a non-null list never returns null, so this branch runs
                        // only when styleNumbers itself is null, and the name takes its place.
                        item.name
                    } else {
                        // An empty list joins to "" and also falls back to the name. Otherwise the
                        // codes are joined with ", ", so ["A1", "B2"] gives "A1, B2". If the name
                        // is null as well, the result is "".
                        if (item.styleNumbers?.joinToString(", ")?.isBlank() == true) {
                            item.name
                        } else {
                            item.styleNumbers?.joinToString(", ")
                        }
                    } ?: "",
                    designInformation = item.material?.designInformation ?: "",
                    extraInformation = item.material?.extraInformation ?: "",
                    countryOfOrigin = item.material?.countriesOfOrigin?.joinToString(),
                    manufacturerInformation = item.material?.manufacturerInformation ?: "",
                    importerInformation = item.material?.importerInformation ?: ""
                )
            }
            9 -> {
                // Here the item is a list of SearchHistory, not a single entity. valueOf throws
                // IllegalArgumentException when a type name has no CategoryEventType counterpart.
                // Each Item is built only when its name is non-null, and category never
                // carries a key.
                QueryHistory((item as List<SearchHistory>).map {
                    // Entries keep their input order, and a null url reads as "". gender and
                    // parent keep their stored keys.
                    CategoryEvent(
                        id = it.id,
                        type = CategoryEventType.valueOf(it.type.name),
                        keyword = it.keyword,
                        url = it.url ?: "",
                        timestamp = it.timestamp,
                        gender =
                        if (it.genderName != null) CategoryEvent.Item(
                            id = it.genderId, name = it.genderName, key = it.genderKey
                        ) else null,
                        parent =
                        if (it.className != null) CategoryEvent.Item(
                            id = it.classId, name = it.className, key = it.classKey
                        ) else null,
                        category =
                        if (it.categoryName != null) CategoryEvent.Item(
                            id = it.categoryId, name = it.categoryName, key = null
                        ) else null,
                        depth = it.depth
                    )
                })
            }
            10 -> {
                val item = item as ReviewCountsResult
                ReviewCounts(
                    helpfulCount = item.helpfulCount,
                    reportAbuseCount = item.reportAbuseCount
                )
            }
            11 -> {
                // A null search result gives an empty item list and a null totalCount. aggregation
                // is read with let rather than ?.let, so the block runs even when aggregation is
                // null, and every aggregation list is then empty.
                val item = item as SearchProducts
                ProductListBusinessModel(
                    unfilteredItems = item.result?.items
                        ?.filter {
                            // Products without a price, an l1Id or a productId are dropped here.
                            // The non-null assertions on those three fields below depend on this
                            // filter.
                            it.prices?.price != null && it.l1Id != null && it.productId != null
                        }?.map {
                            // The representative colour is the representative SKU's display code,
                            // falling back to repColorDisplayCode. It selects the image,
                            // repColorCode and isFavorite below. When both are null it is stored
                            // as "".
                            val color = it.repSku?.color?.displayCode
                                ?: it.repColorDisplayCode

                            // Each field follows a fallback chain. The image is the main image for
                            // the representative colour, else the first main image. repColorCode
                            // and isFavorite take the matching colour, then the first colour, then
                            // "" or false. A chip URL that is null becomes "", so the chip list
                            // keeps one entry per chip.
                            ProductItem2(
                                productId = it.productId!!,
                                l1id = it.l1Id!!,
                                repL2Id = it.repSku?.l2Id,
                                name = it.name,
                                price = it.prices?.price!!,
                                discounted = it.prices?.discountFlag ?: false,
                                currency = it.prices?.currency,
                                imageUrl = it.listImages?.main
                                    ?.firstOrNull { v ->
                                        v.colorDisplayCode == color
                                    }?.url
                                    ?: it.listImages?.main?.firstOrNull()?.url,
                                colorChip = it.listImages
                                    ?.chip?.map { v -> v.url ?: "" } ?: listOf(),
                                gender = it.genderName,
                                repColorDisplayCode = color ?: "",
                                repColorCode = it.colors?.firstOrNull {
                                    v -> v.displayCode == color
                                }?.code
                                    ?: it.colors?.firstOrNull()?.code ?: "",
                                flags = (it.flags ?: listOf<ProductFlag>()).filter {
                                    // Flags missing a code or a name are dropped. A flag with its
                                    // own flagColor gets its colour resource by that key;
                                    // otherwise the resource is looked up by the flag type.
                                    v -> v.code != null && v.name != null
                                }.map { v ->
                                    ProductFlag2(
                                        id = v.id,
                                        code = v.code!!,
                                        name = v.name!!,
                                        type = v.type,
                                        colorRes = if (v.flagColor == null) {
                                            FlagType.getColorResForType(v.type)
                                        } else {
                                            FlagType.getColorResForKey(v.flagColor)
                                        },
                                        description = v.description,
                                        representative = v.representative
                                    )
                                },
                                sizes = (it.sizes ?: listOf<ProductSize>()).filter {
                                    // A size is kept only when it has both a code and a name and
                                    // hidden is not true; a null hidden counts as visible.
                                    v -> v.code != null && v.name != null && v.hidden != true
                                }.map {
                                    SizeOption(it.code!!, it.name!!)
                                },
                                rateAverage = it.rating?.average,
                                rateCount = it.rating?.count,
                                isFavorite = it.colors?.firstOrNull {
                                    v -> v.displayCode == color
                                }?.isFavorite
                                    ?: it.colors?.firstOrNull()?.isFavorite
                                    ?: false,
                                priceGroupSequence = it.priceGroupSequence,
                                dualPrice = it.prices?.dualDisplayOriginPrice?.displayedPrice(),
                                dualPriceCurrency = it.prices?.dualDisplayOriginPrice?.displayedCurrency(),
                                storeStockOnly = null
                            )
                        } ?: emptyList(),
                    totalCount = item.result?.total,
                    aggregations = item.result?.aggregation.let { v ->
                        ProductAggregations2(
                            null,
                            null,
                            sizes = ((v?.sizes
                                ?: listOf()).filter {
                                // size
                                it.code != null && it.hidden != true
                            }).groupBy { it.name }.map {
                                // Visible sizes that share a name merge into one Size2 holding the
                                // set of their codes. Example: two "M" entries with codes "a" and
                                // "b" give Size2("M", {"a", "b"}). A null name becomes "" in the
                                // result.
                                ProductAggregations2.Size2(it.key ?: "", it.value.map { v -> v.code!! }.toSet())
                            },
                            colors = (v?.colors ?: listOf())
                                .filter {
                                    // color
                                    it.filterCode != null
                                }.map {
                                    // Only colours with a filter code are kept. Missing hex
                                    // colours, names and codes become "".
                                    ProductAggregations2.Color2(
                                        filterCode = it.filterCode!!,
                                        textColorHex = it.hexTextColor ?: "",
                                        backgroundColorHex = it.hexBackgroundColor ?: "",
                                        name = it.name ?: "",
                                        code = it.code ?: ""
                                    )
                                },
                            flags = (v?.flags ?: listOf())
                                .filter {
                                    // flag
                                    it.code != null
                                }.map {
                                    // Only flags with a code are kept, and a missing name reads as
                                    // "".
                                    ProductAggregations2.Flag(code = it.code!!, name = it.name ?: "")
                                },
                            prices = (v?.priceRange ?: listOf()).mapIndexed { i, value ->
                                ProductAggregations2.Price2(value.from, i, value.to == 0F)
                            }.let { list ->
                                // an open-ended range gets an extra entry at the end
                                if (list.isNotEmpty() && list.any { it.isOpenEnded }) {
                                    // Each range keeps its list index and counts as open-ended
                                    // when its upper bound is exactly 0F. Example: ranges 0–10,
                                    // 10–20 and 20–0 get indexes 0, 1 and 2, with the last one
                                    // open-ended. An entry at Float.MAX_VALUE with index 3 is then
                                    // appended.
                                    list + ProductAggregations2.Price2(Float.MAX_VALUE, list.size, true)
                                } else {
                                    // With no open-ended range the list is returned unchanged, and
                                    // an empty list stays empty.
                                    list
                                }
                            },
                            genders = (v?.tree?.genders ?: listOf()).map {
                                // Gender, class and category nodes each map one-to-one to a
                                // Taxonomy carrying their id, with a missing name read as "".
                                ProductAggregations2.Taxonomy(it.id, it.name ?: "")
                            },
                            classes = (v?.tree?.classes ?: listOf()).map {
                                ProductAggregations2.Taxonomy(it.id, it.name ?: "")
                            },
                            categories = (v?.tree?.categories ?: listOf()).map {
                                ProductAggregations2.Taxonomy(it.id, it.name ?: "")
                            }
                        )
                    }
                )
            }
            12 -> {
                toStore(item as Store)
            }
            else -> {
                toStoreList(item as SPAResponseT<*>)
            }
        }
    }

    /**
     * Used by mapSource to wrap one response as a one-element store list. Kind 2 is rejected here
     * with UnsupportedOperationException. Every other kind reads the response's result as a
     * StoreList.
     */
    fun wrapResult(entity: SPAResponseT<*>): List<*> {
        return when (kind) {
            2 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> {
                listOf(toStoreList(entity))
            }
        }
    }

    /**
     * The result is cast to StoreList once for each field. A null result gives zero for the total,
     * offset and limit, and no stores. Each store's audiences and times follow the same rules as
     * in toStore, but the times cover Sunday to Saturday only, with no HOL entry. The type and
     * stock status are parsed by fromRawValue.
     */
    fun toStoreList(model: SPAResponseT<*>): StoreListBusinessModel {
        return StoreListBusinessModel(
            totalCount = (model.result as StoreList?)?.pagination?.total ?: 0,
            offset = (model.result as StoreList?)?.pagination?.offset ?: 0,
            limit = (model.result as StoreList?)?.pagination?.limit ?: 0,
            stores = ((model.result as StoreList?)?.items ?: listOf()).map { item ->
                StoreListItemBusinessModel(
                    storeTypeCode = StoreType.fromRawValue(item.storeTypeCode),
                    availableGenders = ArrayList<Audience>().apply {
                        // Same fixed audience order and "equals 1" rule as in toStore.
                        if (item.womenFlg == 1) {
                            add(Audience.WOMEN)
                        }
                        if (item.menFlg == 1) {
                            add(Audience.MEN)
                        }
                        if (item.kidsFlag == 1) {
                            add(Audience.KIDS)
                        }
                        if (item.babyFlag == 1) {
                            add(Audience.BABY)
                        }
                        if (item.maternityFlag == 1) {
                            add(Audience.MATERNITY)
                        }
                    },
                    openTimes = LinkedHashMap<Weekday, String>().apply {
                        // A null time leaves that day out, and insertion order runs Sunday to
                        // Saturday.
                        item.sunOpenAt?.let { put(Weekday.SUN, it) }
                        item.monOpenAt?.let { put(Weekday.MON, it) }
                        item.tueOpenAt?.let { put(Weekday.TUE, it) }
                        item.wedOpenAt?.let { put(Weekday.WED, it) }
                        item.thuOpenAt?.let { put(Weekday.THU, it) }
                        item.friOpenAt?.let { put(Weekday.FRI, it) }
                        item.satOpenAt?.let { put(Weekday.SAT, it) }
                    },
                    closeTimes = LinkedHashMap<Weekday, String>().apply {
                        item.sunCloseAt?.let { put(Weekday.SUN, it) }
                        item.monCloseAt?.let { put(Weekday.MON, it) }
                        item.tueCloseAt?.let { put(Weekday.TUE, it) }
                        item.wedCloseAt?.let { put(Weekday.WED, it) }
                        item.thuCloseAt?.let { put(Weekday.THU, it) }
                        item.friCloseAt?.let { put(Weekday.FRI, it) }
                        item.satCloseAt?.let { put(Weekday.SAT, it) }
                    },
                    openHours = item.openHours,
                    storeHoliday = item.storeHoliday,
                    lat = item.lat,
                    lon = item.lon,
                    distance = item.distance,
                    inventoryFlag = item.inventoryFlg == 1,
                    stockStatus = StockState.fromRawValue(item.stockStatus),
                    orderAndPickFlag = item.orderAndPickFlag,
                    businessStatusShortComment = item.businessStatusShortComment,
                    irregularOpenTimeShortComment = item.irregularOpenTimeShortComment,
                    businessStatus = item.businessStatus?.let { BusinessStatus.fromValue(it) }
                        ?: BusinessStatus.UNDEFINED,
                    g1ImsStoreId6 = item.g1ImsStoreId6,
                    storeName = item.storeName
                )
            }
        )
    }

    /**
     * The arguments are positional, so their order must match BarcodeReaderBusinessModel's
     * constructor. A null size code becomes "". The size and product-code lists drop entries whose
     * hidden is true, while a null hidden is kept. Colours are all kept. The price is widened to
     * Double and stays null when absent.
     */
    fun toBarcodeReaderModel(item: BarcodeHistory): BarcodeReaderBusinessModel {
        return BarcodeReaderBusinessModel(item.productId,
            item.l1Id,
            item.l2Id,
            item.repL2Id,
            item.repSize?.let { ProductSize2(it.code ?: "", it.displayCode, it.name, it.hidden) },
            item.repPld?.let { ProductCode(it.code, it.displayCode, it.name, it.hidden) },
            item.repColor?.let { toColorItem(it) }, item.name, item.repColorDisplayCode, item.imageUrl,
            item.colors?.map { color -> toColorItem(color) }, item.sizes?.filter { it.hidden != true }?.map { size ->
                ProductSize2(size.code ?: "", size.displayCode, size.name, size.hidden)
            }, item.plds?.filter { it.hidden != true }?.map { pld ->
                ProductCode(pld.code, pld.displayCode, pld.name, pld.hidden)
            }, item.priceGroupSequence, item.prices?.toDouble())
    }

    /**
     * A null code reads as "" and a null isFavorite as false. The display code, filter code and
     * name pass through unchanged.
     */
    fun toColorItem(color: ProductColor): ProductColorSummary {
        return ProductColorSummary(
            color.code ?: "",
            color.displayCode,
            color.filterCode,
            color.name,
            color.isFavorite ?: false
        )
    }

}

// The cached product's fields under the names the cached detail mapping (kind 8) reads them by.
private val ProductCache.timestamp get() = refreshTimeStamp

/**
 * Read as deliveryInfo by the kind 8 mapping, which turns a null into "".
 */
private val ProductCache.deliveryInfo get() = customerServiceInformation

/**
 * Read as description by the kind 8 mapping, which turns a null into "".
 */
private val ProductCache.description get() = longDescription

// The promotion's conditions, put before the description on the product screen.
private val ProductCache.disclaimerText get() = promoConditionText

/**
 * Null when either prices or its price is null, and kind 8 then uses "". Otherwise this is the
 * number's own toString, so 12.5 gives "12.5".
 */
private val ProductCache.price get() = prices?.price?.toString()

/**
 * The currency and price are joined by a space and trimmed. "USD" with 12.5 gives "USD 12.5", a
 * null currency gives "12.5" with no leading space, and null prices gives null.
 */
private val ProductCache.priceAndCurrency get() = prices?.let { "${it.currency ?: ""} ${it.price}".trim() }

// The product's codes (l1 ids) are its style numbers.
private val ProductCache.styleNumbers get() = l1Ids

// The cache keeps no detail page address and no disclaimer flags: both read as absent.
private val ProductCache.detailUrl: String? get() = null

private val ProductCache.disclaimerFlags: String? get() = null
