package app.store.detail

import java.util.Calendar

/**
 * The days a store's opening times are given for, with holidays last; [rawValue] is the day's
 * Calendar.DAY_OF_WEEK (holidays have none of their own).
 */
enum class Weekday(val rawValue: Int) {
    SUN(Calendar.SUNDAY),
    MON(Calendar.MONDAY),
    TUE(Calendar.TUESDAY),
    WED(Calendar.WEDNESDAY),
    THU(Calendar.THURSDAY),
    FRI(Calendar.FRIDAY),
    SAT(Calendar.SATURDAY),
    HOL(0)
}

/** The store list's name for the same days. */
typealias WeekDay = Weekday
