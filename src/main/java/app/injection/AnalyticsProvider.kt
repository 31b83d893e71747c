package app.injection

import com.ncapdevi.fragnav.FragNavController

/**
 * Implementers supply analyticsTracker, and its type is FragNavController.
 */
interface AnalyticsProvider {
    val analyticsTracker: FragNavController
}
