package app.flow

import app.basket.BasketList
import io.reactivex.rxjava3.functions.Consumer

/**
 * The user's baskets, whose pickup stores the screen compares with the selected store.
 */
class UserDataHandler(private val viewModel: StoreSearchViewModel) : Consumer<BasketList> {
    override fun accept(baskets: BasketList) {
        viewModel.userDataResults.onNext(baskets)
    }
}
