package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponList
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Coupon API client.
 */
interface CouponApi {

    /**
     * Fetches coupon unreads.
     *
     * @param testMode Flag to indicate whether the request is to a test coupon.
     */
    fun fetchUnreads(testMode: Boolean?): Single<CouponUnreads>

    /**
     * Fetches coupon.
     *
     * @param environments Coupon environment.
     * @param order Sort order for search results.
     * @param sortBy Field to sort by.
     * @param testFlag Flag to indicate whether the request is to a test coupon.
     * @param validateFlag Indicates whether the coupon is currently available.
     */
    fun fetchCoupons(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        testFlag: Boolean?,
        validateFlag: Boolean?
    ): Single<*>

    /**
     * Uses coupon.
     *
     * @param couponId Coupon ID.
     * @param environment Current environment.
     * @param usedTime Used date time.
     * @param storeId Store ID.
     * @param terminalId Terminal ID.
     * @param staffId Staff ID.
     * @param transactionId Transaction ID.
     * @param receiptId Receipt ID.
     */
    fun useCoupon(
        couponId: String,
        environment: CouponEnvironment,
        usedTime: Long?,
        storeId: String?,
        terminalId: String?,
        staffId: String?,
        transactionId: String?,
        receiptId: String?
    ): Completable

    /**
     * Uses coupon.
     *
     * @param couponId Coupon ID.
     * @param environment Current environment.
     */
    fun useCoupon(
        couponId: String,
        environment: CouponEnvironment
    ) = useCoupon(couponId, environment, null, null, null, null, null, null)
}
