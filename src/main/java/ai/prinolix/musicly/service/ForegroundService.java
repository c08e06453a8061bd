/*
 * Started by MainActivity, the service launches a ServiceWorker in the lazily held app scope when
 * it is created. Otherwise it stays passive: start commands only return START_NOT_STICKY and
 * binding yields no binder.
 */
package ai.prinolix.musicly.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import qualifiers.CoroutineNames;

import io.ktor.utils.io.E_2;

import checks.Preconditions;

import coroutines.AppCoroutineScope;

import lazy.LazyMode;
import lazy.LazyValue;

import app.ComponentFactory;

import worker.ServiceWorker;

public final class ForegroundService extends Service {
    public final LazyValue firstDependency;
    public final LazyValue secondDependency;
    public final LazyValue appScope;

    public ForegroundService() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.firstDependency = E_2.A(mode, new ComponentFactory(this, null, 1));
        this.secondDependency = E_2.A(mode, new ComponentFactory(this, null, 2));
        // Unlike the two dependencies above, the scope's factory gets the "AppDispatcher"
        // qualifier.
        this.appScope = E_2.A(mode, new ComponentFactory(this, CoroutineNames.named("AppDispatcher"), 3));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after killing it, so the
        // worker starts again only after a new startService.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Preconditions.checkNotNull(intent, "intent");
        // Returning null means no client can bind.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The worker is launched once per service instance, because repeated startService calls on
        // a running service only reach onStartCommand.
        com.facebook.appevents.i_2.J((AppCoroutineScope) appScope.getValue(), null, null, new ServiceWorker(this, null), 3);
    }
}
