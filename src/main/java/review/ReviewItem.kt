/*
 * Holds one customer review as nullable fields plus three like, report and incentive flags, and
 * turns some of its codes into display text through Android string resources. The class is
 * Serializable, so every field type it holds must stay serializable too. Both text getters use the
 * Context only to resolve resource ids, and they return null when nothing maps. formatLabel in the
 * companion joins a resource label to a free value and needs no instance.
 */
package review

import android.content.Context
import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R
import java.io.Serializable
import v4.hasText

data class ReviewItem(
    val ageRange: Int?,
    val comment: String?,
    val fit: Int?,
    val gender: String?,
    val location: String?,
    val name: String?,
    val rate: Int?,
    val title: String?,
    val createDate: Long?,
    val id: Int?,
    val bvId: Int?,
    val fitRating: Int?,
    val purchasedSize: String?,
    val ageGroup: String?,
    val heightRange: String?,
    val weightRange: String?,
    val footSize: String?,
    val helpfulCount: Int?,
    val userCanLike: Boolean,
    val userCanReport: Boolean,
    val isIncentivized: Boolean,
) : Serializable {
    // Uses ageGroup when present, otherwise maps the ageRange ordinal to its label.
    fun getAgeRangeText(context: Context): String? {
        // Only a null ageGroup falls through to ageRange, so an empty ageGroup string is returned
        // as is.
        return ageGroup
            ?: ageRange?.let {
                // The match is on enum ordinal positions, so what a stored ageRange means depends
                // on the declaration order of AgeGroup, and reordering those constants changes
                // every label.
                when (it) {
                    AgeGroup.AGE_0_TO_6_MONTHS.ordinal -> {
                        R.string.text_agerange_typeb_range0
                    }
                    AgeGroup.AGE_7_TO_12_MONTHS.ordinal -> {
                        R.string.text_agerange_typeb_range1
                    }
                    AgeGroup.AGE_1_TO_2.ordinal -> {
                        R.string.text_agerange_typeb_range2
                    }
                    AgeGroup.AGE_2_TO_3.ordinal -> {
                        R.string.text_agerange_typeb_range3
                    }
                    AgeGroup.AGE_4_TO_6.ordinal -> {
                        R.string.text_agerange_typeb_range4
                    }
                    AgeGroup.AGE_7_TO_9.ordinal -> {
                        R.string.text_agerange_typeb_range5
                    }
                    AgeGroup.AGE_10_TO_14.ordinal -> {
                        R.string.text_agerange_typeb_range6
                    }
                    AgeGroup.AGE_15_TO_19.ordinal -> {
                        R.string.text_agerange_typeb_range7
                    }
                    AgeGroup.AGE_20_TO_24.ordinal -> {
                        R.string.text_agerange_typeb_range8
                    }
                    AgeGroup.AGE_25_TO_34.ordinal -> {
                        R.string.text_agerange_typeb_range9
                    }
                    AgeGroup.AGE_35_TO_44.ordinal -> {
                        R.string.text_agerange_typeb_range10
                    }
                    AgeGroup.AGE_45_TO_54.ordinal -> {
                        R.string.text_agerange_typeb_range11
                    }
                    AgeGroup.AGE_55_TO_64.ordinal -> {
                        R.string.text_agerange_typeb_range12
                    }
                    AgeGroup.AGE_65_OR_OVER.ordinal -> {
                        R.string.text_agerange_typeb_range13
                    }
                    else -> {
                        // An unmatched number, such as a negative one, ends here and makes the run
                        // block below skip, so the method returns null.
                        null
                    }
                }
            }?.run {
                context.getString(this)
            }
    }

    /**
     * Matches fitRating against each FitRating's rating value, not its ordinal, and the first
     * match wins; a null fitRating, no match or a null res all give null.
     */
    fun getFitRatingText(context: Context): String? {
        return fitRating?.let { rating ->
            FitRating.values().firstOrNull {
                it.rating == rating
            }?.res?.let {
                context.getString(it)
            }
        }
    }

    companion object {
        // Builds "<label>: <value>", or an empty string when there is no value.
        fun formatLabel(
            @StringRes label: Int,
            context: Context,
            value: String?,
        ): String {
            // The label goes in as the format argument of text_with_colon_and_space, and the raw
            // value is appended after the formatted result.
            return if (value.hasText()) {
                context.getString(
                    R.string.text_with_colon_and_space,
                    context.getString(
                        label
                    )
                ) + value

            } else {
                ""
            }
        }
    }
}
