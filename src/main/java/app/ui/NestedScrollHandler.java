/*
 * Adjusts nested-scroll values for a DefaultScrollController using its velocity, maximum offset,
 * item size, spacing and decay. Each long carries two floats, the first in the high 32 bits and
 * the second in the low 32 bits. estimateDuration rewrites the first float of timeout, and
 * estimateBitrate cancels the scroll when the first float of dimension is nonzero.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import app.metrics.MetricsSource;

import kotlin.coroutines.Continuation;

import app.media.ui.MediaUiHelpers;

import storage.StoreWriter;

import units.VelocityValue;

public final class NestedScrollHandler implements MetricsSource {
    public final DefaultScrollController scrollState;

    public NestedScrollHandler(DefaultScrollController scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public long estimateDuration(int dependency, long timeout) {
        // Works only when dependency matches 1 and the velocity is not near zero; in every other
        // case it returns 0.
        if (MediaUiHelpers.isSameIntValue(dependency, 1)) {
            if (Math.abs(this.scrollState.velocity.getValue()) > 1.0E-6) {
                ScrollVelocity velocity = this.scrollState.velocity;
                float edge = velocity.getValue() * this.scrollState.getMaxOffset();
                // The range spans one item plus spacing from edge, against the sign of the
                // velocity. For example, velocity 0.5, maxOffset 100, itemSize 80 and spacing 20
                // give edge 50 and bound -50, which the swap below turns into [-50, 50]. Velocity
                // -0.5 gives [-50, 50] with no swap.
                float bound = ((float) (this.scrollState.getViewport().itemSize + this.scrollState.getViewport().spacing)) * -Math.signum(velocity.getValue()) + edge;
                // Order the range so that the lower limit comes first.
                if (velocity.getValue() > 0.0f) {
                    float temp = edge;
                    edge = bound;
                    bound = temp;
                }
                // Clamps the first float of timeout into the range and negates it before the
                // decay; the decay target is then negated back.
                float coerced = -StoreWriter.clamp(Float.intBitsToFloat((int) (timeout >> 32)), edge, bound);
                float target = -this.scrollState.decay.computeTarget(coerced);
                // Puts the target in the high half and keeps timeout's second float unchanged in
                // the low half; the mask stops sign extension.
                long high = ((long) Float.floatToRawIntBits(target)) << 32;
                long low = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (timeout & 0xFFFFFFFFL)));
                return high | (low & 0xFFFFFFFFL);
            }
        }
        return 0L;
    }

    @Override
    public Object fetchRangeSnapshot(long timeout, long dependency, Continuation completion) {
        // Returns at once without suspending and ignores timeout.
        long copied = VelocityValue.copy(dependency, 0.0f, 0.0f, 1);
        return new VelocityValue(copied);
    }

    @Override
    public long estimateBitrate(int fallback, long dependency, long dimension) {
        if (MediaUiHelpers.isSameIntValue(fallback, 2)) {
            // Reduces to the first float of dimension, because dependency's low bits land in the
            // high half, which the int cast drops. Any nonzero value, including NaN, throws; 0 and
            // -0 pass.
            if (Float.intBitsToFloat((int) ((long) (((long) (((long) (Float.floatToRawIntBits(Float.intBitsToFloat((int) (dependency & 0xFFFFFFFFL))) & 0xFFFFFFFFL)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (dimension >> 32))) & 0xFFFFFFFFL))))) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
