/*
 * Contract for a tab host: it loads favorite page configs and pages of item keys through
 * ResultConsumer callbacks, builds fragments, reports readiness, and updates one item at an index.
 */
package app.nav.tabs;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ad.provider.ItemKey;
import app.ad.provider.PageConfig;
import app.feed.model.Result2;
import app.feed.model.ResultConsumer;

public interface PageHost {
    void loadFavorites(ResultConsumer<Result2<List<PageConfig>>> callback);

    void loadItems(int page, ResultConsumer<Result2<List<ItemKey>>> callback);

    Fragment getFragment(int index, String title);

    Fragment createFragment(String title, String contentId);

    void awaitReady(ResultConsumer<Boolean> callback);

    void updateItem(ItemKey item, int index, ResultConsumer<Result2<List<PageConfig>>> consumer);
}
