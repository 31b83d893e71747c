/*
 * A function object that sets a view's layout height, reassigning the params so the view applies
 * the change.
 */
package app.catalogue.ui

import android.view.View

class SetHeightAction(private val height: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
}
