// Stand-in for androidx.test:monitor's activity lifecycle stages, used by Robolectric.
package androidx.test.runner.lifecycle;

public enum Stage { PRE_ON_CREATE, CREATED, STARTED, RESUMED, PAUSED, STOPPED, RESTARTED, DESTROYED }
