/*
 * A color choice with its codes and hidden flag.
 */
package favorite2

data class FavoriteColorItem(@JvmField val name: String?, val code: String, val displayCode: String, val hidden: Boolean) {

    /**
     * displayCode, a space, then name; a null name prints null.
     */
    val label = "$displayCode $name"
}
