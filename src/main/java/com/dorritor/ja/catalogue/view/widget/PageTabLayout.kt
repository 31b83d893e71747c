/*
 * Shows a pager's position as two numbers: the one-based current page in firstText and the
 * adapter's page count in secondText. setViewPager fills both at once. On its first call it also
 * adds a listener that keeps the current page number in step as pages are selected.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.databinding.TwoTextBinding

class PageTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding: TwoTextBinding =
        TwoTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun setViewPager(viewPager: ViewPager) {
        // With no adapter there is no count to show, so the method returns before touching either
        // text or adding a listener.
        val adapter = viewPager.adapter ?: return
        binding.run {
            secondText.text = adapter.count.toString()
            // currentItem is zero-based, so index 0 is shown as 1.
            firstText.text = (viewPager.currentItem + 1).toString()
        }
        // The listener is registered only once per view
        if (pageChangeListener != null) {
            return
        }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.firstText.text = (position + 1).toString()
            }
        }
        // Later calls refresh both numbers but add no listener, so selection updates keep coming
        // only from the pager that got the first one.
        viewPager.addOnPageChangeListener(listener)
        pageChangeListener = listener
    }
}
