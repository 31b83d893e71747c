/*
 * Syncs the fragment with a newly selected tab page. It copies the tab's name, gender key and
 * index into the fragment and, when productTabList is set, sends a screen view. An index past the
 * list skips that, yet selectedPosition still receives it.
 */
package productlist

import app.product2.ProductTabList

internal class RankingTabSelectedListener(
    private val listViewModel: ProductTabList,
    private val fragment: ProductListTabFragment) : TabPagerAdapter.OnPageChangeListener {
    override fun onPageSelected(i: Int) {
        listViewModel.run {
            if (i < items.size) {
                val tabItem = items[i]
                fragment.run {
                    subCategory = tabItem.tabName
                    gender = tabItem.genderKey ?: ""
                    subCategoryIndex = i
                    if (productTabList != null) {
                        // Missing keys become empty segments: gender "women", no class key and
                        // category "tops" give "/app/women//tops".
                        firebaseAnalyticsManager.sendScreenView(
                            "/app/" + (tabItem.genderKey ?: "") + "/" + (tabItem.classKey ?: "") + "/" + (tabItem.categoryKey ?: ""),
                            ProductListTabFragment::class.java.name,
                            pageGroup = "l3")
                    }
                }
            }
        }
        fragment.tabListVm.selectedPosition.onNext(i)
    }
}
