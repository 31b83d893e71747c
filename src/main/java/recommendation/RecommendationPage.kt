/*
 * Lists the recommendation page kinds, each with a page type, default title, analytics category,
 * scheme and analytics action; resolve chooses a page from the ranking flag and two nullable
 * filter flags.
 */
package recommendation

/**
 * レコメンドページリスト
 * Androidで使用のもの
 * @property pageType ページタイプ
 * @property defaultTitle デフォルトタイトル
 */
enum class RecommendationPage(val pageType: String, val defaultTitle: String, val gaCategory: String, val scheme: String, val gaAction: String) {
    GENDER("gender", "", "", "", ""),
    PRODUCT_LISTING("productlisting", "", "", "", ""),
    RANKING("ranking", "", "", "general", ""),
    FEATURE("feature", "", "", "", ""),
    CART("cart", "", "", "", ""),
    ADD_TO_CART("addtocart", "", "add_to_cart", "", "click_frequently_bought_together_product"),
    RECOMMENDATION("recommendation", "", "", "", ""),
    PRODUCT_DETAIL_PAGE("product", "", "", "", ""),
    SEARCH("Search", "", "", "", ""),
    RECOMMENDED_DISCOUNT_FOR_YOU("L1_New_Recommended_for_you", "Recommended Discount For You", "", "item2vec_purchase", ""),
    RECOMMENDED_NEW_FOR_YOU("L1_Discount_Recommended_for_you", "Recommended New For You", "", "item2vec_purchase", ""),
    RECOMMENDED_FOR_YOU("L1_Recommended_for_you", "Recommended For You", "", "item2vec_purchase", "");

    companion object {

        /**
         * 状態により判定して適切なページを取得する
         */
        fun resolve(isNewFilter: Boolean?, isDiscountFilter: Boolean?, isRanking: Boolean): RecommendationPage {
            // The ranking flag wins over both filters: (new=true, discount=false, ranking=true)
            // gives RANKING.
            return when {
                isRanking -> {
                    RANKING
                }
                isNewFilter != null -> {
                    if (isDiscountFilter != null) {
                        // Equal flags give the general page: (true, true) and (false, false) both
                        // give RECOMMENDED_FOR_YOU.
                        if (isNewFilter && isDiscountFilter || !isNewFilter && !isDiscountFilter) {
                            RECOMMENDED_FOR_YOU
                        } else if (isNewFilter) {
                            RECOMMENDED_DISCOUNT_FOR_YOU
                        } else if (isDiscountFilter) {
                            RECOMMENDED_NEW_FOR_YOU
                        } else {
                            RECOMMENDED_FOR_YOU
                        }
                    } else {
                        // A null discount flag makes the new flag irrelevant: (true, null) gives
                        // RECOMMENDED_FOR_YOU.
                        RECOMMENDED_FOR_YOU
                    }
                }
                else -> {
                    // A null new flag gives RECOMMENDED_FOR_YOU whatever the discount flag is, for
                    // example (null, true).
                    RECOMMENDED_FOR_YOU
                }
            }
        }
    }
}
