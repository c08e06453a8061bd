// Stand-in for AndroidX FragmentActivity (renamed host.FragmentHostActivity): a ComponentActivity whose FragmentController holds its FragmentManager.
package host;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentController;

public class FragmentHostActivity extends ComponentActivity {
    public final FragmentController fragmentController = new FragmentController();
}
