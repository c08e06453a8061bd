/*
 * Combines many unrelated roles in one abstract class. Its `forwarding` field holds a different
 * object depending on `kind` and the constructor used: a header map, a list, an identity set of
 * registered senders, a bounded request queue, a scratch object for timeline lookups, a statement
 * driver, or a wrapped l5.y_2 player. Player methods either delegate to the wrapped player or, for
 * kind 7, cast `this` to l5.y_2 and run navigation logic that ends in the abstract seekToInternal.
 * Header insertions go through getOrCreateValues, so the onHeaderAdded hook fires on every path
 * that adds a key. Each method casts `forwarding` or `this` without checking, so calling a method
 * that doesn't fit the instance's kind throws ClassCastException.
 */
package app.player

import android.os.Looper
import android.view.Surface
import ac.s_2 as ac_s_2
import androidx.media3.common.MediaItem
import e5.G_2
import e5.N_2
import androidx.media3.common.Player
import e5.b0_2
import e5.c_2
import e5.i0_2
import p2.y0_2
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap

abstract class ForwardingPlayer(
    var forwarding: Any?,
    val kind: Int
) : SetProvider, D7.g_2, V7.s_2, Player {

    /**
     * The byte parameter only tells this constructor apart from the others. The queue for kind 4
     * starts with capacity 20, matching the limit in enqueueRequest. Kind 10 leaves `forwarding`
     * null. The default is an identity-based set, so updateRegistration treats two equal but
     * distinct senders as separate entries.
     */
    constructor(marker: Byte, kind: Int) : this(null, kind) {
        when (kind) {
            4 -> {
                l8.l.a
                forwarding = ArrayDeque<Any?>(20)
            }
            7 -> forwarding = b0_2()
            9 -> forwarding = androidx.compose.runtime.d_2.j(false)
            10 -> {}
            else -> forwarding = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        // The arguments are reordered: seekToInternal takes the position first and the window
        // second.
        seekToInternal(positionMs, windowIndex, false)
    }

    override fun seekTo(positionMs: Long) {
        when (kind) {
            // For kind 7, seeking by position alone stays in the current window w(); other kinds
            // delegate.
            7 -> seekToInternal(positionMs, (this as l5.y_2).w(), false)
            else -> (forwarding as l5.y_2).seekTo(positionMs)
        }
    }

    /**
     * The size argument is not read; this always creates a kind-0 instance backed by a fresh
     * HeaderMap.
     */
    constructor(size: Int) : this(HeaderMap(), 0)

    open fun setPlaybackSpeed(speed: Float) {
        val player = forwarding as l5.y_2
        val currentParameters = player.getPlaybackParameters()
        // Only the speed changes; the second field of the current parameters is carried over.
        val newParameters = N_2(speed, currentParameters.b)
        player.a(newParameters)
    }

    open fun setAudioAttributes(audioAttributes: G_2) {
        val player = forwarding as l5.y_2
        player.s1()

        // Inequality uses equals, so setting equal attributes again sends no event 15.
        if (audioAttributes != player.O) {
            player.O = audioAttributes
            player.n.f(
                15,
                l5.s_2(player, 4)
            )
        }
    }

    open fun setVideoSurface(surface: Surface?) {
        val player = forwarding as l5.y_2
        player.s1()
        player.e1()
        player.k1(surface)
        // Both arguments of Y0 get the same value: 0 when the surface is cleared, -1 when one is
        // set.
        val senderId = if (surface == null) 0 else -1
        player.Y0(senderId, senderId)
    }

    override fun D(): MediaItem? {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        // An empty timeline (p() true) yields null. Otherwise the shared b0_2 scratch object is
        // filled for the current window and its c field is returned.
        val mediaItem: MediaItem? = if (timeline.p()) {
            null
        } else {
            timeline.m(player.w(), forwarding as b0_2, 0L).c
        }
        return mediaItem
    }

    abstract fun setTrackSelectionParameters(parameters: y0_2)

    override fun appendValues(key: String, values: Iterable<String>) {
        // The list is fetched first, so for a new key onHeaderAdded fires before any onValueAdded.
        // An empty iterable still leaves an empty list stored under the key.
        val existing = getOrCreateValues(key)
        values.forEach { value ->
            onValueAdded(value)
        }
        existing.addAll(values)
    }

    abstract fun onPlaybackFinished()

    override fun F(i: Int): Boolean {
        val player = this as l5.y_2
        player.s1()
        return player.M.a(i)
    }

    open fun updateRegistration(sender: Any?, add: Boolean) {
        val set = forwarding as MutableSet<Any?>
        // The size is taken before the change, so the first hook fires only when the set goes from
        // empty to one entry. The second fires only when a real removal empties it. Example: with
        // the set {A}, removing B does nothing, while removing A calls onLastListenerRemoved.
        val sizeBefore = set.size
        if (add) {
            set.add(sender)
            if (sizeBefore == 0) {
                onFirstListenerAdded()
            }
        } else if (set.remove(sender) && sizeBefore == 1) {
            onLastListenerRemoved()
        }
    }

    override fun G(): Boolean {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        // Reads the h flag of the current window. An empty timeline short-circuits to false before
        // the lookup.
        val canSeek = !timeline.p() &&
                timeline.m(
                    player.w(), forwarding as b0_2,
                    0L
                ).h
        return canSeek
    }

    open fun onHeaderAdded(key: String) {
    }

    override fun H(): Looper? {
        return (forwarding as l5.y_2).u
    }

    open fun onValueAdded(value: String) {
    }

    override fun I(): Boolean {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        // Same lookup as G, reading the g flag instead.
        val canSeekForward = !timeline.p() &&
                timeline.m(
                    player.w(), forwarding as b0_2,
                    0L
                ).g
        return canSeekForward
    }

    override fun J(modelLoaders: V7.y_2): V7.r {
        // modelLoaders is not read; the result depends only on `forwarding`.
        return V7.d_2(forwarding as V7.B_2, 2)
    }

    override fun L(): List<Any> {
        return forwarding as List<Any>
    }

    override fun M(): Boolean {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        return !timeline.p() &&
                timeline.m(
                    player.w(), forwarding as b0_2,
                    0L
                ).a()
    }

    override fun N(): Boolean {
        val list = forwarding as List<J7.a_2>
        // True for an empty list, or for a single element whose c() returns true; two or more
        // elements always give false.
        return list.isEmpty() ||
                (list.size == 1 && list[0].c())
    }

    open fun addMediaItems(sources: List<*>) {
        (forwarding as l5.y_2).I0(
            Int.MAX_VALUE, sources
        )
    }

    open fun addValue(key: String, value: String) {
        // Unlike appendValues, this calls onValueAdded before getOrCreateValues, so for a new key
        // the value hook fires ahead of onHeaderAdded.
        onValueAdded(value)
        getOrCreateValues(key).add(value)
    }

    open fun applyStringValues(values: ValueSource) {
        // Each (name, values) pair from the source goes through ActionDispatcher kind 0, which
        // calls appendValues on this instance.
        values.forEach(
            ActionDispatcher(
                this,
                0
            )
        )
    }

    abstract fun bindResult(bindResult: ac_s_2)

    open fun clearPlaylist() {
        (forwarding as l5.y_2).b1(0, Int.MAX_VALUE)
    }

    open fun hasHeader(key: String): Boolean {
        return (forwarding as Map<String, *>).containsKey(key)
    }

    open fun ensurePlaybackThread() {
        (forwarding as l5.y_2).s1()
    }

    open fun checkThread(threadId: Int) {
        (forwarding as l5.y_2).s1()
    }

    open fun getOrCreateValues(key: String): MutableList<String> {
        val map = forwarding as MutableMap<String, MutableList<String>>
        // The lambda runs only when the key is missing or maps to null. It runs before the new
        // list is stored, so onHeaderAdded sees the map without the key.
        return map.getOrPut(key) {
            onHeaderAdded(key)
            mutableListOf<String>()
        }
    }

    open fun getFirstValue(key: String): String? {
        val values = getValues(key)
        // Null both when the key is absent and when its list is empty.
        return values?.firstOrNull()
    }

    open fun getValues(key: String): List<String>? {
        return (forwarding as Map<String, List<String>>)[key]
    }

    open fun getRequestBody(): String? {
        return null
    }

    abstract fun getRawState(): Any?

    override fun entries(): Set<Map.Entry<*, *>> {
        // The wrapper blocks changes through the returned set, but later changes to the underlying
        // map still show through it.
        val unmodifiableSet: Set<Map.Entry<*, *>> =
            Collections.unmodifiableSet((forwarding as Map<*, *>).entries)
        return unmodifiableSet
    }

    abstract fun getCurrentState(): Any?

    open fun getVolume(): Float {
        val player = forwarding as l5.y_2
        player.s1()
        val volume = player.Y
        return volume
    }

    abstract fun onFirstListenerAdded()

    override fun e(mediaItem: MediaItem, positionMs: Long) {
        val mediaItems = Qa.N_2.t(mediaItem)
        (this as l5.y_2).k(
            0, mediaItems, positionMs
        )
    }

    abstract fun onLastListenerRemoved()

    override fun f(parameters: i0_2) {
        (forwarding as l5.y_2).f(parameters)
    }

    open fun verifyThread() {
        (this as l5.y_2).s1()
    }

    open fun checkAccess() {
        (forwarding as l5.y_2).s1()
    }

    override fun h() {
        when (kind) {
            7 -> {
                val player = this as l5.y_2
                // Navigating to the previous item requires a non-empty timeline and no ad playing;
                // otherwise only the thread check runs.
                val hasContent = !player.getCurrentTimeline()
                    .p() && !player.isPlayingAd()

                if (hasContent) {
                    val hasPrev = t()
                    // When the current window has flag a() set but no g flag, the method only
                    // jumps to a previous window if one exists and never restarts the current one.
                    val isLiveUnseekable =
                        M() && !I()

                    if (isLiveUnseekable) {
                        if (hasPrev) {
                            seekToAdjacentWindow(
                                7
                            )
                        } else {
                            verifyThread()
                        }
                    } else {
                        if (hasPrev) {
                            val currentPosition = player.getCurrentPosition()
                            player.s1()
                            // Example: with y at 3000, a position of 2000 moves to the previous
                            // window, while 5000 falls through and restarts the current window at
                            // 0.
                            if (currentPosition <= player.y) {
                                seekToAdjacentWindow(7)
                                return
                            }
                        }
                        seekToInternal(0L, player.w(), false)
                    }
                } else {
                    verifyThread()
                }

            }
            else -> (forwarding as l5.y_2).h()
        }
    }

    open fun checkIndex(index: Int) {
        (forwarding as l5.y_2).s1()
    }

    open fun isReady(): Boolean {
        (forwarding as l5.y_2).s1()
        // After the thread check this always returns false.
        return false
    }

    override fun isPlaying(): Boolean {
        val player = this as l5.y_2
        // Playback state 3 is the ready state of the media3 Player interface; all three conditions
        // must hold.
        val playing = player.getPlaybackState() == 3 &&
                player.getPlayWhenReady() &&
                player.o() == 0

        return playing
    }

    open fun moveMediaItem(fromIndex: Int, toIndex: Int) {
        val player = forwarding as l5.y_2
        // Equal indices do nothing. Otherwise the one-item range from fromIndex to fromIndex + 1
        // moves to toIndex.
        if (fromIndex != toIndex) {
            player.Z0(
                fromIndex,
                fromIndex + 1, toIndex
            )
        }
    }

    open fun notifyQueryListeners(block: (Any?) -> Any?) {
        // The method proceeds only when the driver's `c` holds null; otherwise it throws before
        // any key is collected.
        if ((forwarding as driver.StatementDriver).c.get() != null) {
            throw ClassCastException()
        }
        val matchingKeys = LinkedHashSet<String>()
        // The block fills matchingKeys through the c7.a_2 wrapper; the linked set keeps insertion
        // order and drops repeated keys.
        block(c7.a_2(matchingKeys, 0))

        val store = forwarding as driver.StatementDriver
        val keys = matchingKeys.toTypedArray()
        val queryKeys = keys.copyOf()

        val matchingResults = LinkedHashSet<Any?>()
        // The registry is read while holding the lock on store.f. Listeners are notified only
        // after the lock is released, and because results go into a set, a listener registered
        // under several keys is notified once.
        synchronized(store.f) {
            queryKeys.forEach { queryKey ->
                val queryRecord = store.f.get(queryKey) as Set<*>?
                if (queryRecord != null) {
                    matchingResults.addAll(queryRecord)
                }
            }
        }

        matchingResults.forEach { listener ->
            (listener as app.cash.sqldelight.Query.Listener).a.j(Unit)
        }
    }

    override fun l(): Boolean {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()

        val nextIndex = if (timeline.p()) {
            -1
        } else {
            val windowIndex = player.w()
            player.s1()
            val repeatMode = player.G
            // A repeat value of 1 is passed to timeline.e as 0, while other values such as 2 pass
            // through unchanged; -1 means there is no next window.
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.s1()
            timeline.e(windowIndex, mode, player.H)
        }
        return nextIndex != -1
    }

    open fun enqueueRequest(request: S7.h_2) {
        val maxSize = 20
        val queue = forwarding as ArrayDeque<Any?>
        // Once 20 requests are queued, further ones are dropped without notice.
        if (queue.size < maxSize) {
            queue.offer(request)
        }
    }

    open fun removeMediaItem(index: Int) {
        (forwarding as l5.y_2).b1(index, index + 1)
    }

    override fun n(mediaItem: MediaItem) {
        when (kind) {
            7 -> {
                val mediaItems = Qa.N_2.t(mediaItem)
                (this as l5.y_2).B(
                    mediaItems
                )
            }
            else -> {
                (forwarding as l5.y_2).n(mediaItem)
            }
        }
    }

    open fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        (forwarding as l5.y_2).f1(
            index,
            index + 1, Qa.N_2.t(mediaItem)
        )
    }

    abstract fun seekToInternal(
        positionMs: Long,
        windowIndex: Int,
        repeatCurrent: Boolean
    )

    /**
     * The position Long.MIN_VALUE + 1 is the same value r() returns for an empty timeline and the
     * one seekByOffset treats as having no duration.
     */
    open fun seekToWindow(windowIndex: Int) {
        (forwarding as l5.y_2).seekToInternal(
            -9223372036854775807L, windowIndex, false
        )
    }

    override fun pause() {
        (this as l5.y_2).j1(false)
    }

    override fun play() {
        (this as l5.y_2).j1(true)
    }

    override fun q() {
        when (kind) {
            7 -> {
                val player = this as l5.y_2
                val hasContent = !player.getCurrentTimeline()
                    .p() && !player.isPlayingAd()

                if (hasContent) {
                    // When the next index equals the current window, the seek passes true as the
                    // last flag. Without a next window, a current window whose a() and h flags are
                    // both set is restarted at that position value.
                    if (l()) {
                        val timeline = player.getCurrentTimeline()
                        val nextWindowIndex = if (timeline.p()) {
                            -1
                        } else {
                            val windowIndex = player.w()
                            player.s1()
                            val repeatMode = player.G
                            val mode = if (repeatMode == 1) 0 else repeatMode
                            player.s1()
                            timeline.e(windowIndex, mode, player.H)
                        }
                        if (nextWindowIndex == -1) {
                            verifyThread()
                        } else if (nextWindowIndex == player.w()) {
                            seekToInternal(-9223372036854775807L, player.w(), true)
                        } else {
                            seekToInternal(-9223372036854775807L, nextWindowIndex, false)
                        }
                    } else if (M() && G()) {
                        seekToInternal(-9223372036854775807L, player.w(), false)
                    } else {
                        verifyThread()
                    }
                } else {
                    verifyThread()
                }
            }
            else -> (forwarding as l5.y_2).q()
        }
    }

    open fun seekToNextWindow() {
        val player = forwarding as l5.y_2
        val timeline = player.getCurrentTimeline()
        val windowIndex = if (timeline.p()) {
            -1
        } else {
            val currentIndex = player.w()
            player.s1()
            val repeatMode = player.G
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.s1()
            timeline.e(currentIndex, mode, player.H)
        }

        when (windowIndex) {
            -1 -> player.verifyThread()
            player.w() -> player.seekToInternal(
                -9223372036854775807L, player.w(), true
            )
            else -> player.seekToInternal(
                -9223372036854775807L, windowIndex, false
            )
        }
    }

    /**
     * An empty timeline returns the Long.MIN_VALUE + 1 value. Otherwise the window's l field is
     * converted through h5.y_2.S.
     */
    override fun r(): Long {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        val contentDuration = if (timeline.p()) {
            -9223372036854775807L
        } else {
            val mediaItem = timeline.m(
                player.w(),
                forwarding as b0_2, 0L
            )
            h5.y_2.S(mediaItem.l)
        }
        return contentDuration
    }

    open fun seekByOffset(command: Int, offsetMs: Long) {
        val player = this as l5.y_2
        // Example: position 8000 plus offset 15000 with a duration of 20000 clamps to 20000, and
        // 3000 minus 10000 clamps to 0. A Long.MIN_VALUE + 1 duration skips only the upper clamp.
        var newPosition = player.currentPosition + offsetMs
        val duration = player.duration
        if (duration != -9223372036854775807L) {
            newPosition = Math.min(newPosition, duration)
        }
        newPosition =
            Math.max(newPosition, 0L)
        seekToInternal(
            newPosition,
            player.w(), false
        )
    }

    abstract fun setPlaylistMetadata(metadata: Any?)

    open fun setRepeatState(index: Int, enabled: Boolean) {
        (forwarding as l5.y_2).s1()
    }

    open fun setScrubbingState(isScrubbing: Boolean) {
        (forwarding as l5.y_2).s1()
    }

    open fun stopPlayback() {
        (forwarding as l5.y_2).seekToAdjacentWindow(6)
    }

    override fun seekToDefaultPosition() {
        when (kind) {
            7 -> seekToInternal(-9223372036854775807L, (this as l5.y_2).w(), false)
            else -> (forwarding as l5.y_2).seekToDefaultPosition()
        }
    }

    override fun setShuffleModeEnabled(enabled: Boolean) {
        (forwarding as l5.y_2).setShuffleModeEnabled(enabled)
    }

    override fun t(): Boolean {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        // Uses timeline.k with the same repeat mapping as l(), so it reports whether a previous
        // window exists.
        val previousIndex = if (timeline.p()) {
            -1
        } else {
            val windowIndex = player.w()
            player.s1()
            val repeatMode = player.G
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.s1()
            timeline.k(windowIndex, mode, player.H)
        }
        return previousIndex != -1
    }

    open fun seekToAdjacentWindow(command: Int) {
        val player = this as l5.y_2
        val timeline = player.getCurrentTimeline()
        // Looks up the previous window via timeline.k. -1 runs only the thread check, the current
        // index seeks with true as the last flag, and any other index seeks there with false.
        val windowIndex = if (timeline.p()) {
            -1
        } else {
            val currentIndex = player.w()
            player.s1()
            val repeatMode = player.G
            val mode = if (repeatMode == 1) 0 else repeatMode
            player.s1()
            timeline.k(currentIndex, mode, player.H)
        }

        when (windowIndex) {
            -1 -> verifyThread()
            player.w() -> seekToInternal(
                -9223372036854775807L, player.w(),
                true
            )
            else -> seekToInternal(
                -9223372036854775807L, windowIndex, false
            )
        }
    }

    override fun toString(): String {
        // For kind 1, a list of "a" and "b" prints as "values=[a, b]", and an empty list prints as
        // an empty string.
        return when (kind) {
            1 -> {
                val sb = StringBuilder()
                val listView = forwarding as List<*>
                if (listView.isNotEmpty()) {
                    sb.append("values=")
                    sb.append(Arrays.toString(listView.toTypedArray()))
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    open fun setDeviceVolumeState(level: Int, autoAdvance: Int) {
        (forwarding as l5.y_2).s1()
    }

    open fun setMediaSource(source: c_2, reset: Boolean) {
        (forwarding as l5.y_2).setMediaSource(source, reset)
    }

    open fun setSeekBackIncrement(increment: Int) {
        (forwarding as l5.y_2).s1()
    }

    override fun y() {
        when (kind) {
            7 -> {
                val player = this as l5.y_2
                player.s1()
                // For kind 7, the offset comes from player.x and is applied through seekByOffset,
                // which clamps the result to the duration and to 0.
                seekByOffset(
                    12,
                    player.x
                )
            }
            else -> (forwarding as l5.y_2).y()
        }
    }

    override fun z() {
        when (kind) {
            7 -> {
                val player = this as l5.y_2
                player.s1()
                // This mirrors y() with the negated w_2 value, so the same clamping applies when
                // seeking backward.
                seekByOffset(
                    11,
                    -player.w_2
                )
            }
            else -> (forwarding as l5.y_2).z()
        }
    }
}
