/*
 * Shows a horizontally scrollable comparison table in which each product is one inflated column of
 * cells, laid side by side in a single horizontal LinearLayout. Assigning products builds the
 * columns once. The product typed VIEWING supplies the row headings and decides, for each tag
 * group, whether the other products' cells show. Each measure pass evens the heights of fixed cell
 * positions across columns so rows line up. Each scroll keeps the first column fixed at the left
 * edge and reports whether the end is reached. The flag and the click listener are read while
 * columns are built, so set them before products.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.databinding.SimilarProductBinding
import ui.gone as hide
import ui.visible as show
import app.product.SimilarProductTableCellItem
import app.catalogue.ui.SeparatorDrawable
import app.catalogue.ui.SetHeightAction
import similarproducts.SimilarProductCheckedChangeListener
import similarproducts.SimilarProductTouchListener
import java.util.Locale

/**
 * @see [SimilarProductsTableView]
 */
class SimilarProductHorizontalScrollView constructor(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    /**
     * Observes a [HorizontalScrollView] view being scrolled to the right(end) position.
     */
    interface OnScrollListener {

        /**
         * Called on every scroll change; isEnd is true only when the scroll offset equals the
         * content width minus this view's width.
         */
        fun onScrolledToEnd(isEnd: Boolean)
    }

    interface OnClickSimilarProductListener {

        fun onProductClick(product: SimilarProductTableCellItem)

        fun onProductSelectionChanged(product: SimilarProductTableCellItem)
    }

    companion object {

        /**
         * Compared with a column index, so a check against it is true only for the first column.
         */
        private const val INDEX_NONE = 0
        
        /**
         * Orders the three tags by ascending priority; sortedWith is stable, so tags of equal
         * priority keep the tag1, tag2, tag3 order.
         */
        private fun SimilarProductTableCellItem.sortedCells(): List<SimilarProductTableCellItem.Tag> {
            return listOf(tag1, tag2, tag3).sortedWith { left, right ->
                compareValues(left.priority, right.priority)
            }
        }

        /**
         * Pairs each text view with the tag at the same position; otherCell must hold at least as
         * many tags as there are views, or the indexing throws.
         */
        private fun List<TextView>.zipWithViews(
            otherCell: List<SimilarProductTableCellItem.Tag>
        ): List<Pair<SimilarProductTableCellItem.Tag, TextView>> {
            return mapIndexed { i, it -> otherCell[i] to it }
        }
    }

    /**
     * The single row of product columns, added as this scroll view's only child in init.
     */
    private val linearLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * When true, each checkbox is cleared while its column is built; changing it afterwards does
     * not touch columns already added.
     */
    private var bffVersion2: Boolean = true

    /**
     * Handed to each column's binding when the column is built, so columns built earlier keep the
     * listener they were given.
     */
    var onClickSimilarProductListener: OnClickSimilarProductListener? = null

    var onScrollListener: OnScrollListener? = null

    var products: List<SimilarProductTableCellItem> = emptyList()
        set(value) {
            field = value
            // ビュー生成済みの場合は追加しない
            if (linearLayout.childCount != 0) {
                // A later assignment still stores the list but leaves the existing views bound to
                // the earlier data.
                return
            }
            // Builds one column per product in list order, so index i is the column position
            // passed to bindCell and SeparatorDrawable.
            value.forEachIndexed { i, product ->
                val binding: SimilarProductBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.cell_product_item_similar_product_the_product_you_are_viewing,
                    this,
                    false
                )
                binding.viewModel = product
                binding.chipImages.chipList = product.colorChips
                binding.imagesListener = onClickSimilarProductListener
                // Gender is upper-cased with Locale.US before matching, so "men" selects text_men;
                // any other value falls back to text_unisex, and the size text is appended
                // directly after the label.
                binding.brandName.text =
                    binding.brandName.context.getString(
                        when (product.gender.uppercase(Locale.US)) {
                            "MEN" -> R.string.text_men
                            "WOMEN" -> R.string.text_women
                            "KIDS" -> R.string.text_kids
                            "BABY" -> R.string.text_baby
                            else -> R.string.text_unisex
                        }
                    ) + product.sizeText
                binding.badgeText.text = product.name
                // A missing price summary is shown as price 0 with an empty currency.
                binding.priceView.bindPriceValues(
                    product.priceSummary?.price ?: 0f,
                    product.priceSummary?.currency ?: "",
                    isOpen = false
                )
                binding.subtitle.text = product.productPromotionText
                binding.flagView.renderFlags(product.pricePromotionList, true)
                if (bffVersion2) {
                    binding.checkBox.isChecked = false
                }
                binding.checkBox.setOnCheckedChangeListener(
                    SimilarProductCheckedChangeListener(this, binding)
                )
                // forEachIndexed is inline, so this return leaves the whole setter: with no
                // VIEWING product no column is added. The lookup runs again for every product.
                val similarProductTohideColumnDiscountPrice =
                    value.firstOrNull { it.productType == SimilarProductTableCellItem.ProductType.VIEWING }
                        ?: return

                // Bind cell text for viewing product.
                listOf(
                    binding.discountPrice,
                    binding.sizeLabel,
                    binding.reviewCount
                ).zipWithViews(similarProductTohideColumnDiscountPrice.sortedCells())
                    .forEach { (cell, view) ->
                        view.text = cell.groupName
                        // Headings show only in the first column, and only for tags that are not
                        // placeholders and are marked for display.
                        view.visibility =
                            if (i == INDEX_NONE && !cell.isPlaceholder && cell.display) View.VISIBLE else View.GONE
                    }

                // Bind this product's cells against the columns of the viewing product.
                val cellState = product.sortedCells()
                // Each of this product's tags, in priority order, is matched by group against the
                // viewing product's tags; the first matching tag decides visibility and
                // highlighting, and a tag matching no group leaves its view as inflated.
                listOf(binding.originalPrice, binding.priceLabel, binding.ratingText)
                    .zipWithViews(cellState).forEach { (cell, view) ->
                        similarProductTohideColumnDiscountPrice.also {
                            when {
                                // If the viewing product has only placeholder tags, an empty Tag
                                // is bound and shown only in the first column; otherwise the cell
                                // shows unless the viewing tag's name is "-".
                                it.tag1.matchesGroup(cell.group) -> {
                                    bindCell(
                                        view,
                                        cell = if (it.hasOnlyPlaceholderTags()) SimilarProductTableCellItem.Tag() else cell,
                                        shouldShow = if (it.hasOnlyPlaceholderTags()) i == INDEX_NONE else it.tag1.name != "-",
                                        isHighlighted = it.tag1.display,
                                        rowIndex = i
                                    )
                                }
                                it.tag2.matchesGroup(cell.group) -> {
                                    bindCell(
                                        view,
                                        cell = if (it.hasOnlyPlaceholderTags()) SimilarProductTableCellItem.Tag() else cell,
                                        shouldShow = if (it.hasOnlyPlaceholderTags()) i == INDEX_NONE else it.tag2.name != "-",
                                        isHighlighted = it.tag2.display,
                                        rowIndex = i
                                    )
                                }
                                it.tag3.matchesGroup(cell.group) -> {
                                    bindCell(
                                        view,
                                        cell = if (it.hasOnlyPlaceholderTags()) SimilarProductTableCellItem.Tag() else cell,
                                        shouldShow = if (it.hasOnlyPlaceholderTags()) i == INDEX_NONE else it.tag3.name != "-",
                                        isHighlighted = it.tag3.display,
                                        rowIndex = i
                                    )
                                }
                            }
                        }
                    }

                // The pressed-state ripple is drawn over a SeparatorDrawable given this column's
                // index and the last index, with no mask layer.
                binding.container.foreground = RippleDrawable(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed)),
                        intArrayOf(ContextCompat.getColor(context, R.color.similar_product_ripple_effect))
                    ),
                    SeparatorDrawable(
                        context,
                        i,
                        value.size - 1
                    ),
                    null
                )
                // Only columns whose type is not SIMILAR_PRODUCT get the touch listener.
                if (product.productType != SimilarProductTableCellItem.ProductType.SIMILAR_PRODUCT) {
                    binding.root.setOnTouchListener(SimilarProductTouchListener(this))
                }
                linearLayout.addView(binding.root)
            }
        }

    init {
        addView(linearLayout)
    }

    fun setBffVersion2(bffVersion2: Boolean) {
        this.bffVersion2 = bffVersion2
    }

    /**
     * Sets the given height on the specific cells of every column.
     */
    private fun setCellState(cells: IntArray, height: Int) {
        // Each index is applied on its own, so every listed position in every column receives the
        // same height.
        cells.forEach { cellIndex ->
            forEachCell(intArrayOf(cellIndex), SetHeightAction(height))
        }
    }

    /**
     * Traverse through the cells at the given [cells] positions of every column.
     *
     * @param action Auxiliary operation on each view's item.
     */
    private fun forEachCell(cells: IntArray, action: (View) -> Unit) {
        (0 until linearLayout.childCount).map { linearLayout.getChildAt(it) }.forEach { child ->
            if (child is ViewGroup) {
                // Children are taken by position inside each column; columns that are not
                // ViewGroups are skipped.
                cells
                    .map { child.getChildAt(it) }
                    .forEach(action)
            }
        }
    }

    /**
     * Returns the tallest measured height among the given positions across all columns, or 0 when
     * there are no columns.
     */
    private fun maxCellHeight(vararg cells: Int): Int {
        return with(mutableListOf<Int>()) {
            forEachCell(cells, { add(it.measuredHeight) })
            maxOrNull() ?: 0
        }
    }

    private fun bindCell(
        view: TextView,
        cell: SimilarProductTableCellItem.Tag,
        shouldShow: Boolean,
        isHighlighted: Boolean,
        rowIndex: Int
    ) {
        val text = cell.name
        // Background is primary_white for a non-matching cell outside the first column and
        // tertiary_gray_050 otherwise; e.g. rowIndex 2 with isMatch false gets white, while
        // rowIndex 0 always gets gray.
        if (shouldShow && isHighlighted) {
            view.text = text
            view.background = ContextCompat.getDrawable(
                context,
                if (!cell.isMatch && rowIndex != 0) R.color.primary_white else R.color.tertiary_gray_050
            )
            view.show()
        } else {
            view.hide()
        }
        // Only the empty-column text changes gravity, centring it in the cell.
        if (text == context.getString(R.string.text_similar_products_list_column_empty)) {
            view.gravity = Gravity.CENTER
        }
    }

    /**
     * Sums the measured widths of every column after the first.
     */
    fun getSimilarProductsCellsMeasuredWidth() =
        (0 until linearLayout.childCount)
            .map { linearLayout.getChildAt(it) }
            .drop(1)
            .sumOf { it.measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Heights come from the children measured by super and are then evened out: position 4
        // alone, and the pairs 5 and 8, 6 and 9, 7 and 10 each share one maximum. For example,
        // heights 40 and 55 at position 5 and 60 at position 8 set all three to 60.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        /**
         * Measure, get and set the height of the table cells item.
         */
        setCellState(intArrayOf(4), maxCellHeight(4))
        setCellState(intArrayOf(5, 8), maxCellHeight(5, 8))

        setCellState(intArrayOf(6, 9), maxCellHeight(6, 9))

        setCellState(intArrayOf(7, 10), maxCellHeight(7, 10))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Shifting the first column by the scroll offset keeps it fixed at the left edge while the
        // other columns scroll beneath it.
        linearLayout.getChildAt(0).apply {
            translationX = l.toFloat()
            translationZ = 1f // Draw this column above the other cells.
        }
        // Example: 1500 px of content in a 1080 px view reports true only at offset 420.
        onScrollListener?.onScrolledToEnd(l == getChildAt(0).width - width)
    }
}
