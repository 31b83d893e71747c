package app.injection

import com.ncapdevi.fragnav.FragNavController

/**
 * Implementers supply analyticsTracker: the fragment stack that the navigator pushes screens on.
 */
interface AnalyticsProvider {
    val analyticsTracker: FragNavController
}
