package app.home.banner

import androidx.viewpager.widget.ViewPager

/**
 * Saves the selected page for this adapter position and moves video playback to the new banner.
 */
class PageIndexListener(
    private val position: Int,
    private val holder: HomeContentAdapter.MediaCarouselCell,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(newPosition: Int) {
        HomeContentAdapter.scrollPositions.put(position, newPosition)
        holder.data.pagerAdapter?.apply {
            // Pages beyond banners change only the saved scroll position.
            if (newPosition != currentIndex && banners.size > newPosition) {
                if (newPosition != currentIndex) stopVideo(currentIndex)
                currentIndex = newPosition
                startVideo()
            }
        }
    }
}
