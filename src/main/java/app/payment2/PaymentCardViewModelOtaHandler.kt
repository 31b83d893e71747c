/*
 * Turns a one-time token result into the QR text. An API error is reported through
 * paymentHelper.notifyError, yet the code is rebuilt from resultDto.token either way.
 */
package app.payment2

import app.payment.model.OtaTokenResult

internal class OtaTokenResultHandler(private val viewModel: PaymentCardViewModel)
    : (OtaTokenResult) -> Unit {
    override fun invoke(resultDto: OtaTokenResult) {
        // report API errors
        if (resultDto.hasError()) {
            val message = "resultDto.statusCode: " + resultDto.statusCode +
                    ", resultDto.errorMessage: " + resultDto.errorMessage +
                    ", resultDto.developmentMessage: " + resultDto.developmentMessage +
                    " resultDto.moreInfo: " + resultDto.moreInfo
            val apiError = "API: CSPAccountOTATokenRequest" + message
            viewModel.paymentHelper.notifyError(
                    apiError,
                    Exception(apiError)
            )
        }
        // Any exception from generateQrCode is printed and dropped, leaving qrCodeText as it was.
        try {

            viewModel.qrCodeText.set(
                    viewModel.generateQrCode(resultDto.token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
