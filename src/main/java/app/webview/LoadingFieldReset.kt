package app.webview

import androidx.databinding.ObservableField

/** Ends the page's loading state (the web screen's loading flag). */
internal fun ObservableField<Boolean>.reset() = set(false)
