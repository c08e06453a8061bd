/*
 * A three-argument lambda that holds four untyped captured values and runs one of three composer
 * bodies, chosen by kind. Kind 0 returns a d3.r, either the incoming modifier wrapped with a
 * drawing block or d3.o.a. Kind 1 builds two float values, applies them to a layer modifier and
 * emits a layout node around the passed content. Other kinds hand a scope block to R2.b_2.d and
 * then run a lambdas.ContentLambda. Every body reads a slot with composer.H() and, when a key
 * check returns true or the slot holds R2.k_2.a, builds a new object and passes it to composer.e0.
 */
package ui.compose

import kotlin.jvm.internal.Lambda
import p2.D0_2
import p2.c_2
import p2.d_2
import p2.z_2

/**
 * The captured args are cast to different types in each kind, e.g. arg1 is a k3.m for kind 0 but
 * an O2.Z1_2 for kind 1, so a wrong kind for the given args fails with a ClassCastException.
 */
class ComposeLambda3(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Generic function types can't be checked at runtime, so the casts to Function1 and Function2
     * are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is fixed at construction; kind 0 yields a modifier, and the other branches return
        // Unit after emitting through the composer.
        return when (kind) {
            0 -> {
                val modifier = p1 as d3.r
                val composer = p2 as R2.n
                val densityScope = (p3 as Number).toInt()

                composer.T(-84507373)
                val extraBottom = (composer.k(D3.B0_2.w) as Boolean)
                val extraBottomBox = composer.h(extraBottom)
                var await = composer.H()
                // A new G2.l is built when composer.h(extraBottom) is true or the slot still holds
                // the R2.k_2.a marker.
                if (extraBottomBox || await === R2.k_2.a) {
                    await = G2.l(extraBottom)
                    composer.e0(await)
                }
                val snackbarTransition = await as G2.l
                val trackIt = arg1 as k3.m
                // trackR2 is true only for a k3.L_2 whose a is 16L; any other k3.m leaves it
                // false.
                val trackR2 = (trackIt is k3.L_2 && trackIt.a == 16L)
                // The drawing modifier is only applied when the above match fails.
                val trackedIsBookField = !trackR2
                // Three nested checks must all pass to get the drawing modifier: the D3.B0_2.t
                // flag, isBook.b(), and N3.L_2.b(info) together with trackedIsBookField. Each
                // failing branch makes the same T(810474750) and p(false) calls and returns
                // d3.o.a.
                val result: d3.r = if ((((composer.k(D3.B0_2.t) as D3.R0_2).a as R2.E0_2).value as Boolean)) {
                    val isBook = arg2 as E2.j0_2
                    if (isBook.b()) {
                        val m = arg3 as S3.w
                        val info = m.b
                        if (N3.L_2.b(info) && trackedIsBookField) {
                            composer.T(808460990)
                            val studyRequest = N3.L_2(info)
                            val record = composer.i(snackbarTransition)
                            var reviews = composer.H()
                            // The E2.y0_2 block captures snackbarTransition, so it is rebuilt when
                            // composer.i reports true for that value.
                            if (record || reviews === R2.k_2.a) {
                                reviews = E2.y0_2(snackbarTransition, null)
                                composer.e0(reviews)
                            }
                            val messages = reviews as Function2<Any?, Any?, Any?>

                            R2.b_2.g(m.a, studyRequest, messages, composer)

                            // Boolean.or evaluates its argument before the call, unlike ||, so
                            // every composer check here runs on each pass.
                            val inputsChanged = composer.i(snackbarTransition)
                                .or(composer.i(arg4 as S3.q_2))
                                .or(composer.g(m))
                                .or(composer.i(isBook))
                            // The E2.z0_2 block captures snackbarTransition, arg4, m, isBook and
                            // trackIt, so a true check on any of the five rebuilds it.
                            val disableTap = composer.g(trackIt)
                                .or(inputsChanged)
                            var reviews2 = composer.H()
                            if (disableTap || reviews2 === R2.k_2.a) {
                                reviews2 = E2.z0_2(
                                    snackbarTransition,
                                    arg4 as S3.q_2,
                                    m,
                                    isBook,
                                    trackIt,
                                    0,
                                )
                                composer.e0(reviews2)
                            }
                            val readSolution = modifier
                            // Only this path uses the modifier argument; the other branches ignore
                            // it.
                            val detailModifier = androidx.compose.ui.draw.a_2.c(
                                readSolution,
                                reviews2 as Function1<Any?, Any?>,
                            )
                            composer.p(false)
                            detailModifier
                        } else {
                            composer.T(810474750)
                            composer.p(false)
                            d3.o.a
                        }
                    } else {
                        composer.T(810474750)
                        composer.p(false)
                        d3.o.a
                    }
                } else {
                    composer.T(810474750)
                    composer.p(false)
                    d3.o.a
                }
                // This call runs after the inner p(false) on every path, so each path makes the
                // same number of p calls.
                composer.p(false)
                result
            }

            1 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as R2.n
                var bitmap = (p3 as Number).toInt()
                // If bits 0b110 are clear, one of them is set from composer.i(content): 0b100 when
                // true, 0b10 otherwise. Example: p3 = 0b10000 with a false check gives 0b10010.
                if ((bitmap and 0b110) == 0b0) bitmap = bitmap or (if (composer.i(content)) 0b100 else 0b10)
                // This matches only when bits 0b10 and 0b10000 are set and bit 0b1 is clear, e.g.
                // 0b10010 or 0b10110.
                if ((bitmap and 0b10011) == 0b10010 && composer.x()) {
                    // Nothing changed: skip this group.
                    composer.N()
                } else {
                    val pixel = arg2 as O2.Z1_2
                    val addToAllQuestions = arg1 as O2.Z1_2
                    val pixelBoundaryIncrementing = (addToAllQuestions == pixel)
                    // Example: equal Z1_2 values and a list of size 3 give 150 and 75; unequal
                    // values give 75 and 0.
                    val pixelSize = if (pixelBoundaryIncrementing) 150 else 75
                    val pixelBoundaryDecrementing =
                        if (pixelBoundaryIncrementing && c4.a_2.a(arg3 as ArrayList<Any?>).size != 1) 75 else 0
                    val pixelPadding = D0_2(pixelSize, pixelBoundaryDecrementing, z_2.d)

                    val triggerPulse = composer.g(addToAllQuestions)
                    val pinCount = arg4 as O2.e0_2
                    // The A2.m value is built from addToAllQuestions and pinCount, so a true check
                    // on either rebuilds it.
                    val alternative = triggerPulse.or(composer.i(pinCount))
                    var _keyball = composer.H()
                    if (alternative || _keyball === R2.k_2.a) {
                        _keyball = A2.m(addToAllQuestions, pinCount, 16)
                        composer.e0(_keyball)
                    }
                    val audioShortcutPressedSteps = _keyball as yf.a_2

                    // Animated value used as the layer's third float argument.
                    var randomShitback = composer.H()
                    // This slot has no key check, so it is built once and later changes to
                    // pixelBoundaryIncrementing don't reset it. It starts at 0f when the values
                    // are equal and at 1f otherwise.
                    if (randomShitback === R2.k_2.a) {
                        randomShitback = d_2.a(if (!pixelBoundaryIncrementing) 1f else 0f)
                        composer.e0(randomShitback)
                    }
                    val pauseVideoPulse = randomShitback as c_2
                    val keysStates = pixelBoundaryIncrementing
                    // All four inputs of O2.X1_2 are checked, so a new block is built when any
                    // check returns true.
                    val pulseKeysChanged = composer.i(pauseVideoPulse)
                        .or(composer.h(pixelBoundaryIncrementing))
                        .or(composer.i(pixelPadding))
                        .or(composer.g(audioShortcutPressedSteps))
                    var pulseEffect = composer.H()
                    if (pulseKeysChanged || pulseEffect === R2.k_2.a) {
                        pulseEffect = O2.X1_2(
                            pauseVideoPulse,
                            pixelBoundaryIncrementing,
                            pixelPadding,
                            audioShortcutPressedSteps,
                            null,
                        )
                        composer.e0(pulseEffect)
                    }
                    // keysStates is the same boolean as pixelBoundaryIncrementing, passed along
                    // with the effect block.
                    R2.b_2.f(composer, keysStates, pulseEffect as Function2<Any?, Any?, Any?>)
                    val pixelDeprecated = pauseVideoPulse.c

                    // Animated value used for both scale arguments of the layer.
                    val scaleSpec = D0_2(pixelSize, pixelBoundaryDecrementing, z_2.a)
                    var scaleRemembered = composer.H()
                    if (scaleRemembered === R2.k_2.a) {
                        // This is built once with no key check; it starts at 0.8f when the Z1_2
                        // values are equal and at 1f otherwise.
                        scaleRemembered = d_2.a(if (pixelBoundaryIncrementing) 0.8f else 1f)
                        composer.e0(scaleRemembered)
                    }
                    val scaleAnimation = scaleRemembered as c_2
                    val scaleKeys = pixelBoundaryIncrementing
                    val scaleKeysChanged = composer.i(scaleAnimation)
                        .or(composer.h(pixelBoundaryIncrementing))
                        .or(composer.i(scaleSpec))
                    var scaleEffect = composer.H()
                    if (scaleKeysChanged || scaleEffect === R2.k_2.a) {
                        scaleEffect = O2.Y1_2(scaleAnimation, pixelBoundaryIncrementing, scaleSpec, null)
                        composer.e0(scaleEffect)
                    }
                    R2.b_2.f(composer, scaleKeys, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleValue = scaleAnimation.c

                    // The scale value fills both of the first two float slots and pixelDeprecated
                    // the third. The remaining constants are passed unchanged.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        d3.o.a,
                        ((scaleValue.b as R2.E0_2).value as Number).toFloat(),
                        ((scaleValue.b as R2.E0_2).value as Number).toFloat(),
                        ((pixelDeprecated.b as R2.E0_2).value as Number).toFloat(),
                        0f,
                        null,
                        false,
                        131064,
                    )
                    // The O2.V1_2 block depends only on addToAllQuestions, so only that check can
                    // rebuild it.
                    val semanticsChanged = composer.g(addToAllQuestions)
                    var semanticsBlock = composer.H()
                    if (semanticsChanged || semanticsBlock === R2.k_2.a) {
                        semanticsBlock = O2.V1_2(addToAllQuestions, 0)
                        composer.e0(semanticsBlock)
                    }
                    val viewRoot = K3.l.a(layerModifier, false, semanticsBlock as Function1<Any?, Any?>)

                    // Emits the layout node wrapping the content.
                    val layoutPolicy = w2.q_2.d(d3.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = d3.a_2.d(composer, viewRoot)
                    val nodeConstructor = C3.j_2.b
                    composer.X()
                    // composer.O picks between composer.l(nodeConstructor) and composer.h0(); both
                    // paths then get the same R2.b_2.q updates.
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    R2.b_2.q(composer, layoutPolicy, C3.j_2.f)
                    R2.b_2.q(composer, localMap, C3.j_2.e)
                    val keyHashSetter = C3.j_2.g
                    // The key hash is written when composer.O is true or the slot value differs
                    // from compositeKeyHash.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        s6.a_2.p(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    R2.b_2.q(composer, materializedModifier, C3.j_2.d)
                    // Only bits 0b1110 are forwarded, so bits 0b1 and 0b10000 are dropped; e.g.
                    // 0b10110 becomes 0b110.
                    content.invoke(composer, bitmap and 0xe)
                    composer.p(true)
                }
                Unit
            }

            else -> {
                val scope = p1 as o2.q_2
                val composer = p2 as R2.n
                var bitmap = (p3 as Number).toInt()
                // Bit 0b1000 picks the check: clear uses composer.g(scope), set uses
                // composer.i(scope). A true result adds 0b100 and false adds 0b10. This runs only
                // when bits 0b110 start clear.
                if ((bitmap and 0b110) == 0b0) bitmap = bitmap or (if ((bitmap and 0b1000) == 0b0) (if (composer.g(scope)) 0b1 else 0b0) else (if (composer.i(scope)) 0b1 else 0b0)).let { if (it != 0) 0b100 else 0b10 }
                // K gets the low flag bit and whether the masked flags differ from 0b10010; a
                // false result takes the composer.N() branch.
                if (composer.K(bitmap and 0b1, (bitmap and 0b10011) != 0b10010)) {
                    val scaledContent = arg1 as b3.p_2<*>
                    // C3.L_2 captures scaledContent, arg2 and arg3, so each one is checked, and
                    // .or keeps all three calls running.
                    val keysChanged = composer.g(scaledContent)
                        .or(composer.i(arg2))
                        .or(composer.i(arg3 as o2.l))
                    var remembered = composer.H()
                    if (keysChanged || remembered === R2.k_2.a) {
                        remembered = C3.L_2(scaledContent, arg2, arg3 as o2.l, 0b10101)
                        composer.e0(remembered)
                    }
                    // The call to l on arg3's d that follows runs on every pass, not only when the
                    // block is rebuilt.
                    R2.b_2.d(scope, remembered as Function1<Any?, Any?>, composer)
                    (arg3 as o2.l).d
                        .l(arg2, (scope as o2.r).a)
                    var contentScope = composer.H()
                    // The o2.g_2 object is built once, with no key check, and the same instance
                    // goes to the ContentLambda on later passes.
                    if (contentScope === R2.k_2.a) {
                        contentScope = o2.g_2()
                        composer.e0(contentScope)
                    }
                    (arg4 as lambdas.ContentLambda).d(contentScope as o2.g_2, arg2, composer, 0)
                } else {
                    composer.N()
                }
                Unit
            }
        }
    }
}
