// Stand-in for androidx.test:monitor's application lifecycle stages, used by Robolectric.
package androidx.test.runner.lifecycle;

public enum ApplicationStage { PRE_ON_CREATE, CREATED }
