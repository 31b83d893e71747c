package app.rxutil

/**
 * Singleton function; the result is the first element of the list.
 */
object ListToList : (MutableList<*>) -> Any? {
    override fun invoke(p1: MutableList<*>): Any? {
        return p1.first()
    }
}
