package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUsageData
import api.client.ModelConverter
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository

/**
 * Default implementation of [CouponRepository].
 *
 * @param api Coupon API.
 * @param localStore Local data store.
 * @param couponListMapper Maps stored coupon items to the coupon list model.
 * @param unreadsMapper Represents a mapper function from API unreads response model to domain model.
 * @param spaMapper Represents a mapper function from API coupon (SPA system) response model to domain model.
 * @param policy Passed to the retry handling of API calls.
 */
@Suppress("UNCHECKED_CAST")
internal class CouponRepositoryImpl2<COUPON_LIST, UNREAD_COUPON, COUPON>(
    api: SpaCouponApi,
    val localStore: CouponLocalStore,
    val couponListMapper: ModelConverter<COUPON_LIST, List<CouponItem>>,
    val unreadsMapper: ModelConverter<UNREAD_COUPON, CouponUnreads>,
    val spaMapper: ModelConverter<COUPON, CouponItemSpa>,
    val policy: DeviceAuthRepository
) : CouponRepository<COUPON_LIST, UNREAD_COUPON, COUPON> {

    val api: CouponApi = api

    val unreadsSubject = zp.a_2.F<UNREAD_COUPON>()

    init {
        zp.a_2.F<Any>()
    }

    val refreshSubject = zp.a_2.F<Boolean>()

    override fun observeHasUnread(): np.a0_2<Boolean> {
        return np.a0_2(refreshSubject)
    }

    override fun observeUnreadCount(): np.a0_2<UNREAD_COUPON> {
        return np.a0_2(unreadsSubject)
    }

    override fun getCouponList(): cp.j_2<COUPON_LIST> {
        val coupons = fo.c_2.a(localStore.couponBox.i().a())
        return np.f0(coupons) { couponListMapper.mapItem(it) }
    }

    override fun fetchCouponList(
        hasToken: Boolean?,
        validateFlag: Boolean
    ): jp.r_2 {
        val unreads = api.fetchUnreads(hasToken)
        val saver = UnreadsSaver(this as CouponRepositoryImpl2<Any, Any, Any>)
        val savedUnreads = op.f_2(unreads) { saver(it) }
        val completable = jp.j_2(savedUnreads)
        val refresher = UnreadsRefresher(this as CouponRepositoryImpl2<Any, Any, Any>, hasToken)
        return completable.retryOnUnauthorized(policy, validateFlag, refresher)
    }

    override fun observeCouponList(hasToken: Boolean): np.v_2<*, *> {
        val coupons = op.k_2(CouponCallable(0, localStore))
        val mappedCoupons = op.j_2(coupons) { CouponListIdentity.invoke(it) }
        val loader = CouponListLoader(this as CouponRepositoryImpl2<Any, Any, Any>, hasToken)
        return np.v_2(mappedCoupons) { loader.invoke(it) }
    }

    override fun searchCoupons(
        environments: List<CouponEnvironment>?,
        order: CouponOrder,
        sortBy: CouponSortBy,
        storeIds: List<String>?,
        testFlag: Boolean?,
        validateFlag: Boolean?,
        fetchLatest: Boolean
    ): jp.r_2 {
        val coupons = api.fetchCoupons(
            listOf(CouponEnvironment.EC, CouponEnvironment.STORE),
            order,
            sortBy,
            testFlag,
            validateFlag
        )
        val handler = SpaCouponsHandler(this as CouponRepositoryImpl2<Any, Any, Any>)
        val savedCoupons = op.f_2(coupons) { handler(it) }
        val completable = jp.j_2(savedCoupons)
        val fetcher = CouponListFetcher(
            this as CouponRepositoryImpl2<Any, Any, Any>,
            environments,
            order,
            sortBy,
            storeIds,
            testFlag,
            validateFlag
        )
        return completable.retryOnUnauthorized(policy, fetchLatest, fetcher)
    }

    override fun markCouponAsRead(couponId: String): cp.b_2 {
        return cp.b_2.k {
            localStore.markAsUsed(couponId)
        }
    }

    override fun markCouponsAsRead(list: ArrayList<Pair<CouponItem, CouponUsageData>>): jp.a_2<*> {
        return jp.h {
            localStore.saveMerged(list, true)
        }.c(observeCouponList(true))
    }
}
