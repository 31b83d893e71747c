/*
 * Lists the labels of the activity-shared alterationMethods, marks the entry equal to
 * cartItemState, and passes a tapped index to selectVariant before closing. Each overridden value
 * is lazy and read once, so later view model changes are not reflected while the sheet is open.
 * These values need viewModel, which onAttach assigns from the activity scope.
 */
package app.cart

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.catalogue.ui.SelectableBottomSheet
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class StoreSelectorSheet : SelectableBottomSheet(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProductDetailViewModel2

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel2::class.java)
    }

    override val title: String by lazy {
        getString(R.string.text_alteration_details)
    }

    override val items: List<String> by lazy {
        // Labels keep the order of alterationMethods, so a displayed index is also an index into
        // that list.
        viewModel.alterationMethods.map { it.label }
    }

    @get:ColorInt
    override val selectedColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.secondary_teal)
    }

    override val selectedIndex: Int? by lazy {
        // Null when nothing is in cartItemState; -1 when its value equals no entry of
        // alterationMethods.
        viewModel.cartItemState.get()?.let {
            viewModel.alterationMethods.indexOf(it)
        }
    }

    override fun onItemSelected(i: Int) {
        // The index is passed unchanged, relying on the label order matching alterationMethods.
        viewModel.selectVariant(i)
        dismiss()
    }
}
