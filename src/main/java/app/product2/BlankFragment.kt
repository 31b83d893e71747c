package app.product2

import androidx.fragment.app.x_2

/**
 * A single shared instance that declares no members of its own.
 */
object BlankFragment : x_2()
