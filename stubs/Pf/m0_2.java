// Stand-in for kotlinx.coroutines' cancellable job handle (obfuscated Pf.m0_2): E cancels it with a cause.
package Pf;

import java.util.concurrent.CancellationException;

public interface m0_2 {
    void E(CancellationException cause);
}
