package app.work

import androidx.work.WorkerParameters
import v4.s_2
import v4.x_2

class ProcessorRunnable(
    val processor: s_2,
    val token: x_2?,
    val extras: WorkerParameters.a_2?
) : Runnable {

    /**
     * Token and extras are passed on unchanged, so either may be null here.
     */
    override fun run() {
        processor.f(token, extras)
    }
}
