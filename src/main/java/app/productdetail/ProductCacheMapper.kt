/*
 * Turns a cached product record into the product-detail business model; only mapItem converts,
 * while the list-level converter methods throw. mapItem casts its input to ProductCache, marks it
 * fresh if refreshed within the last hour, and rebuilds images, SKUs, colours, sizes, ratings,
 * alterations, prices and similar products, filling most absent values with empty strings, zeros
 * or false. SKUs and flags go through toSkuItem and toFlagItem, so cached SKUs and flags use the
 * same conversion everywhere. Image captions come from modelSizeLabel and wearingSizeCode, which
 * look up size names with findSizeName and format them through stringResolver; featureFlags only
 * decides whether the model-size caption is built.
 */
package app.productdetail

import app.catalogue.model2.StockStatus2
import api.client.ModelConverter
import cache.CacheEntity
import app.catalogue.model.FlagType
import app.catalogue.model2.ProductType
import app.catalogue.model2.StringProvider
import app.config2.AppConfigBase
import app.product.CollectionProductModel
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductAlterationPrice2
import app.product.ProductAlterationRebateInfo2
import app.product.ProductBusinessModel
import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductFlag2
import app.product.ProductImage2
import app.product.ProductKingPromotion2
import app.product.ProductMultiBuy2
import app.product.ProductRating2
import app.product.ProductSize2
import app.product.ProductSku2
import app.product.SimilarProductItem as SimilarProductModel
import app.product.SimilarProductBusinessModel as SimilarProductsModel
import app.product.ViewingProductBusinessModel
import app.product.LimitedPurchase2
import app.product.NextProductModel
import com.quamenix.data.product.entity.Model
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.dorritor.sg.catalogue.R
import v4.trimOrNull as displayValueOrNull

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds no mutable state: featureFlags gates the model-size caption, and stringResolver formats
 * the size captions from string resources.
 */
