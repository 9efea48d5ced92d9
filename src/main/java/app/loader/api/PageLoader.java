/*
 * Two Kotlin suspend loaders: one yields a WifiStatus, the other a list of ItemSpec.
 */
package app.loader.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.scope.ItemSpec;
import app.scope.WifiStatus;

public interface PageLoader {

    Object loadPage(Continuation<? super WifiStatus> continuation);

    Object loadPages(Continuation<? super List<ItemSpec>> continuation);
}
