// Stand-in for a library's log tag under a renamed name: the tag made from a class's simple name.
package tags

class ClassTag(val name: String)
