/*
 * Builds a lookup from Lifecycle.Event ordinal to small case numbers: ON_RESUME maps to 1,
 * ON_PAUSE maps to 2, and every other event stays 0.
 */
package app.audio;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 instead of failing class initialisation.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
