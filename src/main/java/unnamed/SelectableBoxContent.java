/*
 * Composable body that renders content through ContentHelper.renderContent, with a remembered
 * ItemContentLambda wrapping $onClick. When $placeableSize holds a size, the content is placed
 * inside an emitted layout node whose modifier adds size bounds from that width and height,
 * arranged with BOX_END or BOX_CENTER depending on $isSingleLeaf. Otherwise the content is
 * rendered directly with the caller's modifier. Each branch has its own replaceable group, so
 * switching between them replaces the slots instead of reusing them.
 */
package unnamed;

public final class SelectableBoxContent implements ComposeFunction {
    public final long $placeableSize;
    public final boolean $isSingleLeaf;
    public final Modifier $modifier;
    public final ClickAction $onClick;

    public SelectableBoxContent(long $placeableSize, boolean $isSingleLeaf, Modifier $modifier, ClickAction $onClick) {
        this.$placeableSize = $placeableSize;
        this.$isSingleLeaf = $isSingleLeaf;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // shouldExecute is passed whether the low changed bit is set and whether the two low bits
        // differ from 2; when it returns false, skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyMarker empty = EmptySlot.VALUE;
            // the packed value marks an unspecified size
            if (this.$placeableSize != 9205357640488583168L) {
                composer.startReplaceableGroup(3458246);
                // A single leaf is arranged with BOX_END; anything else uses BOX_CENTER.
                ArrangementPolicy arrangement = this.$isSingleLeaf ? BlendModeMapper.BOX_END : BlendModeMapper.BOX_CENTER;
                // SizeUtils unpacks the width and height from the single long $placeableSize
                // before they are applied to $modifier.
                Modifier sizedModifier = SizeKt.sizeIn(this.$modifier, SizeUtils.width(this.$placeableSize), SizeUtils.height(this.$placeableSize), 0.0F, 0.0F, 12);
                MeasurePolicy measurePolicy = RowColumnKt.rowColumnPolicy(arrangement, FrameClockKey.ROW_ALIGNMENT, composer, 0);
                long keyHash = composer.compositeKeyHash;
                // Folds the 64-bit composite key hash into an int by XOR of its high and low
                // halves; 0x0000000100000002 gives 1 ^ 2 = 3.
                int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                Modifier materialized = OpSemanticsKt.materialize(composer, sizedModifier);
                ComposeNodeKt.Constructor.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactories.Constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(FrameClockKey.SET_MEASURE_POLICY, composer, measurePolicy);
                Updater.set(FrameClockKey.SET_COMPOSITION_LOCALS, composer, localMap);
                Integer compositeKeyBoxed = compositeKey;
                Updater.set(FrameClockKey.SET_COMPOSITE_KEY_HASH, composer, compositeKeyBoxed);
                Updater.endNode(composer);
                Updater.set(FrameClockKey.SET_MODIFIER, composer, materialized);
                // The wrapper is recreated only when $onClick is a different instance or nothing
                // is remembered yet, so renderContent sees the same Producer across
                // recompositions.
                boolean onClickChanged = composer.changedInstance(this.$onClick);
                Object remembered = composer.rememberedValue();
                if (onClickChanged || remembered == empty) {
                    // The byte argument is 0 here and 1 in the other branch, so each layout
                    // remembers its own ItemContentLambda variant.
                    remembered = new ItemContentLambda(this.$onClick, (byte) 0);
                    composer.updateRememberedValue((Object) remembered);
                }
                // Inside the sized node the content gets the plain Modifier companion, because
                // $modifier and the size are already applied to the enclosing node.
                ContentHelper.renderContent(ModifierCompanion.INSTANCE, (Producer) remembered, this.$isSingleLeaf, composer, 6);
                // The two endGroup calls close the node opened by startNode and then the
                // replaceable group; the other branch only needs the second.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(4389176);
                boolean onClickChanged = composer.changedInstance(this.$onClick);
                Object remembered = composer.rememberedValue();
                if (onClickChanged || remembered == empty) {
                    remembered = new ItemContentLambda(this.$onClick, (byte) 1);
                    composer.updateRememberedValue((Object) remembered);
                }
                // Without a known size, the caller's $modifier goes straight to renderContent and
                // no layout node is emitted.
                ContentHelper.renderContent(this.$modifier, (Producer) remembered, this.$isSingleLeaf, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
