/*
 * Default filter list for browsing, holding a single "All" entry with id 0 and AudioType.All.
 */
package app.browse;

import app.player.state.TracksInfo;
import melnorix.AudioType;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class FilterDefaults {

    public static final List<TracksInfo> filters = CollectionsKt.listOf(
            new TracksInfo(0, "All", 2131231223, AudioType.All)
    );
}
