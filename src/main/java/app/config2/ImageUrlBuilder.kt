package app.config2

import api.client.LocaleProvider
import endpoint.ApiEnvironment

/**
 * The environment and locale that image and page URLs are built from; the view models that take it
 * only hand it on.
 */
class ImageUrlBuilder(val endpoint: ApiEnvironment, val localeProvider: LocaleProvider)
