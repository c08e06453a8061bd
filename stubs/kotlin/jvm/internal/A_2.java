// Stand-in for kotlin's Ref.ObjectRef under an obfuscated name (kotlin.jvm.internal.A_2).
package kotlin.jvm.internal;

public final class A_2 {
    public Object a;
}
