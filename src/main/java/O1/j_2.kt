/*
 * Gives app.common.TextResource the short name j_2 in package O1.
 */
package O1

typealias j_2 = app.common.TextResource
