package app.model

import app.error.EventType

/** The onboarding's name for an event that only tells that it happened. */
typealias Trigger = EventType
