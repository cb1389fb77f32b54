/*
 * Reacts to one kind of event, chosen by kind, and calls ConfigRefresher.refresh when the host's
 * registry holds at least one non-null observer. Kind 0 takes a Configuration, kind 1 an Integer,
 * kind 2 a ConfigEvent, and any other kind a ThemeEvent. Each path casts the payload first, so a
 * payload of the wrong type throws ClassCastException before the registry is read.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.Iterator;

public final class ConfigChangeListener implements ConfigListener {
    /**
     * Fixed per instance; every value above 2 takes the ThemeEvent branch.
     */
    public final byte kind;
    public final ConfigHolder host;

    public ConfigChangeListener(ConfigHolder host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object payload) {
        switch (kind) {
            case 0: {
                Configuration config = (Configuration) payload;
                boolean hit = false;
                // Iterates a snapshot of the registry and stops at the first non-null entry, so
                // refresh runs at most once per event; an empty registry, or one holding only
                // nulls, triggers nothing.
                Iterator iterator = host.registry.snapshot().iterator();
                while (iterator.hasNext()) {
                    Object observer = iterator.next();
                    if (observer != null) {
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    ConfigRefresher.refresh();
                    return;
                }
                return;
            }
            case 1: {
                // Unboxing means a null payload throws NullPointerException; only the value 80
                // continues, and every other number returns without touching the registry.
                int intVal = (Integer) payload;
                if (intVal == 80) {
                    boolean hit = false;
                    Iterator iterator = host.registry.snapshot().iterator();
                    while (iterator.hasNext()) {
                        Object observer = iterator.next();
                        if (observer != null) {
                            hit = true;
                            break;
                        }
                    }
                    if (hit) {
                        ConfigRefresher.refresh();
                        return;
                    }
                }
                return;
            }
            case 2: {
                boolean value = ((ConfigEvent) payload).flag;
                boolean hit = false;
                Iterator iterator = host.registry.snapshot().iterator();
                while (iterator.hasNext()) {
                    Object observer = iterator.next();
                    if (observer != null) {
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    ConfigRefresher.refresh();
                    return;
                }
                return;
            }
            default:
                boolean focused = ((ThemeEvent) payload).flag;
                boolean hit = false;
                Iterator iterator = host.registry.snapshot().iterator();
                while (iterator.hasNext()) {
                    Object observer = iterator.next();
                    if (observer != null) {
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    ConfigRefresher.refresh();
                    return;
                }
                return;
        }
    }
}
