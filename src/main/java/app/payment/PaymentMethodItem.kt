/*
 * List item that serves two screens. Built with a PaymentViewModel and a PaymentMethod, it is the
 * add-payment-method button; built with a SuggestViewModel and a selection state, it is a
 * suggestion cell. viewType records which constructor ran, and getLayout and bind both branch on
 * it, casting viewModel and payload back to the matching types. Any viewType other than 0 is
 * treated as a suggestion.
 */
package app.payment

import androidx.lifecycle.ViewModel
import app.databinding.SelectorBinding
import app.databinding2.CardBindingBase
import com.xwray.groupie.databinding.BindableItem
import filter.SuggestionList
import filter.ui.SuggestViewModel
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R

class PaymentMethodItem : BindableItem<ViewDataBinding> {
    /**
     * Renames the getter so it doesn't clash with the item's own getViewType method.
     */
    @get:JvmName("viewTypeProperty")
    val viewType: Int
    val viewModel: ViewModel
    val payload: Any

    constructor(viewModel: PaymentViewModel, paymentMethod: PaymentMethod) {
        viewType = 0
        this.viewModel = viewModel
        payload = paymentMethod
    }

    constructor(viewModel: SuggestViewModel, keywordSuggestion: SuggestionList.SelectionState) {
        viewType = 1
        this.viewModel = viewModel
        payload = keywordSuggestion
    }

    override fun getLayout(): Int {
        return when (viewType) {
            0 -> R.layout.lib_payment_button_add_payment_method
            else -> R.layout.cell_feature_suggestion
        }
    }

    override fun bind(v: ViewDataBinding, position: Int) {
        when (viewType) {
            0 -> with(v as CardBindingBase) {
                setViewModel(viewModel as PaymentViewModel)
                setItemModel(payload as PaymentMethod)
            }
            else -> with(v as SelectorBinding) {
                setSelection(payload as SuggestionList.SelectionState)
                setPageState(viewModel as SuggestViewModel)
                // Applies the bindings at once instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }
}
