package app.product

data class ProductRecommendationBusinessModel @JvmOverloads constructor(val totalCount : Int,
                                              val title : String?,
                                              val items : List<Item>?,
                                              var isPeopleBoughtRecommendationItem : Boolean? = false) {
    /** Set when the recommendations are shown inside the cart-added dialog. */
    var inDialog: Boolean? = null

    val itemCount: Int get() = items?.size ?: 0

    /** A frequently-bought-together list is the people-bought recommendation. */
    var isFrequentlyBought: Boolean
        get() = isPeopleBoughtRecommendationItem == true
        set(value) {
            isPeopleBoughtRecommendationItem = value
        }
}
