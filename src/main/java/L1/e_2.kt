/*
 * Gives app.connection.ConnectionState the short name e_2 in package L1.
 */
package L1

typealias e_2 = app.connection.ConnectionState
