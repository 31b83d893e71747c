/*
 * Supplies one ProductListFragment per tab item to a ViewPager and reports when the shown page
 * changes. getItem builds each fragment's argument Bundle from the tab's fields. To these it adds
 * the adapter-wide search kind, screen context and store selection scenario. setPrimaryItem
 * compares the position against selectedPosition so pageChangeListener fires once per change.
 */
package productlist

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.product2.ProductTabList.Item as ProductTabItem
import app.search4.SuggestType
import storeselection.StoreKey

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val searchKind: SuggestType?,
    private val tabItems: List<ProductTabItem>,
    private val isCategoryScreen: Boolean,
    private val storeSelectionScenario: StoreKey
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    /**
     * Starts at -1 so the first setPrimaryItem call, for any position, notifies the listener.
     */
    var selectedPosition: Int = -1
    var pageChangeListener: OnPageChangeListener? = null

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    /**
     * Builds a new fragment each call; everything the page needs travels through its arguments
     * Bundle.
     */
    override fun getItem(position: Int): Fragment {
        val tabItem = tabItems[position]
        val genderId = tabItem.genderId
        return ProductListFragment().apply {
            arguments = (Bundle().apply {
                // Nullable values are written only when present, so the fragment finds those keys
                // absent rather than null; the filter strings below are written even when null.
                searchKind?.let { putSerializable("search_kind", it) }
                tabItem.targetKey?.let { putString("target_key", it) }
                genderId?.let { putInt("genderId", it) }
                tabItem.classId?.let { putInt("classId", it) }
                tabItem.categoryId?.let {
                    putInt("categoryId", it)
                }
                tabItem.category?.let {
                    putString("category", it)
                }
                putInt("position", position)
                // Only two values are possible: "Category" when the adapter was built for the
                // category screen, "Other" otherwise.
                val screenContext = if (isCategoryScreen) "Category" else "Other"
                putString("screenContext", screenContext)
                putParcelable("store_selection_scenario", storeSelectionScenario)
                putString("colorFilter", tabItem.colorFilter)
                putString("flagFilter", tabItem.flagFilter)
                putString("sizeFilter", tabItem.sizeFilter)
                putString("sortFilter", tabItem.sortFilter)
                putString("priceFilter", tabItem.priceFilter)
            })
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabItems[position].tabName
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The pager can call setPrimaryItem many times for the same page, so this check limits the
        // listener to one call per actual change.
        if (position != selectedPosition) {
            selectedPosition = position
            pageChangeListener?.onPageSelected(position)
        }
    }
}
