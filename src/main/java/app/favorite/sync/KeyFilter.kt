/*
 * Passes a pair only when its first element equals key.
 */
package app.favorite.sync

class KeyFilter(val key: String?) : (Pair<*, *>?) -> Boolean {

    override fun invoke(pair: Pair<*, *>?): Boolean = pair!!.first == this.key
}
