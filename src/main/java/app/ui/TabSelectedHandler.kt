/*
 * Turns a tab selection into two analytics events, using the view model from the owner's binding.
 * The owner must be a TabListenerHolder whose binding is a StoreTabsBinding, or the casts throw.
 * Nothing is sent while the view model is null.
 */
package app.ui

import app.databinding.StoreTabsBinding
import app.messagebox.TabPosition
import callback.TabListenerHolder
import com.google.android.material.tabs.TabLayout

interface TabSelectionListener

class TabSelectedHandler(private val owner: TabSelectionListener) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        ((owner as TabListenerHolder).binding as StoreTabsBinding).viewModel?.run {
            // Any position other than FOR_YOU and WHATS_NEW maps to ORDER_STATUS.
            val position = when (tab.position) {
                TabPosition.FOR_YOU.position -> TabPosition.FOR_YOU
                TabPosition.WHATS_NEW.position -> TabPosition.WHATS_NEW
                else -> TabPosition.ORDER_STATUS
            }

            analyticsManager.sendEvent("MessageBox", "Click", position.label)
            // This event uses its own fixed label for each tab instead of position.label.
            firebaseAnalyticsManager.sendUaEvent("message_box", "click_tab", when (position) {
                TabPosition.WHATS_NEW -> "tab_whats_new"
                TabPosition.FOR_YOU -> "tab_for_you"
                TabPosition.ORDER_STATUS -> "order_status"
            })
        }
    }
}
