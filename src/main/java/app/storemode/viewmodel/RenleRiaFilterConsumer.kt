/*
 * Function object that pushes each ProductRenleRiaBusinessModel's items into the presenter's
 * availableColors subject.
 */
package app.storemode.viewmodel

import app.product.ProductRenleRiaBusinessModel

class RenleRiaFilterConsumer (
        private val presenter: RenleRiaFilterPresenter
): (ProductRenleRiaBusinessModel) -> Unit {

    override fun invoke(p1: ProductRenleRiaBusinessModel) {
        presenter.availableColors.onNext(p1.items)
    }

}
