// Stand-in for the Adjust SDK: keeps the config and the tracked events, no network.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {}

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
