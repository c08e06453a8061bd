// Stand-in for androidx.core's splash-screen setup on Android 12 and later: the system splash
// screen is dismissed as soon as the app draws.
package startup;

import android.app.Activity;

public final class SdkInitApi31 extends SdkInitLegacy {
    public SdkInitApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void initialize() {
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}
