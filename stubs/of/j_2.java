// Stand-in for kotlin's CoroutineContext (obfuscated).
package of;

public interface j_2 {
}
