/*
 * Input filter that only stores a scroll source and a kind number and defines no methods of its
 * own.
 */
package app.ui;

import gestures.ScrollSource;

import input.InputFilter;

public final class PointerFilter implements InputFilter {
    public final int kind;
    public final ScrollSource source;

    public PointerFilter(ScrollSource source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
