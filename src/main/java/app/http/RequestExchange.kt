/*
 * The constructor picks a role, and the untyped fields are cast to match it, so only that role's
 * methods may be called. In the exchange role, body, header and response calls go through the
 * codec. IOExceptions from reading headers, opening the response or finishing a body pass to
 * trackFailure, which flags the exchange, informs the route finder and downgrades the pooled
 * connection. In the clock role, parameter getters and setters prefer a renderer clock held in
 * connection, while position and end state follow isDuplex.
 */
package app.http

import app.navigation.destinations.BuilderLambda
import callbacks.ChainedCallback
import codec.MessageCodec
import com.facebook.appevents.j_2
import common.PluginInstall
import connection.NetworkCall
import connection.PooledConnection
import connection.RequestBodySink
import connection.ResponseBodySource
import connection.RouteFinder
import functions.ConfigBlock
import http2.ConnectionShutdownError
import http2.StreamResetError
import java.io.IOException
import media.PlaybackSettings
import platform.PlatformFlags
import playback.ParametersListener
import playback.PlaybackClock
import playback.PlaybackRenderer
import playback.RendererException
import playback.StandaloneClock
import plugins.ClientPlugin
import timing.TimeSource
import web.HttpRequest
import web.HttpResponse
import web.ResponseBuilder
import web.StreamedResponseBody

/**
 * Holds the state of one HTTP exchange. Depending on the constructor, the same
 * fields instead hold plugin configuration maps or back a playback clock.
 */
class RequestExchange : PlaybackClock {
    @JvmField
    val call: Any

    @JvmField
    val finder: Any

    @JvmField
    var codec: Any? = null

    @JvmField
    var connection: Any? = null

    @JvmField
    var isDuplex: Boolean = false

    @JvmField
    var hasFailure: Boolean = false

    constructor(call: NetworkCall, finder: RouteFinder, codec: MessageCodec) {
        this.call = call
        this.finder = finder
        this.codec = codec
        connection = codec.connection()
    }

    /**
     * Plugin role: call becomes the installed-plugin map and finder becomes the map of
     * configuration blocks, both keyed by plugin key for installPlugin.
     */
    constructor() {
        call = LinkedHashMap<Any?, Any?>()
        finder = LinkedHashMap<Any?, Any?>()
        codec = LinkedHashMap<Any?, Any?>()
        connection = BuilderLambda(8)
        isDuplex = true
        hasFailure = true
        @Suppress("UNUSED_VARIABLE")
        val mode = PlatformFlags.mode
    }

    /**
     * Clock role: connection and codec stay null until enableRenderer, and isDuplex set to true
     * makes isEnded and getPositionUs read the standalone clock.
     */
    constructor(listener: ParametersListener, timeSource: TimeSource) {
        finder = listener
        call = StandaloneClock(timeSource)
        isDuplex = true
    }

    /**
     * The renderer clock gets the parameters first, and the standalone clock then copies what the
     * renderer clock reports back, so both clocks hold the values it accepted.
     */
    override fun setPlaybackParameters(parameters: PlaybackSettings) {
        var applied = parameters
        val clock = connection as PlaybackClock?
        if (clock != null) {
            clock.setPlaybackParameters(applied)
            applied = (connection as PlaybackClock).getPlaybackParameters()
        }
        (call as StandaloneClock).setPlaybackParameters(applied)
    }

    override fun isEnded(): Boolean {
        return if (isDuplex) {
            (call as StandaloneClock).isEnded()
        } else {
            (connection as PlaybackClock).isEnded()
        }
    }

    /**
     * Records the failure before handing off to the call, whose messageDone takes requestDone
     * before responseDone and supplies the exception this method returns.
     */
    fun bodyComplete(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        val networkCall = call as NetworkCall
        return networkCall.messageDone(this, requestDone, responseDone, e)
    }

    /**
     * Throws if the request has no body; the body's content length goes to both the codec sink and
     * the RequestBodySink wrapper, and duplex is kept in isDuplex.
     */
    fun createRequestBody(request: HttpRequest, duplex: Boolean): RequestBodySink {
        isDuplex = duplex
        val body = request.body!!
        val contentLength = body.contentLength()
        val sink = (codec as MessageCodec).createRequestBody(request, contentLength)
        return RequestBodySink(this, sink, contentLength)
    }

