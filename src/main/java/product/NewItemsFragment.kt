package product

import androidx.fragment.app.Fragment

/**
 * The full list of the home's new items, opened from their "view more". No home cell of this
 * version offers that link (nothing emits a NewItemsMoreDestination), so the page has no content
 * of its own.
 */
class NewItemsFragment : Fragment()
