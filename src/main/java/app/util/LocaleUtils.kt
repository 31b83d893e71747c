package app.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

/**
 * Small view helpers of the scan and store filter screens: the soft keyboard, a text field's
 * value and an analytics event's parameters.
 */
object LocaleUtils {

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity, view: View) {
        inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setText(field: ObservableField<String>, text: String) = field.set(text)

    fun toParamMap(vararg params: Pair<String, Any?>): Bundle = bundleOf(*params)

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
