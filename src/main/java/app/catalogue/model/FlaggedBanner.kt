/*
 * A header banner with no property that also carries an enabled flag.
 */
package app.catalogue.model

class FlaggedBanner(
    val enabled: Boolean,
) : HeaderBanner(null)
