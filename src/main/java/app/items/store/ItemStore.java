/*
 * Storage contract for list items, where save and load are Kotlin suspend functions that return
 * either a result or the coroutine-suspended marker.
 */
package app.items.store;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.feature.gallery.ui.items.list.ListItem;

/**
 * 数据存储
 */
public interface ItemStore {

    /**
     * 保存全部数据
     */
    Object saveItems(List<ListItem> entities, Continuation<? super Boolean> completion);

    /**
     * 获取全部数据
     */
    Object loadItems(boolean forceUpdate, Continuation<? super List<ListItem>> continuation);

    int offsetFor(int year);

}
