package app.config2

class LazySupplier<out T>(val supplier: () -> T) {

    /**
     * supplier runs once, on first read; if it throws, the next read retries.
     */
    val lazyValue by lazy { supplier() }
}
