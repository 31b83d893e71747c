/*
 * Declares a coupon repository whose reads come back as Observables and whose fetches,
 * read-marking and searches come back as Completables. Defaults.fetchWithDefaults is a static
 * helper that feeds a few arguments plus a bit mask into searchCoupons.
 */
package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface CouponRepository<COUPON_LIST : Any, UNREAD_COUPON : Any, COUPON> {
    fun getCouponList():Observable<COUPON_LIST>
    fun observeCouponList(forceRefresh:Boolean):Completable
    fun fetchCouponList(couponStatus:Boolean?, forceRefresh:Boolean):Completable
        
    fun observeHasUnread():Observable<Boolean>
    fun observeUnreadCount():Observable<UNREAD_COUPON>
    
    fun markCouponAsRead(memberCouponId:String):Completable
    fun markCouponsAsRead(memberCouponIds:ArrayList<String>):Completable
    
    fun searchCoupons(environments:List<CouponEnvironment>?, categories:CouponOrder?, displays:CouponSortBy?, couponIds:List<String>?, couponStatus:Boolean?, env:Boolean?, forceRefresh:Boolean):Completable
    object Defaults {
        // A set bit in defaultsMask means the matching argument takes its default.
        @JvmStatic
        fun fetchWithDefaults(
            couponRepository:CouponRepository<*,*,*>, 
            couponOrder: CouponOrder?, 
            couponSortBy: CouponSortBy?, 
            obtained: Boolean?, 
            defaultsMask: Int
        ): Completable {
            // Environments, coupon ids and couponStatus are always passed as null; obtained goes
            // into the env slot, and bit 0x40 sets forceRefresh itself rather than choosing a
            // default. Example: mask 0x24 drops couponSortBy and obtained, keeps couponOrder, and
            // forceRefresh is false.
            return couponRepository.searchCoupons(
                null,
                if ((defaultsMask and 2) != 0) null else couponOrder,
                if ((defaultsMask and 4) != 0) null else couponSortBy,
                null,
                null,
                if ((defaultsMask and 0x20) != 0) null else obtained,
                (defaultsMask and 0x40) != 0
            )
        }
    }
}
