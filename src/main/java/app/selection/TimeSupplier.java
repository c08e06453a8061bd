/*
 * OffsetSupplier that asks its HandleController for a handle position on every get, with the
 * handle picked by the isStartHandle fixed at construction.
 */
package app.selection;

public final class TimeSupplier implements OffsetSupplier {
    public final HandleController controller;
    public final boolean isStartHandle;

    public TimeSupplier(HandleController controller, boolean isStartHandle) {
        this.controller = controller;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final long get() {
        return this.controller.handlePosition(this.isStartHandle);
    }
}
