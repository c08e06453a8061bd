// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the vertical list that the RecyclerView stand-in always lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {}
}
