package taxonomy

/**
 * The catalog screens' name for a taxonomy level (gender, class, category).
 */
internal typealias TaxonomyType = app.catalogue.model2.Taxonomy
