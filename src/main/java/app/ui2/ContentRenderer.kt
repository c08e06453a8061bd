/*
 * Acts as a three-argument function whose branch is fixed by kind at construction, with payload
 * and target carrying that branch's data and callback while p1, p2 and p3 arrive on each call.
 * Every branch casts p2 to R2.n and reads p3 as an Int flag word, then either calls N() or emits
 * its content. Kind 0 draws chips, 1 draws browse content with a loading overlay, 2 hands a media
 * item built from a Uri onward, 3 lays out a listing or a centered progress indicator, and any
 * other kind lays out player content. A callback read back through H() is rebuilt and passed to
 * e0() only when an input check reports a change or the value equals R2.k_2.a. Every branch
 * returns Unit.
 */
package app.ui2

import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.MutableState
import app.browse.BrowseLoading
import app.browse.BrowseState
import app.chips.ChipItem
import app.chips.DropdownChipItem
import app.common.LoadingOverlay
import app.compose.ComposeOutlines
import app.listing.ListingLoaded
import app.listing.ListingLoading
import app.listing.ListingState
import app.listing.viewmodel.ListingViewModel
import app.player.PlayerViewModel
import app.player.state.PlayerUiState
import player.PlayerContent
import app.ui.lists.ListContent
import app.util.WhenBranches
import kotlin.reflect.KFunction

