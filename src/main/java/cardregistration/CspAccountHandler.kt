package cardregistration

import app.session.PaymentAccountSettingModel

/** Starts the card registration with the pay account when one waits for it. */
internal class CspAccountHandler(private val viewModel: CardRegisterViewModel) :
    (Pair<Boolean, PaymentAccountSettingModel>) -> Unit {
    override fun invoke(pending: Pair<Boolean, PaymentAccountSettingModel>) {
        if (pending.first) {
            RegisterCardLambda(viewModel)(pending.second)
        }
    }
}
