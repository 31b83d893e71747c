package app.work

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

/**
 * Returns the current value stored under [name] and stores the next one,
 * wrapping around to 0 after [Int.MAX_VALUE].
 */
internal fun next(database: WorkDatabase, name: String): Int {
    // A name with no stored value starts at 0.
    val sequence = database.preferenceDao().getLongValue(name)?.toInt() ?: 0
    // Wraps to 0 so the increment never overflows into a negative value.
    val nextSequence = when (sequence == Int.MAX_VALUE) {
        true -> 0
        else -> sequence + 1
    }
    database.preferenceDao().insertPreference(Preference(name, nextSequence.toLong()))
    return sequence
}
