/*
 * Keeps one instance per subclass in a static map, created reflectively on first request. Because
 * the method is synchronized, the lookup and insertion happen atomically across threads. The
 * subclass needs an accessible no-argument constructor. If reflection fails, null is returned and
 * nothing is cached, so a later call tries again. Callers must cast the returned SingletonBase to
 * the concrete type.
 */
package app.singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例  基类
 **/
public abstract class SingletonBase {

    public static final class InstanceCache {
        public static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap<Class<? extends SingletonBase>, SingletonBase>();
    }

    public synchronized static <E extends SingletonBase> SingletonBase getInstance(Class<E> clazz) {

        if (InstanceCache.instances.containsKey(clazz)) {
            return InstanceCache.instances.get(clazz);
        }

        SingletonBase instance = null;

        try {
            instance = clazz.newInstance();
            InstanceCache.instances.put(clazz, instance);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return instance;
    }
}
