/*
 * Metrics interface whose defaults all report nothing. The estimates return 0 and both fetches
 * return a Snapshot of 0 at once without touching the continuation, so implementers override only
 * what they measure.
 */
package app.metrics;

import kotlin.coroutines.Continuation;
import snapshots.Snapshot;

public interface MetricsSource {
    default long estimateBitrate(final int index, long value, final long n) {
        return 0L;
    }
    default Object fetchSnapshot(final long n, final Continuation continuation) {
        return new Snapshot(0L);
    }
    default Object fetchRangeSnapshot(final long last, final long n, final Continuation continuation) {
        return new Snapshot(0L);
    }
    default long estimateDuration(final int n, final long n2) {
        return 0L;
    }
}
