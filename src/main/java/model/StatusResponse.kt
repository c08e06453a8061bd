package model

import kotlinx.serialization.Serializable

/** The backend's answer on a generation job; a finished job's file is at `results[0].output.urls[0]`. */
@Serializable
data class StatusResponse(val results: List<StatusResult>)

@Serializable
data class StatusResult(val status: Int, val output: StatusOutput = StatusOutput())

@Serializable
data class StatusOutput(val urls: List<String> = emptyList())
