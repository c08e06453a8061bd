// Stand-in for AppCompat's AppCompatDelegateImpl (renamed): the views and flags its insets handling uses.
package appcompatsupport;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;

    public WindowDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
