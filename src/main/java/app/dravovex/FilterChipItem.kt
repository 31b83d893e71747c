/*
 * Renders one filter chip whose label and background reflect the applied filter state for a single
 * category. On bind, the category and listener go into the layout's data-binding variables. A
 * FilterChipUpdater subscribed to appliedState then redraws the chip on each emission, and the
 * current value, if one exists, is drawn straight away. The companion functions share one pattern:
 * decide whether the category has a selection, swap the background, then show either a summary of
 * the selection or the category's default title. Unbind clears the subscription so a recycled view
 * stops receiving updates for this item.
 */
package app.dravovex

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.TitleBinding4
import app.filter.FilterCategory
import app.filter.FilterState
import app.filter.Gender
import app.storemode.viewmodel.RenleRiaFilterListener
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class FilterChipItem(val filterType: FilterCategory,
                     val viewModel: RenleRiaFilterListener,
                     val filterViewModel: RenleRiaFilterViewModel) : BindableItem<ViewDataBinding>() {

    override fun unbind(viewHolder: GroupieViewHolder<ViewDataBinding>) {
        super.unbind(viewHolder)
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // bind can add a fresh one; without it, an old updater would keep writing into a view now
        // showing another item.
        compositeDisposable.clear()
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The layout from getLayout must inflate a TitleBinding4; any other binding throws
        // ClassCastException here.
        val themeBinding = viewBinding as TitleBinding4

        with(themeBinding) {
            secondaryModel = filterType
            primaryModel = viewModel
        }

        // Subscribes with an onNext handler only; the subscription lives until the item is unbound.
        compositeDisposable.add(filterViewModel.appliedState.subscribeBy(onNext = FilterChipUpdater(this, themeBinding)))

        // When appliedState has no value yet, nothing is drawn here and the chip keeps its layout
        // defaults until the first emission reaches the updater.
        filterViewModel.appliedState.value?.let {
            when (filterType) {
                FilterCategory.COLOR -> bindColorChip(themeBinding, it)
                FilterCategory.GENDER -> bindGenderChip(themeBinding, it)
                FilterCategory.HEIGHT -> bindHeightChip(themeBinding, it)
                FilterCategory.SIZE -> bindSizeChip(themeBinding, it)
            }
        }

    }

    override fun getLayout(): Int = R.layout.cell_style_hint_subfilter_chip

    /**
     * Shared by every bind of this item; it is only cleared, never disposed, so it stays reusable
     * across rebinds.
     */
    val compositeDisposable = CompositeDisposable()

    companion object {

        fun bindGenderChip(themeBinding: TitleBinding4, state: FilterState) {
            // Gender.ALL means no gender restriction, so it shows the unselected background and
            // the category title.
            val genderSelected = state.selectedOptions.gender != Gender.ALL
            setChipBackground(themeBinding, genderSelected)
            with(themeBinding.titleText) {
                if (genderSelected) {
                    setText(state.selectedOptions.gender.titleResId)
                } else {
                    setText(FilterCategory.GENDER.titleResId)
                }
            }
        }


        // Both branches resolve against the chip's own context, so the drawables follow that
        // context's theme.
        fun setChipBackground(themeBinding: TitleBinding4, selected: Boolean) {
            themeBinding.titleText.background = if (selected) {
                ContextCompat.getDrawable(themeBinding.root.context, R.drawable.bg_filter_item_selected)
            } else {
                ContextCompat.getDrawable(themeBinding.root.context, R.drawable.bg_filter_item)
            }
        }


        fun bindColorChip(themeBinding: TitleBinding4, state: FilterState) {
            val isColorSelected = state.selectedOptions.colors.isNotEmpty()
            setChipBackground(themeBinding, isColorSelected)
            with(themeBinding.titleText) {
                if (isColorSelected) {
                    state.selectedOptions.let {
                        // Shows the first colour name cut to 10 characters, plus an ellipsis if
                        // more colours are chosen or the name was cut. For example, a single
                        // "Midnight Blue" gives "Midnight B…", ["Red", "Blue"] gives "Red…", and a
                        // lone 10-character name shows with no ellipsis. colors[0] is read only
                        // inside the non-empty branch.
                        val colorChipText = "${it.colors[0].name.take(10)}${if (it.colors.size > 1 || it.colors[0].name.length > 10) "\u2026" else ""}"
                        text = colorChipText
                    }
                } else {
                    setText(FilterCategory.COLOR.titleResId)
                }
            }
        }

        fun bindHeightChip(themeBinding: TitleBinding4, state: FilterState) {
            // A height counts as selected only when unbounded is exactly false.
            val isHeightSelected = state.selectedOptions.modelHeight.unbounded == false
            setChipBackground(themeBinding, isHeightSelected)
            with(themeBinding.titleText) {
                if (isHeightSelected) {
                    setText((state.selectedOptions.modelHeight.titleResId))
                } else {
                    setText(FilterCategory.HEIGHT.titleResId)
                }
            }

        }

        fun bindSizeChip(themeBinding: TitleBinding4, state: FilterState) {
            val isSizeSelected = state.selectedOptions.clothesSizes.isNotEmpty()
            setChipBackground(themeBinding, isSizeSelected)
            with(themeBinding.titleText) {
                if (isSizeSelected) {
                    state.selectedOptions.let {
                        // Unlike colours, size names are not truncated. The ellipsis only marks
                        // extra sizes, so [M, L] shows "M…" and [M] shows "M".
                        val size = "${it.clothesSizes[0].name}${if (it.clothesSizes.size > 1) "\u2026" else ""}"
                        text = size
                    }
                } else {
                    setText(FilterCategory.SIZE.titleResId)
                }
            }

        }

    }


}
