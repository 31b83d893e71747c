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
    interface CouponService {

        @gs.f_2("{brand}/{region}/coupons/unreads")
        fun fetchUnreads(
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.t("locale") locale: String?,
            @gs.t("testMode") testMode: Int?
        ): cp.p_2<es.d_2<CouponUnreads>>

        @gs.f_2("{brand}/{region}/coupons")
        fun fetchCoupons(
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.t("locale") locale: String?,
            @gs.t("environments") environments: List<CouponEnvironment>?,
            @gs.t("order") order: CouponOrder,
            @gs.t("sortBy") sortBy: CouponSortBy,
            @gs.t("testMode") testMode: Int?,
            @gs.t("validate") validateFlag: Int?
        ): cp.p_2<es.d_2<CouponList>>

        @gs.p_2("{brand}/{region}/coupons/{couponId}/consumptions")
        fun postConsumption(
            @gs.s_2("brand") brand: String,
            @gs.s_2("region") region: String,
            @gs.s_2("couponId") couponId: String,
            @gs.a_2 used: CouponUsedV1
        ): cp.b_2
    }

    override fun fetchUnreads(testMode: Boolean?): cp.p_2<CouponUnreads> {
        return service
            .fetchUnreads(
                config.getBrand(),
                config.getRegion(),
                config.getLocale(),
                testMode.toIntFlag()
            )
            .handleMaybeErrors(mapper)
    }

    override fun fetchCoupons(
        environments: List<CouponEnvironment>?,
        order: CouponOrder,
        sortBy: CouponSortBy,
        testFlag: Boolean?,
        validateFlag: Boolean?
    ): op.h<CouponList> {
        return service
            .fetchCoupons(
                config.getBrand(),
                config.getRegion(),
                config.getLocale(),
                environments,
                order,
                sortBy,
                testFlag.toIntFlag(),
                validateFlag.toIntFlag()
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
    ): cp.b_2 {
        return service
            .postConsumption(
                config.getBrand(),
                config.getRegion(),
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
