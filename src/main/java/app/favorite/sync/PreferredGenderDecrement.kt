package app.favorite.sync

/**
 * Converts a spinner position to an index: positive values drop by one, while 0 and negatives pass
 * unchanged. Example: 3 gives 2, 0 gives 0.
 */
object PreferredGenderDecrement : Function1<Int, cp.j_2<Int>> {
    override
fun invoke(savedGender: Int): cp.j_2<Int> = cp.j_2.q(if (savedGender > 0) savedGender - 1 else savedGender)
}
