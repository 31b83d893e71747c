/*
 * Page callback for a ViewPager2 whose pages repeat a cycle of cycleLength items. Each selection
 * updates the binding's loading and expanded flags and stores the item index under pageKey. It
 * also toggles the host's playback, starts auto-scroll or hands off to a pending stop, and checks
 * the matching indicator button.
 */
package app.home.banner

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PageChangeListener(
    private val pager: ViewPager2,
    private val binding: PagerBinding,
    private val cycleLength: Int,
    private val pageKey: Int,
    private val host: MediaBannerVerticalItem,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = binding
        val host = host
        try {
            val cycleSize = pager.adapter?.itemCount ?: 0
            // With 5 pages, position 0 sets loading to false and expanded to true, while position
            // 4 sets loading to true and expanded to false.
            val isFinalItem = position == cycleSize - 1
            binding.setLoading(position != 0 && cycleSize > 1)
            binding.setExpanded(!isFinalItem && cycleSize > 1)
            // Maps a repeated page back to its item: with a cycleLength of 3, position 7 gives
            // index 1.
            val itemIndex = position % cycleLength
            MediaBannerVerticalItem.pageIndexMap.put(pageKey, itemIndex)
            host.togglePlayState()
            if (host.canAutoScroll() && host.viewModel.autoScrollEnabled) {
                // When a stop callback is pending, it runs instead of a new auto-scroll.
                val onStop = host.onStopCallback
                if (onStop == null) {
                    host.startAutoScroll()
                } else {
                    onStop.invoke()
                }
            }
            (binding.indicatorGroup.findViewWithTag<View>(
                host.indicatorButtonPrefix + itemIndex
            ) as AppCompatRadioButton).isChecked = true
        } catch (t: Exception) {
            // Any exception, for example when no view carries the indicator tag, is sent to
            // Crashlytics instead of crashing the pager.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}

/** The pager's indicator buttons. */
private val PagerBinding.indicatorGroup: RadioGroup
    get() = tabGroup
