package app.state

import app.preferences.StringStore

/**
 * App-wide state the App sets in onCreate: the stored region, which screens read to pick their
 * country rules.
 */
object AppState {
    lateinit var regionPreferences: StringStore
}
