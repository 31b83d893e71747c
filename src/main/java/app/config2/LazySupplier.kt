package app.config2

class LazySupplier<out T>(val supplier: () -> T) {

    /**
     * supplier runs once, on first read; if it throws, the next read retries.
     */
    val lazyValue by lazy { supplier() }

    /** The same value as a Lazy: reading signal.value runs the supplier (once). */
    val signal: Lazy<T> get() = lazyOf(lazyValue)
}
