/*
 * Layout row for a titled link with an optional drawable resource icon.
 */
package app.catalogue.model

import androidx.annotation.DrawableRes

data class LinkListData(
    val title: String,
    @DrawableRes val icon: Int?
) : LayoutData()
