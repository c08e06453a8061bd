// Stand-in for kotlin's AbstractCoroutineContextElement (obfuscated): an element under its key.
package of;

public abstract class a_2 {
    public final Object key;

    public a_2(Object key) {
        this.key = key;
    }
}
