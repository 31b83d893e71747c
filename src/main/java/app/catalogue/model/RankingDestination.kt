package app.catalogue.model

/** Opens the ranking [rankingId] under [title]; [isDiscount] and [isSale] narrow it to reduced items. */
class RankingDestination(
    val title: String?,
    val rankingId: String?,
    val isDiscount: Boolean,
    val isSale: Boolean
) : HeaderBanner()
