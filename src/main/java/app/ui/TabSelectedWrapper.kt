package app.ui

import com.google.android.material.tabs.TabLayout

/**
 * Only a selection reaches the callback; the other two do nothing.
 */
class TabSelectedWrapper(val callback: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        callback(tab)
    }

}
