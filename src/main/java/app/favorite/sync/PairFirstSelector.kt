/*
 * Maps a Pair to its first element and drops the second.
 */
package app.favorite.sync

import kotlin.jvm.internal.Lambda

internal object PairFirstSelector : Lambda<Any?>(1), (Pair<*, *>) -> Any? {
    override fun invoke(objects: Pair<*, *>): Any? = objects.first

}
