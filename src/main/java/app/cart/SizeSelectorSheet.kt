/*
 * Shows a selectable list built from the activity-shared colorList, marking the entry that matches
 * descriptionState and passing a tapped index back through setSelectedSizeIndex before closing.
 * All four overridden values are lazy, so each is computed once on first read and later view model
 * changes do not refresh them. They rely on viewModel, which onAttach assigns.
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

class SizeSelectorSheet : SelectableBottomSheet(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProductDetailViewModel2

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activity scope means this sheet edits the same model the product screens use.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel2::class.java)
    }

    override val title: String by lazy {
        getString(R.string.text_alteration_details)
    }

    // Each entry is suffixed with the current color name.
    override val items: List<String> by lazy {
        // For colorList ["Red","Blue"] and a color name "X", the items are ["RedX","BlueX"].
        viewModel.colorList.map { it + viewModel.colorNameState.get() }
    }
    @get:ColorInt
    override val selectedColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.secondary_teal)
    }
    override val selectedIndex: Int? by lazy {
        // Null when descriptionState is empty; -1 when its value is not in colorList. The search
        // uses the raw list, not the suffixed labels.
        viewModel.descriptionState.get()?.let {
            viewModel.colorList.indexOf(it)
        }
    }

    override fun onItemSelected(i: Int) {
        // The tapped position indexes the displayed list, which has the same order as colorList.
        viewModel.setSelectedSizeIndex(i)
        dismiss()
    }
}
