// Stand-in for AndroidX lifecycle-viewmodel-savedstate's SavedStateHandle (an AAR): the arguments of a screen by key.
package androidx.lifecycle

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = initialState.toMutableMap()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        values[key] = value
    }
}
