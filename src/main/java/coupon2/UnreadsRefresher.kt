package coupon2

internal class UnreadsRefresher(
    private val repository: CouponRepositoryImpl2<Any, Any, Any>,
    private val refresh: Boolean?
) : () -> Any {
    override fun invoke(): Any {
        return repository.fetchCouponList(refresh, false)
    }
}
