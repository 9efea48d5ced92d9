/*
 * Contract for a startup task receiving Application callbacks (setup, attach, create, post-create,
 * memory trim) plus the priority PriorityComparator sorts on.
 */
package app.core.startup;

import android.app.Application;
import android.content.Context;

public interface StartupTask {
    void setup(Application app, boolean debug);

    void attach(Application app, Context base, boolean debug);
    int getPriority();
    void onCreate(Application app);

    void onPostCreate(Application app);

    void onTrimMemory(Application app, int level);
}
