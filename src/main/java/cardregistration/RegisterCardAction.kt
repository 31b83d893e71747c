/*
 * Hides loading and publishes the registration code. It then emits that code as a credit-card auth
 * code through the manager and refreshes the register button.
 */
package cardregistration

import membership.PaymentType

class RegisterCardAction(val viewModel: CardRegisterViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadingVisible.set(false)
        viewModel.registrationCodeSubject.onNext(viewModel.registrationCode)
        viewModel.manager.emitAuthCode(viewModel.registrationCode, PaymentType.CREDIT_CARD)
        viewModel.updateRegisterEnabled()
    }
}
