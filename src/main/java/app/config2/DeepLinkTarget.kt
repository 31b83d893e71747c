/*
 * Numeric ids for deep-link destinations, registered as UriMatcher codes and compared with match
 * results. Ids need not follow declaration order (MEMBER_ORDER_HISTORY_DETAIL is 110). They must
 * stay distinct from each other and from UriMatcher.NO_MATCH (-1), or different matches would be
 * confused.
 */
package app.config2

enum class DeepLinkTarget(val id: Int) {

    HOME(1),

    FAVORITE_PRODUCTS(2),

    MEMBER(6),

    COUPONS(7),

    COUPONS_STORE(8),

    COUPONS_EC(9),

    COUPON_DETAIL(10),

    MEMBER_ORDER_HISTORY(11),

    MEMBER_ORDER_HISTORY_DETAIL(110),

    PURCHASE_HISTORY(12),

    SCAN(13),

    SCAN_MANUAL(14),

    PRODUCT_LIST_CATEGORY(16),

    PRODUCT_DETAIL(17),

    STORES(18),

    STORE_DETAIL(19),

    PRODUCT_SEARCH(20),

    CART(21),

    MESSAGES(22),

    APP_SETTINGS(23),

    ACCOUNT_SETTINGS(24),

    ACCOUNT_LINK(25),

    ACCOUNT_UNLINK(26),

    ONBOARDING(27),

    PRODUCT_PICKUP(28),

    WEB_HOME(29),

    CATALOG_L3_CATEGORY(30),

    CATALOG_L3_CLASS(31),

    CATALOG_L2(32),

    PAYMENT_STATUS(33),

    SELNOLIN_REGISTRATION(34),

    PRODUCT_MULTI_BY(35),

    PRODUCT_PICKUP_FEATURE_KEY(36),

    IN_APP_MESSAGE(37),

    STORE_SELECTION(38),

    AFFILIATE(39),

    NOTIFICATION_SETTING(40)
}
