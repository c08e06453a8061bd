/*
 * Suspend function type with no arguments that yields a List of AppConfigs, declaring nothing
 * more.
 */
package app.content;

public interface ListSource extends yf.SuspendFunction0<java.util.List<entities.AppConfigs>> {
}
