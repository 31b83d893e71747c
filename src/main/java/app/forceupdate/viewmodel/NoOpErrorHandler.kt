package app.forceupdate.viewmodel

import op.o_2

/**
 * Replaces any error with o_2.t, whatever the throwable is.
 */
object NoOpErrorHandler : (Throwable) -> o_2 {
    override fun invoke(p1: Throwable): o_2 {
        return o_2.t
    }
}
