package app.storefilter

object ResultValueExtractor : (eq.g_2<*, *>) -> Any? {
    /**
     * Result type is Any?, as both type arguments are star-projected.
     */
    override fun invoke(result: eq.g_2<*, *>) = result.t
}
