package app.catalogue.model2

internal enum class Edge {
    TOP,
    BOTTOM
}
