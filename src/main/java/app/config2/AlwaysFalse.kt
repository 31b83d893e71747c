/*
 * Returns false for any argument it is given.
 */
package app.config2

class AlwaysFalse : (Any) -> Any {

    override fun invoke(p0: Any): Any {
        return false
    }

    companion object {
        @JvmField
        val ALWAYS_FALSE = AlwaysFalse()
    }
}
