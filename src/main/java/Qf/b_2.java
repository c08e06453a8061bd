/*
 * Passes an exception on to the platform's uncaught-exception pre-handler, but only below API 28;
 * on 28 and later it returns at once. The first call looks up
 * Thread.getUncaughtExceptionPreHandler by reflection and caches the outcome in _preHandler, so
 * later calls skip the lookup. A handler that is found receives the current thread and the cause,
 * and any throwable raised along the way propagates through rethrow.
 */
package Qf;

import Pf.y_2;
import Pf.z_2;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import of.j_2;

public final class b_2 extends of.a_2 implements z_2 {
    // Holds this object until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler;

    public b_2() {
        super(y_2.a);
        // The object itself acts as the not-yet-looked-up marker, because null already means the
        // lookup found nothing.
        this._preHandler = this;
    }

    @Override
    public void handleException(j_2 context, Throwable cause) {
        try {
            Method method;
            Object result;
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }
            Object preHandler = this._preHandler;
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is kept only if it is public and static, since it is invoked with
                    // a null receiver; in every other case method stays null.
                    if (Modifier.isPublic(candidate.getModifiers())) {
                        if (!Modifier.isStatic(candidate.getModifiers())) {
                            candidate = null;
                        }
                        method = candidate;
                    } else {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                result = method.invoke(null, new Object[0]);
            } else {
                result = null;
            }
            Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), cause);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
