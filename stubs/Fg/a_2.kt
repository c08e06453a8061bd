// Stand-in for Koin's KoinScopeComponent (obfuscated name Fg.a_2): a component with its own scope.
package Fg

interface a_2 {
    val scope: Ug.a_2
}
