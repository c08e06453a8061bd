// Stand-in for the sign-in service that gives the app's backend token (not rebuilt here): a random
// token, replaced by a new one when a refresh is forced.
package auth

import outcome.Success
import java.util.UUID

class SignInToken : AuthToken {
    private var token = UUID.randomUUID().toString()

    override suspend fun invoke(forceRefresh: Boolean): Success<String> {
        if (forceRefresh) token = UUID.randomUUID().toString()
        return Success(token)
    }
}
