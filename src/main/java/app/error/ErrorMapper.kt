/*
 * Turns a Throwable into an ErrorCode. An ApiException is looked up by HTTP code, and the mapper
 * found then matches its id string. A SpaException is looked up by status code, and the mapper
 * found then matches its numeric code. A NetworkNotAvailableException maps straight to one code,
 * and anything else gives the caller's default.
 */
package app.error

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import timber.log.Timber

/**
 * Keyed by ApiException.code; a missing key, or a mapper returning null for an unknown id, ends as
 * OTHER_API_ERROR.
 */
private val apiErrorMappers = mapOf<Int, (String) -> ErrorCode?>(
    422 to BlockedErrorMapper,
    404 to UnlinkedErrorMapper
)

/**
 * Keys are nullable so a null statusCode can be looked up; it finds no entry and falls back to
 * defValue.
 */
private val spaErrorMappers = mapOf<Int?, (Int?) -> ErrorCode?>(
    422 to SpaErrorMapper
)

private object BlockedErrorMapper : (String) -> ErrorCode? {
    override fun invoke(id: String): ErrorCode? {
        return when (id) {
            "#C-0002-0422" -> ErrorCode.PAYMENT_REGISTRATION_BLOCKED
            else -> null
        }
    }
}

private object UnlinkedErrorMapper : (String) -> ErrorCode? {
    override fun invoke(id: String): ErrorCode? {
        return when (id) {
            "#C-0000-0404" -> ErrorCode.PAYMENT_UNLINKED
            else -> null
        }
    }
}

private object SpaErrorMapper : (Int?) -> ErrorCode? {
    override fun invoke(code: Int?): ErrorCode? {
        // For example, code 17057 gives COUPON_DISTRIBUTION_MAX_PER_CUSTOMER, while any other
        // value, null included, gives PAYMENT_REGISTRATION_BLOCKED.
        val isMaxPerCustomer = code == 0 || code == 17057
        return if (isMaxPerCustomer)
            ErrorCode.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER
        else
            ErrorCode.PAYMENT_REGISTRATION_BLOCKED
    }
}

fun Throwable.toErrorCode(defValue: ErrorCode = ErrorCode.DEFAULT): ErrorCode {
    return when (this) {
        is ApiException -> {
            Timber.v("ApiException code = ${this.code}, id = ${this.id}")
            apiErrorMappers[this.code]?.invoke(this.id)
                ?: ErrorCode.OTHER_API_ERROR
        }
        is SpaException -> {
            Timber.v("SpaException statusCode = ${this.statusCode} code = ${this.code} ")
            // Unlike the API branch, an unmapped status returns defValue rather than
            // OTHER_API_ERROR.
            spaErrorMappers[this.statusCode]?.invoke(this.code) ?: defValue
        }
        is NetworkNotAvailableException -> {
            Timber.v("NetworkNotAvailableException")
            ErrorCode.PAYMENT_NETWORK_NOT_AVAILABLE
        }
        else -> defValue
    }
}
