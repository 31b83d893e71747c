/*
 * Handles page changes in a banner's pager by first recording the selection in
 * MediaBannerItem.pageSelections under the banner's adapter position. For a
 * MediaBannerHorizontalListData page it then checks the matching indicator, updates the shared
 * page state and restarts the auto-advance countdown. For any other entry it cancels the
 * countdown. Exceptions are sent to Crashlytics and do not propagate.
 */
package app.home.banner

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.viewpager2.widget.ViewPager2
import app.catalogue.model.MediaBannerHorizontalListData
import app.databinding.BannerPagerBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MediaBannerPageListener(private val position: Int, private val owner: MediaBannerItem, private val binding: BannerPagerBinding) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(pagePosition: Int) {
        try {
            MediaBannerItem.pageSelections[this.position] = pagePosition
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // If the selection cannot be stored, nothing else is updated.
            return
        }
        try {
            // get throws for an index past the end of the list, and the catch below logs that; a
            // null list gives null, which takes the else branch.
            val item = owner.itemData.horizontalList?.get(pagePosition)
            when (item) {
                is MediaBannerHorizontalListData -> {
                    binding.tabGroup?.findViewWithTag<AppCompatRadioButton>("indicator_button_$pagePosition")?.isChecked = true
                    // currentPage and currentBanner are set before startTimer, because startTimer
                    // reads currentBanner to decide whether to run.
                    MediaBannerItem.currentPage = pagePosition
                    MediaBannerItem.currentBanner = item.autoPlay
                    owner.startTimer()
                    owner.itemData.adapter?.let { adapter ->
                        for (i in 0 until adapter.itemCount) {
                            val banner = adapter.getItem(i)
                            // Every vertical page is toggled, not only the selected one.
                            if (banner is MediaBannerVerticalItem) banner.togglePlayState()
                        }
                    }
                }
                else -> {
                    owner.onShow()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
