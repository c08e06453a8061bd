// Stand-in for AndroidX Fragment's lifecycle callbacks holder (obfuscated androidx.fragment.app.L_2): one registered callback.
package androidx.fragment.app;

public final class L_2 {
    public final FragmentManager.FragmentLifecycleCallbacks a;

    public L_2(FragmentManager.FragmentLifecycleCallbacks callbacks) {
        a = callbacks;
    }
}
