/*
 * Returns a Ug.a_2 scope through the given composer. A new value is obtained only when
 * composer.H() returns the k_2.a marker. In that case composer.k is first called with the static
 * key a. If that throws Ig.a_2, an error-level message is logged and the value is taken from the d
 * field of the Tg.a_2 held by Lg.a_2.b. The result is then passed to composer.e0. Any other value
 * from H is cast and returned as it is.
 */
package Hg;

import A0.d_2;

import Lb.f_2;

import R2.P_2;
import R2.Q_2;
import R2.k_2;
import R2.n;
import R2.y_2;

import cc.c_2;

public abstract class a_2 {
    /**
     * Built once in the static block from Q_2.f and a d_2 provider, and it is the only key passed
     * to composer.k here.
     */
    public static final y_2 a;

    static {
        d_2 provider = new d_2(8);
        Q_2 emptyValue = Q_2.f;
        new P_2(provider);
        d_2 defaultProvider = new d_2(9);
        a = new y_2(emptyValue, defaultProvider);
    }

    public static final Ug.a_2 a(n composer) {
        composer.U(1668867238);
        composer.U(-899075222);
        Object value = composer.H();
        if (value == k_2.a) {
            try {
                if (false) {
                    throw (Ig.a_2) null;
                }
                value = (Ug.a_2) composer.k(a);
            } catch (Ig.a_2 e) {
                // No composition-local scope: fall back to the global application's root scope.
                f_2 koinApplication = Lg.a_2.b;
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                c_2 logger = (c_2) koinApplication.c;
                logger.r(Pg.a_2.ERROR,
                        "[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.");
                // Lg.a_2.b is read and checked again before the scope is taken, so a null there at
                // either point throws IllegalStateException.
                f_2 koinApplication2 = Lg.a_2.b;
                if (koinApplication2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                value = ((Tg.a_2) koinApplication2.a).d;
            }
            composer.e0(value);
        }
        Ug.a_2 scope = (Ug.a_2) value;
        composer.p(false);
        composer.p(false);
        return scope;
    }
}
