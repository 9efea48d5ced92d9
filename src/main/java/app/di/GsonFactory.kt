/*
 * Builds a new default Gson on every get, stores it in JsonParserHelper's shared field unless that
 * field already equals it, and returns it.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.json.JsonParserHelper
import javax.inject.Provider

class GsonFactory(
        private val moduleDependencies: ModuleDependencies
) : Provider<Gson> {
    
    override fun get(): Gson {
        val gson = GsonBuilder().create()
        
        if (JsonParserHelper.gson != gson) {
            JsonParserHelper.gson = gson
        }
        
        return gson
    }
}
