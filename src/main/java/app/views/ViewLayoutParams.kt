package app.views

import android.view.View
import android.view.ViewGroup

/** The view's layout params when they carry margins, else null. */
val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams
