package constraints

import androidx.work.Logger

/**
 * Computed once, when the object is first accessed.
 */
object ConstraintTrackingTags {
    // Log tag of the constraint tracking worker.
    @JvmField val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
