/*
 * A marker interface with no members.
 */
package app.feed.model

interface TrackableActivity
