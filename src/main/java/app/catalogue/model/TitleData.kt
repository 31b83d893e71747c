/*
 * Title layout data: an optional subtitle and color, plus header style, alignment, margins and an
 * uppercase flag.
 */
package app.catalogue.model

data class TitleData(
    val title: String,
    val subTitle: String?,
    val color: Int?,
    val headerType: HeaderType,
    val alignment : TextAlignment,
    val margins: BannerMargin,
    val uppercase : Boolean
): LayoutData()
