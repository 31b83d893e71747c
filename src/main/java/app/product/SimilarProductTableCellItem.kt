/*
 * Builds the rows of a similar-product comparison table: one row for the product being viewed,
 * then one row per similar product. Each row carries three tag cells, color chip image URLs, size
 * text and promotion data. ItemFactory.createItems reads a SimilarProductModel and uses TagFactory
 * to turn the viewing product's first three tags into the column headers. For each similar product
 * it then lines that product's tags up under those headers with findTag. Favorite state lives in
 * an ObservableBoolean seeded from isFavorite, so a bound view can toggle it after the row is
 * built.
 */
package app.product

import androidx.databinding.ObservableBoolean
import app.config2.AppConfigBase
import app.productdetail.ProductBadgeType
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.SalesPriceSummary

data class SimilarProductTableCellItem(
    val productId: String?,
    private val productGroup: String?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val tag1: Tag,
    val tag2: Tag,
    val tag3: Tag,
    val productImage: String?,
    val colorChips: List<String>?,
    val isFavorite: Boolean,
    val sizeRange: List<ProductSize>?,
    val gender: String,
    val name: String,
    val priceSummary: SalesPriceSummary?,
    val pricePromotionList: List<ProductFlag2>?,
    val productPromotionText: String?,
    val productType: ProductType,
    val isMultiBuy: Boolean,
    val isAvailableDiscount: Boolean
) {
    enum class ProductType {
        VIEWING, SIMILAR_PRODUCT
    }

    /**
     * Declared in the class body, so it is not part of equals, hashCode or copy parameters; copy()
     * creates a fresh ObservableBoolean from isFavorite and does not keep a toggled value.
     */
    val favoriteState = ObservableBoolean(isFavorite)

    /** The product group, which the product detail screen sends as the l1 version id. */
    val l1VersionId get() = productGroup
    /**
     * Computed once at construction. A null or empty size list gives an empty string, a single
     * size "M" gives ", M", and sizes S, M, L give ", S-L", using only the first and last names.
     */
    val sizeText: String =
        buildString {
            if (sizeRange.isNullOrEmpty().not()) {
                append(", ")
                val text = when (sizeRange?.size) {
                    0, 1 -> { sizeRange?.firstOrNull()?.name.orEmpty()
                    } else -> sizeRange?.let { "${it.first().name}-${it.last().name}" }
                }
                append(text)
            }
        }

    /**
     * With all defaults this is a placeholder cell whose name is "-".
     */
    data class Tag(
        val group: String = "",
        val groupName: String = "",
        val name: String = "-",
        val isMatch: Boolean = false,
        val display: Boolean = true,
        val priority: Int = 0
    ) {
        /**
         * Fixed at construction from name, so a Tag whose name is "-" always counts as a
         * placeholder.
         */
        val isPlaceholder: Boolean = name == "-"

        /**
         * A placeholder never matches, even when its group equals otherGroup.
         */
        fun matchesGroup(otherGroup: String): Boolean {
            return !isPlaceholder && group == otherGroup
        }

        object TagFactory {
            /**
             * Keeps at most the first three tags, giving them priorities 0 to 2. display is true
             * only when ProductTag.display is exactly true, so null becomes false. isMatch always
             * starts false.
             */
            fun fromProductTags(productTags: List<ProductTag>): ArrayList<Tag> {
                return productTags.take(3).mapIndexed { index, productTag ->
                    Tag(
                        group = productTag.group,
                        groupName = productTag.groupName,
                        name = productTag.tagName,
                        isMatch = false,
                        display = productTag.display == true,
                        priority = index
                    )
                }.toCollection(ArrayList())
            }
        }
    }

    object ItemFactory {

        /**
         * Joins the names of non-price flags; flags "A" and "B" give "A, B", and an empty or
         * all-price list gives "".
         */
        fun promotionText(flags: List<ProductFlag2>): String {
            return flags
                .filter { flag -> !flag.isPriceType() }
                .map { flag -> flag.name }
                .joinToString(", ")
        }

        /**
         * Returns the first tag sharing the given tag's group. A null tag or no group match yields
         * a default placeholder Tag.
         */
        fun findTag(crossTags: List<Tag>, tag: Tag?): Tag {
            return crossTags.firstOrNull { tag != null && it.group == tag.group }
                ?: Tag()
        }

        /**
         * Returns an empty list when there is no viewing product, when its tags are null or empty,
         * or when there are no similar products. Otherwise the viewing row comes first, followed
         * by the similar rows in model order.
         */
        fun createItems(model: SimilarProductModel, featureFlagsConfiguration: AppConfigBase): List<SimilarProductTableCellItem> {
            val viewingProduct = model.viewingProduct
            val tags = viewingProduct?.tags
            if (viewingProduct == null || tags.isNullOrEmpty()) return emptyList()

            val similarProducts = model.similarProductItems
            if (similarProducts.isNullOrEmpty()) return emptyList()

            val result: MutableList<SimilarProductTableCellItem> = mutableListOf()

            val crossTags = Tag.TagFactory.fromProductTags(viewingProduct.tags ?: emptyList())
            // Missing headers fall back to placeholders, so a viewing product with one tag gets
            // two "-" columns.
            val title1 = crossTags.getOrElse(0) { Tag() }
            val title2 = crossTags.getOrElse(1) { Tag() }
            val title3 = crossTags.getOrElse(2) { Tag() }

            val viewingProductImages = viewingProduct.images
            // Each chip's display code is looked up in a map from chip image color code to URL,
            // and codes with no image are dropped. Duplicates are removed, and the list is kept
            // only if some URL is non-empty. The representative color's URL is then appended and
            // duplicates removed again, so it ends up last unless it was already present.
            val viewingProductColorChips =
                viewingProduct.colorChip?.mapNotNull { colorChip ->
                    viewingProductImages?.chip?.associateBy(
                        { it.colorDisplayCode },
                        { it.url }
                    )?.get(colorChip.displayCode)
                }?.distinct()?.takeIf { it.any(String::isNotEmpty) }?.let {
                    val imageUrl =
                        viewingProductImages?.chip?.associateBy({ it.colorDisplayCode }, { it.url })
                            ?.get(viewingProduct.repColorCode)
                    if (imageUrl != null) {
                        it.plus(listOf(imageUrl)).distinct()
                    } else {
                        it
                    }
                }

            // productGroup is null here, so the viewing row's l1VersionId is null.
            result.add(
                SimilarProductTableCellItem(
                    productId = viewingProduct.productId,
                    productGroup = null,
                    l1Id = viewingProduct.l1Id,
                    colorCode = viewingProduct.repColorCode,
                    l2Id = viewingProduct.l2Id,
                    tag1 = title1,
                    tag2 = title2,
                    tag3 = title3,
                    productImage = viewingProduct.productImage,
                    colorChips = viewingProductColorChips,
                    isFavorite = viewingProduct.isFavorite,
                    sizeRange = viewingProduct.sizes,
                    gender = viewingProduct.gender.orEmpty(),
                    name = viewingProduct.productName.orEmpty(),
                    priceSummary = viewingProduct.price,
                    pricePromotionList = viewingProduct.flags?.filter { it.isPriceType() },
                    productPromotionText = viewingProduct.flags?.let(this::promotionText),
                    productType = ProductType.VIEWING,
                    isMultiBuy = viewingProduct.flags?.any {
                        // isMultiBuy is true when any flag's code equals the multi-buy badge
                        // value; null flags give false.
                        it.code == ProductBadgeType.MULTI_BUY.value
                    } ?: false,
                    isAvailableDiscount = featureFlagsConfiguration.isAvailableDiscount()
                )
            )

            result.addAll(similarProducts.map { similarProduct ->
                val productTags = Tag.TagFactory.fromProductTags(tags)
                val similarProductTags = similarProduct.tags ?: emptyList()
                // The tags count as a perfect match when the counts are equal and every viewing
                // group appears among the similar tags. For example, a viewing product with four
                // tags gives three productTags; against a similar product with four tags the sizes
                // differ, so the tags are not a perfect match.
                val isPerfectMatch =
                    productTags.size == similarProductTags.size
                            && productTags.all { productTag ->
                        similarProductTags.any { similarProductTag ->
                            similarProductTag.group == productTag.group
                        }
                    }
                // On a perfect match the similar product's own tags are used, with isMatch taken
                // from isMatched being exactly true.
                val crossProductTags = if (isPerfectMatch) {
                    similarProductTags.mapIndexed { index, similarProductTag ->
                        Tag(
                            group = similarProductTag.group,
                            groupName = similarProductTag.groupName,
                            name = similarProductTag.tagName,
                            isMatch = similarProductTag.isMatched == true,
                            display = true,
                            priority = index
                        )
                    }
                } else {
                    // Otherwise each viewing column gets the similar tag with the same group, or a
                    // "-" placeholder that keeps the viewing group, before the list is sorted with
                    // SortKeyComparator.
                    productTags.mapIndexed { index, productTag ->
                        similarProductTags.find { similarProductTag ->
                            similarProductTag.group == productTag.group
                        }?.let { similarProductTag ->
                            // have corresponding similar product tag
                            Tag(
                                group = similarProductTag.group,
                                groupName = similarProductTag.groupName,
                                name = similarProductTag.tagName,
                                isMatch = similarProductTag.isMatched == true,
                                display = true,
                                priority = index
                            )
                        } ?: Tag(
                            // for unmatched tag
                            group = productTag.group,
                            groupName = "",
                            name = "-",
                            isMatch = false,
                            display = true,
                            priority = index
                        )
                    }.sortedWith(SortKeyComparator<Tag>())
                }

                // match cross product tag with current product
                val crossTag1 = findTag(crossProductTags, productTags.getOrNull(0))
                // Each column is picked by the group of the viewing tag in that position, so the
                // similar row lines up under the viewing row's headers. Where the viewing product
                // has no tag at a position, findTag gets null and returns a placeholder.
                val crossTag2 = findTag(crossProductTags, productTags.getOrNull(1))
                val crossTag3 = findTag(crossProductTags, productTags.getOrNull(2))

                val productImages = similarProduct.images
                // Only chips whose hidden is exactly false are used, and a display code with no
                // image becomes "" rather than being dropped.
                val productColorChips =
                    similarProduct.colorChip?.filter { it.hidden == false }?.map { colorDetail ->
                        productImages?.chip?.get(colorDetail.displayCode).orEmpty()
                    }?.let {
                        // If the representative color has no chip image, this returns null and the
                        // row gets no color chips at all.
                        it to (productImages?.chip?.get(similarProduct.repColorCode) ?: return@let null)
                    }?.let { (list, repColorUrl) ->
                        if (list.any { it.isNotEmpty() })
                            // The representative URL is appended and duplicates are removed, so
                            // repeated "" entries collapse to one. A list with no non-empty URL
                            // becomes null.
                            list.plus(listOf(repColorUrl)).distinct() else null
                    }


                SimilarProductTableCellItem(
                    productId = similarProduct.productId,
                    productGroup = similarProduct.priceGroup,
                    l1Id = similarProduct.l1Id,
                    colorCode = similarProduct.repColorCode,
                    l2Id = similarProduct.l2Id,
                    tag1 = crossTag1,
                    tag2 = crossTag2,
                    tag3 = crossTag3,
                    productImage = similarProduct.productImage,
                    colorChips = productColorChips,
                    isFavorite = similarProduct.isFavorite,
                    sizeRange = similarProduct.sizes,
                    gender = similarProduct.gender.orEmpty(),
                    name = similarProduct.productName.orEmpty(),
                    priceSummary = similarProduct.price,
                    pricePromotionList = similarProduct.flags?.filter { it.isPriceType() },
                    productPromotionText = similarProduct.flags?.let(this::promotionText),
                    productType = ProductType.SIMILAR_PRODUCT,
                    isMultiBuy = similarProduct.flags?.any {
                        it.code == ProductBadgeType.MULTI_BUY.value
                    } ?: false,
                    isAvailableDiscount = featureFlagsConfiguration.isAvailableDiscount()
                )
            })

            return result
        }
    }

    /**
     * This is true when all three cells show "-". For example, a non-perfect-match similar product
     * that shares no tag group with the viewing product gets placeholders in every column.
     */
    fun hasOnlyPlaceholderTags(): Boolean {
        return tag1.name == "-"
                && tag2.name == "-"
                && tag3.name == "-"
    }
}
