/*
 * Lets code in app.entities refer to entities.Status as TrackStatus.
 */
package app.entities

typealias TrackStatus = entities.Status
