package app.collections

/** The read-only lists of the pay menus. */
object ListFactory {
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
