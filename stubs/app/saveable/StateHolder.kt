// Stand-in for Compose's SaveableStateHolder under the renamed name app.saveable.StateHolder: statehost's.
package app.saveable

typealias StateHolder = statehost.StateHolder
