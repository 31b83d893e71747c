package cardpay

/** Matches once the network is back. */
object NetworkAvailablePredicate : (Boolean) -> Boolean {
    override fun invoke(isAvailable: Boolean): Boolean = isAvailable
}
