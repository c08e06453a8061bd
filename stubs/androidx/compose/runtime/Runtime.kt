// Stand-in for Compose's runtime API as the Compose compiler and source-API code call it: the
// compiler passes the composer (R2.n) into @Composable functions; remember, effects, states and
// CompositionLocals work on R2.n's slots and locals.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

/** The runtime version that the compiler checks for. */
object ComposeVersion {
    const val version: Int = 12000
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The composer calls that compiled @Composable functions make; R2.n implements them. */
interface Composer {
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun endReplaceableGroup() = endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceGroup(key)
    fun endMovableGroup() = endReplaceGroup()
    fun startDefaults()
    fun endDefaults()
    val defaultsInvalid: Boolean
    val skipping: Boolean
    fun skipToGroupEnd()
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    val inserting: Boolean
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    val compoundKeyHash: Int

    companion object {
        val Empty: Any get() = R2.k_2.a
    }
}

/** The remembered value, made anew by [block] when [invalid] or when the slot is new. */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    var value = rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = block()
        updateRememberedValue(value)
    }
    return value as T
}

val currentComposer: Composer
    @Composable get() = throw NotImplementedError("Implemented as an intrinsic")

fun updateChangedFlags(flags: Int): Int = flags

@Composable
inline fun <T> remember(crossinline calculation: () -> T): T = remember(Unit, calculation)

@Suppress("UNCHECKED_CAST")
@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    val changed = composer.changed(key1)
    var value = composer.rememberedValue()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: () -> T): T = remember(listOf(key1, key2), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: () -> T): T =
    remember(listOf(key1, key2, key3), calculation)

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: () -> T): T = remember(keys.toList(), calculation)

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    R2.b_2.f(currentComposer as R2.n, key1, block as Function2<*, *, *>)

// --- states -----------------------------------------------------------------------------------

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableIntState : State<Int> {
    var intValue: Int
}

/** R2.E0_2, the one state that recomposes on a write. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = R2.E0_2(value) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = R2.A0_2(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
    this.value = value
}

/** The flow's value now; a new value recomposes (the collector lives while the caller stays). */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** The flow's latest value, [initial] until it emits. */
@Composable
fun <T : R, R> kotlinx.coroutines.flow.Flow<T>.collectAsState(initial: R): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

// --- composition locals -------------------------------------------------------------------------

open class CompositionLocal<T>(defaultFactory: () -> T) : R2.P_2(defaultFactory) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = (currentComposer as R2.n).k(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: ProvidableCompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) = CompositionLocalProvider(values = arrayOf(value), content = content)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    (composer as R2.n).provide(values.map { it.local to it.value }) { asBlock(content)(composer, 0) }
}

/** A compiled @Composable lambda as the function that it is, for non-composable callers. */
@Suppress("UNCHECKED_CAST")
fun asBlock(content: Any): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

/** A scope for the composition's callbacks, cancelled when it leaves the composition. */
@Composable
fun rememberCoroutineScope(): kotlinx.coroutines.CoroutineScope {
    val composer = currentComposer as R2.n
    return remember { R2.b_2.k(composer) }
}
