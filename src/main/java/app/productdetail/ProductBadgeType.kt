/*
 * Names the product badge kinds, each with its string value. The spellings differ in places:
 * MULTI_BUY carries "multibuy" and MEMBER_ONLY carries "membersOnly".
 */
package app.productdetail

enum class ProductBadgeType(val value: String) {
    EXTRA_LARGE_STORE_ONLY("extraLargeStoreOnly"),
    LARGE_STORE_ONLY("largeStoreOnly"),
    LIMITED_STORE("limitedStore"),
    NEW_PRICE("newPrice"),
    PRE_SALES("preSales"),
    SALES_START("salesStart"),
    NEW_SKU("newSKU"),
    ONLINE_ONLY("onlineOnly"),
    ONLINE_LIMITED("onlineLimited"),
    LIMITED_OFFER("limitedOffer"),
    MULTI_BUY("multibuy"),
    DISCOUNT("discount"),
    COMING_SOON("comingSoon"),
    MEMBER_ONLY("membersOnly"),
    DAILY_LIMITED("dailyLimited"),
    SPECIAL_PRICE("specialPrice"),
    APP_MEMBER_LIMITED("appmemberLimited"),
}
