/*
 * A Groupie row for one gender choice. It binds the view model and the gender model into the row
 * layout and shows a selected choice in bold.
 */
package app.onboarding3

import android.graphics.Typeface
import app.onboarding2.OnboardingGenderBusinessModel
import app.databinding.ItemDetailBindingBase
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import onboarding2.OnboardingViewModel
import com.dorritor.sg.catalogue.R

class NewOnboardingGenderItem(
        private val item: OnboardingGenderBusinessModel,
        private val viewModel: OnboardingViewModel
) : BindableItem<ItemDetailBindingBase>() {
    override fun getLayout() = R.layout.cell_new_onboarding_gender_item

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Two rows match only when the other is also a gender row and its gender model equals this
        // one.
        return (other as? NewOnboardingGenderItem).takeIf { it?.item == item }?.let { true } ?: false
    }

    override fun bind(viewBinding: ItemDetailBindingBase, position: Int) {
        viewBinding.setItem(viewModel)
        viewBinding.setDetail(item)

        if (item.isSelected)
            viewBinding.titleView.setTypeface(null, Typeface.BOLD)
        else
            viewBinding.titleView.setTypeface(null, Typeface.NORMAL)

        // Applies the pending bindings now, so the row shows the new values during this bind
        // rather than on a later frame.
        viewBinding.executePendingBindings()
    }
}
