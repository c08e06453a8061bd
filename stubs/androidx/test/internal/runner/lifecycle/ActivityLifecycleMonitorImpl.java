// Stand-in for androidx.test:monitor's activity lifecycle monitor: remembers each activity's last stage.
package androidx.test.internal.runner.lifecycle;

import android.app.Activity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.Stage;
import java.util.WeakHashMap;

public final class ActivityLifecycleMonitorImpl implements ActivityLifecycleMonitor {
    private final WeakHashMap<Activity, Stage> stages = new WeakHashMap<>();

    public void signalLifecycleChange(Stage stage, Activity activity) {
        stages.put(activity, stage);
    }

    @Override
    public Stage getLifecycleStageOf(Activity activity) {
        // An activity that was never signalled gives null here; androidx.test's monitor throws
        // IllegalArgumentException.
        return stages.get(activity);
    }
}
