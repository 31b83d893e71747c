/*
 * Turns thrown exceptions into the app's failure model. toOrigin records which layer raised the
 * error and its code, and toFailureType picks a failure category from two lookup tables. API
 * errors are matched first by HTTP status and then by error id, while SPA errors are matched by
 * their code alone. Anything unmatched falls back to a default that the caller supplies.
 */
package app.catalogue.model2

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.google.gson.JsonSyntaxException
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import java.net.HttpURLConnection
import timber.log.Timber

// API status code -> (error id -> failure type)
private val codeMap = mapOf(
    HttpURLConnection.HTTP_UNAUTHORIZED to { id: String -> if (id == "#C-0002-0401") Failure.FailureType.EC_TOKEN_EXPIRED else null },
    HttpURLConnection.HTTP_NOT_FOUND to { id: String ->
        when (id) {
            "#C-0002-0404" -> Failure.FailureType.SCAN
            "#C-0000-0404" -> Failure.FailureType.SCAN
            else -> null
        }
    },
    422 to { id: String -> if (id == "#C-0001-0422") Failure.FailureType.BASKET_EXCEED_LIMIT else null },
    429 to { id: String -> if (id == "#C-0000-0429") Failure.FailureType.ACCESS_RESTRICTION else null },
    433 to { id: String -> if (id == "#C-0000-0433") Failure.FailureType.ALTERATION_DISABLED else null }
)
// SPA error code -> failure type
private val spaCodeMap = mapOf(
    HttpURLConnection.HTTP_OK to Failure.FailureType.EC_TOKEN_EXPIRED,
    429 to Failure.FailureType.ACCESS_RESTRICTION,
    465 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    665 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    113 to Failure.FailureType.DUPLICATE_SUBMISSION_ERROR,
)

/**
 * Bff and Spa origins keep the exception's own code as a string. Other throwables get a fixed app
 * code, and every unlisted type shares the last one.
 */
fun Throwable.toOrigin(): Failure.Origin {
    return when (this) {
        is ApiException -> Failure.Origin.Bff(this.code.toString())
        is SpaException -> Failure.Origin.Spa(this.code.toString())
        is JsonSyntaxException -> Failure.Origin.App("106")
        is NetworkNotAvailableException -> Failure.Origin.App("103")
        else -> Failure.Origin.App("109")
    }
}

fun Throwable.toFailureType(defValue: Failure.FailureType): Failure.FailureType {
    return when (this) {
        is ApiException -> {
            Timber.d("ApiException code = ${this.code}, id = ${this.id}")
            // Both lookups must match. Status 401 with any id other than the listed one gives null
            // and so defValue, as does an unlisted status such as 500.
            codeMap[this.code]?.invoke(this.id)
                ?: defValue
        }
        is SpaException -> {
            Timber.d("SpaException statusCode = ${this.statusCode.toString()} code = ${this.code} ")
            // Keyed by code, not statusCode, so an SPA error with code 665 becomes
            // BASKET_EXCEED_LIMIT whatever its status.
            spaCodeMap[this.code]
                ?: defValue
        }
        is NetworkNotAvailableException -> Failure.FailureType.OFFLINE
        else -> defValue
    }
}

fun Throwable.toDefaultFailureType(): Failure.FailureType {
    return toFailureType(Failure.FailureType.DEFAULT);
}
