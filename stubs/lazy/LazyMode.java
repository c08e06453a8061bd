// Stand-in for kotlin.LazyThreadSafetyMode under the renamed name the code uses.
package lazy;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
