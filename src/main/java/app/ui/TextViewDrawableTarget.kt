/*
 * Acts as a Glide target that shows the loaded drawable as a TextView compound drawable, sized to
 * the given width and height. It goes on the left when startSide is true and on the right
 * otherwise. Clearing the load removes all four compound drawables.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TextViewDrawableTarget(
    private val textView: TextView,
    private val startSide: Boolean,
    private val width: Int,
    private val height: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawable = resource
        // setCompoundDrawables needs the bounds to be set already, or the drawable has no size to
        // draw at.
        drawable.setBounds(0, 0, width, height)
        with(textView) {
            if (startSide) {
                setCompoundDrawables(drawable, null, null, null)
            } else {
                setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (startSide) {
            textView.setCompoundDrawables(null, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
