package app.config2

/** The style screens read the app configuration under this name. */
typealias EndpointConfig = AppConfigBase
