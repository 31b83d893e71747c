package app.network

import api.client.ErrorMapper
import api.client.handleErrors
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

/** The pay API calls' error handling, on the app's API error rules (api.client). */
object ApiCallExtensions {
    /** [call] with its HTTP errors turned into the app's API errors. */
    @JvmStatic
    fun handleCompletable(call: Completable, errorMapper: ErrorMapper): Completable = call.handleErrors(errorMapper)

    /** The body of [call]'s response, or the app's API error for a failed response. */
    @JvmStatic
    fun <T : Any> handleResponse(call: Single<Result<T>>, errorMapper: ErrorMapper): Single<T> =
        call.handleMaybeErrors(errorMapper)

    /** [call], run once more through [retry] after the device authentication is renewed on a 401. */
    @JvmStatic
    fun retryOnFailure(call: Completable, authRepository: DeviceAuthRepository, shouldRetry: Boolean, retry: () -> Any?): Completable =
        call.retryOnUnauthorized(authRepository, shouldRetry) { retry() as Completable }
}
