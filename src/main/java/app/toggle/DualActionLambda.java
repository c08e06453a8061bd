/*
 * Composable callback holding one content lambda and recompose flags. Invoked with a composer, it
 * renders that content through StatusPanel when switchIndex is 0 and through Frame for any other
 * index.
 */
package app.toggle;

import app.ui.dispatch.Composer2;
import app.ui.dispatch.RecomposeFlags;

import app.ui.frame.FrameComposables;

import app.ui.lambda.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualActionLambda implements Function2 {

    public final int switchIndex;
    public final ComposableLambda content;
    public final int changedFlags;

    public DualActionLambda(ComposableLambda content, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The getClass call below throws on a null or non-Integer second argument, but its value
        // is not read. The stored flags go to the callee with the low bit set, so changedFlags 4
        // becomes update(5).
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        switch (this.switchIndex) {
            case 0:
                StatusComposablesKt.StatusPanel(this.content, composer, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                FrameComposables.Frame(this.content, composer, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
