/*
 * Keeps the four arguments and two bitmasks of one DictionaryComposables.AttributionLine call so
 * that Compose can run that call again when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.AttributionLine: recomposes the call with the same arguments. */
public final class AttributionUpdate implements Function2<Composer, Integer, Unit> {
    public final String source;
    public final String original;
    public final String sourceUrl;
    public final List links;
    public final int changed;
    public final int defaults;

    public AttributionUpdate(String source, String original, String sourceUrl, List links, int changed, int defaults) {
        this.source = source;
        this.original = original;
        this.sourceUrl = sourceUrl;
        this.links = links;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The changed value Compose passes in is ignored. The stored mask with bit 0 set goes
        // through updateChangedFlags, and defaults goes in as stored, so the replay carries the
        // first call's flags.
        DictionaryComposables.AttributionLine(this.source, this.original, this.sourceUrl, this.links, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
