/*
 * Builds sized image URLs and loads them into ImageViews with Glide. getImageSize turns the screen
 * width and image type into a pixel size. buildImageUrl either adds that size to the path of
 * user-content URLs or adds width and format query parameters chosen by host. setImageUrl resolves
 * the URL, skips a reload of the URL already shown, configures one Glide request and stores the
 * loaded URL in a view tag. The loadImage and loadImageWithDefaults overloads only fill in
 * defaults, and all of them end in setImageUrl.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorritor.sg.catalogue.R
import timber.log.Timber
import units.pt

/**
 * The width tier comes from the screen width, capped at BIG. THUMBNAIL uses half of it and
 * THUMBNAIL_SMALL a third, truncated: 1000 gives 500 and 333. Chip and BELNOLIX sizes are fixed pt
 * values.
 */
fun getImageSize(metrics: DisplayMetrics, type: ProductImageType): String {
    // The comparisons are strict, so a screen exactly MIDDLE wide falls to the SMALL tier.
    val width = when {
        metrics.widthPixels > ImageWidth.BIG.width -> ImageWidth.BIG.width
        metrics.widthPixels > ImageWidth.MIDDLE.width -> ImageWidth.MIDDLE.width
        else -> ImageWidth.SMALL.width
    }
    return when (type) {
        ProductImageType.MAIN -> width.toString()
        ProductImageType.THUMBNAIL -> (width / 2).toString()
        ProductImageType.THUMBNAIL_SMALL -> (width / 3).toString()
        ProductImageType.PRODUCT_LIST_CHIP -> 12.pt.toString()
        ProductImageType.PRODUCT_DETAIL_CHIP -> 36.pt.toString()
        ProductImageType.CHANGE_SKU_CHIP -> 30.pt.toString()
        ProductImageType.BELNOLIX_SMALL -> 10.pt.toString()
        ProductImageType.BELNOLIX_BIG -> 16.pt.toString()
    }
}

@JvmOverloads
fun buildImageUrl(
    url: String?,
    imageType: ProductImageType?,
    context: Context
): String {
    // Metrics stay zeroed unless context is an Activity, so any other context gets the SMALL width
    // tier.
    val metrics = DisplayMetrics().apply {
        if (context is Activity) {
            context.windowManager.defaultDisplay.getMetrics(this)
        }
    }

    return when {
        // User-content URLs, known by both marker substrings, with a non-null type get the size
        // added to the path twice: size 500 gives url_r-500-500. A null type falls through to the
        // query branch.
        url?.contains("SR_IMAGES") == true &&
                url.contains("api.retailer.example/ugc") &&
                imageType != null -> {
            // Size suffix appended directly to the path
            val imageSize = getImageSize(metrics, imageType)
            "${url}_r-$imageSize-$imageSize"
        }
        else -> Uri.parse(url).buildUpon().also { builder ->
            imageType?.let {
                // The width parameter name follows the host: the first ImageHost entry's name when
                // the authority matches it, and the second entry's name for any other host.
                builder.appendQueryParameter(
                    when (Uri.parse(url).authority) {
                        ImageHost.SCENE7.authority -> ImageHost.SCENE7.width
                        else -> ImageHost.AKAMAI.width
                    },
                    getImageSize(metrics, imageType)
                )
            }
            // The webp format parameter is added only for the first host, even when imageType is
            // null and no width was added.
            if (Uri.parse(url)?.authority == ImageHost.SCENE7.authority) {
                builder.appendQueryParameter(ImageHost.SCENE7.format, "webp")
            }
        }.build().toString()
    }
}

/**
 * Starts one Glide load into imageView. callback receives true when the image is ready and false
 * when loading fails.
 */
fun setImageUrl(
    imageView: ImageView,
    url: String?,
    placeholderUrl: String?,
    imageType: ProductImageType?,
    placeholderType: ProductImageType?,
    placeholderRes: Int?,
    fallbackRes: Drawable?,
    usePlaceholderRes: Boolean,
    highPriority: Boolean,
    useSignature: Boolean,
    circleCrop: Boolean,
    overrideSize: Boolean,
    callback: (Boolean) -> Unit
) {
    val context = imageView.context
    // A null url skips URL building and the duplicate check, and null is loaded as the model.
    val resolvedUrl = when {
        url != null -> {
            buildImageUrl(url, imageType, context).apply {
                Timber.d("ImageView Url = $this")
                // The tag holds the URL of the last successful load. An equal URL returns early,
                // so no request starts and callback is never called.
                if (imageView.getTag(R.id.image_view_url_tag) == this) {
                    // This url is already loaded into the view.
                    return
                }
            }
        }
        else -> null
    }
    val request = Glide.with(imageView).load(resolvedUrl).let { request ->
        when {
            // With usePlaceholderRes the error drawable is the grey rectangle rather than
            // fallbackRes. A null fallbackRes sets no error drawable.
            fallbackRes != null -> {
                when {
                    usePlaceholderRes -> request.error(R.drawable.placeholder_grey_rectangle)
                    else -> request.error(fallbackRes)
                }
            }
        }
        when {
            usePlaceholderRes -> request.fitCenter()
        }
        when {
            // High priority moves this load ahead of normal-priority ones in Glide's queue.
            highPriority -> request.priority(Priority.HIGH)
        }
        when {
            overrideSize -> {
                // The override is a square sized to the view's current width.
                request.override(imageView.width, imageView.width)
            }
        }
        when {
            // useSignature only chooses a cross-fade. Otherwise animations are turned off.
            useSignature -> request.transition(
                DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder().build())
            )
            else -> request.dontAnimate()
        }
        when {
            // The placeholder URL is loaded by a separate Glide request, and its drawable becomes
            // this request's placeholder through DrawableImageTarget. placeholderRes is ignored
            // when both are given.
            placeholderUrl != null -> {
                when {
                    else -> {
                        Timber.i(
                            "ImageView Placeholder Url = $placeholderUrl"
                        )
                    }
                }
                buildImageUrl(
                    placeholderUrl,
                    placeholderType,
                    context
                ).let {
                    Glide.with(imageView).load(it).into(DrawableImageTarget(request))
                }
            }
            placeholderRes != null -> {
                request.placeholder(placeholderRes)
            }
        }
        when {
            // circleCrop replaces any placeholder set earlier in this block with the grey circle.
            circleCrop -> request.circleCrop().also {
                request.placeholder(R.drawable.placeholder_grey_circle)
            }
        }
        request.listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clearing the tag on failure lets a later call with the same URL load again.
                    imageView.setTag(R.id.image_view_url_tag, null)
                    callback(false)
                    // Returning false leaves Glide to show the error drawable in the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Storing resolvedUrl, the value checked at the top, makes the next call with
                    // the same URL return early.
                    imageView.setTag(R.id.image_view_url_tag, resolvedUrl)
                    callback(true)
                    return false
                }
            }
        )
    }
    // into(imageView) cancels any earlier request on this view before this one starts.
    request.into(imageView)
}

