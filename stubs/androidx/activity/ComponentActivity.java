// Stand-in for androidx.activity's ComponentActivity: an Activity that owns the ViewModels made for it,
// is the owner of its lifecycle and hands back presses to its OnBackPressedDispatcher (U1.A_2).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Unlike androidx's ComponentActivity, this stub keeps no ViewModelStore across a configuration
 * change, because it retains no non-configuration instance, so a recreated activity starts with an
 * empty store; getViewModelStore also answers before the activity is attached, where androidx
 * throws.
 */
public class ComponentActivity extends Activity implements ViewModelStoreOwner, LifecycleOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }
    private final U1.A_2 onBackPressedDispatcher = new U1.A_2(super::onBackPressed);

    public U1.A_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The extras that ViewModels of this activity are made with: none. */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return vg.d_2.h(this);
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
