package app.product

data class ProductRecommendationBusinessModel @JvmOverloads constructor(val totalCount : Int,
                                              val title : String?,
                                              val items : List<Item>?,
                                              var isPeopleBoughtRecommendationItem : Boolean? = false)
