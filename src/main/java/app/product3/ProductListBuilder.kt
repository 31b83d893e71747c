/*
 * Holds the sections and cells of a product detail Groupie list, most of them lateinit and
 * assigned from outside, and turns CMS banner items into cells. ItemSection wraps a single cell
 * that can be attached to or detached from its section without duplicates. updateItems keeps a
 * copy of the latest banner list and replaces the promotion header section's contents with one
 * cell per recognised banner. viewModel must be assigned before updateItems runs, or reading it
 * throws UninitializedPropertyAccessException.
 */
package app.product3

import androidx.recyclerview.widget.RecyclerView
import app.product.PdpBannerBusinessModel.BannerItem
import app.product.PdpBannerBusinessModel.CmsImagePlusText
import app.product.PdpBannerBusinessModel.CmsLink
import app.product.PdpBannerBusinessModel.CmsTicker
import app.productdetail.ProductDetailViewModel2
import app.settings2.AppSettingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import java.util.ArrayList

class ProductListBuilder {

    lateinit var viewModel: ProductDetailViewModel2

    /**
     * A section that holds at most one cell; attach adds it and setAttached(false) removes it, and
     * each call ends with notifyChanged.
     */
    class ItemSection<out T : Item<*>> constructor(val cell: T) : Section() {

        val isAttached: Boolean
            get() {

                // getPosition returns NO_POSITION when the cell is not in this section, so this
                // reads true only while the cell is present.
                return getPosition(cell) != RecyclerView.NO_POSITION

            }

        fun setAttached(attached: Boolean) {

            if (attached)
                attach()
            else {

                // The check skips remove for a cell that is already absent, yet notifyChanged
                // still runs either way.
                if (getPosition(cell) != RecyclerView.NO_POSITION) {

                    remove(cell)

                }

                notifyChanged()

            }

        }

        fun attach() {

            // The guard keeps a repeated attach from adding the same cell twice.
            if (getPosition(cell) == RecyclerView.NO_POSITION) {

                add(cell)

            }

            notifyChanged()

        }

    }

    lateinit var adapter: GroupAdapter<GroupieViewHolder>

    lateinit var promotionHeaderAdapter: GroupAdapter<GroupieViewHolder>

    lateinit var sizeSection: ItemSection<ProductSizesItem>

    lateinit var alterationSection: ItemSection<AlterationCell>

    lateinit var priceSection: ItemSection<ProductPriceCell>

    lateinit var couponPromotionSection: ItemSection<ProductDetailCell>

    lateinit var productStoreInventoryHeaderItem: StoreInventoryHeaderItem

    lateinit var storeInventoriesItem: StoreInventoriesItem

    lateinit var recommendationItem: RecommendationCell

    lateinit var productOtherShopItem: ProductOtherShopCell

    lateinit var frequentlyBoughtItem: RecommendationCell

    lateinit var colorsItem: ColorsItem

    lateinit var pldsItem: ProductPldsCell

    lateinit var similarProductsItem: SimilarProductsCell

    lateinit var nextModelSection: NextModelHeaderCell

    /**
     * Nullable and null at first, unlike the lateinit cells, so reading it before assignment does
     * not throw.
     */
    var promoCell: ProductCollectionItem2? = null

    lateinit var otherItem: ProductOtherCell

    lateinit var summaryItem: ProductApiCall

    lateinit var productFlowerStoreHeaderItem: ItemSection<FlowerStoreHeaderItem>

    lateinit var renleRiaFilterSection: ItemSection<RenleRiaCell>

    lateinit var bundleSection: ItemSection<StyleBookItem>

    lateinit var stylingBookSections: ItemSection<ProductStylingItem>

    lateinit var stylingHintSections: ItemSection<ProductStylingItem>

    /**
     * Built eagerly with the default margin and a transparent background, so it exists before any
     * lateinit field is set.
     */
    val marginSection: ItemSection<ProductItemMarginCell> = ItemSection(
            ProductItemMarginCell())

    val promotionHeaderSection: Section = Section()


    val reviewSection: Section = Section()

    val storeInventorySection: Section = Section()

    val flowerStoreSection: Section = Section()

    val limitedOfferSection: Section = Section()

    val overviewSection: Section = Section()

    val detailSection: Section = Section()

    val careSection: Section = Section()

    val reviewListSection: Section = Section()

    val modelSizeSection: Section = Section()

    val rankingSection: Section = Section()

    val footerSection: Section = Section()


    /**
     * Holds every banner from the last updateItems call, including ones that produced no cell.
     */
    val currentItems = ArrayList<BannerItem>()


    fun updateItems(items: List<BannerItem>) {

        // Cleared first so the list mirrors only the latest call; for example, three items
        // followed by two leaves two.
        currentItems.clear()

        currentItems.addAll(items)

        // Unrecognised banner types produce no cell, so cells may be shorter than items.
        val cells = items.mapNotNull { item ->

            when (item) {

                is CmsTicker -> AppSettingItem(item, viewModel)

                is CmsImagePlusText -> ImagePlusTextCell(item, viewModel)

                is CmsLink -> ProductBannerItem(item, viewModel, false, 0)

                else -> null

            }

        }

        // The true argument asks Groupie's diff to detect moves as well as inserts and removals
        // when the old cells give way to the new ones.
        promotionHeaderSection.update(cells, true)

    }

}
