/*
 * Glide target that passes a separately loaded drawable to another request as its placeholder, and
 * sets the grey rectangle placeholder again when that load is cleared.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorritor.sg.catalogue.R

class DrawableImageTarget(
    private val request: RequestBuilder<Drawable>
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        request.placeholder(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        request.placeholder(R.drawable.placeholder_grey_rectangle)
    }
}
