// Stand-in for androidx.test:monitor's activity lifecycle monitor, used by Robolectric.
package androidx.test.runner.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleMonitor {
    Stage getLifecycleStageOf(Activity activity);
}
