/*
 * Runnable that reports a position to the player's listeners. It takes the first track of the
 * engine's track list, builds an EventTime for it, and dispatches event 1006 carrying a
 * PositionEvent with the stored index, position and duration.
 */
package app.buffer;

import engine.EventTime;
import engine.PlayerEngine;
import events.PositionEvent;
import media.Track;
import queue.TrackListHolder;
import tracklists.TrackList;
import tracklists.TrackListUtils;

public final class ReleaseTask implements Runnable {
    public final PlayerHolder owner;
    public final int index;
    public final long positionMs;
    public final long durationMs;

    /**
     * start is stored as positionMs and end as durationMs.
     */
    public ReleaseTask(PlayerHolder owner, int index, long start, long end) {
        this.owner = owner;
        this.index = index;
        this.positionMs = start;
        this.durationMs = end;
    }

    @Override
    public final void run() {
        PlayerEngine host = owner.player;
        TrackListHolder trackState = host.trackState;
        // An empty track list gives a null anchor, which is still passed to eventTimeFor.
        Track anchor = ((TrackList) trackState.tracks).isEmpty() ? null : (Track) TrackListUtils.first((TrackList) trackState.tracks);
        EventTime projected = host.eventTimeFor(anchor);
        host.dispatchEvent(projected, 1006, new PositionEvent(
                projected,
                index,
                positionMs,
                durationMs
        ));
    }
}
