/*
 * A Groupie view-binding row for one onboarding category. It shows the category model, sets the
 * title bold when it is selected, and hands the view model to the binding.
 */
package app.onboarding3

import android.graphics.Typeface
import android.view.View
import app.onboarding2.OnboardingCategoryBusinessModel
import app.databinding.SingleTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import onboarding2.OnboardingViewModel
import com.dorritor.sg.catalogue.R

class OnboardingCategoryItem(
        private val viewModel: OnboardingViewModel,
        private val item: OnboardingCategoryBusinessModel
) : BindableItem<SingleTextBinding>() {

    override fun getLayout() = R.layout.cell_new_onboarding_category_item

    /**
     * Any other category row counts as the same item, whatever category it holds.
     */
    override fun isSameAs(other: Item<*>) = other as? OnboardingCategoryItem != null

    override fun bind(viewBinding: SingleTextBinding, position: Int) {
        viewBinding.item = item

        // The typeface is set on every bind, so a recycled row never keeps bold text from an
        // earlier selected category.
        val typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        viewBinding.mTitle.typeface = typeface
        viewBinding.extra = viewModel
    }

    /**
     * Groupie calls this to make the binding from the row view that it passes to bind.
     */
    override fun initializeViewBinding(view: View): SingleTextBinding = SingleTextBinding.bind(view)
}
