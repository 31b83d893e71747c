package app.productdetail

import api.client.ModelConverter
import app.cache.CacheEntity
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
import app.product.SimilarProductModel
import app.product.SimilarProductsModel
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
import v4.displayValueOrNull

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProductCacheMapper(
    val featureFlags: AppConfigBase,
    val stringResolver: StringProvider
) : ModelConverter<CacheEntity, Any> {

  override fun mapSource(entity: CacheEntity): List<Any> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  /**
   * This always throws, like mapSource.
   */
  override fun mapItems(entities: List<Any>): List<Any> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  /**
   * Precondition: item must be a ProductCache. Any other type fails the cast with
   * ClassCastException.
   */
  override fun toDomain(item: Any): ProductBusinessModel {
    val cache = item as ProductCache
    // Fresh only while the entry is younger than CACHE_DURATION. The comparison is strict, so an
    // entry cached exactly 3,600,000 ms ago is already stale, and one cached 30 minutes ago is
    // fresh.
    val fresh = (System.currentTimeMillis() - cache.timestamp < CACHE_DURATION)

    // The representative SKU is matched by l2Id. When representativeSku is null, the comparison is
    // against null, so the first SKU whose l2Id is null is picked, if there is one.
    val representativeSkuItem: ProductSku2? = cache.skus?.find { it.l2Id == cache.representativeSku?.l2Id }?.let {
        toSkuItem(it)
      }

    // Entries lacking a colour code or URL are dropped first, so the !! below cannot throw. When
    // two images share a colour code, toMap keeps the last one.
    val modelImages = cache.listImages?.main.orEmpty()
        .filter {
          it.colorDisplayCode != null && it.url != null
        }.map {
          // The model size label depends on the feature flag, but wearingSizeCode below is
          // computed either way.
          val modelSize = if (featureFlags.isModelSizeEnabled()) {
            modelSizeLabel(modelList = it.model, sizeList = cache.sizes)
          } else null
          it.colorDisplayCode!! to ProductImage2(
            main = it.url ?: "",
            video = it.videoUrl ?: "",
            wearingModel = modelSize,
            wearingSizeCode = wearingSizeCode(modelList = it.model, sizeList = cache.sizes),
            isMain = true,
            model = it.model
          )
        }.toMap()

    // Unlike main images, sub images are not filtered. A missing URL becomes an empty string, and
    // every entry is marked non-main.
    val subImages = cache
        .subImages
        .orEmpty()
        .map {
          val modelSize = if (featureFlags.isModelSizeEnabled()) {
            modelSizeLabel(modelList = it.model, sizeList = cache.sizes)
          } else null
          ProductImage2(
              main = it.url ?: "",
              video = it.videoUrl ?: "",
              wearingModel = modelSize,
              wearingSizeCode = wearingSizeCode(modelList = it.model, sizeList = cache.sizes),
              isMain = false,
              model = it.model
          )
        }

    // This uses the same filter as the main images, so both !! are safe. A duplicate colour code
    // keeps the last URL.
    val chipImages = cache.listImages?.chip.orEmpty()
        .filter {
          it.colorDisplayCode != null && it.url != null
        }.map {
          it.colorDisplayCode!! to it.url!!
        }.toMap()

    return ProductBusinessModel(
        fresh = fresh,
        id = cache.productId,
        representiveSku = representativeSkuItem,
        mainImages = modelImages,
        subImages = subImages,
        chipImages = chipImages,
        color = cache.title,
        productListImages = cache.genderCategory,
        keywords = cache.keywords,
        colorCode = cache.colorCode,
        pld = ProductType.fromCode(cache.typeCode),
        skus = cache.skus.orEmpty().map {
          toSkuItem(it)
        },
        l1Id = cache.l1Id,
        genderCategory = cache.genderLabel,
        name = cache.name.orEmpty(),
        promotionNameNeedReplace = cache.promotionText.orEmpty(),
        materialComposition = cache.material?.composition,
        colorList = cache.colors.orEmpty().filter {
          // A null hidden counts as visible; only an explicit true removes the colour.
          it.hidden != true
        }.map {
          ProductColorSummary(
              id = it.id ?: "",
              name = it.name,
              code = it.code,
              displayCode = it.displayCode,
              showFlag = it.showFlag ?: false,
              hidden = it.hidden
          )
        },
        colorDisplayCode = cache.representativeSku?.color?.displayCode,
        sizeList = cache.sizes?.map {
          ProductSize2(
              it.code,
              it.displayCode,
              it.name,
              it.hidden
          )
        },
        sizeDescription = cache.sizeDescription,
        productCaption = cache.caption,
        productCode = cache.plds?.map {
          ProductCode(
              code = it.code,
              displayCode = it.displayCode,
              name = it.name,
              hidden = it.hidden
          )
        },
        productRating = cache.rating?.let { rating ->
          ProductRating2(
              average = rating.average,
              count = rating.count ?: 0,
              fit = rating.fit,
              one = rating.rateCount?.one ?: 0,
              two = rating.rateCount?.two ?: 0,
              three = rating.rateCount?.three ?: 0,
              four = rating.rateCount?.four ?: 0,
              five = rating.rateCount?.five ?: 0
          )
        },
        productFlagList = cache.flags?.map {
          toFlagItem(it)
        },
        careInstruction = cache.material?.careInstruction,
        isGiftCard = cache.isGiftCard,
        alteration = cache.alterations?.mapValues { entry ->
          ProductAlteration2(
              groupId = entry.value.groupId ?: "",
              positionName = entry.value.positionName ?: "",
              unit = entry.value.unit ?: "",
              alterationRequired = entry.value.alterationRequired ?: false,
              methods = (entry.value.methods.orEmpty()).map {
                // "0.#" keeps at most one decimal and drops a trailing zero, e.g. 72.0 gives "72"
                // and 72.46 gives "72.5". English symbols keep the dot separator whatever the
                // device locale is.
                val tenth = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH))
                // When rebateInfo is present, both rebateThreshold and priceWithRebate must be
                // non-null, or the !! throws NullPointerException.
                ProductAlterationMethod2(
                    id = it.id ?: 0,
                    name = it.name ?: "",
                    plu = it.plu ?: "",
                    price = it.price?.let { price ->
                      ProductAlterationPrice2(
                          priceCurrency = price.priceCurrency?.code ?: "",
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
                      tenth.format(it.toFloat())
                    }
                )
              }
          )
        } ?: emptyMap(),
        salesPrice = cache.salesPriceSummary?.price,
        salesCurrency = cache.salesPriceSummary?.currency,
        dualDisplayOriginPrice = cache.salesPriceSummary?.dualDisplayOriginPrice?.displayedPrice(),
        dualDisplayOriginCurrency = cache.salesPriceSummary?.dualDisplayOriginPrice?.displayedCurrency(),
        serviceType = cache.serviceType,
        multiBuy = cache.multiBuy?.let { multiBuy ->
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
        maxSellableQuantity = cache.hasMaxSellableQuantity,
        nextProducts = cache.nextModelProducts?.map { product ->
          NextProductModel(
              id = product.id ?: "",
              priceGroup = product.priceGroup
          )
        }.orEmpty(),
        collectionProductModels = cache.collectionModelProducts?.map { models ->
          CollectionProductModel(
              id = models.id ?: "",
              priceGroup = models.priceGroup
          )
        }.orEmpty(),
        similarProducts = cache.similarProducts?.let { items ->
          val brandStoreList = buildList<SimilarProductModel> {
            items.forEach { item ->
              // Main image of the representative colour, only when that colour is known
              val storeImageUrl1 = if (item.representative?.color?.displayCode != null)
                item.images.main[item.representative?.color?.displayCode ?: ""]?.image
              else null
              add(
                  SimilarProductModel(
                      id = item.productId,
                      priceGroup = item.priceGroup,
                      l1Id = item.l1Id,
                      l2Id = item.representative?.l2Id,
                      mainImage = storeImageUrl1,
                      images = item.images,
                      colorList = item.colors?.map {
                        ProductColor(
                            it.code,
                            it.displayCode,
                            it.name,
                            it.filterCode,
                            !it.display.showFlag,
                            false
                        )
                      },
                      visibleColor = item.representative?.color?.displayCode,
                      genderCategory = item.genderCategory,
                      prices = item.prices,
                      sizes = item.sizes?.filter {
                        // The rule here is the reverse of the colour list: a size is kept only
                        // when hidden is explicitly false, so a null hidden drops it.
                        it.hidden == false
                      },
                      name = item.name,
                      promotionLabel = item.promotionText,
                      flags = item.flags?.map {
                        toFlagItem(it)
                      },
                      tags = item.tags
                  )
              )
            }
          }
          SimilarProductsModel(
              ViewingProductBusinessModel(
                  color = cache.colorCode,
                  l2Id = cache.representativeSku?.l2Id,
                  productId = cache.productId,
                  mainImage = if (cache.visibleColorDisplayCode != null) {
                    // This is the first list main image whose colour code equals the visible
                    // colour. It is null when no visible colour is set or none matches.
                    cache.listImages?.main?.find { it.colorDisplayCode == cache.visibleColorDisplayCode }?.url
                  } else null,
                  images = cache.listImages,
                  colorList = cache.skus?.mapNotNull { sku ->
                    sku.color?.let {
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
                  visibleColor = cache.visibleColorDisplayCode,
                  genderCategory = cache.genderCategory,
                  prices = cache.salesPriceSummary,
                  sizes = cache.sizes?.filter {
                    // Sizes with a null hidden are dropped here as well, matching the
                    // similar-product sizes.
                    it.hidden == false
                  },
                  name = cache.title,
                  flags = cache.flags?.map {
                    toFlagItem(it)
                  },
                  tags = cache.tags?.map {
                    ProductTag(
                        it.id,
                        it.cdn,
                        it.alternativeText,
                        it.colCode,
                        it.version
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
   * Defaults for absent data: price falls back to 0.0 while originalPrice stays null,
   * isDisplayCount and isFreeEnergy default to false, and allowBackOrder defaults to true.
   */
  fun toSkuItem(item: ProductSkuCache) = ProductSku2(
      id = item.salesPrice?.currency.orEmpty(),
      color = item.color?.let {
        ProductColorSummary(
            id = it.code.orEmpty(),
            name = it.displayCode,
            code = it.filterCode,
            displayCode = it.name,
            showFlag = false,
            hidden = it.hidden
        )
      },
      code = item.l2Id,
      plu = item.plu,
      price = item.salesPrice?.price ?: 0.0,
      originalPrice = item.salesPrice?.price,
      jan = item.jan,
      size = item.size?.let {
        ProductSize2(
            code = it.code,
            displayCode = it.displayCode,
            name = it.name,
            hidden = it.hidden
        )
      },
      flagList = item.flags?.map {
        toFlagItem(it)
      }.orEmpty(),
      productCode = item.pld?.let {
        ProductCode(
            code = it.code,
            displayCode = it.displayCode,
            name = it.name,
            hidden = it.hidden
        )
      },
      stock = item.stock,
      status = item.status,
      count = item.count,
      isDisplayCount = item.isDisplayCount ?: false,
      isFreeEnergy = item.salesPrice?.discountFlag ?: false,
      remark = item.limitedPurchase?.let {
        LimitedPurchase2(
            quantity = it.quantity,
            description = it.description,
            descriptionKind = it.descriptionKind,
            descriptionArgs = it.descriptionArgs ?: emptyList()
        )
      },
      allowBackOrder = item.allowBackOrder ?: true,
      restockDate = item.hasRestockDate,
      originalPriceDisplayed = item.salesPrice?.dualDisplayOriginalPrice?.displayedPrice(),
      originalPriceCurrency = item.salesPrice?.dualDisplayOriginalPrice?.displayedCurrency(),
      condition = item.condition
  )

  /**
   * The flag colour key is turned into a colour resource by FlagType; the other fields are copied
   * as they are.
   */
  fun toFlagItem(item: ProductFlag) = ProductFlag2(
      id = item.id,
      code = item.code,
      name = item.name,
      type = item.type,
      colorRes = FlagType.getColorResForKey(item.flagColor),
      description = item.description,
      isRepresentative = item.representative,
      nameWording = item.nameWording
  )

  /**
   * This returns "-" when the list is null, no size code matches, or the matched name has no
   * display value. A null size code matches a size whose code is null.
   */
  fun findSizeName(productSizeCode: String?, sizeList: List<ProductSize>?): String {
    val foundSizes =
        sizeList?.find { productSize -> productSize.code == productSizeCode }?.name?.displayValueOrNull()
    var foundName = "-"
    if (foundSizes != null) {
      foundName = foundSizes
    }
    return foundName
  }

  /**
   * One "universal" measurement gives label01 with its height and the first model's size name. Two
   * or more give label02 with the first two heights, and any beyond two are ignored. None gives
   * null.
   */
  fun modelSizeLabel(modelList: List<Model>?, sizeList: List<ProductSize>?): String? {
    val modelSizeList =
        modelList?.mapNotNull { modelData -> modelData.modelSize?.get("universal") }.orEmpty()
    var modelSizeLabel: String? = null
    if (modelSizeList.size == 1) {
      // A missing or non-displayable height shows as "-" rather than failing the label.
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
   * A code is produced only when at least two models carry products. Only the first two are used,
   * and one or none returns null.
   */
  fun wearingSizeCode(modelList: List<Model>?, sizeList: List<ProductSize>?): String? {
    val modelProductList = modelList?.mapNotNull { modelData ->
        modelData.products
      }.orEmpty()

    return if (modelProductList.size >= 2) {
      stringResolver.format(R.string.text_wearing_size_code02, findSizeName(modelProductList[0].sizeCode, sizeList),
            findSizeName(modelProductList[1].sizeCode, sizeList))
    } else null
  }

  companion object {
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour. It is an Int, and it widens to Long in the
     * freshness comparison.
     */
    private val CACHE_DURATION = 60 * 60 * 1000
  }
}
