/*
 * Each invocation pushes the SingletonHolder object into the view model's
 * currencySelectionIsAvailableSubject.
 */
package app.product2

import app.config2.SingletonHolder

class UpdateTrigger(private val viewModel: ProductTabViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.currencySelectionIsAvailableSubject.onNext(SingletonHolder)
    }
}
