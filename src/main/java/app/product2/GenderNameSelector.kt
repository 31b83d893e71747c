package app.product2

import filter.GenderBusinessModel
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The name of the gender tab at the chosen position, which the ranking is shown for; an empty
 * name when the position has no gender.
 */
class GenderNameSelector : BiFunction<Int, List<GenderBusinessModel>, String> {
    override fun apply(position: Int, genders: List<GenderBusinessModel>): String = genders.getOrNull(position)?.name ?: ""
}
