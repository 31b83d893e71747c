/*
 * Holds what an error display needs: optional message and button string resources, and an optional
 * resolution action to run.
 */
package app.error

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

data class ErrorData(
    val hasResolution: Boolean = false,
    @StringRes val errorMessageRes: Int? = R.string.text_app_error_occuerred,
    @StringRes val buttonTextRes: Int? = null,
    val resolution: (() -> Unit)? = null
) {
    /** An error shown with its message only. */
    constructor(@StringRes messageResId: Int) : this(false, messageResId)
}
