package app.di;

import android.app.Application;
import android.content.Context;

public interface ContextProvider {

    Application getApplication();

    Context getContext();
}
