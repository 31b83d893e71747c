package app.config2

import android.content.Context

/**
 * Keeps a strong reference to the given context for its lifetime.
 */
class ContextHolder2(val context: Context)
