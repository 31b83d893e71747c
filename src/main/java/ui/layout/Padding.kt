/*
 * Holds integer insets for four sides; ZERO is a shared all-zero, serializable instance.
 */
package ui.layout

import java.io.Serializable

data class Padding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : Serializable {

    companion object {
        val ZERO = Padding(0, 0, 0, 0)
    }
}
