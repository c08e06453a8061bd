// Stand-in for AndroidX FragmentController (an AAR): the fragment host's link to its FragmentManager.
package androidx.fragment.app;

public class FragmentController {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
