package app.listener

/** A no-op implementation of the "on click" action. */
val NoOpActionG: () -> Unit = {}
