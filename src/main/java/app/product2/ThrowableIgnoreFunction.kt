package app.product2

/**
 * Function that receives a pure throwable instance and ignore it.
 */
class ThrowableIgnoreFunction:(Throwable)->Unit {
    /**
     * The body is empty, so any throwable passed in is dropped without logging or rethrow.
     */
    override fun invoke(pureObject: Throwable) {}
}
