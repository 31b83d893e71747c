package dispatch

import androidx.fragment.app.x_2

/**
 * Single shared instance that adds no members to x_2.
 */
object ViewDispatcher: x_2() {}
