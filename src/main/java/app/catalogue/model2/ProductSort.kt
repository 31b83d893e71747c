package app.catalogue.model2

internal enum class ProductSort {
    RECOMMEND,
    NEAREST,
    UNKNOWN
}
