/*
 * Lists the six suggestion kinds, from Keyword through Other.
 */
package app.search4

enum class SuggestType {
    Keyword,
    HistoryKeyword,
    HistoryCategory,
    Category,
    SuggestCategory,
    Other,
}
