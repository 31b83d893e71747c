/*
 * Implements the coupon API on top of a Retrofit service interface. Each public method fills the
 * brand and region path segments from the LocaleProvider, and reads also fill the locale. Optional
 * Boolean flags become Int query values through toIntFlag, and every response goes through the
 * shared error handlers with the ErrorMapper. The two reads return Single streams of Retrofit
 * Result and pass through handleMaybeErrors. The consumption write returns a Completable and
 * passes through handleErrors.
 */
package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponList
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUsedV1
import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleErrors
import api.client.handleMaybeErrors
import api.client.toIntFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Default implementation of [CouponApi].
 */
internal class CouponApiClient(
    private val service: CouponService,
    private val config: LocaleProvider,
    private val mapper: ErrorMapper
) : CouponApi {

    /**
     * Defines the API endpoints.
     */
    @JvmSuppressWildcards
    interface CouponService {

        /**
         * Retrofit leaves null query arguments out of the URL, so a null locale or testMode sends
         * no such parameter.
         */
        @GET("{brand}/{region}/coupons/unreads")
        fun fetchUnreads(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("testMode") testMode: Int?
        ): Single<Result<CouponUnreads>>

        /**
         * Retrofit sends environments as a repeated query parameter, one per list element; a null
         * list adds nothing.
         */
        @GET("{brand}/{region}/coupons")
        fun fetchCoupons(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("environments") environments: List<CouponEnvironment>?,
            @Query("order") order: CouponOrder?,
            @Query("sortBy") sortBy: CouponSortBy?,
            @Query("testMode") testMode: Int?,
            @Query("validate") validateFlag: Int?
        ): Single<Result<CouponList>>

        /**
         * Records a coupon use with an HTTP PUT. Unlike the reads it sends no locale, and the
         * usage details go in the request body.
         */
        @PUT("{brand}/{region}/coupons/{couponId}/consumptions")
        fun postConsumption(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Path("couponId") couponId: String,
            @Body used: CouponUsedV1
        ): Completable
    }

    override fun fetchUnreads(testMode: Boolean?): Single<CouponUnreads> {
        // The safe call keeps a null testMode as null, so the parameter is omitted rather than
        // sent with some default value.
        return service
            .fetchUnreads(
                config.brand,
                config.region,
                config.locale,
                testMode?.toIntFlag()
            )
            .handleMaybeErrors(mapper)
    }

    override fun fetchCoupons(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        testFlag: Boolean?,
        validateFlag: Boolean?
    ): Single<*> {
        // The two flags are converted independently; null for either one omits only that
        // parameter.
        return service
            .fetchCoupons(
                config.brand,
                config.region,
                config.locale,
                environments,
                order,
                sortBy,
                testFlag?.toIntFlag(),
                validateFlag?.toIntFlag()
            )
            .handleMaybeErrors(mapper)
    }

    override fun useCoupon(
        couponId: String,
        environment: CouponEnvironment,
        usedTime: Long?,
        storeId: String?,
        terminalId: String?,
        staffId: String?,
        transactionId: String?,
        receiptId: String?
    ): Completable {
        // The seven usage values are packed into one CouponUsedV1 body in parameter order. The
        // two-argument useCoupon overload reaches this method with all of them null.
        return service
            .postConsumption(
                config.brand,
                config.region,
                couponId,
                CouponUsedV1(
                    environment,
                    usedTime,
                    storeId,
                    terminalId,
                    staffId,
                    transactionId,
                    receiptId
                )
            )
            .handleErrors(mapper)
    }
}
