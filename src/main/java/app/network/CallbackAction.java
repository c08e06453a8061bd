/*
 * Reads kind to pick one of five branches, then casts target and the argument to the types that
 * branch needs. Kind 0 reports a playback position. Kinds 1 to 3 take a Throwable argument and
 * forward completion to their target. Any other kind stores a Boolean on the target.
 */
package app.network;

import Pf.S_2;
import Pf.m0_2;

import app.data2.PlayerController;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import session.MediaController;

import w3.x_2;

public final class CallbackAction implements Function1 {
    public Object target;
    /**
     * Picks the branch in invoke; the no-arg constructor passes 4, which lands in the default
     * branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Continuation continuation = (Continuation) value;
                    MediaController mediaController = ((PlayerController) target).getController();
                    // With no MediaController available the position is reported as 0 rather than
                    // failing.
                    long position = mediaController != null ? mediaController.getCurrentPosition() : 0L;
                    return new Long(position);
                }
            case 1:
                {
                    Throwable error = (Throwable) value;
                    Unit unit = Unit.INSTANCE;
                    ((Pf.l) target).resumeWith(unit);
                    return unit;
                }
            case 2:
                {
                    Throwable error = (Throwable) value;
                    ((S_2) target).d();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable error = (Throwable) value;
                    // Only a non-null throwable is forwarded. It is rewrapped as a
                    // CancellationException that carries its message but not its cause.
                    if (error != null) {
                        CancellationException cancellation = new CancellationException(error.getMessage());
                        ((m0_2) target).E(cancellation);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean flag = (Boolean) value;
                    x_2 holder = (x_2) target;
                    // target is null for instances from the no-arg constructor unless the public
                    // field is set later, so the flag is then dropped.
                    if (holder != null) {
                        holder.c = flag;
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAction() {
        this(null, 4);
    }
}
