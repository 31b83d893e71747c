package app.product

import app.catalogue.model2.ProductType
import com.quamenix.data.product.entity.Breadcrumbs
import review.ReviewItem

data class ProductBusinessModel(
  // 1. 表示に関する補助情報 (Display-related Utilities)
  val cached: Boolean,
  val l1Id: String?,

  // 2. 画像データ (Media Assets)
  val repSku: ProductSku2?,
  val mainImages: Map<String, ProductImage2>,
  val subImages: List<ProductImage2>,
  val chipImages: Map<String, String>,

  // 3. 基本情報 & 属性 (Attributes & Core Identity)
  val name: String?,

  val genderName: String?,
  val topCategories: List<String>?,
  val productId: String?,

  val productType: ProductType,

  // 4. バリエーション (SKU, Color, Size)
  val skus: List<ProductSku2>?,
  val catchCopy: String?,
  val shortDescription: String?,
  val longDescription: String?,

  // 説明に関するもの
  val customerServiceInformation: String?,
  val composition: String?,
  val colors: List<ProductColorSummary>?,
  val representativeColorCode: String?,

  val sizes: List<ProductSize2>?,
  val sizeChartUrl: String?,
  val sizeInformation: String?,
  val plds: List<ProductCode>?,

  // 5. メタデータ & 状態 (Metadata & Sales Status)
  val rating: ProductRating2?,
  val flags: List<ProductFlag2>?,
  val careInstruction: String?,
  val reviewItems: List<ReviewItem>? = emptyList(),
  val salesAvailable: Boolean,
  val alterations: Map<String, ProductAlteration2>,

  // 6. 価格 (Pricing)
  val representativePrice: Float?,
  val representativeCurrency: String?,
  val representativeDualPrice: Float?,
  val representativeDualPriceCurrency: String?,
  val promoConditionText: String? = null,
  val multibuy: ProductMultiBuy2? = null,
  val kingPromotion: ProductKingPromotion2?= null,
  val writeReviewAvailable: Boolean = false,
  val isFetchedInventories: Boolean = false,
  val nextModelProducts: List<NextProductModel> = emptyList(),
  val collectionModelProducts: List<CollectionProductModel> = emptyList(),
  val similarProducts: SimilarProductModel? = null,
  val breadcrumbs: Breadcrumbs? = null
) {

  // ==========================================
  // キャッシュ プロパティ
  // ==========================================

  /** The product state update reads the chip images by colour display code, and the gender its sizes show, under these names. */
  val colorChips get() = chipImages
  val brandName get() = genderName
  val breadcrumb get() = breadcrumbs
  val canAddToCart get() = hasAnyModelSizeAvailable

  val firstAlterationName = lazy {
    // Currency of the first priced method across all alterations, in map order. The sequence stops
    // at the first hit, the result is null if no method has a price, and lazy computes it once.
    alterations.asSequence().flatMap { it.value.methods.asSequence() }.mapNotNull { it.price?.currency }.firstOrNull()
  }

  /** 何れかのサイズ画像が利用可能 */
  val hasAnyModelSizeAvailable = lazy { mainImages.any { it.value.modelSizeAvailable } || subImages.any { it.modelSizeAvailable } }
  /** 何れかの商品サイズ画像が利用可能 */
  val hasAnySecondaryFlag = lazy { mainImages.any { it.value.productSizeAvailable } || subImages.any { it.productSizeAvailable } }

  fun findSku(colorCode: String?, sizeCode: String?, pldCode: String?): ProductSku2? {
    return if (pldCode == null) {
      // A null pldCode ignores pld entirely, so any pld variant of that color and size may be
      // returned.
      findSkuByColorAndSize(colorCode, sizeCode)
    } else {
      // Null codes match only SKUs whose matching display code is also null.
      skus?.find { it.color?.displayCode == colorCode && it.size?.displayCode == sizeCode && it.pld?.displayCode == pldCode }
    }
  }

  fun findSkuByColorAndSize(colorCode: String?, sizeCode: String?): ProductSku2? {
    // Returns the first match in list order, or null when skus is null.
    return skus?.find { it.color?.displayCode == colorCode && it.size?.displayCode == sizeCode }
  }

  // Picks the default SKU: the representative color, the first size and the first pld. If sizes or
  // plds are null or empty, only SKUs whose size or pld display code is null can match.
  fun findSelectedSku(): ProductSku2? {
    return skus?.find {
      it.color?.displayCode == representativeColorCode &&
      it.size?.displayCode == sizes?.firstOrNull()?.displayCode &&
      it.pld?.displayCode == plds?.firstOrNull()?.displayCode
    }
  }

  // The variant lists under the names the product detail view model reads.
  val skuVariants get() = skus
  val sizeVariants get() = sizes
  val pldVariants get() = plds

  /** The id the favourite selection matches a loaded product by: its product id. */
  val pdpl3Id: String?
    get() = productId

  val l1CategoryId get() = l1Id
  val code get() = productId
  val reviewFlag get() = writeReviewAvailable

  /** The main images by colour display code, as the favourite selection reads them. */
  val images get() = mainImages
}
