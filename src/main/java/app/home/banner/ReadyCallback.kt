/*
 * A functional interface that receives an onReady block; each implementation decides when to call
 * it.
 */
package app.home.banner

fun interface ReadyCallback {
    fun setOnReady(onReady: () -> Unit)
}
