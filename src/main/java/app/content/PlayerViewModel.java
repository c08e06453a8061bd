/*
 * Resume point for DeviceIdStore.storeValue that keeps track across a suspension; on resume it
 * stores the result, sets the sign bit of state as a resume flag and calls storeValue with null
 * and itself.
 */
package app.content;

import saaz.models.Track;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerViewModel extends ContinuationImpl {
    public Track track;
    public Object value;
    public int state;
    public final DeviceIdStore outer;

    public PlayerViewModel(DeviceIdStore deviceIdSetting, Continuation continuation) {
        super(continuation);
        this.outer = deviceIdSetting;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object storeValue;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        storeValue = this.outer.storeValue(null, this);
        return storeValue;
    }
}
