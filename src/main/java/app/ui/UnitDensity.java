/*
 * Density with both density and font scale fixed at 1.
 */
package app.ui;

import units.Density;

public final class UnitDensity implements Density {
    public final float getDensity() {
        return 1.0f;
    }

    public final float getFontScale() {
        return 1.0f;
    }
}
