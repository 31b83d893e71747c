/*
 * Every kind of filter; FilterCategory groups these into the sections the user sees.
 */
package filter

enum class FilterType {
    STORE,
    INVENTORY_CONDITION,
    SIZE,
    COLOR,
    GENDER,
    CATEGORY,
    SUBCATEGORY,
    PRICE,
    OTHER
}
