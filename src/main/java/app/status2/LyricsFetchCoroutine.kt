/*
 * Uploads lyrics, genre, reference link, length and a stored style id as a form request, and
 * returns the upload id from the server's reply. A ResultCell tied to the scope's context is
 * published through cellRef first, and each later outcome is passed through its bind. A failed
 * request is reclassified first. A response that fails the status check becomes an API error,
 * which is either bound as a failure or retried once through repository.uploadAndGet. Any other
 * response body is decoded into UploadRes.
 */
package app.status2

import app.audio4.ResultCell
import api.ApiErrorDetails
import api.HttpError as ApiException
import api.ApiError as AppError
import api.InvalidResponse
import api.NetworkError as NoConnection
import api.ApiException as ServerError
import api.UnknownError as UnexpectedError
import app.flow.ToIntFunction
import app.http.formBody
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import app.outcome.OutcomeReader as CacheReader
import app.purchase2.PurchasesCallback
import app.token.TokenStore
import kotlin.jvm.internal.A_2
import kotlin.reflect.typeOf

suspend fun lyricsFetchCoroutine(
  scope: kotlinx.coroutines.CoroutineScope,
  cellRef: A_2,
  repository: StatusFetcher,
  isRetry: Boolean,
  lyrics: String,
  genre: String,
  isLyric: Boolean,
  referenceLink: String,
  length: Int,
): Success<String> {
  val cell = ResultCell(scope.coroutineContext)
  // The cell is stored before any bind call, so cellRef points to the same cell that every later
  // bind in this function uses.
  cellRef.a = cell

  val styleSource = PurchasesCallback(repository.logger, ToIntFunction.DEFAULT)
  val storedStyleId = TokenStore.read(styleSource, "style_id")

  // Falls back to style 3 when no style id is stored
  val styleId = CacheReader.getValueOr(storedStyleId, 3).toInt()

  val config = repository.config

  // Any failure while building or sending the request becomes a Failure
  var requestOutcome: Outcome<*, *> = try {
    val request = he.c_2()
    request.b(me.v_2.c)
    he.e_2.a(request, config.lyricsUrl)

    // The token comes from config.authToken with the retry flag, so a retried call requests it
    // with true.
    val token = cell.bind(
      config.authToken(isRetry)
    ) as String

    com.facebook.appevents.o.addAuthorizationHeader(request, token)

    request.d = io.ktor.client.request.forms.FormDataContent(
      formBody(
        LyricsFormBodyBuilder(
          styleId = styleId,
          lyrics = lyrics,
          genre = genre,
          referenceLink = referenceLink,
          isLyric = isLyric,
          length = length,
        )
      )
    )
    request.a(null)

    Success(
      Y7.w(
        request,
        repository.client,
      ).t() as je.b_2
    )
  } catch (error: Throwable) {
    Failure(error)
  }

  // A failed request is reclassified: a match on "UnknownHostException" becomes NoConnection, and
  // any other throwable is wrapped in UnexpectedError.
  requestOutcome = when (requestOutcome) {
    is Success -> requestOutcome
    is Failure -> {
      val error = requestOutcome.failure as Throwable
      Failure(
        if (Hf.r.j0("UnknownHostException", kf.a_2.e(error))) NoConnection
        else UnexpectedError(error)
      )
    }
  }

  val response = cell.bind(requestOutcome) as je.b_2

  // Responses that fail this status check take the error branch, and all others go straight to
  // decoding UploadRes.
  if (!android.support.v4.media.session.b_2.r(response.f())) {
    val json = repository.json
    val parsedError: Outcome<*, *> = try {
      val body = W8.j_2.m(response, Hf.a_2.a) as String
      val details = json.a(
        com.facebook.appevents.g_2.F(json.b, typeOf<ApiErrorDetails>()),
        body,
      ) as ApiErrorDetails
      // The X-Request-Id header is both copied into the error details and passed separately to
      // ServerError.
      val requestId = response.a().get("X-Request-Id")
      val detailsWithId = ApiErrorDetails.withRequestId(details, response.a().get("X-Request-Id"))
      Success(ServerError(detailsWithId, requestId))
    } catch (error: Throwable) {
      Failure(error)
    }

    // An unreadable error body is reported with the status code and the parse message
    val apiError = when (parsedError) {
      is Success -> parsedError.value
      is Failure -> {
        val error = parsedError.failure as Throwable
        ApiException(
          response.a().get("X-Request-Id"),
          response.f().a,
          error.message.toString(),
        )
      }
    } as AppError

    // The failure is bound when the error does not qualify or this is already a retry, so from
    // here uploadAndGet is entered at most once, always with isRetry true.
    if (!com.facebook.appevents.g_2.I(apiError) || isRetry) {
      cell.bind(Failure(apiError))
    } else {
      // A retryable error is tried once more with the retry flag set
      return Success(
        cell.bind(repository.uploadAndGet(lyrics, genre, isLyric, referenceLink, length, true))
      )
    }
  }

  val json = repository.json
  val uploadOutcome: Outcome<*, *> = try {
    val body = W8.j_2.m(response, Hf.a_2.a) as String
    Success(
      Success(
        json.a(
          UploadRes.serializer(),
          body,
        )
      )
    )
  } catch (error: Throwable) {
    Failure(error)
  }

  // A decode exception leaves a Failure in uploadOutcome, so getValueOr substitutes
  // Failure(InvalidResponse) for the raw exception.
  val upload = cell.bind(
    CacheReader.getValueOr(uploadOutcome, Failure(InvalidResponse)) as Outcome<*, *>
  ) as UploadRes

  return Success(cell.bind(Success(upload.uploadId)))
}
