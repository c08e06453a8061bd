// Stand-in for Kotlin's KProperty0 under the renamed name app.reflect.PropertyGetter.
package app.reflect

interface PropertyGetter : () -> Any?
