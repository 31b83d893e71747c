/*
 * Enumerates two modes, NONE and BACK, with no other state or behavior.
 */
package app.catalogue.ui

enum class BackMode {
    NONE,
    BACK
}
