// Stand-in for kotlinx-coroutines-android's HandlerContext (obfuscated): the dispatcher's Handler.
package Qf;

import android.os.Handler;

public final class d_2 {
    public final Handler b;

    public d_2(Handler b) {
        this.b = b;
    }
}
