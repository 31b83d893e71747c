package app.config

import android.app.Application

/**
 * Hold a reference to the application
 */
class ApplicationHolder(val application: Application?)
