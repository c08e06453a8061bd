/*
 * An immutable, serializable pair of an isRated flag and a dismiss count, compared by both fields.
 * The mask constructor fills in defaults for any field not marked present in the mask: bit 1
 * covers isRated and bit 2 covers dismissCount.
 */
package app.content;

import kotlinx.serialization.Serializable;

import hashing.HashHelper;

@Serializable
public final class RateStatus {
    public static final RateStatusSerializerHolder Companion = new RateStatusSerializerHolder();
    public final boolean isRated;
    public final int dismissCount;

    /**
     * For example, mask 1 with (true, 5) gives isRated true and dismissCount 1. Mask 3 keeps both
     * values, and mask 0 gives false and 1.
     */
    public RateStatus(int seenMask, boolean isRated, int dismissCount) {
        if ((seenMask & 1) == 0) {
            this.isRated = false;
        } else {
            this.isRated = isRated;
        }
        if ((seenMask & 2) == 0) {
            this.dismissCount = 1;
        } else {
            this.dismissCount = dismissCount;
        }
    }

    public RateStatus(boolean isRated, int dismissCount) {
        this.isRated = isRated;
        this.dismissCount = dismissCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateStatus)) {
            return false;
        }
        RateStatus other = (RateStatus) obj;
        if (this.isRated != other.isRated) {
            return false;
        }
        return this.dismissCount == other.dismissCount;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the flag's hash plus the count's hash, so objects that are equal
        // also hash the same.
        int hashCode = Boolean.hashCode(this.isRated) * 31;
        return Integer.hashCode(this.dismissCount) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RateStatus(isRated=");
        builder.append(this.isRated);
        builder.append(", dismissCount=");
        return HashHelper.finishToString(builder, this.dismissCount, ')');
    }
}
