package app.model

import app.error.ErrorData

/** The onboarding's name for the errors its view model gives. */
typealias ErrorEvent = ErrorData
