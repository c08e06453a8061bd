/*
 * Gives app.audio4.ResultCell a name inside the cell package.
 */
package cell

typealias ResultCell = app.audio4.ResultCell
