/*
 * Performs the same nullable List cast: null passes through, and any other non-list value throws
 * ClassCastException.
 */
package coupon2

object CouponListIdentity2 : Function1<Any?,Any?> {
    override fun invoke(v:Any?): Any? {
        return v as List<*>?
    }
}
