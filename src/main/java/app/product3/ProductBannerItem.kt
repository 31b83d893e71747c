/*
 * A Groupie row that binds one CMS banner link and the product detail view model into the banner
 * layout.
 */
package app.product3

import app.databinding.BannerBinding4 as BannerBinding
import app.product.PdpBannerBusinessModel
import app.productdetail.ProductDetailViewModel2
import app.ui.setTopMargin
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import util.dp

class ProductBannerItem(
    val data: PdpBannerBusinessModel.CmsLink,
    val viewModel: ProductDetailViewModel2,
    val compact: Boolean,
    val marginDp: Int = 0
) : BindableItem<BannerBinding>() {

    override fun getLayout() =
        R.layout.cell_product_banner

    override fun bind(viewBinding: BannerBinding, position: Int) {

        viewBinding.bannerModel = data
        viewBinding.model = viewModel

        // Only non-compact banners get a top margin, from marginDp passed through dp (0 by
        // default). Compact ones keep whatever margin the view already has, including one set by
        // an earlier bind of a recycled view.
        if (compact.not()) {
            val margin = marginDp.dp
            viewBinding.bannerLayout.setTopMargin(margin)
        }
    }
}

/** The product screen's content and footer image banners, as it names them. */
typealias ImageSectionItem = ProductBannerItem
