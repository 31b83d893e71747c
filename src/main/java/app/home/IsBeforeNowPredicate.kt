/*
 * Returns true when the epoch-millisecond timestamp is strictly earlier than the current clock
 * time.
 */
package app.home

import java.util.Date

object IsBeforeNowPredicate : (Long) -> Boolean {
    override fun invoke(timestamp: Long): Boolean {
        return timestamp < Date().time
    }
}
