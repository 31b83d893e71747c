package app.collections

object ListUtils {
    /** A selection as a request value: null when nothing is selected. */
    fun <T> normalize(values: List<T>): List<T>? = values.ifEmpty { null }
}
