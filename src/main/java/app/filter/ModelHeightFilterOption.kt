/*
 * Describes one height range tied to a gender and unit; either bound may be null, and unbounded is
 * set at construction when both are.
 */
package app.filter

import androidx.annotation.StringRes
import app.catalogue.model2.DistanceUnit

data class ModelHeightFilterOption(
    val minHeight: Int?,
    val maxHeight: Int?,
    @StringRes val titleResId: Int,
    val gender: Gender,
    val unit: DistanceUnit,
) {

    /**
     * True if height is not specified.
     */
    val unbounded: Boolean = minHeight == null && maxHeight == null
}
