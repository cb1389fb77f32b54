package unnamed;

import java.lang.reflect.Method;

/** Reflection lookups cached by ObjectUtils (View.getAccessibilityViewId, SystemProperties.getBoolean). */
public final class ReflectionCache {
    /**
     * Each field starts null; nothing in this class fills it.
     */
    public static Method accessibilityViewIdMethod;
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
