/*
 * Immutable value describing one selection handle: its E2.V_2 direction, packed position, anchor
 * and visibility, with equality, hashing and text over all four.
 */
package app.selection;

import hashing.HashHelper;
import app.strings.ToStringHelper;

public final class SelectionHandleInfo {
    public final E2.V_2 handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(E2.V_2 direction, long position, HandleAnchor anchor, boolean isVisible) {
        this.handle = direction;
        this.position = position;
        this.anchor = anchor;
        this.visible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // handle and anchor are compared by identity, position through j3.b_2.b rather than plain
        // ==, and visible directly.
        return this.handle == other.handle && j3.b_2.b(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible in turn, multiplying by 31 between steps, so
        // the result depends on field order.
        int e = HashHelper.combine(this.handle.hashCode() * 31, 31, this.position);
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + e) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder();
        k.append("SelectionHandleInfo(handle=");
        k.append(this.handle);
        k.append(", position=");
        // Position is printed through j3.b_2.i rather than as the raw long.
        k.append((Object) j3.b_2.i(this.position));
        k.append(", anchor=");
        k.append(this.anchor);
        k.append(", visible=");
        return ToStringHelper.finish(k, this.visible, ')');
    }
}
