/*
 * Holds an autoplay flag and delay, defaulting to off and zero.
 */
package app.catalogue.model

data class AutoPlay(
    val isAutoPlay: Boolean = false,
    val delay: Int = 0
)
