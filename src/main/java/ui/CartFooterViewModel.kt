package ui

import androidx.databinding.ObservableFloat
import app.catalogue.model2.ViewModelContract
import viewmodel.UseCaseViewModel

/**
 * The cart's footer cell: the subtotal and total of the items in the cart.
 */
abstract class CartFooterViewModel(useCase: ViewModelContract) : UseCaseViewModel(useCase) {
    val subtotal = ObservableFloat(0f)
    val total = ObservableFloat(0f)
}
