/*
 * Maps any error to a Taxonomy with no items and ignores the Throwable.
 */
package app.home

import filter.Taxonomy

object ErrorToEmptyMapper : (Throwable) -> Taxonomy {
    override fun invoke(it: Throwable): Taxonomy {
        return Taxonomy(emptyMap())
    }
}