/**
 * Renders [payload] content for [target] by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ContentRenderer(
    val payload: Any?,
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is a modifier or padding value for kinds 1 and above and is ignored by kind 0. p3 must be
     * a Number, and any argument whose type doesn't fit the kind throws ClassCastException at its
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as R2.n
                val changed = (p3 as Number).toInt()
                // Bits 0 and 4 are masked. With p3 = 16 the test passes, and if x() also returns
                // true only N() runs. With p3 = 17 or 0 the chips are drawn directly.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    // payload must be a List<ChipItem>; an empty list draws nothing but still
                    // returns Unit.
                    val items = payload as List<ChipItem>
                    val size = (items as Collection<*>).size
                    for (index in 0 until size) {
                        val item = items[index]
                        // R2.k_2.a is compared by identity with the value read from H(), so a
                        // match forces a new callback even when g() reports no change.
                        val empty = R2.k_2.a
                        val onAction = target as (Any?) -> Any?
                        if (item is DropdownChipItem) {
                            composer.T(328911063)
                            val label = item.label
                            val options = item.options
                            composer.T(5004770)
                            // Only the callback is checked here, because the SwitchCallback built
                            // below wraps nothing else; a new onAction lambda forces a rebuild.
                            val callbackChanged = composer.g(onAction)
                            var remembered: Any? = composer.H()
                            if (callbackChanged || remembered === empty) {
                                remembered = SwitchCallback(0, onAction)
                                composer.e0(remembered)
                            }
                            val onSelect = remembered as (Any?) -> Any?
                            composer.p(false)
                            com.facebook.appevents.o.p(label, item.selectedOption, options, onSelect, composer, 0)
                            composer.p(false)
                        } else {
                            composer.T(328914396)
                            val title = item.title
                            val icon = item.icon
                            composer.T(-1633490746)
                            // Both onAction and the item are inputs here, because the click action
                            // passes this item to onAction. The non-short-circuit or runs both
                            // checks every time.
                            val inputsChanged = composer.g(onAction) or composer.i(item)
                            var remembered: Any? = composer.H()
                            if (inputsChanged || remembered === empty) {
                                // SwitchAction kind 0 casts target to a ChipItem consumer and
                                // calls it with argument, so a click hands this item back to
                                // onAction.
                                remembered = SwitchAction(onAction, item, 0)
                                composer.e0(remembered)
                            }
                            val onClick = remembered as () -> Any?
                            composer.p(false)
                            com.facebook.appevents.o.o(title, icon, onClick, composer, 0)
                            composer.p(false)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val paddingValues = p1 as w2.f0_2
                val composer = p2 as R2.n
                val changed = (p3 as Number).toInt()
                // When neither bit 1 nor bit 2 of changed is set, g(paddingValues) decides: true
                // adds 4 and false adds 2. Example: changed = 0 with g returning false gives dirty
                // = 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // Bits 0, 1 and 4 are masked, and 18 (16 + 2) is the only value that consults x().
                // Continuing the example, dirty = 2 masks to 2, so the content is drawn.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    // The base c_2.c goes through a_2.b with the n field of what composer.k
                    // returns for O2.K_2.a and with k3.F_2.a, then through a_2.g with the padding
                    // from p1.
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            (composer.k(O2.K_2.a) as O2.I_2).n,
                            k3.F_2.a
                        ),
                        paddingValues
                    )
                    // payload must be a BrowseState. Its sections, items, selection and page
                    // number are forwarded together with target as the one-argument callback.
                    val state = payload as BrowseState
                    val sections = state.sections
                    val items = state.items
                    val pageNumber = state.page.number
                    com.facebook.appevents.o.m(
                        modifier,
                        sections,
                        items,
                        state.selection,
                        pageNumber,
                        target as (Any?) -> Any?,
                        composer, 0
                    )
                    // The overlay is emitted after the content and receives true only while the
                    // state is BrowseLoading, so one state object drives both.
                    LoadingOverlay(0, composer, state is BrowseLoading)
                }
                return Unit
            }

            2 -> {
                val modifier = p1 as d3.r
                val composer = p2 as R2.n
                var changed = (p3 as Number).toInt()
                // This uses the same derivation as kind 1, but the result is written back into
                // changed because changed also feeds the flags passed below.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(modifier)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    // (changed shl 6) and 0x380 moves bits 1 to 3 into bits 7 to 9. Example:
                    // changed = 4 becomes 256, which falls inside 0x380 and is kept.
                    app.util6.B_2.n(
                        androidx.media3.common.MediaItem.c(payload as Uri),
                        target as c1.e_2,
                        modifier,
                        composer,
                        (changed shl 6) and 0x380
                    )
                }
                return Unit
            }

            3 -> {
                val paddingValues = p1 as w2.f0_2
                val composer = p2 as R2.n
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val baseModifier = d3.o.a
                    val padded = androidx.compose.foundation.layout.a_2.g(baseModifier, paddingValues)
                    // The same 16f serves as the inset passed to a_2.j and as the spacing of the
                    // list arrangement, so changing it moves both.
                    val spacing = 16f
                    val horizontallyPadded = androidx.compose.foundation.layout.a_2.j(padded, spacing, 0.0f, 2)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val columnModifier = horizontallyPadded.e(fillMaxSize)
                    // Column node: measure policy, composition locals, key hash and modifier
                    val columnPolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
                    // The key hash and locals are read before X(), and the modifier is
                    // materialized against the composer, so all three are ready for the setters
                    // below.
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d3.a_2.d(composer, columnModifier)
                    val nodeFactory = C3.j_2.b
                    // When composer.O is true a node is made from nodeFactory, otherwise h0() is
                    // called. Either way, the same setters then run in the same order.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C3.j_2.f
                    R2.b_2.q(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = C3.j_2.e
                    R2.b_2.q(composer, columnLocals, setLocals)
                    val setKeyHash = C3.j_2.g
                    // The key hash is written only when O is true or H() returns a different
                    // value; otherwise the write is skipped.
                    if (composer.O || composer.H() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = C3.j_2.d
                    R2.b_2.q(composer, columnMaterialized, setModifier)
                    // payload must be a ListingState. ListingLoaded draws the list, ListingLoading
                    // draws a progress box, and any other value throws.
                    val content = payload as ListingState
                    if (content is ListingLoaded) {
                        composer.T(1275934859)
                        val arrangement = w2.m.g(spacing)
                        composer.T(-1633490746)
                        // Both the content and the view model feed ListContent, so a change to
                        // either rebuilds it.
                        val contentChanged = composer.i(content)
                        val viewModel = target as ListingViewModel
                        val inputsChanged = contentChanged or composer.i(viewModel)
                        var remembered: Any? = composer.H()
                        if (inputsChanged || remembered === R2.k_2.a) {
                            remembered = ListContent(content, viewModel, 8)
                            composer.e0(remembered)
                        }
                        val listContent = remembered as (Any?) -> Any?
                        composer.p(false)
                        // The same FillElement used for the column becomes the list's modifier,
                        // passed along with the 16f arrangement and the cached content lambda.
                        Cg.b_2.d(
                            fillMaxSize, null, null, false, arrangement, null, null, false, null,
                            listContent, composer, 24582, 494
                        )
                        composer.p(false)
                    } else {
                        // A ListingState that is neither ListingLoaded nor ListingLoading reaches
                        // WhenBranches.noBranchMatched, and its result is thrown.
                        if (content != ListingLoading) {
                            throw WhenBranches.noBranchMatched(-2037052461, composer, false)
                        }
                        composer.T(1276675418)
                        // Box node with a centered progress indicator
                        val boxPolicy = w2.q_2.d(d3.c_2.a, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.m()
                        // The box gets only the FillElement, without the padding and inset applied
                        // to the column.
                        val boxMaterialized = d3.a_2.d(composer, fillMaxSize)
                        composer.X()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        R2.b_2.q(composer, boxPolicy, setMeasurePolicy)
                        R2.b_2.q(composer, boxLocals, setLocals)
                        if (composer.O || composer.H() != boxKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        R2.b_2.q(composer, boxMaterialized, setModifier)
                        O2.B1_2.b(
                            androidx.compose.foundation.layout.b_2.a.a(baseModifier, d3.c_2.e),
                            0L, 0.0f, 0L, 0, composer, 0, 30
                        )
                        // p(true) pairs with the box's X() and p(false) with T(1276675418). The
                        // p(true) after this branch pairs with the column's X() in both paths.
                        composer.p(true)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val paddingValues = p1 as w2.f0_2
                val composer = p2 as R2.n
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    // Unlike kind 3, no 16f inset is added: only the padding from p1 is applied,
                    // followed by c_2.c.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(d3.o.a, paddingValues)
                        .e(androidx.compose.foundation.layout.c_2.c)
                    // Column node: measure policy, composition locals, key hash and modifier
                    val columnPolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d3.a_2.d(composer, columnModifier)
                    val nodeFactory = C3.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    R2.b_2.q(composer, columnPolicy, C3.j_2.f)
                    R2.b_2.q(composer, columnLocals, C3.j_2.e)
                    val setKeyHash = C3.j_2.g
                    if (composer.O || composer.H() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    R2.b_2.q(composer, columnMaterialized, C3.j_2.d)
                    // target must be a MutableState holding a PlayerUiState. Its value is read on
                    // every invocation, so the current state is passed even when the action
                    // reference is reused.
                    val state = (target as MutableState<*>).value as PlayerUiState
                    composer.T(5004770)
                    val viewModel = payload as PlayerViewModel
                    val viewModelChanged = composer.i(viewModel)
                    var remembered: Any? = composer.H()
                    // viewModel::onAction is a bound reference that is remade only when
                    // i(viewModel) reports a change or the stored value is the R2.k_2.a sentinel.
                    if (viewModelChanged || remembered === R2.k_2.a) {
                        remembered = viewModel::onAction
                        composer.e0(remembered)
                    }
                    // The stored reference is cast to KFunction and then to a one-argument
                    // function type, because PlayerContent takes it in that form.
                    val onAction = remembered as KFunction<*>
                    composer.p(false)
                    PlayerContent(state, onAction as (Any?) -> Any?, composer, 0)
                    // This p(true) pairs with the column's X(), after the p(false) that matched
                    // T(5004770).
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
