/*
 * Layout policy that measures every child with the same constraints and sizes itself to the widest
 * width and the tallest height among them, then hands the measured children to an A2.C_2
 * placement.
 */
package app.selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectionLayoutMeasure implements A3.K_2 {
    public static final SelectionLayoutMeasure INSTANCE = new SelectionLayoutMeasure();

    @Override
    public final A3.L_2 a(A3.M_2 measure, List list, long j) {
        ArrayList container = new ArrayList<>(list.size());
        int size = ((Collection) list).size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            A3.X_2 placeable = ((A3.J_2) list.get(i)).O(j);
            // The maxima can come from separate children: 10×40 and 30×20 give 30×40, and no
            // children give 0×0.
            maxWidth = Math.max(maxWidth, placeable.a);
            maxHeight = Math.max(maxHeight, placeable.b);
            container.add(placeable);
        }
        A2.C_2 placement = new A2.C_2(3, container);
        return measure.Z(maxWidth, maxHeight, lf.v_2.a, placement);
    }
}
