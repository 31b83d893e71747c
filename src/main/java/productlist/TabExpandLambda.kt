/*
 * Expands the fragment's app bar whenever called; the tab passed in is ignored.
 */
package productlist

import com.google.android.material.tabs.TabLayout

internal class TabExpandLambda(
    private val fragment: ProductListTabFragment) : (TabLayout.Tab) -> Unit {
    override fun invoke(it: TabLayout.Tab) {
        fragment.binding.run {
            appBar.setExpanded(true)
        }
    }
}
