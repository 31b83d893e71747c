/*
 * Bundles an icon, a bubble and a page string as one value.
 */
package app.iq

import com.quamenix.data.iq.entity.Bubble
import com.quamenix.data.iq.entity.Icon

data class IqConfigBusinessModel(
    val icon: Icon,
    val bubble: Bubble,
    val page: String
)
