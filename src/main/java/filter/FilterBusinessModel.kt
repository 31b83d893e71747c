package filter

/**
 * The recently viewed list's name for the taxonomy path of a product search.
 */
typealias FilterBusinessModel = FilterRequest
