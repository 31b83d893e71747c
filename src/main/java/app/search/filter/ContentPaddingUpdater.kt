package app.search.filter

import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R

/**
 * Pads the recycler view so its content clears the search input on top and the bottom layout.
 */
class ContentPaddingUpdater(view: RecyclerView, private val fragment: SearchFilterFragment) : Runnable {
  /**
   * Heights are read when this runs, so post it after layout. Before layout they read 0.
   */
  override fun run() {
    val topPadding = fragment.binding.searchInputLayout.height + fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
    val bottomPadding = fragment.binding.bottomLayout.height
    fragment.binding.recyclerView.setPadding(0, topPadding, 0, bottomPadding)
  }
}
