// Stand-in for androidx.browser's engagement signals callback binder (obfuscated).
package j2;

public abstract class p_2 extends android.os.Binder implements R1.IEngagementSignalsCallback {
}
