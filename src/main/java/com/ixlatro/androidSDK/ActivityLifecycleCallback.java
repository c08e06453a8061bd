/*
 * Bridges the platform's activity lifecycle to one SDK-wide callbacks object: register attaches a
 * single platform listener, and each event looks up the callbacks current at that moment, so
 * initActivityLifecycle works whether it is called before or after register.
 */
package com.ixlatro.androidSDK;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import host.FragmentHostActivity;

/**
 * Follows the app's activities for the SDK: once registered with the Application, it hands the
 * created, started, resumed, paused and destroyed fragment-host activities to the callbacks set
 * last through initActivityLifecycle.
 */
public final class ActivityLifecycleCallback {
  /** The activity callbacks the SDK follows. */
  public interface ActivityCallbacks {
    void onActivityCreated(FragmentHostActivity activity);

    void onActivityStarted(FragmentHostActivity activity);

    void onActivityResumed(FragmentHostActivity activity);

    void onActivityPaused(FragmentHostActivity activity);

    void onActivityDestroy(FragmentHostActivity activity);
  }

  /**
   * Set only after a listener is attached; register checks it under its lock, so repeated calls
   * attach one listener rather than one per call.
   */
  public static boolean registered;
  /**
   * Read on every event rather than captured at registration; while it is null, every event is
   * dropped.
   */
  private static ActivityCallbacks callbacks;

  private ActivityLifecycleCallback() {}

  public static void initActivityLifecycle(ActivityCallbacks activityCallbacks) {
    callbacks = activityCallbacks;
  }

  public static synchronized void register(Application application) {
    // A null application returns without setting registered, so a later call with a real
    // application still registers.
    if (registered || application == null) return;
    application.registerActivityLifecycleCallbacks(
        new Application.ActivityLifecycleCallbacks() {
          // Only FragmentHostActivity instances pass, which makes each cast below hold.
          private boolean follows(Activity activity) {
            return callbacks != null && activity instanceof FragmentHostActivity;
          }

          @Override
          public void onActivityCreated(Activity activity, Bundle state) {
            if (follows(activity)) callbacks.onActivityCreated((FragmentHostActivity) activity);
          }

          @Override
          public void onActivityStarted(Activity activity) {
            if (follows(activity)) callbacks.onActivityStarted((FragmentHostActivity) activity);
          }

          @Override
          public void onActivityResumed(Activity activity) {
            if (follows(activity)) callbacks.onActivityResumed((FragmentHostActivity) activity);
          }

          @Override
          public void onActivityPaused(Activity activity) {
            if (follows(activity)) callbacks.onActivityPaused((FragmentHostActivity) activity);
          }

          // Stop and save-state events have no counterpart in ActivityCallbacks and are ignored.
          @Override
          public void onActivityStopped(Activity activity) {}

          @Override
          public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

          @Override
          public void onActivityDestroyed(Activity activity) {
            if (follows(activity)) callbacks.onActivityDestroy((FragmentHostActivity) activity);
          }
        });
    registered = true;
  }
}
