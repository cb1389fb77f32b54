/*
 * Builds tooltip UI with Jetpack Compose: a surface that draws tooltip content and a container
 * that anchors content and animates a tooltip over it. Each method builds per-parameter change
 * bits from the caller's changed value and the composer, runs its body or skips to the group end,
 * and then registers a restart block. TooltipSurface fills in token defaults and wraps the content
 * in a surface. TooltipContainer keeps a Transition, its disposer and an anchor state in
 * remembered slots across recompositions.
 */
package unnamed;

public abstract class TooltipComposables {
    /**
     * Padding of 8 on start and end and 4 on top and bottom, in PaddingValues' start, top, end,
     * bottom order.
     */
    public static final PaddingValues contentPadding = new PaddingValues(8.0F, 4.0F, 8.0F, 4.0F);

    /**
     * Draws the tooltip surface; modifier, maximum width, shape and colors fall back to the tooltip tokens
     * unless the caller supplied them.
     */
    public static final void TooltipSurface(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor, long containerColor, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-343758958);
        int dirty;
        // Bits 1 to 3 describe scope and are only computed when the caller left them empty; bit 3
        // picks instance comparison over equality, and the result is 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slots after scope get fixed bits ORed in without any comparison; of the later
        // parameters, only content is checked through the composer.
        int flags = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            flags = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            flags |= 0x10000;
        }
        int allFlags = 0x6c00000 | ((0x180000 & changed) == 0 ? flags | 0x80000 : flags);
        if ((0x30000000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        Shape resolvedShape;
        // The second argument is false only when the masked bits equal 0x12492492, the unchanged
        // bit of every three-bit slot with bit 0 clear, so all parameters report unchanged.
        if (composer.shouldExecute(allFlags & 1, (0x12492493 & allFlags) != 306783378)) {
            composer.startDefaults();
            int defaultsFlags;
            // When bit 0 of changed is set and the composer reports its defaults valid, the
            // defaults group is skipped and the caller's modifier and shape are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsFlags = allFlags & ~0x3fe000;
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                // This branch replaces maxWidth, shape, both colors and the modifier with tooltip
                // token values, whatever the caller passed.
                maxWidth = TooltipDefaults.maxWidth;
                resolvedShape = ShapeTokens.fromKey(TooltipTokens.containerShape, composer);
                contentColor = LocalColors.fromToken(TooltipTokens.supportingTextColor, composer);
                containerColor = LocalColors.fromToken(TooltipTokens.containerColor, composer);
                defaultsFlags = allFlags & ~0x3fe000;
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-1719831991);
            composer.endGroup(false);
            ComposableContent body = CollectionsKt.composableLambda(-1573998995, new TooltipContent(maxWidth, contentColor, content), composer);
            // Shifting right by 9 moves every slot down three slots, so bits 22 to 24 land at 13
            // to 15 and bits 25 to 27 at 16 to 18 before the masks pick them out; 0xc00000 is
            // added unconditionally.
            int shifted = defaultsFlags >> 9;
            SurfaceKt.surface(resolvedModifier, resolvedShape, containerColor, 0L, 0.0F, 0.0F, null, body, composer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        // The restart block stores the resolved values with the original changed bits, so a later
        // recomposition of this scope replays the call with them.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            TooltipSurfaceUpdate block = new TooltipSurfaceUpdate(scope, resolvedModifier, maxWidth, resolvedShape, contentColor, containerColor, content, changed);
            updateScope.block = block;
        }
    }

    /**
     * Wraps the anchor content in a tooltip box whose tooltip is animated by a transition over the tooltip state.
     */
    public static final void TooltipContainer(PositionProvider positionProvider, ComposableContent tooltip, TooltipState state, Modifier modifier, boolean focusable, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-293753984);
        int dirty;
        // positionProvider is compared by equality and tooltip and content by instance; state uses
        // equality unless bit 9 of changed asks for instance comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        int flags = ((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128) : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // The Transition is remembered and rebuilt only when the transitionState object
            // changes or the slot is still empty.
            TransitionState transitionState = state.transitionState;
            boolean stateChanged = composer.changed(transitionState);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            if (stateChanged || remembered == empty) {
                Snapshot snapshot = Updater.currentSnapshot();
                ComposableLambda observer;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                } else {
                    observer = null;
                }
                // The constructor runs with the snapshot made current, and finally restores the
                // previous snapshot and read observer even if construction throws.
                Snapshot previous = Updater.makeCurrent(snapshot);
                Transition created;
                try {
                    created = new Transition(transitionState, null, "tooltip transition");
                } finally {
                    Updater.restoreSnapshot(snapshot, previous, observer);
                }
                composer.updateRememberedValue(created);
                remembered = created;
            }
            Transition transition = (Transition) remembered;
            composer.startReplaceableGroup(-1356407283);
            transition.animateTo(transitionState.currentState.getValue(), composer, 0);
            composer.endGroup(false);
            boolean transitionChanged = composer.changed(transition);
            Object disposer = composer.rememberedValue();
            // A new disposer is remembered per transition and handed to disposableEffect keyed on
            // that same transition.
            if (transitionChanged || disposer == empty) {
                disposer = new TransitionDisposer(transition, (byte) 0);
                composer.updateRememberedValue(disposer);
            }
            EffectsKt.disposableEffect(transition, (ComposableLambda) disposer, composer);
            Object stateHolder = composer.rememberedValue();
            // A mutable state that starts at null survives recompositions and is handed to the
            // anchor lambda below.
            if (stateHolder == empty) {
                stateHolder = StateKt.mutableStateOf(null);
                composer.updateRememberedValue(stateHolder);
            }
            MutableState anchorState = (MutableState) stateHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                new StateLambda(anchorState, (byte) 1);
                scopeHolder = new TooltipScope();
                composer.updateRememberedValue(scopeHolder);
            }
            TooltipScope tooltipScope = (TooltipScope) scopeHolder;
            ComposableContent anchor = CollectionsKt.composableLambda(-23901870, new StateContentLambda(anchorState, content, (byte) 8), composer);
            BasicTooltipKt.tooltipBox(positionProvider, CollectionsKt.composableLambda(-527401546, new TooltipBoxContent(transition, tooltip, tooltipScope), composer), state, anchor, composer,
                    flags & 0x1c00000
                    | (flags & 0xe | 0x6000030 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | 0x70000 & flags | 0x380000 & flags));
            // After composing, the restart block is given the Modifier companion and focusable set
            // to true, not the values the caller passed.
            resolvedModifier = ModifierCompanion.INSTANCE;
            focusable = true;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            TooltipContainerUpdate block = new TooltipContainerUpdate(positionProvider, tooltip, state, resolvedModifier, focusable, content, changed);
            updateScope.block = block;
        }
    }
}
