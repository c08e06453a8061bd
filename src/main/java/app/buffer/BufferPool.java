/*
 * Buffer pool with an allocationSize of 65536 and a byte target. Lowering the target through
 * setTargetBytes trims the available slots, while raising it leaves them alone. Both methods are
 * synchronized on the pool, so the target and the count change together.
 */
package app.buffer;

import collections.Limits;
import java.util.Arrays;

public final class BufferPool {
    public final boolean enabled = true;
    public final int allocationSize = 65536;
    public int targetBytes;
    public int retainedBytes;
    public int allocatedCount = 0;
    public PooledBuffer[] availableBuffers = new PooledBuffer[100];

    public synchronized void setTargetBytes(int targetBytes) {
        // The comparison must come before the overwrite, because only a shrink should call trim.
        boolean release = targetBytes < this.targetBytes;
        this.targetBytes = targetBytes;
        if (release) {
            trim();
        }
    }

    // Drops pooled buffers beyond what the current target still needs.
    public synchronized void trim() {
        int capped = Limits.limit(targetBytes, allocationSize);
        // released is the number of slots kept. For example, capped 3 and retainedBytes 1 give 2,
        // so with allocatedCount 5 the slots 2 to 4 are nulled and the count drops to 2.
        int released = Math.max(0, capped - retainedBytes);
        if (released >= allocatedCount) {
            return;
        }
        Arrays.fill(availableBuffers, released, allocatedCount, null);
        allocatedCount = released;
    }
}
