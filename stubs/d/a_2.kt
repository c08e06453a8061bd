// Stand-in for activity-compose's ActivityResultRegistryOwner (obfuscated name d.a_2): it registers nothing.
package d

class a_2
