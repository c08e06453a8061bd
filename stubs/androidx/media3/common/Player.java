// Stand-in for Media3's Player (obfuscated e5.U_2), its Listener (e5.S_2) and Events
// (e5.Q_2): the calls the app's players and controllers make. D() is getCurrentMediaItem, Listener.B
// onMediaItemTransition and Listener.f onEvents, under the app's R8 names.
package androidx.media3.common;

import java.util.List;
import java.util.Set;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_SHUFFLE_MODE_ENABLED_CHANGED = 9;
    int EVENT_POSITION_DISCONTINUITY = 11;
    long TIME_UNSET = Long.MIN_VALUE + 1;

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItems(List<MediaItem> items);

    void addMediaItems(int index, List<MediaItem> items);

    void removeMediaItem(int index);

    void clearMediaItems();

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    void stop();

    void release();

    int getPlaybackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    void seekTo(int index, long positionMs);

    void seekToDefaultPosition(int index);

    void seekToNextMediaItem();

    void seekToPreviousMediaItem();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    boolean getShuffleModeEnabled();

    void setShuffleModeEnabled(boolean enabled);

    long getCurrentPosition();

    long getDuration();

    MediaItem D();

    int getCurrentMediaItemIndex();

    int getMediaItemCount();

    /**
     * This stub declares a plain Exception, where Media3's Player declares a nullable
     * PlaybackException; callers here get only the Exception type.
     */
    Exception getPlayerError();

    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlaybackStateChanged(int state) {}

        default void B(int reason, MediaItem mediaItem) {}

        default void f(Player player, Events events) {}
    }

    /** The kinds of change (EVENT_*) that one onEvents call reports. */
    final class Events {
        private final Set<Integer> events;

        public Events(Set<Integer> events) {
            this.events = events;
        }

        public boolean contains(int event) {
            return events.contains(event);
        }
    }
}
