/*
 * Value type holding three credit counts, with equality, hashing and text that cover all three
 * counts.
 */
package credits;

import hashing.HashHelper;

public final class CreditsContent implements CreditsModel {
    public final int dailyCredits;
    public final int remainingCredits;
    public final int totalCredits;

    /**
     * Arguments come in as remaining, daily and total, which differs from the field order. For
     * example, (3, 5, 10) gives remainingCredits 3, dailyCredits 5 and totalCredits 10.
     */
    public CreditsContent(int i, int i2, int i3) {
        this.remainingCredits = i;
        this.dailyCredits = i2;
        this.totalCredits = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsContent)) {
            return false;
        }
        if (this.remainingCredits != ((CreditsContent) obj).remainingCredits) {
            return false;
        }
        // Equal only to another CreditsContent with all three counts the same.
        return this.dailyCredits == ((CreditsContent) obj).dailyCredits && this.totalCredits == ((CreditsContent) obj).totalCredits;
    }

    public final int hashCode() {
        // Mixes remainingCredits times 31 with dailyCredits through HashHelper, then adds the hash
        // of totalCredits, so equal objects hash alike.
        return Integer.hashCode(this.totalCredits) + HashHelper.combineHash(this.dailyCredits, Integer.hashCode(this.remainingCredits) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(remainingCredits=");
        sb.append(this.remainingCredits);
        sb.append(", dailyCredits=");
        sb.append(this.dailyCredits);
        sb.append(", totalCredits=");
        // For the example above, gives Content(remainingCredits=3, dailyCredits=5,
        // totalCredits=10), with the total count and closing parenthesis appended last.
        return HashHelper.closeWith(sb, this.totalCredits, ')');
    }
}
