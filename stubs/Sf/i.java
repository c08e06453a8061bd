// Stand-in for kotlinx.coroutines' FlowCollector under its obfuscated name (Sf.i), as Java classes implement it.
package Sf;

public interface i extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
