/*
 * Lets the user pick a product quantity from a list shown by SelectableBottomSheet. The title,
 * item labels, selected index and accent colour are each computed lazily on first read. The choice
 * is written back into an activity-scoped product view model. onAttach must set that view model
 * before the list-based values are first read.
 */
package app.cart

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.catalogue.ui.SelectableBottomSheet
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class QuantityPickerSheet : SelectableBottomSheet(), Injectable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ProductDetailViewModel2

    private val titleLazy: Lazy<String> = lazy {
        getString(R.string.text_quantity)
    }

    private val itemsLazy: Lazy<List<String>> = lazy {
        // The labels keep the order of quantityList, so a selected index maps straight back to the
        // same element.
        viewModel.quantityList.mapTo(mutableListOf(), { it.toString() })
    }

    private val selectedIndexLazy: Lazy<Int?> = lazy {
        // This is null when no quantity is set. It is -1 when the current quantity is not in the
        // list, for example a state of 7 with a list of 1 to 5.
        viewModel.quantityState.get()?.let { viewModel.quantityList.indexOf(it) }
    }

    private val accentColorLazy: Lazy<Int> = lazy {
        ContextCompat.getColor(requireContext(), R.color.secondary_teal)
    }

    override val title: String get() = titleLazy.value
    override val items: List<String> get() = itemsLazy.value
    override val selectedIndex: Int? get() = selectedIndexLazy.value
    override val selectedColor: Int get() = accentColorLazy.value

    override fun onItemSelected(index: Int) {
        // The cast throws ClassCastException if the element at index is not an Int.
        viewModel.quantityState.set(viewModel.quantityList[index] as Int)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope shares the quantity state with the product detail screen that reads it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ProductDetailViewModel2::class.java)
    }

}
