/*
 * Maps a Fragment to its simple class name. Any other input, null included, makes the cast throw.
 */
package app.ui

import androidx.fragment.app.Fragment

object FragmentNameMapper : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return (it as Fragment).javaClass.simpleName
    }
}
