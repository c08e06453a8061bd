// Stand-in for androidx.core's splash-screen setup before Android 12: the app declares no
// post-splash theme, so the activity keeps the theme it has.
package startup;

import android.app.Activity;

public class SdkInitLegacy {
    protected final Activity activity;

    public SdkInitLegacy(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
    }
}
