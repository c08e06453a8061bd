// Stand-in for androidx.browser's custom tabs callback (obfuscated).
package j2;

public interface f_2 extends R1.ICustomTabsCallback {
}
