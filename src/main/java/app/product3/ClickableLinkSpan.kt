/*
 * A clickable span that passes each click to the given ClickListener and keeps the default link
 * styling, except for the underline.
 */
package app.product3

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import callback.ClickListener

internal class ClickableLinkSpan(clickListener: ClickListener) :
    ClickableSpan() {

  private val listener: View.OnClickListener = clickListener

  override fun onClick(widget: View) {
    listener.onClick(widget)
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = false
  }

}
