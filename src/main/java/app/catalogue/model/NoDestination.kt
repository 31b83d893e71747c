/*
 * Banner destination built with no property, unlike the URL-based destinations.
 */
package app.catalogue.model

class NoDestination: HeaderBanner()
