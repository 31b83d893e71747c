package app.catalogue.model

/**
 * Base of the CMS layout data that a HomeItem carries; each subclass is one module's content.
 */
abstract class LayoutData
