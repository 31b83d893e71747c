/*
 * Lists age ranges from youngest to oldest after an UNHANDLED entry, so each range's ordinal rises
 * with age.
 */
package review

enum class AgeGroup {
    UNHANDLED,
    AGE_0_TO_6_MONTHS,
    AGE_7_TO_12_MONTHS,
    AGE_1_TO_2,
    AGE_2_TO_3,
    AGE_4_TO_6,
    AGE_7_TO_9,
    AGE_10_TO_14,
    AGE_15_TO_19,
    AGE_20_TO_24,
    AGE_25_TO_34,
    AGE_35_TO_44,
    AGE_45_TO_54,
    AGE_55_TO_64,
    AGE_65_OR_OVER;

    companion object {
    }
}
