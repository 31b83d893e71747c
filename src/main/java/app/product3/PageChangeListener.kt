/*
 * Pager listener that runs on each page change. It stores the index in the host's view model,
 * updates the size choice and logs an analytics event, then moves the host's list adapter to the
 * new page.
 */
package app.product3

import androidx.viewpager.widget.ViewPager

class PageChangeListener(val host: ProductFragment) : ViewPager.SimpleOnPageChangeListener() {
  override fun onPageSelected(position: Int) {
    val viewModel = host.productViewModel
    viewModel.selectedIndex = position
    viewModel.updateSizeSelection(position)
    viewModel.run {
      // The label joins the media kind and the one-based page: position 2 with insuranceState
      // false gives image_3.
      analyticsScreen.sendUaEvent(
        "L4", (if (insuranceState.get()) "video" else "image") + "_" + (position + 1),
        productId = productId)
    }

    // Without an adapter, only the view-model steps run.
    val adapter = host.listAdapter ?: return
    // Skips the switch when the page is unchanged or lies past the end of the product list.
    if (position != adapter.currentPosition && adapter.products.size > position) {
      adapter.isFirstBind = true
      val previousIndex = adapter.currentPosition
      if (position != previousIndex) {
        // The old page's video is stopped before the current position moves.
        adapter.stopVideo(previousIndex)
      }
      adapter.currentPosition = position
      adapter.updateCurrentItem()
    }
  }
}

/** The image pager page listener, as the product screen names it. */
typealias ImagePageChangeListener = PageChangeListener
