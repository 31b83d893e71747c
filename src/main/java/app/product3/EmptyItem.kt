package app.product3

/**
 * Cell with no data beyond ProductCellBase.
 */
class EmptyItem : ProductCellBase()
