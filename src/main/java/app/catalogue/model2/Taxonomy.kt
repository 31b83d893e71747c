/*
 * Orders category levels from GENDER down to SUBCATEGORY. childTaxonomy steps one level down and
 * throws on SUBCATEGORY, so callers should check hasChildTaxonomy first.
 */
package app.catalogue.model2

/**
 * For category taxonomy
 */
internal enum class Taxonomy {
  GENDER,
  CLASS,
  CATEGORY,
  SUBCATEGORY;

  fun childTaxonomy(): Taxonomy = when (this) {
    SUBCATEGORY -> throw UnsupportedOperationException("$this is bottom.")
    GENDER -> Taxonomy.CLASS
    CLASS -> Taxonomy.CATEGORY
    CATEGORY -> Taxonomy.SUBCATEGORY
  }

  fun hasChildTaxonomy() = when {
    this == SUBCATEGORY -> false
    else -> true
  }
}
