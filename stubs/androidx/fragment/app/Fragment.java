// Stand-in for AndroidX Fragment (an AAR): only its type, which the fragment lifecycle callbacks receive.
package androidx.fragment.app;

public class Fragment {}
