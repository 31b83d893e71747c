package app.work

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class ProcessorRunnable(
    val processor: Processor,
    val token: StartStopToken,
    val extras: WorkerParameters.RuntimeExtras?
) : Runnable {

    /**
     * Token and extras are passed on unchanged; extras may be null here.
     */
    override fun run() {
        processor.startWork(token, extras)
    }
}
