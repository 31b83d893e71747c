package app.config2

/**
 * Runs block once, the first time lazyResult.value is read; later reads give the same result.
 */
class OneTimeAction<T>(block: () -> T) {
    val lazyResult: Lazy<T> = lazy(block)
}
