// Stand-in for Compose's MutableState setValue as decompiled code calls it (one argument).
package R2

fun W_2.setValue(value: Any?) {
    this.value = value
}
