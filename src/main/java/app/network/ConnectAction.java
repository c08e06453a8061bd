/*
 * Connects the player controller to MusicService. It builds a session token for that service and
 * constructs a MediaController on the looper returned by y_2.q(). It then stores the holder as
 * controller.mediaControllerFuture, which ReleaseAction cancels if it is not done.
 */
package app.network;

import Y7.w;

import ai.prinolix.saaz.service.music.MusicService;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.data2.PlayerController;

import callbacks.DispatchRunnable;

import kotlin.jvm.functions.Function0;

import collections.y_2;

import j6.x_2;

import kotlin.Unit;

import session.MediaController;
import session.SessionToken;

public final class ConnectAction implements Function0 {
    public final PlayerController controller;

    public ConnectAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        PlayerController controller = this.controller;
        Context context = controller.context;
        // The component name is built from the context, so the token points at MusicService within
        // this app's own package.
        SessionToken token = new SessionToken(context, new ComponentName(context, MusicService.class));
        Bundle bundle = Bundle.EMPTY;
        j6.t_2 listener = new j6.t_2();
        Looper looper = y_2.q();
        x_2 holder = new x_2(looper);
        // A bitmap loader is only created for legacy sessions
        w bitmapLoader;
        if (token.a.f()) {
            j5.i dataSourceLoader = new j5.i(context);
            bitmapLoader = new w(dataSourceLoader, 18);
        } else {
            bitmapLoader = null;
        }
        MediaController mediaController = new MediaController(context, token, bundle, listener, looper, holder, bitmapLoader, 100L);
        y_2.J(new Handler(looper), new j6.s_2(holder, mediaController, 0));
        // A DispatchRunnable bound to the controller is registered on the holder, with
        // Ua.q_2.INSTANCE as the second argument.
        holder.addListener(new DispatchRunnable(controller, 7), Ua.q_2.INSTANCE);
        // Assigned only after the listener is registered. ReleaseAction reads this field to cancel
        // the holder while it is still unfinished.
        controller.mediaControllerFuture = holder;
        return Unit.INSTANCE;
    }
}
