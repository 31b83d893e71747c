package app.work

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class ProcessorRunnable(
    val processor: Processor,
    val token: StartStopToken?,
    val extras: WorkerParameters.a_2?
) : Runnable {

    /**
     * Token and extras are passed on unchanged, so either may be null here.
     */
    override fun run() {
        processor.f(token, extras)
    }
}
