/*
 * Error callback that discards any Throwable passed to it.
 */
package onboarding2

internal val IGNORE_THROWABLE = object : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
