/*
 * Shows a two-tab pager of payment pages under an app bar and toolbar. onAttach gets the
 * CardListViewModel from the injected factory in this fragment's scope before any view exists.
 * onCreateView builds the pager, expands the app bar again whenever a page is selected or a tab
 * clicked, and gives each tab a touch listener with its index. It then makes the binding's toolbar
 * the activity's action bar, whose up button cancels and closes the activity.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.auth.SessionFragment
import app.databinding2.MainTabsBindingBase
import app.payment.ui.BackNavigable
import androidx.appcompat.app.AppCompatActivity

class CardTabFragment : SessionFragment() ,BackNavigable{
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding : MainTabsBindingBase

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onAttach(context: Context)  {
        super.onAttach(context)
        // The fragment callback has injected viewModelFactory before onAttach (the screen is
        // BackNavigable); an unset lateinit would throw on the next line.
        ViewModelProvider(this,viewModelFactory).get(CardListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = MainTabsBindingBase.inflate(inflater, container, false)
        val adapter = PaymentPagerAdapter(requireContext(),childFragmentManager)
        binding.viewPager.setAdapter(adapter)
        // Only page selection is handled: a collapsed app bar is expanded when the page changes.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                binding.appBar.setExpanded(true)
            }

            override fun onPageScrolled(
                position: Int,
                offset: Float,
                offsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.tabLayout.setOnTabClickListener { binding.appBar.setExpanded(true) }

        // touch listeners for the two tabs
        for (i in 0 until 2) {
            val view = binding.tabLayout.getTabAt(i)
            view.setOnTouchListener(TabTouchListener(this, i))
        }
        // The host activity must be an AppCompatActivity, because the cast throws otherwise.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow returns RESULT_CANCELED to the caller and finishes the activity; every
            // other item returns false so it is handled elsewhere.
            android.R.id.home -> {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
                true
            }
            else -> false
        }
    }
}
