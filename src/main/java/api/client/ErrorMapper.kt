/*
 * Converts failed Retrofit results and HTTP exceptions into ApiException or SpaException, and uses
 * Gson to parse the error body for the server's codes. The two result methods take the same path:
 * an unsuccessful response is parsed, a successful one yields a bare Exception, and a missing
 * response falls back to the result's own error or a bare Exception.
 */
package api.client

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.ErrorResponse
import com.quamenix.data.common.entity.SpaErrorResponse

import com.google.gson.Gson

import retrofit2.HttpException
import retrofit2.adapter.rxjava3.Result

/**
 * Turns failed API results into [ApiException] or [SpaException].
 */
class ErrorMapper(
    val gson: Gson
) {

    /**
     * When the body carries no error code, the raw HTTP status is used, so a 404 with an empty
     * body gives ApiException code 404 with null id and message.
     */
    fun <T> toApiThrowable(result: Result<T>): Throwable {
        return (result.response()?.let {
            if (it.isSuccessful()) {
                Exception()
            } else {
                // string() consumes the response body, so it can be read only once per response.
                val errorBodyJson = it.errorBody()?.string()
                val errorResponse = gson.fromJson(errorBodyJson, ErrorResponse::class.java)
                ApiException(
                    code = errorResponse?.error?.code ?: it.raw().code,
                    id = errorResponse?.error?.id,
                    message = errorResponse?.error?.message,
                    cause = null
                )
            }
        } ?: result.error()) ?: Exception()
    }

    /**
     * Non-HTTP errors pass through unchanged, and HTTP errors keep the original exception as
     * cause.
     */
    fun mapHttpException(error: Throwable): Throwable =
        (error as? HttpException)?.let {
            val errorBodyJson = it.response()?.errorBody()?.string()
            val errorResponse = gson.fromJson(errorBodyJson, ErrorResponse::class.java)
            ApiException(
                code = errorResponse?.error?.code ?: it.code(),
                id = errorResponse?.error?.id,
                message = errorResponse?.error?.message,
                cause = error
            )
        } ?: error

    /**
     * Unlike toApiThrowable, the status code is always the raw HTTP code and the body supplies
     * only the SPA error code.
     */
    fun <T> toSpaThrowable(result: Result<T>): Throwable =
        (result.response()?.let {
            if (it.isSuccessful()) {
                Exception()
            } else {
                val errorBodyJson = it.errorBody()?.string()
                val errorResponse = gson.fromJson(errorBodyJson, SpaErrorResponse::class.java)
                SpaException(
                    statusCode = it.raw().code,
                    code = errorResponse?.error?.code,
                    cause = null
                )
            }
        } ?: (result.error() ?: Exception()))
}
