/*
 * Binds a list of category banners into RecyclerView rows. Each row's generated binding receives
 * the shared view model, its own banner item and the total banner count. The banner image is
 * loaded with placeholder and error drawables. A BannerScaleTypeSetter callback then sets the
 * image's scale type from the load result, and the indicator strip is shaped by how many banners
 * there are.
 */
package tm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import app.databinding.ImageBadgeBinding
import app.ui.loadImageWithDefaults
import app.product2.CategoryBannerData
import app.product2.ProductListViewModel2 as ProductListViewModel

class BannerAdapter(
    private val productListViewModel: ProductListViewModel,
    private val items: List<CategoryBannerData>,
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(val binding: ImageBadgeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Ids are simply the position, so the third banner gets id 2 whatever its content.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item: CategoryBannerData
        // Nothing is bound when the list is empty.
        if (items.isNotEmpty()) {
            item = items[position]
            val binding: ImageBadgeBinding = holder.binding
            binding.badgeInfo = productListViewModel
            binding.badge = item
            binding.count = items.size
            binding.bannerImageview.loadImageWithDefaults(
                imageUrl = item.bannerImageUrl,
                errorResId = R.drawable.ic_noimage_gray,
                placeholderResId = R.drawable.placeholder_white_rectangle,
                callback = BannerScaleTypeSetter(binding)
            )

            // With two or more banners the indicator layout takes the thin "h,3:0.2" ratio, while
            // a single banner gets "h,3:1".
            binding.indicatorLayout.setAspectRatio(
                if (items.size > 1) "h,3:0.2"
                else "h,3:1"
            )
            // Applies the binding variables now rather than on the next frame, so a recycled row
            // never shows the previous banner's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(
            ImageBadgeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
