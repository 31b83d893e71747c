package app.injection

import app.dialog.DialogState

/**
 * Implementers supply analyticsTracker, and its type is DialogState.
 */
interface AnalyticsProvider {
    val analyticsTracker: DialogState
}
