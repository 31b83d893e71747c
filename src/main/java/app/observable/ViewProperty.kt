/*
 * Wraps a value so that changing it invalidates this view and causes a redraw.
 */
package app.observable

import android.view.View

internal fun <T> View.bindInvalidate(value: T) = ObservableProperty(value) { invalidate() }
