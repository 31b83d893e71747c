/*
 * Wraps a style id, image URL and UserInfos as a styling item; the title gives the URL and the
 * subtitle gives the id.
 */
package app.product

data class UserStyleItemInfo(
    val styleId: String,
    val imageUrl: String,
    val userInfo: UserInfos
) : ProductStylingItem {
    override val title: String
        get() = imageUrl
    override val subtitle: String
        get() = styleId

    override fun toString(): String =
        "UserStyleItems(styleId=$styleId, imageUrl=$imageUrl, userInfo=$userInfo)"
}
