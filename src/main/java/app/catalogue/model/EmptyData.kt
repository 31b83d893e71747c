package app.catalogue.model

/**
 * Carries no fields, unlike the other LayoutData subclasses in this package.
 */
class EmptyData : LayoutData()
