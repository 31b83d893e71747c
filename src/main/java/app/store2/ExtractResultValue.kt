package app.store2

/**
 * Returns only the pair's t value; the other value is dropped.
 */
object ExtractResultValue : (eq.g_2<Any, Any>) -> Any? {
    override fun invoke(pair: eq.g_2<Any, Any>): Any? = pair.t
}
