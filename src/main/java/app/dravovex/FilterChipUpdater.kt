/*
 * Serves as the onNext callback for a chip's subscription. On each FilterState it reads the
 * owner's category and redraws the binding captured at construction with the matching
 * FilterChipItem companion function, so the chip follows every state change.
 */
package app.dravovex

import app.databinding.TitleBinding4
import app.filter.FilterCategory
import app.filter.FilterState

class FilterChipUpdater(val owner: FilterChipItem, val binding: TitleBinding4) : (FilterState) -> Unit {
    override fun invoke(state: FilterState) {
        when (owner.filterType) {
            FilterCategory.COLOR -> FilterChipItem.bindColorChip(binding, state)
            FilterCategory.GENDER -> FilterChipItem.bindGenderChip(binding, state)
            FilterCategory.HEIGHT -> FilterChipItem.bindHeightChip(binding, state)
            FilterCategory.SIZE -> FilterChipItem.bindSizeChip(binding, state)
        }
    }
}
