package app.async

/**
 * Supplies the platform's Android id, when it has one.
 */
interface AndroidIdProvider {
    fun getAndroidId(): String?
}
