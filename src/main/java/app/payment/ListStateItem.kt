/*
 * Groupie row for list states: a loading view, an empty placeholder, a no suggestion message, or
 * the store selection description, chosen by an integer mode.
 */
package app.payment

import viewmodel.UseCaseViewModel
import com.dorritor.sg.catalogue.R
import app.databinding.AbstractConstraintBinding
import app.databinding.ContentBinding2
import app.databinding.PlaceholderBinding2
import app.databinding2.EmptyBindingBase
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class ListStateItem(private val mode: Int) : BindableItem<ViewDataBinding>() {
    // The store selection screen's description row
    constructor(storeSelection: UseCaseViewModel) : this(MODE_STORE_DESCRIPTION)

    /**
     * Modes 0 to 2 have their own layouts; 3 and any other value fall through to the store
     * description layout.
     */
    override fun getLayout(): Int = when (mode) {
        MODE_AUTH_LOADING -> R.layout.lib_payment_view_card_list_loading
        MODE_TEMP -> R.layout.cell_new_category_empty
        MODE_AUTH_ERROR -> R.layout.cell_no_search_suggstion
        else -> R.layout.cell_store_selection_description
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // Each cast must match the binding generated for the layout that getLayout picks for the
        // same mode, or bind throws ClassCastException.
        when (mode) {
            MODE_AUTH_LOADING -> (viewBinding as EmptyBindingBase).apply {

            }
            MODE_TEMP -> (viewBinding as AbstractConstraintBinding).apply {

            }
            MODE_AUTH_ERROR -> (viewBinding as ContentBinding2).apply {
                root.context.getString(R.string.text_search_no_suggestion)
            }
            else -> (viewBinding as PlaceholderBinding2).apply {

            }
        }
    }


    companion object{
        const val MODE_AUTH_LOADING = 0
        const val MODE_TEMP = 1
        const val MODE_AUTH_ERROR = 2
        const val MODE_STORE_DESCRIPTION = 3
    }
}
