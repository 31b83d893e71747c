/*
 * Implements coupon2.CouponApi on top of a nested Retrofit interface. Each method fills the region
 * and locale path segments from the LocaleProvider, calls the matching endpoint and sends failures
 * through errorMapper. The reads use handleBffMaybeErrors, and the coupon use uses
 * convertHttpErrors.
 */
package coupon2

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.convertHttpErrors
import api.client.handleBffMaybeErrors
import api.client.joinCommaSeparated
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUnreadsResult
import com.quamenix.data.coupon.entity.CouponUsedV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Region and locale are read from session at each call, so a change applies to the next request.
 */
class CouponRepositoryImpl3(
    private val api: CouponApi,
    private val session: LocaleProvider,
    private val errorMapper: ErrorMapper,
) : coupon2.CouponApi {
    
    /**
     * Each path shares the {region}/api/native-app/v5/{locale} prefix. The reads are wrapped in
     * Result, so HTTP errors arrive as values for handleBffMaybeErrors to map, while useCoupon
     * returns a bare Completable.
     */
    interface CouponApi {
        @GET("{region}/api/native-app/v5/{locale}/coupons/unreads")
        fun getUnreads(
            @Path("region") region: String,
            @Path("locale") locale: String,
        ): Single<Result<SPAResponseT<CouponUnreadsResult>>>

        @PUT("{region}/api/native-app/v5/{locale}/coupons/{couponId}")
        fun useCoupon(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("couponId") couponId: String,
            @Body body: CouponUsedV2,
        ): Completable

        @GET("{region}/api/native-app/v5/{locale}/coupons")
        fun getCoupons(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("couponEnv") couponEnv: String?,
        ): Single<Result<SPAResponseT<List<CouponItemSpa>>>>
    }

    /**
     * After handleBffMaybeErrors unwraps the response, its status and result are copied into
     * CouponUnreads.
     */
    override fun fetchUnreads(refresh: Boolean?): Single<CouponUnreads> {
        return api
            .getUnreads(session.region, session.locale)
            .handleBffMaybeErrors(errorMapper)
            .map { CouponUnreads(it.status, it.result) }
    }

    override fun useCoupon(
        couponId: String,
        environment: CouponEnvironment,
        sequence: Long?,
        methodType: String?,
        paymentStatus: String?,
        operationCd: String?,
        authCd: String?,
        tranId: String?,
    ): Completable {
        // The body takes sequence, methodType, paymentStatus, operationCd and tranId in that
        // order; sequence is sent as text, so 42L becomes "42", and null stays null.
        val request = CouponUsedV2(
            sequence?.toString(),
            methodType,
            paymentStatus,
            operationCd,
            tranId,
        )
        // The response body is not read. The Completable reports only success or failure, and
        // convertHttpErrors maps the failure through errorMapper.
        return api.useCoupon(
            session.region,
            session.locale,
            couponId,
            request
        ).convertHttpErrors(errorMapper)
    }

    /**
     * The environment values are joined by joinCommaSeparated into a single couponEnv query value;
     * a null list gives a null value, which Retrofit leaves out of the URL.
     */
    override fun fetchCoupons(
        couponEnv: List<CouponEnvironment>?,
        sort: CouponOrder?,
        sortBy: CouponSortBy?,
        pickedUp: Boolean?,
        showAll: Boolean?,
    ) = api.getCoupons(
        session.region,
        session.locale,
        couponEnv?.map { it.value }?.joinCommaSeparated()
    ).handleBffMaybeErrors(errorMapper)
}
