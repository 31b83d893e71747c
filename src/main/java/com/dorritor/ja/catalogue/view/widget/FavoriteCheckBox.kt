/*
 * A checkbox that data binding can switch into bffVersion2 mode, in which it always reports
 * unchecked while staying clickable.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter

class FavoriteCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs, 0) {

  companion object {

    @BindingAdapter("bffVersion2")
    @JvmStatic
    fun applyBffVersion2(view: FavoriteCheckBox, value: Boolean) {
      view.setIsBffVersion2(value)
    }
  }

  private var bffVersion2 = false

  private fun setIsBffVersion2(value: Boolean) {
    bffVersion2 = value
  }

  override fun isClickable(): Boolean {
    return true
  }

  /**
   * With the flag set, callers see false whatever the stored checked state is.
   */
  override fun isChecked(): Boolean {
    return if (bffVersion2) false else super.isChecked()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Also clears the stored state, but only if the binding adapter set the flag before attach.
    if (bffVersion2) isChecked = false
  }
}
