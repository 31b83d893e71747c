package cardregistration

import app.session.PaymentAccountSettingModel

/**
 * Returns whether the loading indicator is currently visible.
 */
internal class CardSaveEnabledLambda(
    private val viewModel: CardRegisterViewModel
):(PaymentAccountSettingModel) -> Boolean {

    /**
     * The argument is ignored; the result is whatever loadingVisible holds at call time.
     */
    override fun invoke(p1: PaymentAccountSettingModel): Boolean {
        return viewModel.loadingVisible.get()
    }


}
