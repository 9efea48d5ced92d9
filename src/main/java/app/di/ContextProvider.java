/*
 * Supplies an Application, a Context and a Gson instance to the code that depends on them.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

public interface ContextProvider {

    Application getApplication();

    Context getContext();

    Gson gson();
}
