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

    /**
     * Must be assigned before updateItems runs, or the lateinit read throws.
     */
    lateinit var viewModel: ProductDetailViewModel2

    /**
     * Wraps exactly one cell. The position checks keep that cell in the section at most once.
     */
    class ItemSection<out T : Item<*>> constructor(val cell: T) : Section() {

        val isAttached: Boolean
            get() {

                // True only while the cell is actually present in this section.
                return getPosition(cell) != RecyclerView.NO_POSITION

            }

        /**
         * Passing false removes the cell only if present, so repeated calls remove nothing extra.
         * Both branches notify even when nothing changed.
         */
        fun setAttached(attached: Boolean) {

            if (attached)
                attach()
            else {

                if (getPosition(cell) != RecyclerView.NO_POSITION) {

                    remove(cell)

                }

                notifyChanged()

            }

        }

        fun attach() {

            // This guard is what prevents a second copy when attach is called twice.
            if (getPosition(cell) == RecyclerView.NO_POSITION) {

                add(cell)

            }

            notifyChanged()

        }

    }

    var primaryAdapter: GroupAdapter<GroupieViewHolder>? = null

    var secondaryAdapter: GroupAdapter<GroupieViewHolder>? = null

    lateinit var productCells: ItemSection<ProductSizesItem>

    lateinit var descriptionCells: ItemSection<AlterationCell>

    lateinit var ratingCells: ItemSection<ProductPriceCell>

    var sizeCells: ItemSection<ProductDetailCell>? = null

    var styleCell: StoreInventoryHeaderItem? = null

    var titleCell: StoreInventoriesItem? = null

    var headerCell: RecommendationCell? = null

    var actionCell: ProductOtherShopCell? = null

    var footerCell: RecommendationCell? = null

    var priceCell: ColorsItem? = null

    var stockCell: ProductPldsCell? = null

    var similarCell: SimilarProductsCell? = null

    var deliveryCell: NextModelHeaderCell? = null

    var promoCell: ProductCollectionItem2? = null

    var badgeCell: ProductOtherCell? = null

    var imageCells: ItemSection<FlowerStoreHeaderItem>? = null

    var variantCells: ItemSection<RenleRiaCell>? = null

    lateinit var hintCells: ItemSection<StyleBookItem>

    lateinit var recommendCells: ItemSection<ProductStylingItem>

    lateinit var relatedCells: ItemSection<ProductStylingItem>

    /**
     * Built eagerly with the default margin cell. The lateinit sections must be assigned before
     * they are read.
     */
    val marginSection: ItemSection<ProductItemMarginCell> = ItemSection(
            ProductItemMarginCell())

    val mainSection: Section = Section()


    val headerSection: Section = Section()

    val sizeSection: Section = Section()

    val colorSection: Section = Section()

    val priceSection: Section = Section()

    val stockSection: Section = Section()

    val deliverySection: Section = Section()

    val promoSection: Section = Section()

    val actionSection: Section = Section()

    val badgeSection: Section = Section()

    val footerSection: Section = Section()


    val currentItems = ArrayList<BannerItem>()


    fun updateItems(items: List<BannerItem>) {

        // currentItems mirrors the whole input list, including items that produce no cell.
        currentItems.clear()

        currentItems.addAll(items)

        // Unrecognised banner types map to null, so cells has the same length as items and may
        // contain nulls.
        val cells = items.map { item ->

            when (item) {

                is CmsTicker -> AppSettingItem(item, viewModel)

                is CmsImagePlusText -> ImagePlusTextCell(item, viewModel)

                is CmsLink -> ProductBannerItem(item, viewModel, false, 0)

                else -> null

            }

        }

        mainSection.update(cells, true)

    }

}
