// Stand-in for activity-compose's ActivityResultRegistryOwner (obfuscated name d.a_2): it registers nothing.
// The app also logs analytics events through it (a); they are kept in order.
package d

class a_2 {
    /** The analytics events logged through it (a), in order. */
    val events = ArrayList<Any?>()

    fun a(event: Any?) {
        events.add(event)
    }
}
