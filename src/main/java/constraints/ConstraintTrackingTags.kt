package constraints

import worklog.WorkLogger

/**
 * Computed once, when the object is first accessed.
 */
object ConstraintTrackingTags {
    // Log tag of the constraint tracking worker.
    @JvmField val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
