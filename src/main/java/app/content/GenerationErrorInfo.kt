package app.content

import api.ApiException
import api.NetworkError
import app.data.ErrorState
import app.failure.RequestError
import app.generation.GenerationErrors
import errors.ErrorInfo

/** The error dialog's texts for a failed song request, by [mapper]'s rules (DisplayInfoMapper). */
class GenerationErrorInfo(private val mapper: MapperFunction) : CacheGateway {
    override suspend fun invoke(failure: RequestError): ErrorInfo = mapper(
        ErrorState(
            when (val cause = failure.cause) {
                NetworkError -> GenerationErrors.Offline
                is ApiException -> GenerationErrors.ApiException(GenerationErrors.ApiError(cause.details.code, cause.details.message))
                // Other answers have no code of their own: the mapper's unknown error.
                else -> cause
            }
        )
    )
}
