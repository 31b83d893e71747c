/*
 * Sets a TextView's four compound drawables, their size and tint, the drawable padding and the
 * content description from a params object. Each side's drawable is taken from the given drawable,
 * or else loaded from its resource. It is then resized to one shared width and height and tinted
 * with one shared color. In RTL layouts the start and end drawables swap sides, because
 * setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom.
 */
@file:JvmName("VeldaToViewBinder")

package view

import android.widget.TextView
import app.veldato.VeldaToViewParams
import drawable.DrawableUtils
import graphics.VectorDrawableHelper

fun TextView.applyVeldaToViewParams(
    veldaToViewParams: VeldaToViewParams
) {
    // squareSizeRes is the last fallback for both height and width.
    val squareSize = veldaToViewParams.squareSizeRes
    // Height first uses the explicit pixel value, then heightRes, then squareSizeRes, reading each
    // resource through getDimensionPixelSize. If all three are missing, height is null.
    val height = veldaToViewParams.iconHeight
        ?: veldaToViewParams.heightRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: squareSize?.let { context.resources.getDimensionPixelSize(it) }
    val width = veldaToViewParams.iconWidth
        ?: veldaToViewParams.widthRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: squareSize?.let { context.resources.getDimensionPixelSize(it) }
    val drawableStart =
        veldaToViewParams.drawableStart
            ?: veldaToViewParams.drawableStartRes
                ?.let { DrawableUtils.loadDrawable(context, it) }
    val tintColor = veldaToViewParams.tintColor
    // applyTint is called on the resized drawable, and apply passes that drawable on. A null
    // source skips both resizing and tinting.
    val drawableStartResize = drawableStart
        ?.let { VectorDrawableHelper.resize(it, context, width, height) }?.apply {
            VectorDrawableHelper.applyTint(
                this,
                tintColor
            )
        }
    val drawableEnd =
        veldaToViewParams.drawableEnd
            ?: veldaToViewParams.drawableEndRes
                ?.let { DrawableUtils.loadDrawable(context, it) }
    val drawableEndResize = drawableEnd
        ?.let { VectorDrawableHelper.resize(it, context, width, height) }?.apply {
            VectorDrawableHelper.applyTint(
                this,
                tintColor
            )
        }
    val drawableBottom = veldaToViewParams.drawableBottom
        ?: veldaToViewParams.drawableBottomRes
            ?.let { DrawableUtils.loadDrawable(context, it) }
    val drawableBottomResize = drawableBottom
        ?.let { VectorDrawableHelper.resize(it, context, width, height) }?.apply {
            VectorDrawableHelper.applyTint(
                this,
                tintColor
            )
        }
    val drawableTop = veldaToViewParams.drawableTop
        ?: veldaToViewParams.drawableTopRes
            ?.let { DrawableUtils.loadDrawable(context, it) }
    val drawableTopResize = drawableTop
        ?.let { VectorDrawableHelper.resize(it, context, width, height) }?.apply {
            VectorDrawableHelper.applyTint(
                this,
                tintColor
            )
        }
    // In RTL, the end drawable goes to the left slot and the start drawable to the right slot.
    if (veldaToViewParams.isRtlLayout) {
        setCompoundDrawablesWithIntrinsicBounds(
            drawableEndResize,
            drawableTopResize,
            drawableStartResize,
            drawableBottomResize
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(
            drawableStartResize,
            drawableTopResize,
            drawableEndResize,
            drawableBottomResize
        )
    }
    // Padding is only changed when a value or a dimension resource is given
    (veldaToViewParams.compoundDrawablePadding
        ?: veldaToViewParams.compoundDrawablePaddingRes
            ?.let { context.resources.getDimensionPixelSize(it) })
        ?.let { compoundDrawablePadding = it }
    // This is assigned every time, so a null value clears any earlier description.
    contentDescription = veldaToViewParams.contentDescription
}
