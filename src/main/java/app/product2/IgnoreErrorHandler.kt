package app.product2

import filter.Taxonomy

/**
 * The product repository's taxonomy as the lists read it.
 */
object IgnoreErrorHandler : (Any) -> Taxonomy {
    override fun invoke(taxonomy: Any): Taxonomy = taxonomy as Taxonomy
}
