/*
 * Coroutine body that writes a Track into the view model's UiState flow. invoke builds a fresh
 * instance bound to the given continuation and runs it once with Unit. invokeSuspend then replaces
 * the state atomically with a copy that carries the track.
 */
package app.audio;

import saaz.models.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCollector extends SuspendLambda implements Function2 {
    public final AudioPlayerViewModel this$0;
    public final Track update;

    public StateUpdateCollector(AudioPlayerViewModel audioPlayerViewModel, Track track, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioPlayerViewModel;
        this.update = track;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCollector(this.this$0, this.update, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new object is created on each call, so the stored track and view model are reused with
        // the caller's continuation.
        StateUpdateCollector collector = (StateUpdateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow uiState = this.this$0.uiState;
        Object value;
        // Read-copy-compareAndSet loop: if another writer changes the state between getValue and
        // compareAndSet, the attempt fails and retries with the newer value, so that writer's
        // changes are kept.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                UiState.copy$default((UiState) value, false, this.update, null, null, null, false, false, null, false, true, 509))) {}
        return Unit.INSTANCE;
    }
}
