/*
 * Static lookup from one integer id to another; getMappedId returns null when the id has no entry.
 */
package app.ui.binding.ids;

import java.util.HashMap;

public final class ResourceIdMap {

  public static final HashMap<Integer, Integer> idMap = new HashMap<>();

  public static final ResourceIdMap INSTANCE = null;

  public static final Integer getMappedId(int originalId) {
    return idMap.get(Integer.valueOf(originalId));
  }
}