/**
 * loadImageWithDefaults on this view, with the size slot named size.
 */
fun ImageView.loadImage(
    url: String?,
    placeholderUrl: String? = null,
    size: ProductImageType? = null,
    placeholderRes: Int? = R.drawable.placeholder_grey_rectangle,
    fallbackRes: Int? = R.drawable.ic_noimage,
    usePlaceholderRes: Boolean = false,
    useSignature: Boolean = true,
    callback: (Boolean) -> Unit = NoOpBooleanCallback
) = loadImageWithDefaults(this, url, placeholderUrl, size, placeholderRes, fallbackRes, usePlaceholderRes, useSignature, callback)

/**
 * loadImageWithDefaults on this view: [errorResId] shows when loading fails, [placeholderResId]
 * while it loads.
 */
fun ImageView.loadImageWithDefaults(
    imageUrl: String?,
    errorResId: Int,
    placeholderResId: Int,
    callback: (Boolean) -> Unit = NoOpBooleanCallback
) = loadImageWithDefaults(this, imageUrl, placeholderRes = placeholderResId, fallbackRes = errorResId, callback = callback)

/**
 * Loads an image with the common defaults.
 */
fun loadImageWithDefaults(
    view: ImageView,
    url: String?,
    placeholderUrl: String? = null,
    imageType: ProductImageType? = null,
    placeholderRes: Int? = R.drawable.placeholder_grey_rectangle,
    fallbackRes: Int? = R.drawable.ic_noimage,
    usePlaceholderRes: Boolean = false,
    useSignature: Boolean = true,
    callback: (Boolean) -> Unit = NoOpBooleanCallback
) = setImageUrl(
    view,
    url,
    placeholderUrl,
    imageType,
    ProductImageType.MAIN,
    placeholderRes,
    ContextCompat.getDrawable(view.context, fallbackRes ?: R.drawable.ic_noimage),
    usePlaceholderRes,
    highPriority = false,
    useSignature,
    circleCrop = false,
    overrideSize = false,
    callback
)

/**
 * Loads a product page image: the portrait (first) page is requested at high priority, and
 * showPlaceholder shows the grey placeholder while it loads.
 */
fun loadImageWithDefaults(
    view: ImageView,
    url: String?,
    type: ProductImageType?,
    isLandscape: Boolean,
    showPlaceholder: Boolean,
    listener: (Boolean) -> Unit
) = setImageUrl(
    view,
    url,
    null,
    type,
    ProductImageType.MAIN,
    if (showPlaceholder) R.drawable.placeholder_grey_rectangle else null,
    ContextCompat.getDrawable(view.context, R.drawable.ic_noimage),
    false,
    highPriority = !isLandscape,
    true,
    circleCrop = false,
    overrideSize = false,
    listener
)

/**
 * loadImageWithDefaults on this view, with the error and placeholder drawables given.
 */
fun ImageView.loadImageWithDefaults(
    url: String?,
    placeholderUrl: String?,
    errorImg: Int,
    placeholderImg: Int,
    imageListener: (Boolean) -> Unit
) = loadImageWithDefaults(this, url, placeholderUrl, null, placeholderImg, errorImg, callback = imageListener)

/**
 * loadImageWithDefaults on this view.
 */
@JvmName("loadImageWithDefaultsOn")
fun ImageView.loadImageWithDefaults(
    url: String?,
    placeholderUrl: String? = null,
    imageType: ProductImageType? = null,
    placeholderRes: Int? = R.drawable.placeholder_grey_rectangle,
    fallbackRes: Int? = R.drawable.ic_noimage,
    usePlaceholderRes: Boolean = false,
    useSignature: Boolean = true,
    callback: (Boolean) -> Unit = NoOpBooleanCallback
) = loadImageWithDefaults(this, url, placeholderUrl, imageType, placeholderRes, fallbackRes, usePlaceholderRes, useSignature, callback)
