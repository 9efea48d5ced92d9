/*
 * An empty generic interface, so implementers take on no methods.
 */
package app.feed.model

interface FlagObserver<T>
