// Stand-in for Ktor's ClientPluginImpl and ClientPluginInstance in another version's R8 names (ae.c_2 there;
// here ae.c_2 is Compose's DrawContext): a client plugin's configuration factory [a], its body [b] and its
// attribute key [c]; ae.d_2 is the plugin instance type that the key is typed with.
package ae

class ClientPluginImpl {
    @JvmField var a: Function0<*>? = null
    @JvmField var b: Function1<*, *>? = null
    @JvmField var c: Be.a_2? = null
}

class d_2<T>
