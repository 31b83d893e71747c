/*
 * Supplies the two pages of the payment screen, the card list and the settings, along with their
 * titles. Any position other than 0 gets the settings page.
 */
package app.payment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dorritor.sg.catalogue.R

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other page
 * stays started.
 */
class PaymentPagerAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /** The payment methods, then the settings, as the titles name them. */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CardListFragment()
        else -> CardSettingFragment()
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.text_selnolin_payment_method)
            else -> context.getString(R.string.text_selnolin_settings_option)
        }
    }

}
