// Stand-in for Compose UI's TextFieldValue (obfuscated name S3.w): the text and the selection range.
package S3

class w(@JvmField val a: N3.g_2, @JvmField val b: Long)
