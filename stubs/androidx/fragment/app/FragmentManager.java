// Stand-in for AndroidX FragmentManager (an AAR): keeps the registered fragment lifecycle callbacks in its dispatcher (obfuscated field l, list a).
package androidx.fragment.app;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentManager {
    /** The lifecycle callbacks dispatcher. */
    public final CallbacksDispatcher l = new CallbacksDispatcher();

    public static final class CallbacksDispatcher {
        public final CopyOnWriteArrayList<L_2> a = new CopyOnWriteArrayList<>();
    }

    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentResumed(FragmentManager fm, Fragment f) {}

        public void onFragmentStopped(FragmentManager fm, Fragment f) {}
    }
}
