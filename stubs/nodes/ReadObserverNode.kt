// Stand-in for Compose UI's ObserverModifierNode under a renamed name.
package nodes

interface ReadObserverNode {
    fun onObservedReadsChanged()
}
