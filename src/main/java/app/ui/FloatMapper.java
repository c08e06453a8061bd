/*
 * Maps a float, such as a velocity, in one of two modes fixed by the constructor. Kind 0 forwards
 * to another FloatFunction. Kind 1 runs a DirectionTracker's function and records the sign of the
 * result in the tracker's two snapshot states.
 */
package app.ui;

import app.ui.dispatch.SnapshotValueState;
import app.ui.dispatch.ValueState;

import gestures.DirectionTracker;
import gestures.FloatFunction;

import kotlin.jvm.functions.Function1;

public final class FloatMapper implements FloatFunction {
    public final int kind;
    public final Object source;

    /**
     * The state argument is not kept; only the delegate is stored.
     */
    public FloatMapper(FloatFunction delegate, ScrollController state) {
        this.kind = 0;
        this.source = delegate;
    }

    public FloatMapper(DirectionTracker tracker) {
        this.kind = 1;
        this.source = tracker;
    }

    @Override
    public final float map(float velocity) {
        switch (kind) {
            case 0:
                return ((FloatFunction) this.source).map(velocity);
            default: {
                float dispatched = 0.0f;
                // NaN input skips the tracker, returns 0 and leaves both states unchanged.
                if (!Float.isNaN(velocity)) {
                    DirectionTracker tracker = (DirectionTracker) this.source;
                    dispatched = ((Number) ((Function1) tracker.function).invoke(velocity)).floatValue();
                    ValueState positive = tracker.positive;
                    ((SnapshotValueState) positive).setValue(Boolean.valueOf(dispatched > 0.0f));
                    ValueState negative = tracker.negative;
                    ((SnapshotValueState) negative).setValue(Boolean.valueOf(dispatched < 0.0f));
                }
                return dispatched;
            }
        }
    }
}
