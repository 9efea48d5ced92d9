package ads.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A settings model of ad keys: the keys it covers, the value each key has, and a name to show for a key.
 */
public abstract class ConfigModel {

    public final List<String> adKeys = new ArrayList<>();

    public final Map<String, String> adValues = new HashMap<>();

    public final Map<String, String> displayNames = new HashMap<>();
}
