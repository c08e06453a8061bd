// Stand-in for Compose's DynamicProvidableCompositionLocal (obfuscated name R2.y_2).
package R2

class y_2(val policy: Q_2, defaultFactory: () -> Any?) : P_2(defaultFactory)
