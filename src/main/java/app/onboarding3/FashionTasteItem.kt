/*
 * Binds a single fashion-taste cell: the taste model, its group name as label and the shared view
 * model are handed to the cell's data-binding layout, which does the drawing.
 */
package app.onboarding3

import android.view.View
import androidx.viewbinding.ViewBinding
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.databinding.ImageTextBindingBase
import onboarding2.OnboardingViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

class FashionTasteItem(
    val gender: String,
    val item: OnboardingFashionTasteBusinessModel,
    private val viewModel: OnboardingViewModel
) : BindableItem<ViewBinding>() {


    override fun getLayout() = R.layout.cell_new_onboarding_fashion_taste_item


    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ImageTextBindingBase).also {
            it.setViewModel(item)
            it.setLabel(gender)
            it.setSource(viewModel)
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ImageTextBindingBase.bind(view)
    }
}
