/*
 * Collapsible title row at the head of an expandable group. Groupie hands the cell its group, and
 * bind copies the group's open state into an observable that the layout reads. A click on the row
 * calls back into toggleExpanded, which flips the group and refreshes that observable.
 */
package app.product3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.databinding.BaseInfoBinding
import app.productdetail.ProductDetailViewModel2
import app.ui.listeners.ExpandToggleListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * アイテム情報 タイトル(折りたたみ)
 */
class AboutTitleCell(val viewModel: ProductDetailViewModel2,
                     val title: String,
                     val subtitle: String) : BindableItem<ViewDataBinding>(), ExpandableItem {
  /**
   * Mirror of the group's open state that the layout observes; it starts closed and is set only
   * from the group.
   */
  private val expandState = ObservableBoolean(false)
  private var expandableGroup: ExpandableGroup? = null

  override fun getLayout() = R.layout.cell_product_item_about_title
  /**
   * Only the title counts as content, so a change in subtitle or view model alone does not redraw
   * the row.
   */
  override fun hasSameContentAs(other: Item<*>) = other is AboutTitleCell && other.title == title
  override fun isSameAs(other: Item<*>) = other is AboutTitleCell

  override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
    this.expandableGroup = expandableGroup
  }

  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    // Throws if the cell is not yet the parent of an ExpandableGroup, since only the group sets
    // this field.
    expandState.set(expandableGroup!!.isExpanded)
    (viewBinding as BaseInfoBinding).apply {
      viewModel = this@AboutTitleCell.viewModel
      title = this@AboutTitleCell.title
      item = expandState
      root.setOnClickListener(ExpandToggleListener(8, this@AboutTitleCell))
      executePendingBindings()
    }
  }

  /** Opens or closes the group under this title and shows its new state. */
  fun toggleExpanded() {
    // Does nothing until a group is attached.
    val group = expandableGroup ?: return
    group.onToggleExpanded()
    expandState.set(group.isExpanded)
  }
}

/** The collapsible detail title, as the product screen names it. */
typealias ProductAccordionItem = AboutTitleCell
