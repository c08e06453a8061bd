/*
 * Composes the mini player for a u1.o state by calling the composer's members directly. The change
 * bits in changed, plus checks on each argument, give dirtyAll, which decides whether the body
 * runs at all and is shifted into the bits handed to the two child buttons. The body nests a box,
 * a column, rows and an info column in a fixed order, each opened with the same steps and closed
 * later by composer.p(true). The lambdas for the open click and the progress are cached in
 * composer slots. Both the early return and the normal end store a t1.i restart lambda on the
 * scope from composer.r().
 */
package app.parcel

import u1.c
import u1.d
import u1.e
import u1.f
import u1.g

/**
 * The bottom mini player, moved whole out of [CacheReader] (an R8 bundle that stays out of the
 * build): the track playing ([u1.o] is the main player's `PageState`) with its play/pause and close,
 * its progress, and a tap that opens the player.
 */
abstract class MiniPlayer {

    companion object {

        /**
         * miniPlayer - 底部迷你播放器
         */
        @JvmStatic
        fun miniPlayer(
            state: u1.o,
            playAudio: () -> Unit,
            closePlayer: () -> Unit,
            openPlayer: () -> Unit,
            composer: R2.n,
            changed: Int
        ) {
            composer.V(2026103730)
            // state's slot is bits 1 and 2 of changed (mask 6). Only when the caller left that
            // slot at zero is state checked: 4 when composer.g returns true, 2 otherwise, ORed
            // with changed. Example: changed 0 and g true give dirty 4; a changed of 2 is kept as
            // 2.
            var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // playAudio and closePlayer follow the same pattern one slot up each: bits 4 and 5
                // give 32 or 16, and bits 7 and 8 give 256 or 128, by what composer.i returns. A
                // nonzero slot in changed is kept as the caller sent it.
                dirty = dirty or (if (composer.i(playAudio)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(closePlayer)) 256 else 128)
            }
            // The fourth parameter uses bits 10 and 11: 2048 when changed, 1024 when unchanged.
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.i(openPlayer)) 2048 else 1024) else dirty
            // 0x493 is 1171, covering the force bit plus the low bit of each of the four
            // parameters. 1170 (2 + 16 + 128 + 1024) means all four are unchanged and nothing is
            // forced.
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                // When this branch is taken, none of the layout below is built, but the code after
                // the if/else still stores variant 1 on the scope.
                composer.N()
            } else {
                val track = state.c
                // Without a track, nothing is drawn. The restart lambda (variant 0) is still
                // registered so a later state change can recompose.
                if (track == null) {
                    // Returning here skips the variant-1 store at the end, so this branch stores
                    // its own lambda, with variant 0.
                    val scope = composer.r()
                    if (scope != null) {
                        scope.d = t1.i(state, playAudio, closePlayer, openPlayer, changed, 0)
                    }
                    return
                }
                // Fraction of d over e: 30 and 120 give 0.25. An e of 0 gives Infinity, or NaN
                // when d is also 0.
                val progress = state.d.toFloat() / state.e
                val modifier = d3.o.a
                val heightModifier = androidx.compose.foundation.layout.c_2.d(modifier, 56f)
                composer.T(5004770)
                // 0x1c00 covers openPlayer's slot plus the bit above it, and only exactly 2048
                // counts as changed. With openPlayer checked here, composer.i returning true gives
                // 2048; false gives 1024, and the stored lambda can be kept.
                val changedOpen = (dirtyAll and 0x1c00) == 2048
                var onOpen = composer.H()
                val empty = R2.k_2.a
                // A new i1.k_2 (variant 8) over openPlayer is passed to composer.e0 when
                // changedOpen is set or when the slot read by H() is R2.k_2.a, the same value the
                // progress slot is compared with. Otherwise the earlier lambda is reused.
                if (changedOpen || onOpen === empty) {
                    onOpen = i1.k_2(openPlayer, 8)
                    composer.e0(onOpen)
                }
                @Suppress("UNCHECKED_CAST")
                val onOpenClick = onOpen as () -> Unit
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.f(heightModifier, false, null, null, onOpenClick, 7)
                val boxMeasurePolicy = w2.q_2.d(d3.c_2.a, false)
                // Every node below repeats these steps in this order: read composer.P and
                // composer.m(), build the node's modifier, call X(), then call l(constructor) when
                // O is true or h0() when it is not, then pass the measure policy, locals, key hash
                // and modifier to their C3.j_2 setters. The key-hash step is the only conditional
                // one and runs only when O is true or H() differs from the hash.
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = d3.a_2.d(composer, clickable)
                val constructor = C3.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C3.j_2.f
                R2.b_2.q(composer, boxMeasurePolicy, setMeasurePolicy)
                val setLocals = C3.j_2.e
                R2.b_2.q(composer, boxLocals, setLocals)
                val setKeyHash = C3.j_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    s6.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C3.j_2.d
                R2.b_2.q(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // T(-1284157477) and p(false) bracket the background call on both paths; i7.o.b
                // runs inside them only when track.g is non-null.
                composer.T(-1284157477)
                if (track.g != null) {
                    val blurred = a.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 20f)
                    val crop = A3.i.c
                    val dimmed = k3.q_2.b(k3.q_2.b, 0.6f)
                    val tint = k3.j_2(dimmed, 3)
                    i7.o.b(track.g, null, blurred, crop, tint, composer, 1573296, 3768)
                }
                composer.p(false)

                val verticalArrangement = w2.m.c
                val start = d3.c_2.m
                val columnMeasurePolicy = w2.w.a(verticalArrangement, start, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = d3.a_2.d(composer, modifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, columnMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, columnLocals, setLocals)
                if (composer.O || composer.H() != columnKeyHash) {
                    s6.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, columnModifier, setModifier)

                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // gap (8f) and corner (4f) reach more than this padding. corner also goes to
                // D2.e_2.a for the artwork and to the separator's c_2.j, and gap goes to the
                // details row's arrangement, so changing either value moves all of these.
                val gap = 8f
                val corner = 4f
                val paddedRow = androidx.compose.foundation.layout.a_2.i(fillWidth, gap, corner)
                val rowArrangement = w2.m.g(12f)
                val centerVertically = d3.c_2.k
                val rowMeasurePolicy = w2.k0_2.a(rowArrangement, centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = d3.a_2.d(composer, paddedRow)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, rowMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, rowLocals, setLocals)
                if (composer.O || composer.H() != rowKeyHash) {
                    s6.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, rowModifier, setModifier)
                val artworkModifier = android.support.v4.media.session.b_2.k(
                    androidx.compose.foundation.layout.c_2.j(modifier, 40f), D2.e_2.a(corner)
                )
                // Unlike the background above, this call gets track.g whether it is null or not.
                i7.o.b(track.g, null, artworkModifier, null, null, composer, 48, 4088)

                // The info column passes 0.7f and the controls row 0.2f to w2.m0_2.a; the artwork
                // node before them gets no such value.
                val infoWeight = w2.m0_2.a(modifier, 0.7f)
                val infoMeasurePolicy = w2.w.a(w2.m.g(6f), start, composer, 6)
                val infoKeyHash = composer.P
                val infoLocals = composer.m()
                val infoModifier = d3.a_2.d(composer, infoWeight)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, infoMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, infoLocals, setLocals)
                if (composer.O || composer.H() != infoKeyHash) {
                    s6.a_2.p(infoKeyHash, composer, infoKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, infoModifier, setModifier)
                val titleStyle = O2.D1_2.n(composer).j
                val titleColor = O2.D1_2.m(composer).o
                // Only the title gets this modifier; the artist and duration texts use the plain
                // modifier.
                val marquee = androidx.compose.foundation.a_2.c(modifier, 3, 62)
                // The title, artist and duration calls share the same trailing ints (48, 3120,
                // 55288) and differ only in text, modifier, color and style.
                O2.G2_2.b(
                    track.c, marquee, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 48, 3120, 55288
                )

                val detailsMeasurePolicy = w2.k0_2.a(w2.m.g(gap), centerVertically, composer, 54)
                val detailsKeyHash = composer.P
                val detailsLocals = composer.m()
                val detailsModifier = d3.a_2.d(composer, modifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, detailsMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, detailsLocals, setLocals)
                if (composer.O || composer.H() != detailsKeyHash) {
                    s6.a_2.p(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, detailsModifier, setModifier)
                val artistStyle = O2.D1_2.n(composer).o
                val artistColor = O2.D1_2.m(composer).q
                O2.G2_2.b(
                    track.e, modifier, artistColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    artistStyle, composer, 48, 3120, 55288
                )
                w2.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(
                            androidx.compose.foundation.layout.c_2.j(modifier, corner), D2.e_2.a
                        ),
                        O2.D1_2.m(composer).q, k3.F_2.a
                    ), composer, 0
                )
                // The duration is shown as track.f's toString, with no formatting.
                val duration = track.f.toString()
                val durationStyle = O2.D1_2.n(composer).o
                O2.G2_2.b(
                    duration, modifier, O2.D1_2.m(composer).q, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, durationStyle, composer, 48, 3120, 55288
                )
                // These two close the details row and then the info column, so the controls row
                // below is a sibling of the info column.
                composer.p(true)
                composer.p(true)

                val controlsWeight = w2.m0_2.a(modifier, 0.2f)
                val controlsMeasurePolicy = w2.k0_2.a(w2.m.a, d3.c_2.j, composer, 0)
                val controlsKeyHash = composer.P
                val controlsLocals = composer.m()
                val controlsModifier = d3.a_2.d(composer, controlsWeight)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                R2.b_2.q(composer, controlsMeasurePolicy, setMeasurePolicy)
                R2.b_2.q(composer, controlsLocals, setLocals)
                if (composer.O || composer.H() != controlsKeyHash) {
                    s6.a_2.p(controlsKeyHash, composer, controlsKeyHash, setKeyHash)
                }
                R2.b_2.q(composer, controlsModifier, setModifier)
                // (dirtyAll shr 3) and 0xe moves playAudio's bits into the child's first-parameter
                // slot. A changed value, 32, becomes 4.
                O2.D1_2.f(
                    playAudio, null, false, null, null, Z2.j_2.d(1136547539, J1.a_2(state, 8), composer), composer,
                    ((dirtyAll shr 3) and 0xe) or 0x30000, 30
                )
                // closePlayer's bits sit three positions higher, so they shift by 6. A changed
                // value, 256, becomes 4.
                O2.D1_2.f(
                    closePlayer, null, false, null, null, t1.d_2.a, composer,
                    ((dirtyAll shr 6) and 0xe) or 0x30000, 30
                )
                // These close the controls row, the main row and the column, in that order. The
                // progress bar that follows sits directly in the box, which the last p(true)
                // closes.
                composer.p(true)
                composer.p(true)
                composer.p(true)

                // boxScope.a places the bar with d3.c_2.h inside the box, since the column is
                // already closed here.
                val progressModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1f),
                    d3.c_2.h
                )
                val progressColor = O2.D1_2.m(composer).A
                val trackColor = O2.D1_2.m(composer).G
                composer.T(5004770)
                // The progress lambda is rebuilt only when the float value changes.
                val changedProgress = composer.d(progress)
                var progressProvider = composer.H()
                if (changedProgress || progressProvider === empty) {
                    // F1.b_2 captures progress with variant 1, and an Infinity or NaN from an e of
                    // 0 reaches it unchanged.
                    progressProvider = F1.b_2(progress, 1)
                    composer.e0(progressProvider)
                }
                @Suppress("UNCHECKED_CAST")
                val currentProgress = progressProvider as () -> Float
                composer.p(false)
                O2.B1_2.c(currentProgress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer, 0)
                composer.p(true)
            }
            // Reached after both the skipped and the drawn body; variant 1 is stored here, and
            // variant 0 on the empty-track return.
            val scope = composer.r()
            if (scope != null) {
                scope.d = t1.i(state, playAudio, closePlayer, openPlayer, changed, 1)
            }
        }
    }
}
