package androidx.fragment.app

/**
 * The data of one row of the product list (a product, the banner, the count, the filter bar or
 * the store bar), which ProductListItem wraps and the item factory turns into a cell.
 */
abstract class ProductListLayoutData
