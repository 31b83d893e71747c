/*
 * Membership tab at index 4, labelled Membership for analytics.
 */
package app.config2

object MembershipCategory : Category(4, "Membership")
