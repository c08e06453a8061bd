// Stand-in for kotlin.Lazy under the renamed name the code uses.
package lazy;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
