/*
 * Maps a pair to its second element, typed as Any?.
 */
package app.favorite.sync

object ValueSelector : (Pair<*, *>?) -> Any? {

    override fun invoke(pair: Pair<*, *>?): Any? = pair!!.second
}
