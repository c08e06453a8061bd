/*
 * Dispatches each call on the integer kind to one of thirty branches, each casting the bound
 * target and the single argument to the types that branch expects, then returning either Unit or a
 * computed value. The secondary constructors fix kinds 0, 26 and 4, while every other kind is
 * chosen by callers through the primary constructor. Beyond the two immutable fields no state is
 * kept between calls, so one instance can be invoked repeatedly. A mismatch between kind and the
 * runtime types of target or argument surfaces as a ClassCastException at the first failing cast.
 */
package app.internal

import ai.prinolix.saaz.App
import app.audio.data.AudioEntity
import app.audio.data.GetAudioByIdQuery
import app.navigation.DialogDestination
import app.navigation.ScreenDestination
import app.navigation.SheetDestination
import Be.i
import D3.a0_2
import Pf.B0_2
import Pf.S_2
import Pf.m0_2
import R0.s_2
import R2.A0_2
import R2.C0_2
import R2.W_2
import Rf.p_2
import Zd.J_2
import Zd.x_2
import Zd.y_2
import com.ironsource.rh
import com.ironsource.sdk.controller.v_2
import gg.g_2
import i3.r
import ig.o0_2
import ig.p0_2
import java.util.concurrent.ConcurrentHashMap
import m6.E_2
import m6.F_2
import m6.I_2
import m6.w

/**
 * Single-argument function that runs one of several small actions bound to [target],
 * chosen by [kind].
 */
