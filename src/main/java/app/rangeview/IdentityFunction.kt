/*
 * A singleton function that returns its argument unchanged, null included.
 */
package app.rangeview

object IdentityFunction : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return value
    }
}
