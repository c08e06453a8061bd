// Stand-in for Compose UI's TextAlign: values only; text is not laid out.
package androidx.compose.ui.text.style

enum class TextAlign {
    Start, Center, End;

    companion object
}
