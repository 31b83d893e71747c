/*
 * Expands the fragment's app bar whenever any tab is selected.
 */
package productlist

import com.google.android.material.tabs.TabLayout

class ExpandAppBarOnTabSelect(private val fragment: RankingListTabFragment) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        fragment.binding.appBar.setExpanded(true)
    }
}
