// Stand-in for AndroidX RecyclerView (an AAR): a vertical LinearLayout that holds one row view per adapter item, made again when the adapter changes; nothing is recycled or scrolled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The rows are always a vertical list. */
    public void setLayoutManager(LayoutManager layoutManager) {}

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // The adapter remembers only the last view it was given, so notifyDataSetChanged refreshes
        // that one view, unlike RecyclerView's adapter, which notifies every attached
        // RecyclerView.
        if (adapter != null) adapter.view = this;
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter != null) for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.row(this, i));
    }

    public abstract static class LayoutManager {}

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null && view.adapter == this) view.fill();
        }

        private View row(ViewGroup parent, int position) {
            // The viewType is always 0 because item view types are never asked for.
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
