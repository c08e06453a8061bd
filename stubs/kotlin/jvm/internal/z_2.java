// Stand-in for kotlin's Ref.LongRef under an obfuscated name (kotlin.jvm.internal.z_2).
package kotlin.jvm.internal;

public final class z_2 {
    public long a;
}
