/*
 * Shows one page per BannerData entry in a ViewPager, and every page shares the same optional view
 * model. The inflated binding is the page key: instantiateItem returns it, and destroyItem and
 * isViewFromObject cast it back to reach its root view.
 */
package app.messagebox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.home.AnalyticsViewModel
import app.databinding.ViewMessageBannerBinding

/**
 * Adapter for message banners.
 */
internal class BannerPagerAdapter(
        private val viewModel: AnalyticsViewModel?,
        private val bannerData: List<BannerData>
) : PagerAdapter() {
    override fun getCount() = bannerData.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the root to the container here, so no separate addView is needed
        // before returning.
        val binding = ViewMessageBannerBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.viewModel = viewModel
        binding.name = bannerData[position].name
        binding.product = bannerData[position].product
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as ViewMessageBannerBinding).root)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == (item as ViewMessageBannerBinding).root
    }

    override fun getItemPosition(item: Any): Int {
        // POSITION_NONE makes every page count as changed on notifyDataSetChanged, so each page is
        // destroyed and inflated again.
        return POSITION_NONE
    }
}
