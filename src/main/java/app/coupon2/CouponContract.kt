package app.coupon2

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Execution actions Coupon related ViewModels should support
 *
 */

interface CouponContract : ViewModelContract {
    /*
    * Reloads the coupon list when the account is linked
    * */
    fun fetchCoupons()

    /**
     * In CouponPresenter this emits only when linkage changes, after that linkage has been written
     * to preferences.
     */
    fun observeLinkage(): Observable<Boolean>
    fun updateCoupon(memberCouponId: String): Completable
    fun reloadAccount()

    /**
     * In CouponPresenter a true localOnly always turns the expiration alert off and never reads
     * the last check date.
     */
    fun loadCouponList(localOnly: Boolean): Observable<Pair<String, CouponList>>
    fun applyCoupons(result: ArrayList<String>): Completable
    fun refreshCoupons()
    fun consumeCoupons(): Completable

    fun observeLastCheckDate(): Single<Long>
}
