/*
 * Acts as one zero-argument function whose result depends on the variant fixed at construction. It
 * returns default or fallback values such as an empty array, a disconnected state, enum
 * serializers, empty maps, the current time or shared singletons. Some variants have no usable
 * value and always throw instead. invoke catches every throwable from the chosen branch and passes
 * it to rethrow, so checked and unchecked exceptions leave unchanged and need no throws clause.
 */
package app.internal;

import app.content.UserCredits;

import app.player.PlayerStateHolder;

import app.ui.dispatch.LocalKey;

import bindings.ComposeBinding;

import app.glue.CallbackAdapter;

import chains.Chain;

import connection.ConnectionState;

import dates.Month;
import dates.WeekDay;
import dates.Zones;

import entities.Status;

import errors.Notion;

import json.Defaults;
import json.Markers;
import json.NullSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LogAdapter;

import loggers.ThreadLogger;

import platform.Platform;

import products.LocalItem;

import providers.ValueHolder;

import registry.ThreadMap;

import serialization.EnumSerializers;
import serialization.SerializerHolder;
import serialization.StringSerializer;

import styles.TextDefaults;

import text.AnnotatedText;

import tracking.Analytics;

import java.util.LinkedHashMap;
import java.util.TimeZone;

public final class DefaultProvider implements Function0 {
    /**
     * Selects the branch in invoke and is final, so a given instance always yields the same kind
     * of value.
     */
    public final int variant;

    public DefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            switch (variant) {
                case 0:
                    return new ValueHolder[0];
                case 1:
                    return ConnectionState.DISCONNECTED;
                case 2:
                    // Variants 2, 3, 4, 7 and 15 have no fallback value: calling them always
                    // throws IllegalStateException with the message shown, and variants 8 and 9
                    // throw Notion.
                    throw new IllegalStateException("Premium provider not found in composition hierarchy");
                case 3:
                    throw new IllegalStateException("Premium provider not found in composition hierarchy");
                case 4:
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 5:
                    return EnumSerializers.create("io.ktor.util.date.WeekDay", WeekDay.values());
                case 6:
                    return EnumSerializers.create("io.ktor.util.date.Month", Month.values());
                case 7:
                    throw new IllegalStateException("Google manager not found in composition hierarchy");
                case 8:
                    throw new Notion();
                case 9:
                    throw new Notion();
                case 10:
                    // Variants 10 and 14 build the same kind of holder, a new one on each call.
                    return new SerializerHolder(StringSerializer.INSTANCE, 0);
                case 11:
                    // Each call makes a new credits object with all three counts at zero.
                    return new UserCredits(0, 0, 0);
                case 12:
                    return new PlayerStateHolder();
                case 13:
                    return androidx.compose.runtime.d_2.j(Boolean.FALSE);
                case 14:
                    return new SerializerHolder(StringSerializer.INSTANCE, 0);
                case 15:
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 16: {
                    Analytics[] entries = new Analytics[0];
                    return new Chain(lf.l.Z(entries), 0);
                }
                case 17: {
                    // Only reads the field, which initialises its holder class.
                    LocalKey local = LocalItem.orNull;
                    return null;
                }
                case 18:
                    // The clock is read at each call, so variants 18 and 25 give the time of
                    // invocation, not of construction.
                    return Long.valueOf(System.currentTimeMillis());
                case 19: {
                    // Only reads the field, which initialises its holder class.
                    AnnotatedText style = TextDefaults.DEFAULT;
                    return Unit.INSTANCE;
                }
                case 20:
                    // Variant 20 wraps the adapter in a LogAdapter only when android.util.Log can
                    // be loaded and the platform logger is a ThreadLogger. A missing class is
                    // swallowed and, like any other logger, falls through to the plain adapter
                    // below.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(7);
                    try {
                        Class<?> cls = Class.forName("android.util.Log");
                        if (Platform.get().getLogger() instanceof ThreadLogger) {
                            return new ComposeBinding(new LogAdapter(cls, callbackAdapter));
                        }
                    } catch (ClassNotFoundException missing) {
                    }
                    return new ComposeBinding(callbackAdapter);
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return new ThreadMap();
                case 23:
                    return new LinkedHashMap<>();
                case 24:
                    // Variants 17 and 24 yield null, so callers must accept a null result.
                    return null;
                case 25: {
                    // Only reads the field, which initialises its holder class.
                    TimeZone zone = Zones.DEFAULT;
                    return Long.valueOf(System.currentTimeMillis());
                }
                case 26:
                    return EnumSerializers.create("ai.prinolix.saaz.core.entities.Status", Status.values());
                case 27:
                    return Defaults.INSTANCE;
                case 28:
                    return Markers.INSTANCE;
                default:
                    // Any variant not listed above, including negative ones, yields the shared
                    // NullSink.
                    return NullSink.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Callers see the original throwable, such as IllegalStateException or Notion, because
            // it is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast has no effect at run
        // time and the original object is thrown. The RuntimeException return type only lets
        // callers write throw rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
