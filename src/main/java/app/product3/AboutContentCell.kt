/*
 * Shows one text string in a list row by handing it to the label binding. Any two such rows count
 * as the same slot, and a row is redrawn only when its string differs.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.LabelBinding3
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AboutContentCell(val content: String) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_about_content
  override fun hasSameContentAs(other: Item<*>) = other is AboutContentCell && other.content == content
  override fun isSameAs(other: Item<*>) = other is AboutContentCell
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as LabelBinding3).setLabelText(content)
  }
}
