/*
 * Provides one shared Callable that first reads a static field of AppStarter.MainInitializer. Its
 * call method then returns the MainActivity Class object, not an instance of it.
 */
package app.config.lazy;

import com.jalderia.main.MainActivity;
import com.dri.yb.AppStarter;

import java.util.concurrent.Callable;

public final class LazyClassProvider implements Callable {
    public static final LazyClassProvider INSTANCE = new LazyClassProvider();

    @Override
    public final Object call() {
        // Reading the field makes sure AppStarter.MainInitializer is initialized.
        int initialValue = AppStarter.MainInitializer.INITIAL_VALUE;
        return MainActivity.class;
    }
}
