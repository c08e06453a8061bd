package auth

import outcome.Outcome

/** Gives the Bearer token for the app's backend; [forceRefresh] asks for a new one. */
fun interface AuthToken {
    suspend operator fun invoke(forceRefresh: Boolean): Outcome<String, *>
}
