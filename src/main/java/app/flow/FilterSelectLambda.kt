/*
 * Pushes each basket list it receives onto the view model's basketListSubject.
 */
package app.flow

import app.basket.BasketList

class FilterSelectLambda(
    private val viewModel: StoreSearchViewModel
) : (BasketList) -> Unit {

    override operator fun invoke(itemList: BasketList){
        viewModel.basketListSubject.onNext(itemList)
    }
}
