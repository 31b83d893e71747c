package endpoint

import zp.b_2

class ErrorSignals {
    val errors = b_2<Exception>()
    /**
     * Same instance as errors under a second name.
     */
    val errorEvents: b_2<Exception> = this.errors
}
