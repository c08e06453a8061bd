/*
 * A three-argument suspend lambda that takes a credit count and a last-reset time in epoch
 * milliseconds. It yields the count, or 0 if the reset happened on an earlier day. Days are whole
 * days since the epoch as counted by TimeUnit, so the boundary falls at midnight UTC rather than
 * local midnight.
 */
package app.content;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DailyCreditsResetFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int dailyCredits;
    public long lastResetMillis;

    @Override
    public final Object invoke(Object credits, Object lastReset, Object completion) {
        int intValue = ((Number) credits).intValue();
        long longValue = ((Number) lastReset).longValue();
        Continuation continuation = (Continuation) completion;
        // Each call builds its own instance, so the two fields belong to that call alone.
        DailyCreditsResetFunction dailyCreditsResetFunction = new DailyCreditsResetFunction(3, continuation);
        dailyCreditsResetFunction.dailyCredits = intValue;
        dailyCreditsResetFunction.lastResetMillis = longValue;
        return dailyCreditsResetFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kf.a_2.f(obj);
        // For example, lastResetMillis 86_400_000 falls on day 1. At a current time of 172_800_001
        // (day 2) the result is 0, while any time still on day 1 keeps the count.
        int i = this.dailyCredits;
        long j = this.lastResetMillis;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The credits drop to zero once a later day has started since the last reset.
        if (timeUnit.toDays(j) < timeUnit.toDays(System.currentTimeMillis())) {
            i = 0;
        }
        return new Integer(i);
    }

    public DailyCreditsResetFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
