/*
 * Fetches the ticketing client configuration in the background and publishes it through the shared
 * TicketSettings object. The worker awaits the auth-token claims, passes them with the client id
 * to the configured data source, then assigns the result on the main thread. Any thrown error asks
 * WorkManager to retry, up to a fixed attempt cap.
 */
package com.cysanix.ticketing

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import settings.TicketSettings
import java.util.concurrent.TimeUnit

internal class ClientConfigWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // runAttemptCount starts at 0, so attempts 0 through 3 run and the fifth attempt gives up.
        if (runAttemptCount > 3) {
            return@withContext Result.failure()
        }

        return@withContext try {
            val tokenClaims = TicketSettings.authTokenHandler.invoke().await()
            val clientConfigDataSource = TicketSettings.clientConfigDataSource
            val clientId = TicketSettings.clientId
            val config = clientConfigDataSource.fetchClientConfig(tokenClaims, clientId)

            // Writes the shared config on the main dispatcher rather than the IO one.
            withContext(Dispatchers.Main) {
                TicketSettings.clientConfig = config
            }

            Result.success()
        } catch (error: Throwable) {
            Result.retry()
        }
    }

    companion object {
        /**
         * Requires a connected network and backs off exponentially from retryDelay seconds between
         * retries.
         */
        fun buildRetryRequest(
            retryDelay: Long = 5L
        ): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequestBuilder<ClientConfigWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, retryDelay, TimeUnit.SECONDS)
                .build()
        }
    }
}
