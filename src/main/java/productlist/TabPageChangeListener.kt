/*
 * Reports a ranking screen view to analytics on each page selection, using the lowercased text of
 * the matching tab.
 */
package productlist

import app.ui.OnPageSelectedListener
import java.util.Locale

class TabPageChangeListener(private val fragment: RankingListTabFragment) : OnPageSelectedListener {
    override fun onPageSelected(position: Int) {
        fragment.firebaseAnalyticsManager.sendRankingScreen(fragment, fragment.binding.tabs.getTabAt(position)?.text.toString().lowercase(Locale.ROOT))
    }
}
