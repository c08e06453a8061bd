package endpoints

import auth.AuthToken

class Endpoints(val authToken: AuthToken)  {
    /**
     * Every URL below is built from this at construction, so changing it moves all endpoints
     * together. The setting `backend.url` points it at another server.
     */
    val baseUrl = System.getProperty("backend.url") ?: "https://backend.example/v1"

    val uploadUrl: String = "$baseUrl/audio/upload"
    /**
     * promptUrl and lyricsUrl resolve to the same path.
     */
    val promptUrl: String = "$baseUrl/audio/song/upload"
    val lyricsUrl: String = "$baseUrl/audio/song/upload"
    val statusUrl: String = "$baseUrl/assets"
    val downloadUrl: String = "$baseUrl/audio/download"
    val deleteUrl: String = "$baseUrl/audio/delete"
    val infoUrl: String = "$baseUrl/audio/info"

    /**
     * All URLs are derived from the same base, so in practice two instances differ only by
     * authToken.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Endpoints) return false
        return baseUrl == other.baseUrl &&
                uploadUrl == other.uploadUrl &&
                promptUrl == other.promptUrl &&
                lyricsUrl == other.lyricsUrl &&
                statusUrl == other.statusUrl &&
                downloadUrl == other.downloadUrl &&
                deleteUrl == other.deleteUrl &&
                infoUrl == other.infoUrl &&
                authToken == other.authToken
    }

    /**
     * Mixes fields in the same order equals compares them, which keeps equal objects' hashes
     * equal.
     */
    override fun hashCode(): Int {
        var result = baseUrl.hashCode()
        result = 31 * result + uploadUrl.hashCode()
        result = 31 * result + promptUrl.hashCode()
        result = 31 * result + lyricsUrl.hashCode()
        result = 31 * result + statusUrl.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + deleteUrl.hashCode()
        result = 31 * result + infoUrl.hashCode()
        result = 31 * result + authToken.hashCode()
        return result
    }

    /**
     * Labels differ from property names: "file" is uploadUrl and "title" is infoUrl.
     */
    override fun toString(): String =
        "Endpoints(base=$baseUrl, file=$uploadUrl, prompt=$promptUrl, lyrics=$lyricsUrl, status=$statusUrl" +
                ", download=$downloadUrl, delete=$deleteUrl, title=$infoUrl, authToken=$authToken)"
}
