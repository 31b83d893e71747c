/*
 * Single callback for handing a chosen FilterCategory to its implementer.
 */
package app.storemode.viewmodel

import app.filter.FilterCategory

interface RenleRiaFilterListener {
    fun onFilterSelected(filter: FilterCategory)
}