class ProductCacheMapper(
    val featureFlags: AppConfigBase,
    val stringResolver: StringProvider
) : ModelConverter<CacheEntity, Any> {

  /**
   * Only mapItem is supported; callers reaching this list-level entry point get an
   * UnsupportedOperationException.
   */
  override fun mapSource(entity: CacheEntity): List<Any> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  /**
   * Like mapSource, this always throws, so each cached item has to be converted with mapItem on
   * its own.
   */
  override fun mapItems(entities: List<Any>): List<Any> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  /**
   * The item must be a ProductCache, or the cast below throws ClassCastException; the returned
   * model is built in one pass without shared state between calls.
   */
  override fun mapItem(item: Any): ProductBusinessModel {
    val cache = item as ProductCache
    // Fresh means refreshed less than CACHE_DURATION (one hour) ago: a record refreshed 59 minutes
    // ago gives true, one refreshed 61 minutes ago gives false.
    val fresh = (System.currentTimeMillis() - cache.refreshTimeStamp < CACHE_DURATION)

    // Picks the first cached SKU whose l2Id equals the representative SKU's l2Id and converts it
    // the same way as the full skus list; with no match the model gets a null repSku.
    val representativeSkuItem: ProductSku2? = cache.skus?.find { it.l2Id == cache.repSku?.l2Id }?.let {
        toSkuItem(it)
      }

    // Main list images become a map keyed by colour display code; entries missing either the code
    // or the URL are dropped, and if two images share a colour code the later one wins in toMap.
    val modelImages = cache.listImages?.main.orEmpty()
        .filter {
          it.colorDisplayCode != null && it.url != null
        }.map {
          // The model-size caption is built only when the feature flag is on, while the
          // wearing-size caption below is computed either way.
          val modelSize = if (featureFlags.isModelSizeEnabled()) {
            modelSizeLabel(modelList = it.model, sizeList = cache.sizes)
          } else null
          // The !! cannot throw here because the filter above already kept only images with a
          // non-null colour display code.
          it.colorDisplayCode!! to ProductImage2(
            imageUrl = it.url ?: "",
            videoUrl = it.videoUrl ?: "",
            modelSize = modelSize,
            productSize = wearingSizeCode(modelList = it.model, sizeList = cache.sizes),
            isMain = true,
            model = it.model
          )
        }.toMap()

    // Sub-images are kept in order and not filtered, so a missing URL or video URL becomes an
    // empty string rather than dropping the image.
    val subImages = cache
        .subImages
        .orEmpty()
        .map {
          val modelSize = if (featureFlags.isModelSizeEnabled()) {
            modelSizeLabel(modelList = it.model, sizeList = cache.sizes)
          } else null
          ProductImage2(
              imageUrl = it.url ?: "",
              videoUrl = it.videoUrl ?: "",
              modelSize = modelSize,
              productSize = wearingSizeCode(modelList = it.model, sizeList = cache.sizes),
              isMain = false,
              model = it.model
          )
        }

    // Chip images map colour display code to URL, with the same filtering and last-one-wins rule
    // as the main images.
    val chipImages = cache.listImages?.chip.orEmpty()
        .filter {
          it.colorDisplayCode != null && it.url != null
        }.map {
          it.colorDisplayCode!! to it.url!!
        }.toMap()

    return ProductBusinessModel(
        cached = fresh,
        productId = cache.productId,
        repSku = representativeSkuItem,
        mainImages = modelImages,
        subImages = subImages,
        chipImages = chipImages,
        shortDescription = cache.shortDescription,
        longDescription = cache.longDescription,
        topCategories = cache.topCategories,
        customerServiceInformation = cache.customerServiceInformation,
        productType = ProductType.fromString(cache.productType),
        skus = cache.skus.orEmpty().map {
          toSkuItem(it)
        },
        l1Id = cache.l1Id,
        genderName = cache.genderName,
        name = cache.name.orEmpty(),
        promoConditionText = cache.promoConditionText,
        composition = cache.material?.composition,
        colors = cache.colors.orEmpty().filter {
          // Only colours explicitly hidden are dropped; a null hidden value keeps the colour.
          it.hidden != true
        }.map {
          ProductColorSummary(
              code = it.code ?: "",
              name = it.name,
              filterCode = it.filterCode,
              displayCode = it.displayCode,
              isFavorite = it.isFavorite ?: false,
              hidden = it.hidden
          )
        },
        representativeColorCode = cache.repSku?.color?.displayCode,
        sizes = cache.sizes?.map {
          ProductSize2(
              it.code,
              it.displayCode,
              it.name,
              it.hidden
          )
        },
        sizeInformation = cache.sizeInformation,
        catchCopy = cache.catchCopy,
        plds = cache.plds?.map {
          ProductCode(
              code = it.code,
              displayCode = it.displayCode,
              name = it.name,
              hidden = it.hidden
          )
        },
        rating = cache.rating?.let { rating ->
          ProductRating2(
              average = rating.average,
              totalCount = rating.count ?: 0,
              fit = rating.fit,
              starOneCount = rating.rateCount?.one ?: 0,
              starTwoCount = rating.rateCount?.two ?: 0,
              starThreeCount = rating.rateCount?.three ?: 0,
              starFourCount = rating.rateCount?.four ?: 0,
              starFiveCount = rating.rateCount?.five ?: 0
          )
        },
        flags = cache.flags?.map {
          toFlagItem(it)
        },
        careInstruction = cache.material?.careInstruction,
        salesAvailable = cache.salesAvailable,
        alterations = cache.alterations?.mapValues { entry ->
          ProductAlteration2(
              groupId = entry.value.groupId ?: "",
              positionName = entry.value.positionName ?: "",
              unit = entry.value.unit ?: "",
              alterationRequired = entry.value.alterationRequired ?: false,
              methods = (entry.value.methods.orEmpty()).map {
                // The "0.#" pattern with English symbols keeps at most one decimal and always uses
                // a dot, whatever the device locale: 72.0 becomes "72" and 72.46 becomes "72.5".
                val tenth = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH))
                // Missing id, name and plu default to 0 and empty strings; when rebateInfo is
                // present, both its threshold and rebate price must be non-null, or the !! below
                // throws NullPointerException.
                ProductAlterationMethod2(
                    id = it.id ?: 0,
                    name = it.name ?: "",
                    plu = it.plu ?: "",
                    price = it.price?.let { price ->
                      ProductAlterationPrice2(
                          currency = price.priceCurrency?.code ?: "",
                          value = price.value?.toFloat() ?: 0f,
                          rebateInfo = price.rebateInfo?.let { rebate ->
                            ProductAlterationRebateInfo2(
                                rebateThreshold = rebate.rebateThreshold!!.toFloat(),
                                priceWithRebate = rebate.priceWithRebate!!.toFloat()
                            )
                          }
                      )
                    },
                    lengths = (it.lengths.orEmpty()).map {
                      // Each length is formatted with the formatter created above, so alteration
                      // lengths show as strings with at most one decimal.
                      tenth.format(it.toFloat())
                    }
                )
              }
          )
        } ?: emptyMap(),
        representativePrice = cache.prices?.price,
        representativeCurrency = cache.prices?.currency,
        representativeDualPrice = cache.prices?.dualDisplayOriginalPrice?.displayedPrice(),
        representativeDualPriceCurrency = cache.prices?.dualDisplayOriginalPrice?.displayedCurrency(),
        sizeChartUrl = cache.sizeChartUrl,
        multibuy = cache.multiBuy?.let { multiBuy ->
          ProductMultiBuy2(
              promoId = multiBuy.promoId ?: "",
              listPageUrl = multiBuy.listPageUrl ?: "",
              description = multiBuy.description ?: ""
          )
        },
        kingPromotion = cache.kingPromotion?.let { promotion ->
          ProductKingPromotion2(
              promoId = promotion.promoId ?: "",
              description = promotion.description ?: ""
          )
        },
        writeReviewAvailable = cache.writeReviewAvailable,
        nextModelProducts = cache.nextModelProduct?.map { product ->
          NextProductModel(
              id = product.id ?: "",
              priceGroups = product.priceGroup
          )
        }.orEmpty(),
        collectionModelProducts = cache.collectionModelProduct?.map { models ->
          CollectionProductModel(
              id = models.id ?: "",
              priceGroup = models.priceGroup.firstOrNull().orEmpty()
          )
        }.orEmpty(),
        similarProducts = cache.similarProducts?.let { items ->
          val brandStoreList = buildList<SimilarProductModel> {
            // Each similar product is converted in list order into the brand store list.
            items.forEach { item ->
              // Main image of the representative colour, only when that colour is known
              val storeImageUrl1 = if (item.representative?.color?.displayCode != null)
                // Looks up the main image for the representative colour's display code; an unknown
                // colour, or a colour absent from the image map, leaves productImage null.
                item.images.main[item.representative?.color?.displayCode ?: ""]?.image
              else null
              add(
                  SimilarProductModel(
                      productId = item.productId,
                      priceGroup = item.priceGroup,
                      l1Id = item.l1Id,
                      l2Id = item.representative?.l2Id,
                      productImage = storeImageUrl1,
                      images = item.images,
                      colorChip = item.colors?.map {
                        // Similar-product colour chips derive hidden from the display showFlag
                        // inverted, and are never marked favourite.
                        ProductColorSummary(
                            it.code,
                            it.displayCode,
                            name = it.name,
                            filterCode = it.filterCode,
                            hidden = !it.display.showFlag,
                            isFavorite = false
                        )
                      },
                      repColorCode = item.representative?.color?.displayCode,
                      gender = item.genderCategory,
                      price = item.prices,
                      sizes = item.sizes?.filter {
                        // Keeps only sizes whose hidden is exactly false, so a size with a null
                        // hidden value is dropped, unlike the colour filter above.
                        it.hidden == false
                      },
                      productName = item.name,
                      promotionText = item.promotionText,
                      flags = item.flags?.map {
                        toFlagItem(it)
                      },
                      tags = item.tags
                  )
              )
            }
          }
          // Pairs a summary of the product being viewed with the similar-product list; the whole
          // block is null when the cache has no similarProducts.
          SimilarProductsModel(
              ViewingProductBusinessModel(
                  l1Id = cache.l1Id,
                  l2Id = cache.repSku?.l2Id,
                  productId = cache.productId,
                  productImage = if (cache.repColorDisplayCode != null) {
                    // Uses the URL of the first main image whose colour matches the representative
                    // colour display code; no match or no code gives null.
                    cache.listImages?.main?.find { it.colorDisplayCode == cache.repColorDisplayCode }?.url
                  } else null,
                  images = cache.listImages,
                  colorChip = cache.skus?.mapNotNull { sku ->
                    sku.color?.let {
                      // The fifth argument is hidden inverted, with null staying null; the sixth
                      // is always false.
                      ProductColor(
                          it.code,
                          it.displayCode,
                          it.filterCode,
                          it.name,
                          it.hidden?.not(),
                          false
                      )
                    }
                  }.orEmpty(),
                  repColorCode = cache.repColorDisplayCode,
                  gender = cache.genderName,
                  price = cache.prices,
                  sizes = cache.sizes?.filter {
                    // The same strict hidden == false filter as for similar-product sizes.
                    it.hidden == false
                  },
                  productName = cache.name,
                  flags = cache.flags?.map {
                    toFlagItem(it)
                  },
                  tags = cache.viewingProductTags?.map {
                    // Tags are copied into a new ArrayList; a null tag list in the cache stays
                    // null.
                    ProductTag(
                        it.group,
                        it.tag,
                        it.groupName,
                        it.tagName,
                        it.display
                    )
                  }?.toCollection(ArrayList())
              ),
              brandStoreList
          )
        },
        breadcrumbs = cache.breadcrumbs
    )
  }

  /**
   * Defaults for absent data: priceBase falls back to 0.0 while pricePromo stays null,
   * stockQuantity and discount default to 0 and false, and searchInOtherStoresAvailable to true.
   */
  fun toSkuItem(item: ProductSkuCache) = ProductSku2(
      currency = item.prices?.currency.orEmpty(),
      color = item.color?.let {
        // A missing colour code becomes an empty string, and SKU colours are never marked
        // favourite.
        ProductColorSummary(
            code = it.code.orEmpty(),
            displayCode = it.displayCode,
            filterCode = it.filterCode,
            name = it.name,
            isFavorite = false,
            hidden = it.hidden
        )
      },
      l2Id = item.l2Id,
      alterationGroupId = item.alterationGroupId,
      priceBase = item.prices?.price ?: 0.0,
      pricePromo = item.prices?.price,
      skuCode = item.skuCode,
      size = item.size?.let {
        // The size keeps its nullable fields as cached; only a missing size object makes this
        // null.
        ProductSize2(
            code = it.code,
            displayCode = it.displayCode,
            name = it.name,
            hidden = it.hidden
        )
      },
      flags = item.flags?.map {
        // Flags use the shared flag conversion, and a missing list becomes empty rather than null.
        toFlagItem(it)
      }.orEmpty(),
      pld = item.pld?.let {
        // The product code is copied field by field; a missing pld stays null.
        ProductCode(
            code = it.code,
            displayCode = it.displayCode,
            name = it.name,
            hidden = it.hidden
        )
      },
      stockQuantity = item.quantity ?: 0,
      stockStatus = StockStatus2.values().firstOrNull { it.rawValue == item.onlineStockStatus?.rawValue } ?: StockStatus2.OUT_OF_STOCK,
      isFavorite = item.isFavorite,
      salesAvailable = item.salesAvailable,
      displayAvailable = item.displayAvailable,
      discount = item.prices?.discountFlag ?: false,
      limitedPurchase = item.limitedPurchase?.let {
        // A missing list of description arguments becomes an empty list; quantity, description and
        // kind pass through unchanged.
        LimitedPurchase2(
            quantity = it.quantity,
            description = it.description,
            descriptionKind = it.descriptionKind,
            descriptionArgs = it.descriptionArgs ?: emptyList()
        )
      },
      searchInOtherStoresAvailable = item.searchInOtherStoresAvailable ?: true,
      backInStockAvailable = item.backInStockAvailable ?: false,
      dualPrice = item.prices?.dualDisplayOriginalPrice?.displayedPrice(),
      dualPriceCurrency = item.prices?.dualDisplayOriginalPrice?.displayedCurrency(),
      sortOrder = item.sortIndex
  )

  /**
   * Copies the flag and resolves its colour resource from the flagColor key through FlagType, so
   * the UI receives a resource rather than the raw key.
   */
  fun toFlagItem(item: ProductFlag) = ProductFlag2(
      id = item.id,
      code = item.code,
      name = item.name,
      type = item.type,
      colorRes = FlagType.getColorResForKey(item.flagColor),
      description = item.description,
      representative = item.representative,
      nameWording = item.nameWording
  )

  /**
   * Returns the name of the first size whose code equals productSizeCode, passed through
   * displayValueOrNull; a null list, no match, or a null result from that call all give "-".
   */
  fun findSizeName(productSizeCode: String?, sizeList: List<ProductSize>?): String {
    val foundSizes =
        sizeList?.find { productSize -> productSize.code == productSizeCode }?.name?.displayValueOrNull()
    // "-" is the placeholder shown when no size name can be found.
    var foundName = "-"
    if (foundSizes != null) {
      foundName = foundSizes
    }
    return foundName
  }

  /**
   * Builds the model-size caption from each model's "universal" size entry; the number of such
   * entries decides the format, and none gives null.
   */
  fun modelSizeLabel(modelList: List<Model>?, sizeList: List<ProductSize>?): String? {
    val modelSizeList =
        modelList?.mapNotNull { modelData -> modelData.modelSize?.get("universal") }.orEmpty()
    var modelSizeLabel: String? = null
    // With one entry, the caption combines that height with the name of the size worn by the first
    // model, e.g. a height and the name found for its size code; a missing height shows "-".
    if (modelSizeList.size == 1) {
      val sizeValue = modelSizeList[0].height?.displayValueOrNull() ?: "-"
      val sizeCode = modelList?.firstOrNull()?.products?.sizeCode
      val sizeCodeName = findSizeName(sizeCode, sizeList)
      modelSizeLabel = stringResolver.format(R.string.text_model_size_label01, sizeValue, sizeCodeName)
    } else if (modelSizeList.size >= 2) {
      val frontValue = modelSizeList[0].height?.displayValueOrNull() ?: "-"
      val backValue = modelSizeList[1].height?.displayValueOrNull() ?: "-"
      modelSizeLabel = stringResolver.format(R.string.text_model_size_label02, frontValue, backValue)
    }
    return modelSizeLabel
  }

  /**
   * Builds the wearing-size caption only when at least two models list the products they wear;
   * with fewer it returns null.
   */
  fun wearingSizeCode(modelList: List<Model>?, sizeList: List<ProductSize>?): String? {
    val modelProductList = modelList?.mapNotNull { modelData ->
        modelData.products
      }.orEmpty()

    // The first two worn size codes are resolved to names, each falling back to "-", and formatted
    // into one string.
    return if (modelProductList.size >= 2) {
      stringResolver.format(R.string.text_wearing_size_code02, findSizeName(modelProductList[0].sizeCode, sizeList),
            findSizeName(modelProductList[1].sizeCode, sizeList))
    } else null
  }

  companion object {
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000), compared with the age of
     * refreshTimeStamp to set the fresh flag.
     */
    private val CACHE_DURATION = 60 * 60 * 1000
  }
}
