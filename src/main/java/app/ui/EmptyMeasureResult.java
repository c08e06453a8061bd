/*
 * Measure result for a layout with nothing in it: zero width and height, the shared empty
 * alignment-line map and a placement step that does nothing.
 */
package app.ui;

import java.util.Map;

import collect.EmptyMap;

import layout.MeasureResult;

public final class EmptyMeasureResult implements MeasureResult {
    public final Map getAlignmentLines() {
        return EmptyMap.INSTANCE;
    }

    public final int getHeight() {
        return 0;
    }

    public final int getWidth() {
        return 0;
    }

    public final void placeChildren() {
    }
}
