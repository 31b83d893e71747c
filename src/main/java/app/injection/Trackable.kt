/*
 * Properties a screen exposes to decide whether and how it's tracked.
 */
package app.injection

interface Trackable {
    val isTrackingEnabled: Boolean
    val isPageTrackingRequired: Boolean
    val screenName: String?
    val screenCategory: String?
}
