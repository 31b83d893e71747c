/*
 * Bundles what an error display needs: message and button resource ids, a code, the underlying
 * Failure and its origin. userVisibleOrigin defaults to true only when errorMessageRes is
 * text_app_error_occuerred. errorType is the failure's type, or null when there is no failure.
 */
package app.catalogue.model2

import com.dorritor.sg.catalogue.R

data class ErrorData constructor(
        val hasResolution: Boolean,
        val errorMessageRes: Int? = null,
        val errorCode: String? = null,
        val buttonTextRes: Int? = null,
        val failure: Failure? = null,
        val origin: Failure.Origin = Failure.Origin.App(""),
        val userVisibleOrigin: Boolean = errorMessageRes?.let { it == R.string.text_app_error_occuerred } ?: false
) {
    val errorType = failure?.failureType

    companion object {
        fun withErrorMessageRes(errorData: ErrorData, errorMessageRes: Int?) = errorData.copy(errorMessageRes = errorMessageRes)
    }
}
