/*
 * Cancels the stored Runnable by calling removeCallbacks on field b of the held d_2 when d() runs.
 */
package Qf;

import Pf.S_2;

public final class c_2 implements S_2 {
    public final d_2 a;
    public final Runnable b;

    public c_2(d_2 a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void d() {
        this.a.b.removeCallbacks(this.b);
    }
}
