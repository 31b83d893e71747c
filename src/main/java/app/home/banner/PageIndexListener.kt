/*
 * Saves each selected page in HomeCellFactory.scrollPositions under this cell's position. When the
 * page really changes and is within range of the banners, it finishes the old page's video and
 * refreshes the new one.
 */
package app.home.banner

import androidx.viewpager.widget.ViewPager

class PageIndexListener(
    private val position: Int,
    private val holder: HomeCellFactory.MediaCarouselCell,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(newPosition: Int) {
        HomeCellFactory.scrollPositions.put(position, newPosition)
        holder.data.adapter?.apply {
            if (newPosition != currentPosition && banners.size > newPosition) {
                if (newPosition != currentPosition) finishVideo(currentPosition)
                currentPosition = newPosition
                refreshCurrentItem()
            }
        }
    }
}
