/*
 * A no-argument action that passes cardId to the fragment view model's setDefaultCard.
 */
package app.payment2

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class CardSubmitAction(private var fragment: PaymentCardFragment, private var cardId: String) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setDefaultCard(cardId)
    }
}
