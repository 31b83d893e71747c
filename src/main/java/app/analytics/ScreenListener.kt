package app.analytics

/**
 * Told about the screens the tracker reports.
 */
interface ScreenListener
