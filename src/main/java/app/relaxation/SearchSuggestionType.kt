/*
 * Names the three kinds of search suggestion: keywords, category and features.
 */
package app.relaxation

enum class SearchSuggestionType {
    KEYWORDS,
    CATEGORY,
    FEATURES
}
