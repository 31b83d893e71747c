package constraints.controllers

import b5.f_2
import d5.s_2

abstract class ConstraintController<T>(val tracker: f_2<T>) {

    abstract fun getTrackerId(): Int

    abstract fun hasConstraint(workSpec: s_2): Boolean

    /**
     * True means work that has this constraint must wait for the given value.
     */
    abstract fun isConstrained(value: T): Boolean

}
