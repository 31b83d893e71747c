/*
 * Declares clearSession and clearAllData, the two operations that wipe local state.
 */
package app.async

interface SessionCleaner {

  fun clearSession()
  fun clearAllData()
}
