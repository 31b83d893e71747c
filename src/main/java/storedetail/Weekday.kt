package storedetail

import java.util.Calendar

/**
 * A day of a store's opening hours: the seven week days, whose raw values are Calendar's
 * DAY_OF_WEEK values, and public holidays.
 */
enum class Weekday(val rawValue: Int) {
    SUN(Calendar.SUNDAY),
    MON(Calendar.MONDAY),
    TUE(Calendar.TUESDAY),
    WED(Calendar.WEDNESDAY),
    THU(Calendar.THURSDAY),
    FRI(Calendar.FRIDAY),
    SAT(Calendar.SATURDAY),
    HOL(8)
}
