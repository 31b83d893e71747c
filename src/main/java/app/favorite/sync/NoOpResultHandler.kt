/*
 * Accepts any value and does nothing with it.
 */
package app.favorite.sync

object NoOpResultHandler : Function1<Any?, Unit> {
    
   override fun invoke(p1: Any?) {
    }
}
