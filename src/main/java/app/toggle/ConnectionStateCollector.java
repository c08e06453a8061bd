/*
 * Coroutine body that raises two Boolean state flags from a ConnectionState. The connected flag is
 * set to true on every run, and the disconnected flag is set to true only when the state is
 * DISCONNECTED. Neither flag is set back to false here.
 */
package app.toggle;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.connection.ConnectionState;

import app.ui.dispatch.MutableStateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCollector extends SuspendLambda implements Function2 {
    public final ConnectionState $connectionState;
    public final MutableStateHolder $connectedFlag;
    public final MutableStateHolder $disconnectedFlag;

    public ConnectionStateCollector(ConnectionState connectionState, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.$connectionState = connectionState;
        this.$connectedFlag = mutableStateHolder;
        this.$disconnectedFlag = mutableStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateCollector(this.$connectionState, this.$connectedFlag, this.$disconnectedFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy bound to the supplied continuation, runs it synchronously with
        // Unit, and returns Unit once that run completes.
        ConnectionStateCollector collector = (ConnectionStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, before either flag is touched.
        ResultKt.throwOnFailure(obj);
        ProvidableCompositionLocal local = StatusComposablesKt.getDefaultProvider();
        Boolean value = Boolean.TRUE;
        this.$connectedFlag.setValue(value);
        // Identity comparison against the enum constant; for any other state the second flag keeps
        // its current value.
        if (this.$connectionState == ConnectionState.DISCONNECTED) {
            this.$disconnectedFlag.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
