// Stand-in for the game client: hands out configuration proxies that answer defaults or set values.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Config values come only from what setConfiguration recorded, and a null or empty group matches
 * any group, which RuneLite's ConfigManager does not allow.
 */
public class ConfigManager {
    /** {group, key, value}; the latest match wins. */
    private final List<String[]> values = new ArrayList<>();

    /** Sets a value for the item keyName key in group group (an empty or null group matches any group). */
    public void setConfiguration(String group, String key, String value) {
        values.add(new String[] {group, key, value});
    }

    @SuppressWarnings("unchecked")
    public <T extends Config> T getConfig(Class<T> clazz) {
        ConfigGroup group = clazz.getAnnotation(ConfigGroup.class);
        String groupName = group == null ? "" : group.value();
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return clazz.getSimpleName();
                }
            }
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String value = item == null ? null : find(groupName, item.keyName());
            if (value != null) {
                return convert(value, method.getReturnType());
            }
            if (method.isDefault()) {
                return MethodHandles.privateLookupIn(clazz, MethodHandles.lookup()).unreflectSpecial(method, clazz)
                        .bindTo(proxy).invokeWithArguments(args == null ? new Object[0] : args);
            }
            return method.getReturnType() == int.class ? (Object) 0 : method.getReturnType() == boolean.class ? false : null;
        });
    }

    private String find(String group, String key) {
        for (int i = values.size() - 1; i >= 0; i--) {
            String[] v = values.get(i);
            if (v[1].equals(key) && (v[0] == null || v[0].isEmpty() || v[0].equals(group))) {
                return v[2];
            }
        }
        return null;
    }

    /**
     * Only int and boolean return types are parsed, and every other type gets the raw string.
     * RuneLite's ConfigManager also converts enums, colours and other types.
     */
    private static Object convert(String value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.parseInt(value.trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(value.trim());
        }
        return value;
    }
}
