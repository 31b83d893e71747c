/*
 * Turns an API response that carries a product detail result into a banner model with three lists:
 * header, content and footer. mapItem reads the productSync part and drops items whose layout is
 * NONE. It expands each remaining item through toDisplayItems, which builds one display item per
 * known CMS type and sends image links through toImageUrl. mapSource and mapItems throw
 * UnsupportedOperationException, so mapItem is the only working conversion.
 */
package app.productdetail

import api.client.ModelConverter
import app.product.BadgeTone
import app.product.ImageLinkType
import app.product.LabelTone
import app.product.PdpBannerBusinessModel
import app.product.StockStatus2
import cache.CacheEntity
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsHeadingItem
import com.quamenix.data.product.entity.CmsImagePlusTextItem
import com.quamenix.data.product.entity.CmsItem
import com.quamenix.data.product.entity.CmsLinkItem
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.CmsTickerItem
import com.quamenix.data.product.entity.LayoutType
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductSync

class ProductSyncMapper : ModelConverter<Any, Any> {
  override fun mapSource(entity: Any): List<ProductSync> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun mapItem(entity: Any): Any {
    // The entity must be an SPAResponseT, or the cast throws. If the result or its productSync is
    // null, the method returns an empty PdpBannerBusinessModel(). The inner return exits mapItem
    // directly, and each section keeps the order of its source items.
    return ((entity as SPAResponseT<*>).result as ProductDetailResult?)?.productSync?.let { productSync ->
      return PdpBannerBusinessModel(
        productSync.header.filter { it.layoutType != LayoutType.NONE }
          .flatMap { it.toDisplayItems() },
        productSync.content.filter { it.layoutType != LayoutType.NONE }
          .flatMap { it.toDisplayItems() },
        productSync.footer.filter { it.layoutType != LayoutType.NONE }
          .flatMap { it.toDisplayItems() }
      )
    } ?: PdpBannerBusinessModel()
  }

  override fun mapItems(entities: List<Any>): List<ProductSync> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  companion object {
    private fun CmsItem.toDisplayItems(): List<PdpBannerBusinessModel.BannerItem> {
      // Each branch gives at most one item. It gives an empty list when the object is not the
      // subclass its layoutType names, and unknown layout types also give an empty list. An empty
      // list drops the item from the flatMap in mapItem.
      return when (layoutType) {
        LayoutType.CMS_TICKER -> {
          (this as? CmsTickerItem)?.let { item ->
            listOf(
              PdpBannerBusinessModel.CmsTicker(
                link = item.url ?: "",
                gaCategory = item.gaCategory ?: "",
                gaLabel = item.gaLabel ?: "",
                message = item.messageOne,
                tickerColor = when (item.typeOne ?: "") {
                  // typeOne is matched against BadgeTone keys. A null or unmatched value falls
                  // back to the PRIMARY colour.
                  BadgeTone.PRIMARY.key -> BadgeTone.PRIMARY.colorRes
                  BadgeTone.SECONDARY.key -> BadgeTone.SECONDARY.colorRes
                  BadgeTone.ATTENTION.key -> BadgeTone.ATTENTION.colorRes
                  else -> BadgeTone.PRIMARY.colorRes
                },
                tickerTextColor = run {
                  // The same typeOne value also picks the text colour, this time from LabelTone
                  // keys, with PRIMARY as the fallback. For example, a typeOne equal to
                  // ATTENTION's key sets both colours from ATTENTION.
                  when (item.typeOne ?: "") {
                    LabelTone.PRIMARY.key -> LabelTone.PRIMARY.colorRes
                    LabelTone.SECONDARY.key -> LabelTone.SECONDARY.colorRes
                    LabelTone.ATTENTION.key -> LabelTone.ATTENTION.colorRes
                    else -> LabelTone.PRIMARY.colorRes
                  }
                },
                variant = ImageLinkType.values().find {
                  // The variant is looked up by value. A null or unknown value falls back to
                  // STATIC, and a missing toggleCloseButton makes the ticker not closable.
                  it.value == item.variant
                } ?: ImageLinkType.STATIC,
                closable = item.toggleCloseButton ?: false
              )
            )
          } ?: emptyList()
        }
        // Only the first child's image is used. With no children the URL is the empty string,
        // which toImageUrl leaves unchanged.
        LayoutType.CMS_IMAGE_PLUS_TEXT -> {
          (this as? CmsImagePlusTextItem)?.let { item ->
            listOf(
              PdpBannerBusinessModel.CmsImagePlusText(
                link = item.link ?: "",
                gaCategory = item.gaCategory ?: "",
                gaLabel = item.gaLabel ?: "",
                imageUrl = item.children.firstOrNull()?.imageUrl.orEmpty().toImageUrl(),
                title = item.title.orEmpty(),
                description = item.description.orEmpty(),
                head = item.head.orEmpty(),
                headColor = when (item.headColor.orEmpty()) {
                  // headColor keys map to StockStatus2 colours, and any null or unmatched value
                  // falls back to NORMAL.
                  StockStatus2.NORMAL.key -> StockStatus2.NORMAL.colorRes
                  StockStatus2.WEAK.key -> StockStatus2.WEAK.colorRes
                  StockStatus2.CAUTION.key -> StockStatus2.CAUTION.colorRes
                  else -> StockStatus2.NORMAL.colorRes
                }
              )
            )
          } ?: emptyList()
        }
        // gaCategory is passed without a null fallback, unlike the other branches.
        LayoutType.CMS_PRODUCT_COLLECTION -> {
          (this as? CmsProductCollectionItem)?.let { item ->
            listOf(
              PdpBannerBusinessModel.CmsProductCollection(
                gaCategory = item.gaCategory,
                type = item.type,
                productIds = item.productIds
              )
            )
          } ?: emptyList()
        }
        LayoutType.CMS_LINK -> {
          (this as? CmsLinkItem)?.let { item ->
            listOf(
              PdpBannerBusinessModel.CmsLink(
                link = item.url.orEmpty(),
                imageUrl = item.children.firstOrNull()?.imageUrl.orEmpty().toImageUrl(),
                gaCategory = item.gaCategory.orEmpty(),
                gaLabel = item.gaLabel.orEmpty()
              )
            )
          } ?: emptyList()
        }
        // Heading fields are passed on as they are, with no defaults.
        LayoutType.CMS_HEADING -> {
          (this as? CmsHeadingItem)?.let { item ->
            listOf(
              PdpBannerBusinessModel.CmsProductHeading(
                gaCategory = item.gaCategory,
                gaLabel = item.gaLabel,
                title = item.content,
                subTitle = item.subContent,
                color = item.color,
                htmlTag = item.htmlTag,
                align = item.align
              )
            )
          } ?: emptyList()
        }
        else -> emptyList()
      }
    }

    // Adds the "https:" scheme to non-empty URLs that lack it.
    private fun String.toImageUrl(): String {
      return if (!startsWith("https:") && isNotEmpty()) {
        "https:$this"
      } else {
        this
      }
    }
  }
}
