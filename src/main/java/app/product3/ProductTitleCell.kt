package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ItemTextBinding
import app.product.PdpBannerBusinessModel
import app.ui.setTopMargin
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import util.dp

/**
 * Product heading cell; every heading except the first gets a top margin.
 */
class ProductTitleCell(val data: PdpBannerBusinessModel.CmsProductHeading, val isFirst: Boolean) : BindableItem<ViewDataBinding>() {

  override fun getLayout() = R.layout.cell_product_title_item
  private val paddingDp = 16
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as ItemTextBinding).apply {
      // The first heading gets no added top margin.
      if (!isFirst) {
        // Adds a 16 dp top margin to separate this heading from the content above.
        layout.setTopMargin(paddingDp.dp)
      } else {
        layout.setTopMargin(0f)
      }
      priceInfo = data
    }
  }
}

/** The product screen's heading banner, as it names it. */
typealias HtmlSectionItem = ProductTitleCell
