/*
 * Wishlist tab at index 2, labelled Wishlist for analytics.
 */
package app.config2

object WishlistCategory : Category(2, "Wishlist")
