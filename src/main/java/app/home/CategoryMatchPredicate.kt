/*
 * Matches a Gender by comparing its name with categoryName, ignoring case, so "abc" equals "ABC".
 */
package app.home

import app.gender.GenderPickerViewModel.Gender

internal class CategoryMatchPredicate(private val categoryName: String) : Function1<Gender, Boolean> {
    override fun invoke(it: Gender): Boolean {
        val equalsIgnoreCase: Boolean = it.name.equals(categoryName, ignoreCase = true)
        return equalsIgnoreCase
    }
}
