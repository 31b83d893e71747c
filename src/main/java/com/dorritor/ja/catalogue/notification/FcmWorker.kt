/*
 * Uploads a push token in the background: request wraps the token in a one-time work request, and
 * doWork reads it back and blocks until the repository's send completes.
 */
package com.dorritor.ja.catalogue.notification

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.push.PaymentNotificationRepository

/**
 * Sends a new push token to the message service; WorkManager retries it while that fails.
 */
class FcmWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationUseCase: PaymentNotificationRepository
) : Worker(context, params) {

    override fun doWork(): Result {
        // Without a token a retry cannot succeed, so the work fails at once.
        val token = inputData.getString(KEY_TOKEN) ?: return Result.failure()
        return try {
            notificationUseCase.sendToken(token, false).blockingAwait()
            Result.success()
        } catch (e: Exception) {
            // Any send error asks WorkManager to run the same work again later.
            Result.retry()
        }
    }

    companion object {
        const val KEY_TOKEN = "token"

        fun request(token: String): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FcmWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_TOKEN, token).build())
                .build()
    }
}
