/*
 * Replays the action row composable with the modifier, content and enabled flag it captured,
 * passing the stored flags to the composer with bit 0 set.
 */
package unnamed;

/**
 * Restart block that recomposes the action row with its captured arguments.
 */
public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableBlock content;
    public final boolean enabled;
    public final byte flags;

    public ContentLambda(Modifier modifier, ComposableBlock content, boolean enabled, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        // Only the low eight bits of the passed flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        ComposablesKt.actionRow(modifier, content, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
