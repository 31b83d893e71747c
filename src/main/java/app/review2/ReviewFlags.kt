package app.review2

/**
 * Whether reviews are switched off; null while nothing has said so.
 */
object ReviewFlags {
    @Volatile
    var disabled: Boolean? = null

    fun isDisabled(): Boolean? = disabled
}
