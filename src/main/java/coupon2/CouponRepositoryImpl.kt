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

class CouponRepositoryImpl<COUPON_LIST, UNREAD_COUPON, COUPON>(
    api: CouponApiImpl,
    val localStore: CouponLocalStore,
    val couponMapper: ModelConverter<COUPON_LIST, List<CouponItem>>,
    val unreadMapper: ModelConverter<UNREAD_COUPON, CouponUnreads>,
    val itemMapper: ModelConverter<COUPON, Coupon>,
    val fetchPolicy: DeviceAuthRepository
) : CouponRepository<COUPON_LIST, UNREAD_COUPON, COUPON> {
    
    val api: CouponApi = api

    /**
     * Receives the mapped unread counts emitted by fetchCouponList; observeUnreadCount exposes
     * this subject.
     */
    val unreadSubject:zp.a_2<UNREAD_COUPON> = zp.a_2.F()

    init {
        // Created but never kept
        zp.a_2.F<Any?>()
    }

    /**
     * Set to true by searchCoupons whenever a result list is present; observeHasUnread exposes
     * this subject.
     */
    val unreadFlagSubject:zp.a_2<Boolean> = zp.a_2.F()
    
    override fun getCouponList(): cp.j_2<COUPON_LIST> = np.f0(fo.c_2.a(localStore.couponBox.query().build())) { items: List<CouponItem> ->
        couponMapper.mapItem(items)
    }

    override fun observeCouponList(forceRefresh: Boolean): np.v_2<*> {
        val storedIds = op.k_2(CouponBoxQuery(0, localStore))
        val idList = op.j_2(storedIds) { CouponListIdentity(it) }
        // For each stored id, uses the coupon in the store environment and then marks it used
        // locally. The retry block calls observeCouponList with forceRefresh false.
        return np.v_2(idList) { id:String -> 
            api.useCoupon(id, CouponEnvironment.STORE).c(cp.b_2.k(CouponRunnable(localStore, 0, id)))
                .retryOnUnauthorized(fetchPolicy, forceRefresh) { observeCouponList(false) }
                .m()
        }
    }
    
    override fun fetchCouponList(couponStatus:Boolean?, forceRefresh: Boolean): jp.r_2 = jp.j_2(op.f_2(api.fetchUnreads(couponStatus)) { unreads: CouponUnreads ->
        unreadSubject.e(unreadMapper.mapItem(unreads)) 
    }).retryOnUnauthorized(fetchPolicy, forceRefresh){
            // The retry passes forceRefresh false, so a forced refresh is requested at most on the
            // first attempt.
            fetchCouponList(couponStatus,false)
        }
    
    /**
     * Marks the given coupons used locally, then chains observeCouponList(true).
     */
    override fun markCouponsAsRead(memberCouponIds:ArrayList<String>): jp.a_2 = jp.h(CouponWriteTask(localStore, 2, memberCouponIds))
        .c(observeCouponList(true))
    
    override fun markCouponAsRead(memberCouponId:String): cp.b_2 = cp.b_2.k(CouponWriteTask(this, 0, memberCouponId))
    
    override fun observeUnreadCount(): np.a0_2<UNREAD_COUPON> = np.a0_2(unreadSubject)

    override fun observeHasUnread(): np.a0_2<Boolean> = np.a0_2(unreadFlagSubject)
    
    
    override fun searchCoupons(environments:List<CouponEnvironment>?, category:CouponOrder?, display:CouponSortBy?, couponIds:List<String>?, couponStatus:Boolean?, env:Boolean?, forceRefresh:Boolean): jp.r_2 = jp.j_2(op.f_2(api.fetchCoupons(environments, category, display, couponStatus, env)) { couponList: CouponList ->
        couponList.result?.items?.mapNotNull { item -> item.coupon?.copy(memberCouponId=item.memberCouponId)?.let{ coupon -> coupon to item.usageData } }?.let { 
            unreadFlagSubject.e(true) 
            localStore.saveMerged(it,false)
        }
        Unit
    })
        .retryOnUnauthorized(fetchPolicy, forceRefresh) {
            searchCoupons(environments, category, display, couponIds, couponStatus, env, false)
        }
}