    /**
     * Configuration blocks chain: installing plugin P twice keeps both blocks, with the first
     * wrapped as previous, while P's PluginInstall entry is created only on the first install.
     */
    @Suppress("UNCHECKED_CAST")
    fun installPlugin(plugin: ClientPlugin, configure: ConfigBlock) {
        val configurations = finder as LinkedHashMap<Any?, Any?>
        val previous = configurations[plugin.key] as ConfigBlock?
        configurations[plugin.key] = ChainedCallback(previous, configure, 4)
        val installed: MutableMap<Any?, Any?> = call as LinkedHashMap<Any?, Any?>
        if (installed.containsKey(plugin.key)) {
            return
        }
        installed[plugin.key] = PluginInstall(plugin, 10)
    }

    /**
     * A renderer without a clock, or whose clock is already enabled, changes nothing, and a
     * second, different clock throws RendererException. An adopted clock starts with the
     * standalone clock's parameters.
     */
    @Throws(RendererException::class)
    fun enableRenderer(renderer: PlaybackRenderer) {
        val rendererClock = renderer.mediaClock()
        if (rendererClock != null) {
            val current = connection as PlaybackClock?
            if (rendererClock !== current) {
                if (current != null) {
                    val error = IllegalStateException("Multiple renderer media clocks enabled.")
                    throw RendererException(2, error, 1000)
                }
                connection = rendererClock
                codec = renderer
                val parameters = (call as StandaloneClock).playbackParameters
                rendererClock.setPlaybackParameters(parameters)
            }
        }
    }

    /**
     * Header lookup, length reporting and source opening share one catch, so each IOException is
     * tracked before it propagates.
     */
    @Throws(IOException::class)
    fun openResponse(response: HttpResponse): StreamedResponseBody {
        val exchangeCodec = codec as MessageCodec
        try {
            val contentType = response.headers.get("Content-Type")
            val contentLength = exchangeCodec.reportedContentLength(response)
            val rawSource = exchangeCodec.openResponseBodySource(response)
            val source = ResponseBodySource(this, rawSource, contentLength)
            return StreamedResponseBody(contentType, contentLength, j_2.q(source), 1)
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    override fun getPlaybackParameters(): PlaybackSettings {
        val clock = connection as PlaybackClock?
        return if (clock != null) clock.getPlaybackParameters() else (call as StandaloneClock).playbackParameters
    }

    override fun getPositionUs(): Long {
        return if (isDuplex) {
            (call as StandaloneClock).getPositionUs()
        } else {
            (connection as PlaybackClock).getPositionUs()
        }
    }

    /**
     * A null builder is returned unchanged; a non-null one gets this exchange attached before it
     * is returned.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val builder = (codec as MessageCodec).readResponseHeaders(expectContinue)
            if (builder != null) {
                builder.exchange = this
            }
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        hasFailure = true
        (finder as RouteFinder).trackFailure(e)
        val pooled = (codec as MessageCodec).connection()
        val networkCall = call as NetworkCall
        // Under the pooled connection's lock, a reset with code 8 is tolerated once, and the
        // second one (refusedStreams reaching 2) stops new exchanges and counts a route failure.
        // Other reset codes do the same unless the code is 9 on a canceled call. Non-reset errors
        // stop new exchanges only on a non-multiplexed connection or a shutdown error, and they
        // count a connect failure only if the connection never succeeded.
        synchronized(pooled) {
            if (e is StreamResetError) {
                if (e.errorCode == 8) {
                    pooled.refusedStreams++
                    if (pooled.refusedStreams > 1) {
                        pooled.noNewExchanges = true
                        pooled.routeFailureCount++
                    }
                } else if (e.errorCode != 9 || !networkCall.canceled) {
                    pooled.noNewExchanges = true
                    pooled.routeFailureCount++
                }
            } else if (pooled.multiplexed == null || e is ConnectionShutdownError) {
                pooled.noNewExchanges = true
                if (pooled.successCount == 0) {
                    PooledConnection.connectFailed(networkCall.client, pooled.route, e)
                    pooled.routeFailureCount++
                }
            }
        }
    }
}
