package app.product2

import io.reactivex.rxjava3.functions.BiFunction

/**
 * The home tabs' gender at the chosen tab position, which home recommendations are requested for;
 * an empty name when the position has no gender.
 */
class ProductItemMapper : BiFunction<List<String>, Int, String> {
    override fun apply(genders: List<String>, position: Int): String = genders.getOrNull(position) ?: ""
}
