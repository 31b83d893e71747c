/*
 * A header banner built with no property, so both fields read "blank".
 */
package app.catalogue.model

class EmptyHeaderBanner : HeaderBanner(null)
