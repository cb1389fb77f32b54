/*
 * Content callback that builds the modifier chain for a scrolling text field and renders it
 * through a composer. On each executed pass it sizes the field from the state holder's minimum
 * size and may add a line-limit modifier. It remembers a value provider tied to the state holder
 * and picks vertical or horizontal scrolling from the pager's orientation, using whichever
 * selection edge moved. It then chains the caller's modifiers and cursor spec and hands an inner
 * FieldContent block to LayoutBox.render. The pager's previousSelection is shared between passes
 * and is rewritten on every pass that runs.
 */
package unnamed;

public final class LazyPagerContent implements PairCallback {
   public final LayoutSource source;
   public final FieldState stateHolder;
   public final boolean bounded;
   public final int maxCount;
   public final boolean clipped;
   public final ScrollerState pager;
   public final TextValue config;
   public final VisualTransform density;
   public final ModifierChain modifier;
   public final ModifierChain extraModifier;
   public final ModifierChain trailingModifier;
   public final ModifierChain decorator;
   public final CursorSpec scope;
   public final OverlayState overlayState;
   public final boolean enabled;
   public final LayoutSnapshot textLayout;
   public final SlotHolder stateSlot;
   public final CaptureCallback onDone;
   public final ColorSet colors;
   public final ShapeSpec shape;

   /**
    * bounded arrives as an int. Any nonzero value becomes true, which later makes the minimum line
    * count 1.
    */
   public LazyPagerContent(LayoutSource source, FieldState stateHolder, int bounded, int maxCount, boolean clipped, ScrollerState pager, TextValue config, VisualTransform density, ModifierChain modifier, ModifierChain extraModifier, ModifierChain trailingModifier, ModifierChain decorator, CursorSpec scope, OverlayState overlayState, boolean enabled, LayoutSnapshot textLayout, SlotHolder stateSlot, CaptureCallback onDone, ColorSet colors, ShapeSpec shape) {
      this.source = source;
      this.stateHolder = stateHolder;
      boolean isBounded;
      if (bounded != 0) {
         isBounded = true;
      } else {
         isBounded = false;
      }

      this.bounded = isBounded;
      this.maxCount = maxCount;
      this.clipped = clipped;
      this.pager = pager;
      this.config = config;
      this.density = density;
      this.modifier = modifier;
      this.extraModifier = extraModifier;
      this.trailingModifier = trailingModifier;
      this.decorator = decorator;
      this.scope = scope;
      this.overlayState = overlayState;
      this.enabled = enabled;
      this.textLayout = textLayout;
      this.stateSlot = stateSlot;
      this.onDone = onDone;
      this.colors = colors;
      this.shape = shape;
   }

   @Override
   public final Object call(Object composerArg, Object changedArg) {
      TextValue config = this.config;
      long selection = config.selection;
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is true unless the low two bits of changed equal 2. When the body is
      // skipped, skipRest is called and the same unit result is still returned.
      if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
         FieldState stateHolder = this.stateHolder;
         float minSize = ((Dimension)stateHolder.minSize.getValue()).value;
         // A stored minimum equal to 0 passes NaN as the upper bound. Any other minimum is used as
         // both bounds.
         float maxSize = Dimension.sameAs(minSize, 0.0F) ? Float.NaN : minSize;
         ModifierChain chain = SizeModifiers.sizeIn(ModifierRoot.ROOT, minSize, maxSize);
         int minLines;
         if (this.bounded) {
            minLines = 1;
         } else {
            minLines = 0;
         }

         int maxLines = this.maxCount;
         ExceptionUtils.checkLineLimits(minLines, maxLines);
         LayoutSource source = this.source;
         // The limit is added only when clipped is set and the limits differ from exactly min 1
         // with max Integer.MAX_VALUE. For example, bounded with maxCount MAX_VALUE adds nothing,
         // while an unbounded field (min 0) that is clipped always gets it.
         if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.clipped) {
            chain = chain.then(new LineLimitModifier(source, minLines, maxLines));
         }

         boolean stateChanged = composer.hasChanged(stateHolder);
         Object remembered = composer.remembered();
         // A new provider is built when the state holder changed or the slot is still empty.
         // Otherwise the remembered one is reused.
         if (stateChanged || remembered == SlotSentinel.EMPTY) {
            remembered = new StateLambda(stateHolder, (byte)10);
            composer.remember(remembered);
         }

         ValueProvider provider = (ValueProvider)remembered;
         ScrollerState pager = this.pager;
         ScrollOrientation orientation = (ScrollOrientation)pager.orientation.getValue();
         int defaultRange = TimeUtils.DEFAULT;
         // Picks the selection edge that moved since the previous pass.
         int offset = (int)(selection >> 32);
         long previous = pager.previousSelection;
         // The selection is packed as two ints: the high 32 bits, then the low 32 bits. If the
         // high half matches the previous one, the low half is used. If both match,
         // TimeUtils.extent decides. For example, previous (3,3) and now (3,7) give offset 7.
         if (offset == (int)(previous >> 32)) {
            offset = (int)(selection & 4294967295L);
            if (offset == (int)(4294967295L & previous)) {
               offset = TimeUtils.extent(selection);
            }
         }

         // Saved only after the comparison, so the next pass compares against this selection.
         pager.previousSelection = selection;
         Identifier text = config.text;
         MappedText mapped = TextTransforms.transform(this.density, text);
         int ordinal = orientation.ordinal();
         ModifierChain scroll;
         // Ordinal 0 picks vertical scrolling and 1 picks horizontal. Any other ordinal goes to
         // Failures.unreachable and returns null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               Failures.unreachable();
               return null;
            }

            scroll = new HorizontalScrollModifier(pager, offset, mapped, provider);
         } else {
            scroll = new VerticalScrollModifier(pager, offset, mapped, provider);
         }

         // The order of the chain matters: the wrapped size chain comes first, then scroll,
         // modifier, extraModifier, the selection modifier, trailingModifier, and decorator last.
         chain = ExceptionUtils.wrapModifier(ModifierExtras.apply(chain)).then(scroll).then(this.modifier).then(this.extraModifier).then(new SelectionModifier(source)).then(this.trailingModifier).then(this.decorator);
         CursorSpec scope = this.scope;
         // The cursor spec wraps the whole chain. The inner block receives the field state,
         // styling, config and maxLines.
         LayoutBox.render(CursorModifiers.withCursor(chain, scope), CommonUtils.lambdaBlock(1412697320, new FieldContent(this.overlayState, stateHolder, this.enabled, this.textLayout, this.stateSlot, this.onDone, config, this.colors, this.shape, scope, maxLines), composer), composer, 48);
      } else {
         composer.skipRest();
      }

      return UnitResult.VALUE;
   }
}
