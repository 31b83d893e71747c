/*
 * Base for controllers that pair a tracker with a WorkSpec filter, an id, and a test for when a
 * tracked value blocks work.
 */
package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

abstract class ConstraintController<T>(val tracker: ConstraintTracker<T>) {

    abstract fun getTrackerId(): Int

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean

}
