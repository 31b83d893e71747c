/*
 * Maps a tab index to the bottom navigation menu item at that position and selects that item
 * through the activity's binding, so the chosen tab is shown as selected.
 */
package app.home.banner

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import com.ncapdevi.fragnav.tabhistory.FragNavSwitchController

class HomeNavigationListener(private val activity: HomeActivity) : FragNavSwitchController {
    override fun switchTab(i: Int) {
        val binding = activity.binding
        val itemId = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu.getItem(i).itemId
        binding.bottomNavigation.selectedItemId = itemId
    }
}
