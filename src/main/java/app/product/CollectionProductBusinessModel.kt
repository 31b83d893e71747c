/*
 * Wraps a list of collection product models, empty by default.
 */
package app.product

data class CollectionProductBusinessModel(val collectionModel: List<CollectionProductModel> = emptyList())
