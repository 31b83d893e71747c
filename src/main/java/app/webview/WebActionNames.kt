package app.webview

import api.client.LocaleProvider
import app.config2.AppConfigBase
import io.reactivex.rxjava3.subjects.Subject

// The names the web page's actions read the brand's settings and the region by.

/** The chat page's address. */
val AppConfigBase.ixtaVoUrl: String get() = ixtaVoUrl()

/** The size widget's client key and brand, as the size service is asked for them (MySizeAssistUseCaseImpl). */
val AppConfigBase.clientKey: String get() = brandId()

val AppConfigBase.brandId: String get() = locale()

/** The units the size widget measures in. */
val AppConfigBase.measurementSystem: String get() = if (isMetric()) "metric" else "imperial"

/** The region code. */
val LocaleProvider.countryCode: String get() = region

/** Hands [value] to the subject's observers. */
internal fun <T : Any> Subject<T>.post(value: T) = onNext(value)
