package app.veldato

import android.graphics.drawable.Drawable

/**
 * Every field defaults to null or empty, so callers set only the sides and sizes they need. Each
 * side can be given as a resource id or as a Drawable, and icon size as pixels, resources or a
 * square size.
 */
data class VeldaToViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,

    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,

    var isRtlLayout: Boolean = false,

    /**
     * Content Description of Drawable.
     */
    val contentDescription: CharSequence = "",

    /**
     * Drawable padding
     */
    val compoundDrawablePadding: Int? = null,

    /**
     * Icon width
     */
    val iconWidth: Int? = null,

    /**
     * Icon height
     */
    val iconHeight: Int? = null,

    /**
     * drawable padding resources
     */
    val compoundDrawablePaddingRes: Int? = null,

    /**
     * Tint color of the vector drawables.
     */
    val tintColor: Int? = null,

    /**
     * Icon width in resources
     */
    val widthRes: Int? = null,

    /**
     * Icon height in resources
     */
    val heightRes: Int? = null,

    /**
     * Icon size in a square.
     * If the width and height of the Icon are the same, this value can be used.
     */
    val squareSizeRes: Int? = null
)
