// Stand-in for kotlinx.collections.immutable's empty persistent list (obfuscated name Lf.i, its instance b).
package Lf;

public final class i {
    public static final kotlinx.collections.immutable.PersistentList b = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
}
