package app.home.banner

import app.navigation.TabSelectedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R

class HomeNavigationListener(private val activity: HomeActivity) : TabSelectedListener {
    /**
     * Looks up the bottom navigation menu item at tab position i and selects it by its id.
     */
    override fun onTabSelected(i: Int) {
        val binding = activity.binding
        val itemId = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(i).itemId
        binding.bottomNavigation.selectedItemId = itemId
    }
}
