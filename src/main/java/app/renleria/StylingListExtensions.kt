package app.renleria

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import com.quamenix.design.paging.PagingAdapter

/** The styling lists replace the adapter's contents with each list they receive. */
fun <T : Any> PagingAdapter<T>.submitItems(contents: List<T>, load: Boolean) = setContents(contents, load)

fun <T : Any> PagingAdapter<T>.submitPageAppend(contents: List<T>, load: Boolean) = setContents(contents, load)

/**
 * A styling click as the style book screen sends it: [name] ("StylingBook" or "RenleRia") as the
 * label, the product's [label] (its L2 id) as dimension7 and the clicked style's id, a style
 * book page or a style hint, as dimension17.
 */
fun AnalyticsTracker.sendEvent(
    category: String,
    action: String,
    name: String,
    label: String?,
    page_name: String? = null,
    style_hint_id: String? = null
) = sendEvent(category, action, name, 0, label, dimension17 = page_name ?: style_hint_id)

/**
 * A styling click for Firebase: the product's info id (characters 1 to 6 of its id), given as
 * [pInfoId] or [categoryId], and the clicked style, given as [label] or [page_name].
 */
fun AnalyticsTracker3.sendUaEvent(
    category: String,
    action: String,
    label: String? = null,
    pInfoId: String? = null,
    page_name: String? = null,
    categoryId: String? = null
) {
    val bundle = Bundle()
    bundle.putString("ua_event_category", category)
    bundle.putString("ua_event_action", action)
    (label ?: page_name)?.let { bundle.putString("ua_event_label", it) }
    (pInfoId ?: categoryId)?.let { bundle.putString("product_id", it) }
    logEvent(bundle, "ua_event")
}
