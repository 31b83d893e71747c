package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import api.client.ModelConverter
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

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
internal class CouponRepositoryImpl2<COUPON_LIST : Any, UNREAD_COUPON : Any, COUPON>(
    api: CouponApi,
    val localStore: CouponLocalStore,
    val couponListMapper: ModelConverter<COUPON_LIST, List<CouponItem>>,
    val unreadsMapper: ModelConverter<UNREAD_COUPON, CouponUnreads>,
    val spaMapper: ModelConverter<COUPON, CouponItemSpa>,
    val policy: DeviceAuthRepository
) : CouponRepository<COUPON_LIST, UNREAD_COUPON, COUPON> {

    val api: CouponApi = api

    val unreadsSubject = BehaviorSubject.create<UNREAD_COUPON>()

    init {
        BehaviorSubject.create<Any>()
    }

    val refreshSubject = BehaviorSubject.create<Boolean>()

    override fun observeHasUnread(): Observable<Boolean> {
        return refreshSubject.hide()
    }

    override fun observeUnreadCount(): Observable<UNREAD_COUPON> {
        return unreadsSubject.hide()
    }

    override fun getCouponList(): Observable<COUPON_LIST> {
        val coupons = RxQuery.observable(localStore.couponBox.query().build())
        return coupons.map { couponListMapper.mapItem(it) }
    }

    override fun fetchCouponList(
        hasToken: Boolean?,
        validateFlag: Boolean
    ): Completable {
        val unreads = api.fetchUnreads(hasToken)
        val saver = UnreadsSaver(this as CouponRepositoryImpl2<Any, Any, Any>)
        val savedUnreads = unreads.doOnSuccess { saver(it) }
        val completable = savedUnreads.ignoreElement()
        val refresher = UnreadsRefresher(this as CouponRepositoryImpl2<Any, Any, Any>, hasToken)
        return completable.retryOnUnauthorized(policy, validateFlag, refresher)
    }

    override fun observeCouponList(hasToken: Boolean): Completable {
        val coupons = Single.fromCallable(CouponCallable(0, localStore))
        val mappedCoupons = coupons.flattenAsObservable { CouponListIdentity.invoke(it) as List<String> }
        val loader = CouponCountHandler(this as CouponRepositoryImpl2<Any, Any, Any>, hasToken)
        return mappedCoupons.flatMapCompletable { loader.invoke(it) }
    }

    override fun searchCoupons(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        storeIds: List<String>?,
        testFlag: Boolean?,
        validateFlag: Boolean?,
        fetchLatest: Boolean
    ): Completable {
        val coupons = api.fetchCoupons(
            listOf(CouponEnvironment.EC, CouponEnvironment.STORE),
            order,
            sortBy,
            testFlag,
            validateFlag
        )
        val handler = SpaCouponsHandler(this as CouponRepositoryImpl2<Any, Any, Any>)
        val savedCoupons = coupons.doOnSuccess { handler(it) }
        val completable = savedCoupons.ignoreElement()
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

    override fun markCouponAsRead(couponId: String): Completable {
        return Completable.fromAction {
            localStore.markAsUsed(couponId)
        }
    }

    override fun markCouponsAsRead(memberCouponIds: ArrayList<String>): Completable {
        return Completable.fromAction(CouponWriteTask(localStore, 2, memberCouponIds))
            .andThen(observeCouponList(true))
    }
}
