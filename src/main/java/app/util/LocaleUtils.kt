package app.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import util.hideKeyboard
import util.showKeyboard

/**
 * Small view helpers of the scan and store filter screens: the soft keyboard, a text field's
 * value and an analytics event's parameters.
 */
object LocaleUtils {

    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun showKeyboard(activity: Activity, view: View) = activity.showKeyboard(view)

    fun setText(field: ObservableField<String>, text: String) = field.set(text)

    fun toParamMap(vararg params: Pair<String, Any?>): Bundle = bundleOf(*params)
}
