// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (obfuscated name d_2): a() is getJClass.
package kotlin.jvm.internal;

public interface d_2 {
    Class<?> a();
}
