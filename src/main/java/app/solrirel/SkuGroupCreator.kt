/*
 * Called once per variant type to build that type's group cell. It keeps a selection view model
 * for the type, connects its selection events to the owner's view model and appends the cell to
 * the shared groups list.
 */
package app.solrirel

import androidx.lifecycle.ViewModelProvider
import app.flow.SelectionEmitter
import app.flow.VariantSelectionViewModel
import app.flow.VariantType
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.LocaleUtils

class SkuGroupCreator(
    private val groups: ArrayList<SkuGroupItem>,
    private val owner: SolriRelFragment,
) : (List<*>, VariantType) -> Unit {
    override fun invoke(list: List<*>, type: VariantType) {
        // An empty option list adds no group and no view model for that type.
        if (list.isEmpty()) return

        // The provider key is the type's name, so each type gets its own instance, and a repeat
        // call for the same type gets the same one back.
        val viewModel = ViewModelProvider(owner, owner.viewModelFactory)[type.name, VariantSelectionViewModel::class.java].also {
            it.skuType = type
            val text = owner.getString(type.title)
            LocaleUtils.setText(it.colorText, text)
        }

        owner.viewModel.typeStates[type] = viewModel
        val subscription = viewModel.selectionEvents.subscribeBy(
            onNext = SelectionEmitter(owner.viewModel, type)
        )
        // The subscription is kept in the owner view model's disposables, not held here.
        owner.viewModel.disposables.add(subscription)

        val group = SkuGroupItem(viewModel)

        groups.add(group)
    }
}
