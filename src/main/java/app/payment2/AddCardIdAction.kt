/*
 * A no-argument action that appends cardId to the fragment view model's cardIdList.
 */
package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class AddCardIdAction(private var fragment: PaymentCardFragment, private var cardId: String) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cardIdList.add(cardId)
    }
}
