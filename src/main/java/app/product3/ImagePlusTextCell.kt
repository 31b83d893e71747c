/*
 * A Groupie item that binds a CMS image-plus-text banner and the product detail view model into
 * its layout. Unless the cell is compact, it also sets a top margin and colours the subtitle.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.ProductInfoBinding6
import app.product.PdpBannerBusinessModel.CmsImagePlusText
import app.productdetail.ProductDetailViewModel2
import app.ui.setTopMargin
import util.dp
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class ImagePlusTextCell constructor(private val data: CmsImagePlusText, private val viewModel: ProductDetailViewModel2, private val isCompact: Boolean = false, private val paddingDp: Int = 0) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_image_plus_text

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        // The cast throws ClassCastException if the layout produces any binding other than
        // ProductInfoBinding6.
        viewBinding as ProductInfoBinding6

        val context = viewBinding.root.context

        viewBinding.detailItem = data

        viewBinding.loadState = viewModel

        // Compact cells keep whatever margin the layout gives them; the rest get paddingDp passed
        // through dp, which is 0 by default.
        if (!isCompact) {

            viewBinding.container.setTopMargin(paddingDp.dp)

        }

        // headColor is treated as a colour resource id and resolved against the view's context.
        viewBinding.subtitleText.setTextColor(context.getColor(data.headColor))

    }

}

/** The product screen's content and footer banners with text, as it names them. */
typealias TextSectionItem = ImagePlusTextCell
