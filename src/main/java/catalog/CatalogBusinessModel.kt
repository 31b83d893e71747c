package catalog

/**
 * The recently viewed list's name for the product detail model of the product repository.
 */
typealias CatalogBusinessModel = app.product.ProductBusinessModel
