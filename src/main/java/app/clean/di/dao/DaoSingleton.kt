/*
 * Holds one process-wide DaoHolder, created thread-safely on first access.
 */
package app.clean.di.dao

class DaoSingleton {

    val holder = DaoHolder()

    companion object {

        val lazyInstance = lazy { DaoSingleton() }

    }

}