class SwitchingFunction(
    @JvmField
    val target: Any?,
    @JvmField
    val kind: Int
) : (Any?) -> Any? {

    constructor(destination: DialogDestination) : this(destination, 0)

    /**
     * Fixes kind 26, which resolves a back-stack entry through this navigator; only the navigator
     * is stored as target.
     */
    constructor(navigator: I_2<*>, navOptions: E_2?) : this(navigator, 26)

    /**
     * Kind 4 ignores the argument and returns whatever the block returns.
     */
    constructor(block: () -> Any?) : this(block, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Branches that only cause effects yield Unit; the others return a string, an entity, an
        // a0_2 or a navigation result.
        return when (kind) {
            0 -> {
                val builder = arg as bd.b_2
                // A fresh BuilderFunction of the same kind number is passed as the configuration
                // block for the destination.
                builder.a(target as DialogDestination, BuilderFunction(0))
                Unit
            }
            1 -> {
                val builder = arg as bd.b_2
                builder.a(target as SheetDestination, BuilderFunction(1))
                // Unlike the dialog branch, sheet and screen destinations also set both flags b
                // and c on the builder's options to true after registering.
                val options: F_2 = builder.a
                options.b = true
                options.c = true
                Unit
            }
            2 -> {
                val builder = arg as bd.b_2
                builder.a(target as ScreenDestination, BuilderFunction(2))
                val options: F_2 = builder.a
                options.b = true
                options.c = true
                Unit
            }
            3 -> {
                val koinApplication = arg as Jg.a_2
                val app = target as App
                val koin = koinApplication.a
                val logger = koin.c as cc.c_2
                val info = Pg.a_2.INFO
                // The log line is written only when the logger's level compares at or below INFO.
                if ((logger.b as Pg.a_2).compareTo(info) <= 0) {
                    logger.r(info, "[init] declare Android Context")
                }
                // Registers the application as the Android context
                val androidModule = Qg.a_2(false)
                Eg.a_2(app, 0).invoke(androidModule)
                // The Android module is loaded on its own before the main list is assembled, so
                // its definitions are present before the later modules load.
                koin.M(vg.l.y(androidModule), true, false)

                val declaredModule = Qg.a_2(false)
                b0.a_2(8).invoke(declaredModule)
                val builtModule = Qg.a_2(false)
                BuilderFunction(15).invoke(builtModule)

                // Module holding a single definition for CoroutineScope
                val singleModule = Qg.a_2(false)
                // Declares a singleton definition keyed by CoroutineScope with a null qualifier.
                val definition = Mg.a_2(Tg.a_2.e, kotlinx.coroutines.CoroutineScope::class, null, F.a_2(0), Mg.b_2.Singleton)
                val factory = s6.a_2.g(definition, singleModule)
                // The factory joins the module's list only when the module's a_5 flag is set.
                if (singleModule.a_5) {
                    singleModule.c.add(factory)
                }
                // The three locally built modules sit among the predefined ones in this order,
                // with the CoroutineScope module loaded last.
                val modules = listOf(
                    w0.e_2.e,
                    w0.e_2.a,
                    w0.e_2.b,
                    w0.f_2.a,
                    M0.a_2.a,
                    w0.e_2.c,
                    declaredModule,
                    builtModule,
                    w0.e_2.d,
                    w0.e_2.f,
                    singleModule
                )
                val allowOverride = koinApplication.b
                if ((logger.b as Pg.a_2).compareTo(info) <= 0) {
                    // Loads the modules while measuring the elapsed time
                    val start = If.d_2.b()
                    koin.M(modules, allowOverride, false)
                    val elapsed = If.f_2.a(start)
                    // The count is the size of the map held in koin.b after loading, so it also
                    // includes the definitions loaded from the Android module earlier.
                    val count = ((koin.b as Lb.f_2).b as ConcurrentHashMap<*, *>).size
                    val message = StringBuilder()
                        .append("Started ")
                        .append(count)
                        .append(" definitions in ")
                        .append(If.a_2.i(elapsed, kotlin.time.DurationUnit.MICROSECONDS) / 1000.0)
                        .append(" ms")
                        .toString()
                    logger.r(info, message)
                } else {
                    // Same load as above, without timing or a log message.
                    koin.M(modules, allowOverride, false)
                }
                Unit
            }
            4 -> (target as () -> Any?).invoke()
            5 -> (target as Hf.k_2).d(arg as Int)
            6 -> {
                (target as p_2).j(arg as L1.e_2)
                Unit
            }
            // Kinds 7 and 8 ignore the argument and return a new a0_2 built from the target with 3
            // or 4 as its second argument.
            7 -> a0_2(target as m6.B_2, 3)
            8 -> a0_2(target as s_2, 4)
            9 -> {
                val focusState = arg as r
                (target as W_2<Any?>).value = focusState.b()
                Unit
            }
            10 -> {
                val client = arg as Td.c_2
                // Looks up an object under y_2.a through a, supplying ProviderFunction(12); the
                // prepared plugin is stored in it under the plugin's key.
                val installed = client.i.a(y_2.a, ProviderFunction(12)) as i
                val configurations = client.k.d as LinkedHashMap<*, *>
                val plugin = target as x_2<Any, Any>
                // The !! throws NullPointerException if no configuration was registered under this
                // plugin's key.
                val configuration = configurations[plugin.key]!!
                val prepared = plugin.e(configuration as (Any) -> Unit)
                // The plugin is prepared from its configuration, then b is called with the
                // prepared value and the client before it is stored.
                plugin.b(prepared, client)
                installed.f(plugin.key, prepared)
                Unit
            }
            11 -> {
                (target as Wd.d_2).close()
                Unit
            }
            12 -> {
                val cause = arg as Throwable?
                val logger = J_2.a
                val job: m0_2 = target as B0_2
                // A non-null cause cancels the job with that error attached, while a null cause
                // takes the completion path and calls l0 instead.
                if (cause != null) {
                    logger.i("Cancelling request because engine Job failed with error: $cause")
                    Pf.E_2.k(job, "Engine failed", cause)
                } else {
                    logger.i("Cancelling request because engine Job completed")
                    job.l0()
                }
                Unit
            }
            13 -> {
                (target as S_2).d()
                Unit
            }
            14 -> v_2.l(target as v_2, arg as rh)
            15 -> {
                (target as A0_2).i(arg as Int)
                Unit
            }
            16 -> {
                // Kinds 16 and 18 only replace the builder's b with an empty list.
                val builder = arg as gg.a_2
                builder.b = emptyList()
                Unit
            }
            17 -> {
                val builder = arg as gg.a_2
                // The value element is named kotlinx.serialization.Polymorphic<…> around the
                // string from e() on the target's a; if e() returned "Shape", the name would be
                // kotlinx.serialization.Polymorphic<Shape>.
                gg.a_2.a(builder, "type", o0_2.b)
                gg.a_2.a(
                    builder,
                    "value",
                    Og.c_2.o(
                        "kotlinx.serialization.Polymorphic<" +
                            ((target as eg.e_2<*>).a as kotlin.jvm.internal.e_2).e() + ">",
                        gg.i.c,
                        emptyArray<g_2>()
                    )
                )
                builder.b = emptyList()
                Unit
            }
            18 -> {
                val builder = arg as gg.a_2
                builder.b = emptyList()
                Unit
            }
            19 -> {
                // Index 2 with e(2) returning "id" yields "id: " followed by g(2).h().
                val index = arg as Int
                (target as g_2).e(index) + ": " + (target as g_2).g(index).h()
            }
            20 -> {
                val builder = arg as gg.a_2
                val serializer = target as p0_2<*, *, *>
                // The three element descriptors are registered as first, second and third, in that
                // order.
                gg.a_2.a(builder, "first", serializer.a.descriptor)
                gg.a_2.a(builder, "second", serializer.b.descriptor)
                gg.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            21 -> {
                (target as k7.f_2).k = true
                Unit
            }
            22 -> {
                val node = arg as jg.n
                val encoder = target as kg.y_2
                // The last entry of encoder.b is used as the key, so b must be non-empty, since
                // last() throws NoSuchElementException on an empty list.
                encoder.N(encoder.b.last() as String, node)
                Unit
            }
            23 -> {
                val projection = arg as Ff.r
                val variance = projection.a
                // A null variance is a star projection and renders as *, while an OUT projection
                // of type T renders as "out T", IN as "in T" and INVARIANT as just "T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    // When the type is null, toString() on null gives the string "null".
                    val typeString = type?.a(true) ?: type.toString()
                    when (variance) {
                        Ff.s_2.INVARIANT -> typeString
                        Ff.s_2.IN -> "in $typeString"
                        Ff.s_2.OUT -> "out $typeString"
                    }
                }
            }
            // A reference to the collection itself is replaced by a placeholder, so a collection
            // containing itself does not recurse forever when printed.
            24 -> if (arg === target) "(this Collection)" else arg.toString()
            25 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                StringBuilder()
                    .append(if (key === target) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== target) value.toString() else "(this Map)")
                    .toString()
            }
            26 -> {
                val backStackEntry = arg as m6.k_2
                var result: Any? = null
                val destination = backStackEntry.b
                // The result is null when the entry has no destination or c returns null, the same
                // entry when c returns an equal destination, and otherwise the result of b().b for
                // the returned destination and its arguments.
                if (destination != null) {
                    val arguments = backStackEntry.h
                    arguments.a()
                    val navigator = target as I_2<w>
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.b().b(navigated, navigated.b(arguments.a()))
                        }
                    }
                }
                result
            }
            27 -> {
                val cursor = arg as g7.a_2
                // Columns 0 to 4 must be non-null, or !! throws, while columns 5 and 6 may be
                // null; indices 1 and 4 are read with a, the rest with b, and all seven go to
                // AudioEntity in column order.
                val first = cursor.b(0)!!
                val second = cursor.a(1)!!
                val third = cursor.b(2)!!
                val fourth = cursor.b(3)!!
                val fifth = cursor.a(4)!!
                val sixth = cursor.b(5)
                val seventh = cursor.b(6)
                AudioEntity(first, second, third, fourth, fifth, sixth, seventh)
            }
            28 -> {
                (arg as g7.i).a(0, (target as GetAudioByIdQuery).id)
                Unit
            }
            else -> {
                (target as C0_2).i((arg as Float).toLong())
                Unit
            }
        }
    }
}
