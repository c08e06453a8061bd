// Stand-in for androidx.activity's ComponentActivity under the renamed name the launcher extends.
package activity;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
