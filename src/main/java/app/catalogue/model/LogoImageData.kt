/*
 * A logo image, given by an optional URL and alternative text.
 */
package app.catalogue.model

data class LogoImageData(val imageUrl: String?, val altText: String?)
