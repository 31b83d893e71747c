package api.client

import calls.CallResult

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.ErrorResponse
import com.quamenix.data.common.entity.SpaErrorResponse

import json.JsonMapper

import retrofit2.HttpException

/**
 * Turns failed API results into [ApiException] or [SpaException].
 */
class ErrorMapper(
    val gson: JsonMapper
) {

    /**
     * A successful response gives a plain Exception. A failed one gives ApiException with the
     * body's code, else the HTTP status. With no response, result.error is used, or a plain
     * Exception if that is null.
     */
    fun <T> toApiThrowable(result: CallResult<T>): Throwable {
        return (result.response?.let {
            if (it.isSuccessful()) {
                Exception()
            } else {
                val errorBodyJson = it.errorBody?.string()
                val errorResponse = gson.fromJson(ErrorResponse::class.java, errorBodyJson)
                ApiException(
                    code = errorResponse?.error?.code ?: it.raw.code,
                    id = errorResponse?.error?.id,
                    message = errorResponse?.error?.message,
                    cause = null
                )
            }
        } ?: result.error) ?: Exception()
    }

    /**
     * Anything other than HttpException is returned unchanged. Otherwise the original error is
     * kept as the cause.
     */
    fun mapHttpException(error: Throwable): Throwable =
        (error as? HttpException)?.let {
            val errorBodyJson = it.response?.errorBody?.string()
            val errorResponse = gson.fromJson(ErrorResponse::class.java, errorBodyJson)
            ApiException(
                code = errorResponse?.error?.code ?: it.code,
                id = errorResponse?.error?.id,
                message = errorResponse?.error?.message,
                cause = error
            )
        } ?: error

    fun <T> toSpaThrowable(result: CallResult<T>): Throwable =
        (result.response?.let {
            if (it.isSuccessful()) {
                Exception()
            } else {
                val errorBodyJson = it.errorBody?.string()
                val errorResponse = gson.fromJson(SpaErrorResponse::class.java, errorBodyJson)
                // The HTTP status always comes from the raw response. The body only supplies
                // spaErrorCode.
                SpaException(
                    httpStatusCode = it.raw.code,
                    spaErrorCode = errorResponse?.error?.code,
                    null
                )
            }
        } ?: (result.error ?: Exception()))
}
