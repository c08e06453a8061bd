/*
 * Reruns a locals-providing composable with the values, content and change flags stored at
 * construction. The variant chooses between LocalProviders.invoke and
 * LocalProviders.appendedLocals. The flags argument given at call time is only cast and
 * null-checked. Instead, the stored changed value, with its lowest bit set, goes through
 * RecomposeFlags.update.
 */
package app.internal;

import app.ui.dispatch.Composer2;
import app.ui.dispatch.RecomposeFlags;

import composables.ProvidableHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.ValueHolder;

public final class RecomposeAction implements Function2 {
    public final int variant;
    public final ValueHolder[] values;
    public final ProvidableHandler content;
    public final int changed;

    public RecomposeAction(ValueHolder[] values, ProvidableHandler content, int changed, int variant) {
        this.variant = variant;
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer2 composer = (Composer2) composerArg;
        ((Integer) flagsArg).getClass();
        switch (variant) {
            case 0: {
                // Sets the lowest bit of the stored flags before update; for example, changed 6
                // becomes 7.
                int updatedFlags = RecomposeFlags.update(this.changed | 1);
                LocalProviders.INSTANCE.invoke(this.values, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 goes to appendedLocals.
            default: {
                int updatedFlags = RecomposeFlags.update(this.changed | 1);
                LocalProviders.INSTANCE.appendedLocals(this.values, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
