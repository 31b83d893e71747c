package api.client

import app.async.DeviceAuthRepository
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava3.Result

/**
 * Unwraps a v1 call: a failed call becomes the [ApiException] of [errorMapper].
 */
fun <T : Any> Single<Result<T>>.handleMaybeErrors(errorMapper: ErrorMapper): Single<T> =
    flatMap { result ->
        val response = result.response()
        val body = response?.body()
        if (!result.isError && response != null && response.isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(errorMapper.toApiThrowable(result))
        }
    }

/**
 * Unwraps a BFF (v5) call: a failed call becomes the [SpaException] of [cache], the error mapper.
 */
fun <T> Single<Result<SPAResponseT<T>>>.handleBffMaybeErrors(cache: ErrorMapper): Single<SPAResponseT<T>> =
    flatMap { result ->
        val response = result.response()
        val body = response?.body()
        if (!result.isError && response != null && response.isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(cache.toSpaThrowable(result))
        }
    }

fun <T> Single<Result<SPAResponseT<T>>>.applyAdapter(errorMapper: ErrorMapper): Single<SPAResponseT<T>> =
    handleBffMaybeErrors(errorMapper)

/** A v1 call without a body: HTTP errors become [ApiException]. */
fun Completable.handleErrors(errorMapper: ErrorMapper): Completable =
    onErrorResumeNext { Completable.error(errorMapper.mapHttpException(it)) }

/** A BFF call without a body: HTTP errors become [SpaException]. */
fun Completable.convertHttpErrors(errorMapper: ErrorMapper): Completable =
    onErrorResumeNext { Completable.error(errorMapper.toSpaThrowable(it.toResult<Any>())) }

fun <T : Any> Single<T>.convertHttpErrors(errorMapper: ErrorMapper): Single<T> =
    onErrorResumeNext { Single.error(errorMapper.toSpaThrowable(it.toResult<Any>())) }

@Suppress("UNCHECKED_CAST")
private fun <T> Throwable.toResult(): Result<T> =
    (this as? HttpException)?.response()?.let { Result.response(it as Response<T>) } ?: Result.error(this)

/** True for a 401 answer in any of the forms the clients report it. */
private fun Throwable.isUnauthorized(): Boolean = when (this) {
    is ApiException -> code == 401
    is SpaException -> statusCode == 401
    is HttpException -> code() == 401
    else -> false
}

/**
 * On a 401 the device authentication is renewed and [retry] runs once; [retry] is expected to pass
 * false as its own retry flag.
 */
fun Completable.retryOnUnauthorized(
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Completable
): Completable = onErrorResumeNext { error ->
    if (shouldRetry && error.isUnauthorized()) {
        authRepository.getDeviceHash(true).ignoreElement().andThen(Completable.defer { retry() })
    } else {
        Completable.error(error)
    }
}

fun <T : Any> Single<T>.retryOnUnauthorized(
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Single<T>
): Single<T> = onErrorResumeNext { error ->
    if (shouldRetry && error.isUnauthorized()) {
        authRepository.getDeviceHash(true).flatMap { retry() }
    } else {
        Single.error(error)
    }
}

fun <T : Any> Single<T>.retryOnUnauthorizedResponse(
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Single<T>
): Single<T> = retryOnUnauthorized(authRepository, shouldRetry, retry)

fun Completable.retryCo(
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Completable
): Completable = retryOnUnauthorized(authRepository, shouldRetry, retry)

fun <T : Any> retrySingleWithAuth(
    single: Single<T>,
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Single<T>
): Single<T> = single.retryOnUnauthorized(authRepository, shouldRetry, retry)

fun retryCompletableWithAuth(
    completable: Completable,
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Completable
): Completable = completable.retryOnUnauthorized(authRepository, shouldRetry, retry)

/** ["a", "b"] gives "a,b", the form the list query parameters take. */
fun Collection<String>.joinCommaSeparated(): String = joinToString(",")

/** The 0/1 form of the flag query parameters. */
fun Boolean.toIntFlag(): Int = if (this) 1 else 0

/** An absent filter stays absent (null); a given one is sent as 1 or 0. */
fun Boolean?.toIntFlag(): Int? = this?.toIntFlag()

/** A BFF call as the v5 repositories unwrap it: same as [handleBffMaybeErrors]. */
fun <T> Single<Result<SPAResponseT<T>>>.handleErrors(errorMapper: ErrorMapper): Single<SPAResponseT<T>> =
    handleBffMaybeErrors(errorMapper)

/** A v1 call answered as a plain [Response]: a failed one becomes the [ApiException] of [errorMapper]. */
@JvmName("handleResponseErrors")
fun <T : Any> Single<Response<T>>.handleMaybeErrors(errorMapper: ErrorMapper): Single<T> =
    flatMap { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Single.just(body)
        } else {
            Single.error(errorMapper.toApiThrowable(Result.response(response)))
        }
    }

/** [handleMaybeErrors] in the call form the inventory repository uses: the call comes first. */
@JvmName("handleMaybeErrorsOf")
fun <T : Any> handleMaybeErrors(call: Single<Result<T>>, errorMapper: ErrorMapper): Single<T> =
    call.handleMaybeErrors(errorMapper)

/** [handleBffMaybeErrors] in the call form the style repository uses: the call comes first. */
@JvmName("handleErrorsOf")
fun <T> handleErrors(call: Single<Result<SPAResponseT<T>>>, errorMapper: ErrorMapper): Single<SPAResponseT<T>> =
    call.handleBffMaybeErrors(errorMapper)

/** [retryOnUnauthorized] in the call form the inventory repository uses: the completable comes first. */
@JvmName("retryOnUnauthorizedOf")
fun retryOnUnauthorized(
    completable: Completable,
    authRepository: DeviceAuthRepository,
    shouldRetry: Boolean,
    retry: () -> Completable
): Completable = completable.retryOnUnauthorized(authRepository, shouldRetry, retry)
