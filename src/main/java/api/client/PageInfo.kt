package api.client

import com.google.gson.annotations.SerializedName

/**
 * The pagination of a paged answer: total items, the offset of this page, its item count and the
 * page size asked for.
 */
data class PageInfo(
    @SerializedName("total") val total: Int?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("count") val count: Int?,
    @SerializedName("limit") val limit: Int?
)
