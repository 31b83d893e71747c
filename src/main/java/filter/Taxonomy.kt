package filter

/**
 * The product taxonomy: the filter items of each level (genders, classes, categories).
 */
data class Taxonomy(val items: Map<FilterType, List<FilterItem>>)
