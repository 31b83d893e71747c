/*
 * Keeps the region in a StringStore, returning the given default when no value is stored.
 */
package app.async

import app.preferences.StringStore

class RegionPreferences(
    private val regionStore: StringStore,
    private val session: SessionCleaner
) : RegionStore {

    /**
     * get Region
     */
    override fun getRegion(defaultRegion: String): String {
        return regionStore.getValue(defaultRegion)
    }

    /**
     * set Region
     */
    override fun setRegion(region: String) {
        // Every save, even of an unchanged region, clears all session data right after writing.
        return regionStore.setValue(region).apply { session.clearAllData() }
    }
}
