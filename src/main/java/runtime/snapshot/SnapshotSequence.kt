package runtime.snapshot

class SnapshotSequence(private val state: SnapshotIdSet) {

    /**
     * An extension on SequenceScope, so it must be called inside a sequence builder.
     */
    suspend fun SequenceScope<Long>.run() {
        val state = state

        // Phase 1: Emit present words (if array initialized)
        state.words?.let { words ->
            words.indices.forEach { i ->
                val word = words[i]
                // Array entries are yielded as stored, before any low or high bits.
                yield(word)
            }
        }

        // Phase 2: Emit present low bits (if nonzero)
        if (state.low != 0L) {
            // Low bit i yields base + i in ascending order: with base 100 and low = 0b101, it
            // yields 100 then 102.
            var bitIndex = 0
            while (bitIndex < 64) {
                if ((state.low and (1L shl bitIndex)) != 0L) {
                    yield((state.base + bitIndex))
                }
                bitIndex++
            }
        }

        // Phase 3: Emit present high bits (if nonzero)
        if (state.high == 0L) return

        // High bits are offset by 64: bit 0 of high yields base + 64.
        var bitIndex = 0
        while (bitIndex < 64) {
            if ((state.high and (1L shl bitIndex)) != 0L) {
                yield((state.base + bitIndex + 64))
            }
            bitIndex++
        }
    }
}
