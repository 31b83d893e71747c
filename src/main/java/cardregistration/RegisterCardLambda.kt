/*
 * Continues card registration once the pay account arrives. If the manager reports the device id
 * as double-registered, the form is left ready to retry with an error shown. Otherwise a chain
 * runs in order: access token, then ConfirmationLoader, then RegistrationCodeHandler, then
 * CspRegisterRequestBuilder, then ActivationDataBuilder. The chain works on the io scheduler and
 * reports its outcome on the main thread.
 */
package cardregistration

import com.dorritor.sg.catalogue.R
import app.session.PaymentAccountSettingModel
import app.error.ErrorData
import payment.token.AccessTokenCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess

/**
 * Checks the device id and either reports an error or starts the card registration chain.
 */
internal class RegisterCardLambda(
    private val viewModel: CardRegisterViewModel

):(PaymentAccountSettingModel) -> Unit {

    override fun invoke(deviceID: PaymentAccountSettingModel) {
        Timber.d("accountDataManager DeviceId : " + deviceID.deviceId)

        // Clearing loadingVisible matters, because save() returns early while it is true. Without
        // it, the user could not press Register again.
        if (viewModel.manager.isDeviceIdDoubleRegistered(deviceID.deviceId)) {
            viewModel.updateRegisterEnabled()
            viewModel.emitError(ErrorData(messageResId = R.string.text_app_error_occuerred))
            viewModel.loadingVisible.set(false)

        } else {
            viewModel.saveEnabledEvents.onNext(true)

            val accessToken = viewModel.manager.observeAccessToken()
            // SingleDoAfterSuccess runs AccessTokenCallback only after the token has been passed
            // downstream to the confirmation step.
            val accessTokenWithCallback = SingleDoAfterSuccess(accessToken, AccessTokenCallback(2, viewModel))
            // doOnError also sees failures from further upstream. An access-token failure is
            // therefore logged by this logger and by every later logger in the chain.
            val loggedAccessToken = accessTokenWithCallback.doOnError(AccessTokenErrorLogger)
            val confirmation = loggedAccessToken.flatMap { ConfirmationLoader(viewModel)(it) as Single<Any> }
            val loggedConfirmation = confirmation.doOnError(RegisterCardErrorLogger)
            val registrationCode = loggedConfirmation.flatMap { RegistrationCodeHandler(viewModel)(it) as Single<Any> }
            val loggedRegistrationCode = registrationCode.doOnError(RegisterCardTokenErrorLogger)
            val registerRequest = loggedRegistrationCode.flatMap { CspRegisterRequestBuilder(viewModel)(it) as Single<Any> }
            val registration = registerRequest.flatMapCompletable { ActivationDataBuilder(viewModel)(it) as Completable }

            // Errors from any step go to RegisterCardErrorHandler, and completion after activation
            // goes to RegisterCardAction, both on the main thread.
            val disposable = registration.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = RegisterCardErrorHandler(viewModel), onComplete = RegisterCardAction(viewModel))

            // The subscription is kept in the view model's disposables, the same container that
            // holds save()'s subscription.
            viewModel.disposables.add(disposable)
        }
    }
}
