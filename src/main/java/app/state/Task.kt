/*
 * Defines a unit of work reporting success, plus two value holders.
 */
package app.state

interface Task {
    fun run(): Boolean

    class Result2(var value: Any)

    class Request(val value: Any)
}
