package app.payment2

/**
 * Function of type (String) -> Boolean that is true when the value is not blank
 */
object NotBlankPredicate : (String) -> Boolean {
    /**
     * Whitespace-only strings count as blank, so they yield false.
     */
    override fun invoke(value: String): Boolean = !value.isBlank()
}
