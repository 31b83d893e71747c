package api.client

import app.async.DeviceAuthRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result

/**
 * The store basket calls' error handling and 401 retry, on the app's API error rules.
 */
object ApiCallHelper {
    /** The body of [call]'s response, or the app's API error for a failed response. */
    fun <T : Any> handleResponse(call: Single<Result<T>>, errorMapper: ErrorMapper): Single<T> =
        call.handleMaybeErrors(errorMapper)

    /** The basket an add or update answers with, or the app's API error. */
    fun <T : Any> handleUpdateResponse(call: Single<Result<T>>, errorMapper: ErrorMapper): Single<T> =
        call.handleMaybeErrors(errorMapper)

    /** [single], run once more through [retry] after the device authentication is renewed on a 401. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> retrySingle(single: Single<T>, authRepository: DeviceAuthRepository, shouldRetry: Boolean, retry: () -> Single<*>): Single<T> =
        single.retryOnUnauthorized(authRepository, shouldRetry) { retry() as Single<T> }

    fun retryCompletable(completable: Completable, authRepository: DeviceAuthRepository, shouldRetry: Boolean, retry: () -> Completable): Completable =
        completable.retryOnUnauthorized(authRepository, shouldRetry, retry)
}
