// Stand-in for SQLDelight's Query.Listener under an R8 name (e7.a_2): the real runtime's interface.
package e7

typealias a_2 = app.cash.sqldelight.Query.Listener
