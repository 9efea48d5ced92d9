package app.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson

// The application's module graph: the dependencies AdViewModel.setup hands it, and the parent graph, if any.
class ModuleAdapter(
    val dependencies: ModuleDependencies,
    val parent: ModuleAdapter?
) : ContextProvider {

    override fun getApplication(): Application = dependencies.dependency.application

    override fun getContext(): Context = dependencies.dependency.application

    override fun gson(): Gson = GsonFactory(dependencies).get()
}
