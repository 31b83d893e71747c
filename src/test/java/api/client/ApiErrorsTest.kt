/*
 * Each test feeds hand-made results to one error helper: handleMaybeErrors, handleBffMaybeErrors,
 * convertHttpErrors or retryOnUnauthorized. It then checks the exception's type and fields and the
 * ErrorCode that toErrorCode gives. The two private helpers build the input and read the outcome.
 * failed wraps an error response with a JSON body, and failure pulls out the error a Completable
 * ends with.
 */
package api.client

import app.async.DeviceAuthRepository
import app.error.ErrorCode
import app.error.toErrorCode
import com.google.gson.Gson
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava3.Result

/**
 * Failed calls become ApiException (v1) or SpaException (BFF) with the codes of their error body,
 * the screens' error codes follow from those, and a 401 renews the device authentication once.
 */
class ApiErrorsTest {
    private val errorMapper = ErrorMapper(Gson())

    /**
     * materialize turns the terminal error into a notification, so blockingGet returns it instead
     * of throwing; the !! fails the test if the Completable completed instead.
     */
    private fun Completable.failure(): Throwable = materialize<Any>().blockingGet().error!!

    /**
     * Result.response carries the HTTP error as a value, not as an error signal, so the helper
     * under test must itself turn it into a failure.
     */
    private fun <T> failed(status: Int, body: String): Single<Result<T>> =
        Single.just(Result.response(Response.error(status, body.toResponseBody("application/json".toMediaType()))))

    @Test
    fun v1FailuresCarryTheErrorIdAndMapToTheScreensCodes() {
        val unlinked = failed<String>(404, """{"status":"nok","error":{"id":"#C-0000-0404","message":"gone"}}""")
            .handleMaybeErrors(errorMapper).ignoreElement().failure()
        assertEquals(404, (unlinked as ApiException).code)
        assertEquals("#C-0000-0404", unlinked.id)
        assertEquals(ErrorCode.PAYMENT_UNLINKED, unlinked.toErrorCode())

        // Same 404 status as above but a different error id gives OTHER_API_ERROR, so the mapping
        // rests on the id, not the status alone.
        val other = failed<String>(404, """{"status":"nok","error":{"id":"#C-0001-0404"}}""").handleMaybeErrors(errorMapper).ignoreElement().failure()
        assertEquals(ErrorCode.OTHER_API_ERROR, other.toErrorCode())
        // A successful response passes through as its body.
        assertEquals("ok", Single.just(Result.response(Response.success("ok"))).handleMaybeErrors(errorMapper).blockingGet())
    }

    @Test
    fun bffFailuresCarryTheSpaCode() {
        // statusCode keeps the HTTP status, while code takes the code field of the body's error
        // object.
        val limit = failed<SPAResponseT<String>>(422, """{"status":"nok","error":{"code":17057,"id":"#C-0000-0422"}}""")
            .handleBffMaybeErrors(errorMapper).ignoreElement().failure()
        assertEquals(422, (limit as SpaException).statusCode)
        assertEquals(17057, limit.code)
        assertEquals(ErrorCode.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER, limit.toErrorCode())
        // A SpaException with no code maps to DEFAULT.
        assertEquals(ErrorCode.DEFAULT, SpaException(500, null, null).toErrorCode())

        // convertHttpErrors works on a Retrofit HttpException rather than a Result; this body
        // holds only an error code of 0, which still becomes a SpaException.
        val http = Completable.error(HttpException(Response.error<Any>(404, """{"error":{"code":0}}""".toResponseBody())))
            .convertHttpErrors(errorMapper).failure()
        assertEquals(0, (http as SpaException).code)
    }

    @Test
    fun anUnauthorizedCallIsRetriedOnceAfterTheDeviceAuthIsRenewed() {
        // Counts only forced getDeviceHash calls, that is renewals of the device authentication.
        var renewals = 0
        val auth = object : DeviceAuthRepository {
            override fun getDeviceHash(force: Boolean): Single<String> = Single.fromCallable { if (force) renewals++; "member" }
            override fun observeLoginHash(): Single<String> = Single.just("")
            override fun observeDeviceHash(): Single<String> = Single.just("")
            override fun logout(): Completable = Completable.complete()
        }
        val unauthorized = Completable.error(ApiException(401, null, null, null))
        var retried = 0

        // With the flag true, a 401 ApiException forces one renewal and then runs the block once;
        // the block completes, so the whole chain completes.
        unauthorized.retryOnUnauthorized(auth, true) { retried++; Completable.complete() }.blockingAwait()
        assertEquals(1 to 1, renewals to retried)

        // With the flag false the 401 passes through unchanged, with no renewal and no retry.
        val error = unauthorized.retryOnUnauthorized(auth, false) { retried++; Completable.complete() }.failure()
        assertTrue(error is ApiException)
        // A 403 is not treated as unauthorized even with the flag true.
        val forbidden = Completable.error(SpaException(403, null, null)).retryOnUnauthorized(auth, true) { retried++; Completable.complete() }.failure()
        assertTrue(forbidden is SpaException)
        // Unchanged counts prove neither of the last two cases renewed or retried.
        assertEquals(1 to 1, renewals to retried)
    }
}
