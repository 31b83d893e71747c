/*
 * Pulls the gender entries out of a taxonomy, casting each to GenderBusinessModel; a taxonomy
 * without a gender entry yields an empty list.
 */
package app.product2

import filter.GenderBusinessModel
import filter.Taxonomy
import filter.FilterType

object GenderTabMapper : Function1<Taxonomy, List<GenderBusinessModel>> {
    override fun invoke(taxonomy: Taxonomy): List<GenderBusinessModel> {
        return taxonomy.items[FilterType.GENDER].orEmpty().map {
            it as GenderBusinessModel

        }
    }
}
