/*
 * Pairs a Handler with the PlayerEngine it serves, plus a released flag; ReleaseTask reaches the
 * engine through player.
 */
package app.buffer;

import android.os.Handler;
import engine.PlayerEngine;

public final class PlayerHolder {
    public final Handler handler;
    public final PlayerEngine player;
    public boolean released;

    public PlayerHolder(Handler handler, PlayerEngine player) {
        this.handler = handler;
        this.player = player;
    }
}
