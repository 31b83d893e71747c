package app.state

import app.preferences.StringStore

/**
 * State the app sets once at start and reads from code that has no injector at hand.
 */
object AppState {
    /** The store of the region the user chose; App sets it at start. */
    lateinit var regionPreferences: StringStore
}
