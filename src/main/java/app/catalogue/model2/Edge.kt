/*
 * Marks either the top or the bottom edge.
 */
package app.catalogue.model2

enum class Edge {
    TOP,
    BOTTOM
}
