// Stand-in for kotlinx.coroutines' DisposableHandle (obfuscated): d() disposes.
package Pf;

public interface S_2 {
    void d();
}
