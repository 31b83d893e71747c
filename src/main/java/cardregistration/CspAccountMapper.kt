package cardregistration

import app.session.PaymentAccountSettingModel

/** Pairs the pay account with whether a registration waits for it (the loading shows). */
internal class CspAccountMapper(private val viewModel: CardRegisterViewModel) :
    (PaymentAccountSettingModel) -> Pair<Boolean, PaymentAccountSettingModel> {
    override fun invoke(account: PaymentAccountSettingModel): Pair<Boolean, PaymentAccountSettingModel> =
        Pair(CardSaveEnabledLambda(viewModel)(account), account)
}
