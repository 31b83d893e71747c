package app.expansion

import filter.ui.FilterStateViewModel
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Follows the expansion of a filter section's layout: the section's state keeps the last
 * expansion fraction (0 closed, 1 open).
 */
class ExpansionListener(private val viewModel: FilterStateViewModel) : ExpandableLayout.OnExpansionUpdateListener {
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        viewModel.lastScrollOffset = expansionFraction
    }
}
