/*
 * An immutable record of used, daily and total credit counts, with value equality over all three
 * fields.
 */
package app.content;

import hashing.HashHelper;

public final class UserCredits {
    public final int dailyCredits;
    public final int totalCredits;
    public final int usedCredits;

    /**
     * Arguments come in the order used, daily, total, which differs from the field order above.
     * Swapping them still compiles because all three are int.
     */
    public UserCredits(int usedCredits, int dailyCredits, int totalCredits) {
        this.usedCredits = usedCredits;
        this.dailyCredits = dailyCredits;
        this.totalCredits = totalCredits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCredits)) {
            return false;
        }
        UserCredits other = (UserCredits) obj;
        if (this.usedCredits != other.usedCredits) {
            return false;
        }
        if (this.dailyCredits != other.dailyCredits) {
            return false;
        }
        return this.totalCredits == other.totalCredits;
    }

    @Override
    public final int hashCode() {
        // Passes used, daily and total into the hash in that order, matching the fields that
        // equals compares.
        int c = HashHelper.combineHash(this.dailyCredits, Integer.hashCode(this.usedCredits) * 31, 31);
        return Integer.hashCode(this.totalCredits) + c;
    }

    @Override
    public final String toString() {
        // Prints as UserCredits(used=…, daily=…, total=…), with the closing parenthesis passed to
        // finishToString.
        StringBuilder builder = new StringBuilder("UserCredits(used=");
        builder.append(this.usedCredits);
        builder.append(", daily=");
        builder.append(this.dailyCredits);
        builder.append(", total=");
        return HashHelper.finishToString(builder, this.totalCredits, ')');
    }
}
