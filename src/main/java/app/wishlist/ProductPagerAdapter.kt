/*
 * Supplies a one-page ViewPager adapter: the single page is titled with the text_product string
 * and is always a new WishlistFragment2, whatever the position.
 */
package app.wishlist

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorritor.sg.catalogue.R

class ProductPagerAdapter(fm: FragmentManager, private val resources: Resources) :
    FragmentPagerAdapter(
        fm,
        BEHAVIOR_SET_USER_VISIBLE_HINT
    ) {
    override fun getPageTitle(position: Int): CharSequence {
        return resources.getString(R.string.text_product)
    }

    override fun getCount() = 1

    override fun getItem(position: Int): Fragment = WishlistFragment2()
}
