package cardregistration

import com.dorritor.sg.catalogue.R
import app.session.PaymentAccountSettingModel
import app.error.ErrorData
import payment.token.AccessTokenCallback

/**
 * Checks the device id and either reports an error or starts the card registration chain.
 */
internal class RegisterCardLambda(
    private val viewModel: CardRegisterViewModel

):(PaymentAccountSettingModel) -> Unit {

    override fun invoke(deviceID: PaymentAccountSettingModel) {
        hs.a_2.a.a("accountDataManager DeviceId : " + deviceID.deviceId)

        // A double-registered device stops here: the button state is refreshed, an error is shown
        // and loading is hidden, and no request starts.
        if (viewModel.manager.isDeviceIdDoubleRegistered(deviceID.deviceId)) {
            viewModel.updateRegisterEnabled()
            viewModel.emitError(ErrorData(messageResId = R.string.text_app_error_occuerred))
            viewModel.loadingVisible.m(false)

        } else {
            viewModel.saveEnabledEvents.e(true)

            // Order is fixed: token, confirmation, registration code, register request, then
            // activation data. Each result passes its own error logger before the next step.
            val accessToken = viewModel.manager.observeAccessToken()
            val accessTokenWithCallback = op.c_2(accessToken, AccessTokenCallback(2, viewModel))
            val loggedAccessToken = op.d_2(accessTokenWithCallback, AccessTokenErrorLogger)
            val confirmation = op.h(loggedAccessToken, ConfirmationLoader(viewModel))
            val loggedConfirmation = op.d_2(confirmation, RegisterCardErrorLogger)
            val registrationCode = op.h(loggedConfirmation, RegistrationCodeHandler(viewModel))
            val loggedRegistrationCode = op.d_2(registrationCode, RegisterCardTokenErrorLogger)
            val registerRequest = op.h(loggedRegistrationCode, CspRegisterRequestBuilder(viewModel))
            val registration = op.i_2(registerRequest, ActivationDataBuilder(viewModel))

            val disposable = up.a_2.d(
                registration.p(yp.a_2.c).l(bp.a_2.a()),
                RegisterCardErrorHandler(viewModel),
                RegisterCardAction(viewModel)
            )

            // Stored in viewModel.disposables alongside the view model's other subscriptions.
            viewModel.disposables.a(disposable)
        }
    }
}
