// Stand-ins for the Facebook SDK's parcelled models (tokens, profile, request error, graph resource); the app opens none of them.
package com.facebook

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class AccessToken(parcel: Parcel)

class AuthenticationToken(parcel: Parcel)

class AuthenticationTokenClaims(parcel: Parcel)

class AuthenticationTokenHeader(parcel: Parcel)

class Profile(parcel: Parcel)

@Suppress("UNUSED_PARAMETER")
class FacebookRequestError(
    requestStatusCode: Int,
    errorCode: Int,
    subErrorCode: Int,
    errorType: String?,
    errorMessage: String?,
    errorUserTitle: String?,
    errorUserMessage: String?,
    requestResultBody: JSONObject?,
    batchRequestResult: Any?,
    errorIsTransient: Boolean,
)

class GraphRequest {
    class ParcelableResourceWithMimeType<T : Parcelable>(parcel: Parcel)
}
