/*
 * Ties a remote coupon API to an ObjectBox-backed local store. Searches write fetched coupons
 * locally and raise the unread flag, the unread fetch pushes mapped counts into a subject, and
 * getCouponList re-reads the box through couponMapper. Two BehaviorSubjects hold the latest unread
 * count and unread flag, exposed through hide() so callers cannot push into them. Remote calls
 * pass fetchPolicy and forceRefresh to retryOnUnauthorized, whose fallback always re-invokes the
 * same method with forceRefresh false.
 */
package coupon2

import com.quamenix.data.coupon.entity.Coupon
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponList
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

internal class CouponRepositoryImpl<COUPON_LIST : Any, UNREAD_COUPON : Any, COUPON>(
    api: CouponApiClient,
    val localStore: CouponLocalStore,
    val couponMapper: ModelConverter<COUPON_LIST, List<CouponItem>>,
    val unreadMapper: ModelConverter<UNREAD_COUPON, CouponUnreads>,
    val itemMapper: ModelConverter<COUPON, Coupon>,
    val fetchPolicy: DeviceAuthRepository
) : CouponRepository<COUPON_LIST, UNREAD_COUPON, COUPON> {
    
    val api: CouponApi = api

    /**
     * Holds the latest mapped unread value; a BehaviorSubject replays it to each new subscriber of
     * observeUnreadCount.
     */
    val unreadSubject:BehaviorSubject<UNREAD_COUPON> = BehaviorSubject.create()

    init {
        // Created but never kept
        BehaviorSubject.create<Any?>()
    }

    val unreadFlagSubject:BehaviorSubject<Boolean> = BehaviorSubject.create()
    
    /**
     * RxQuery.observable emits the current box contents and emits again whenever the box changes,
     * so each emission is the whole list mapped anew.
     */
    override fun getCouponList(): Observable<COUPON_LIST> = RxQuery.observable(localStore.couponBox.query().build()).map { items: List<CouponItem> ->
        couponMapper.mapItem(items)
    }

    override fun observeCouponList(forceRefresh: Boolean): Completable {
        val storedIds = Single.fromCallable(CouponCallable(0, localStore))
        val idList = storedIds.flattenAsObservable { CouponListIdentity(it) as List<String> }
        // Each id gets its own onErrorComplete, so a failing id is dropped without stopping the
        // rest; an empty list completes at once.
        return idList.flatMapCompletable { id:String -> 
            api.useCoupon(id, CouponEnvironment.STORE).andThen(Completable.fromAction(CouponRunnable(localStore, 0, id)))
                .retryOnUnauthorized(fetchPolicy, forceRefresh) { observeCouponList(false) }
                .onErrorComplete()
        }
    }
    
    /**
     * Nothing is emitted downstream; the mapped unreads reach callers only through unreadSubject.
     */
    override fun fetchCouponList(couponStatus:Boolean?, forceRefresh: Boolean): Completable = api.fetchUnreads(couponStatus).doOnSuccess { unreads: CouponUnreads ->
        unreadSubject.onNext(unreadMapper.mapItem(unreads)) 
    }.ignoreElement().retryOnUnauthorized(fetchPolicy, forceRefresh){
            fetchCouponList(couponStatus,false)
        }
    
    /**
     * andThen subscribes to observeCouponList(true) only after the local write has completed, so
     * the two never overlap.
     */
    override fun markCouponsAsRead(memberCouponIds:ArrayList<String>): Completable = Completable.fromAction(CouponWriteTask(localStore, 2, memberCouponIds))
        .andThen(observeCouponList(true))
    
    override fun markCouponAsRead(memberCouponId:String): Completable = Completable.fromAction(CouponWriteTask(this, 0, memberCouponId))
    
    override fun observeUnreadCount(): Observable<UNREAD_COUPON> = unreadSubject.hide()

    override fun observeHasUnread(): Observable<Boolean> = unreadFlagSubject.hide()
    
    
    override fun searchCoupons(environments:List<CouponEnvironment>?, category:CouponOrder?, display:CouponSortBy?, couponIds:List<String>?, couponStatus:Boolean?, env:Boolean?, forceRefresh:Boolean): Completable = api.fetchCoupons(environments, category, display, couponStatus, env).doOnSuccess { couponList ->
        (couponList as CouponList).result?.items?.mapNotNull { item -> item.coupon?.copy(memberCouponId=item.memberCouponId)?.let{ coupon -> coupon to item.usageData } }?.let { 
            // Reached whenever result and items are non-null, even for an empty list; items
            // without a coupon are dropped, and each kept coupon carries its item's
            // memberCouponId.
            unreadFlagSubject.onNext(true) 
            localStore.saveMerged(it,false)
        }
        Unit
    }.ignoreElement()
        .retryOnUnauthorized(fetchPolicy, forceRefresh) {
            searchCoupons(environments, category, display, couponIds, couponStatus, env, false)
        }
}
