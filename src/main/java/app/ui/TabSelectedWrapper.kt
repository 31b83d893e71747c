package app.ui

import com.google.android.material.tabs.TabLayout

/**
 * Only b reaches the callback; the other two do nothing.
 */
class TabSelectedWrapper(val callback: (TabLayout.g_2) -> Unit) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2) {
    }

    override fun c(tab: TabLayout.g_2?) {
    }

    override fun b(tab: TabLayout.g_2) {
        callback(tab)
    }

}
