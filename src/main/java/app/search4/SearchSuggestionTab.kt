/*
 * Pairs an Int titleRes with a SearchSuggestionType as a Serializable value.
 */
package app.search4

import app.relaxation.SearchSuggestionType
import java.io.Serializable

data class SearchSuggestionTab(val titleRes: Int, val listType: SearchSuggestionType) : Serializable
