/*
 * Message tab at index 3, labelled Message for analytics.
 */
package app.config2

object MessageCategory : Category(3, "Message")
