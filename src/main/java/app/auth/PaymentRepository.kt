/*
 * Wraps a customer token registration call in a Single and keeps a replaying subject of
 * exceptions, plus a static instance field set from outside. buildErrorMessage flattens an SDK
 * result's status code, error message, development message and more-info into one string.
 */
package app.auth

import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase
import io.reactivex.rxjava3.core.Single

class PaymentRepository {

    @JvmField
    val errorSubject = BehaviorSubject.create<Exception>()

    fun createRequest(token: String) =
        Single.fromCallable(CustomerTokenRegisterCall(token, this))

    companion object {
        @JvmField
        var instance: PaymentRepository? = null

        @JvmStatic
        fun buildErrorMessage(apiName: String, resultDto: CSPResultDtoBase) =
            "API: $apiName, resultDto.statusCode: ${resultDto.statusCode}, "
                .plus("resultDto.errorMessage: ${resultDto.errorMessage}, ")
                .plus("resultDto.developmentMessage: ${resultDto.developmentMessage} ")
                .plus("resultDto.moreInfo: ${resultDto.moreInfo}")
    }
}
