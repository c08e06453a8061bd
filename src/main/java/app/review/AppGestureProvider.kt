package app.review

import android.app.Activity
import android.content.Context
import app.result.Outcome
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/** Asks Play for an in-app review of the app. */
class AppGestureProvider(private val context: Context) {
    /** Shows the review flow over [context], which must be an activity; a Failure holds what went wrong. */
    suspend fun launchReview(): Outcome<Unit> = try {
        val manager = ReviewManagerFactory.create(context)
        val info = manager.requestReviewFlow().await()
        manager.launchReviewFlow(context as Activity, info).await()
        Outcome.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Outcome.Failure(e)
    }
}

/** The cause of a failure's error, when the error is an exception. */
val Any?.cause: Throwable? get() = (this as? Throwable)?.cause
