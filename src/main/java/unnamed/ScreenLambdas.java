/*
 * Holds either the article's top-bar callbacks or the neighbour-tile arguments, depending on which
 * constructor built it. Each constructor leaves the other group's fields null. invoke switches on
 * kind and reads only the fields of its own group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged article lambdas (Function2<Composer, Integer, Unit>). Kind 3 is the restart block of
 * ObjectUtils.LanguageChipList (the neighbour tiles). Kind 0 is the top bar of the article screen:
 * the article's title, back (onClose) and search (onSearch).
 */
public final class ScreenLambdas implements Function2 {
    /**
     * Only kind 0 reads source, onSearch and onClose; only kind 3 reads tiles, onTileTap,
     * onLabelTap and the stored changed.
     */
    public final ParsedDocument source;
    public final Function0 onSearch;
    public final Function0 onClose;
    public final List tiles;
    public final Function1 onTileTap;
    public final Function0 onLabelTap;
    public final int changed;
    public final byte kind;

    public ScreenLambdas(ParsedDocument source, Function0 onSearch, Function0 onClose) {
        this.source = source;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.tiles = null;
        this.onTileTap = null;
        this.onLabelTap = null;
        this.changed = 0;
        this.kind = 0;
    }

    /**
     * Only kind 3 has its own branch in invoke; any other kind value passed here takes the top-bar
     * branch.
     */
    public ScreenLambdas(List tiles, Function1 onTileTap, Function0 onLabelTap, int changed, byte kind) {
        this.source = null;
        this.onSearch = null;
        this.onClose = null;
        this.tiles = tiles;
        this.onTileTap = onTileTap;
        this.onLabelTap = onLabelTap;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // These incoming bits are used only by the top bar; kind 3 replays with its stored bits
        // instead.
        int changed = ((Number) p2).intValue();
        switch (this.kind) {
            case 3:
                // Forcing bit 0 makes the restart recompose LanguageChipList even though its
                // stored inputs are unchanged.
                ObjectUtils.LanguageChipList(this.tiles, this.onTileTap, this.onLabelTap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // The body is skipped only when the low two bits equal 2 and the composer allows
                // skipping. Otherwise articleTopBar runs with 0 as its own changed bits.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ArticleBody.articleTopBar(this.source, this.onSearch, this.onClose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
