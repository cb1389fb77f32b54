package unnamed;

/**
 * One class serves several lambdas, with kind choosing the branch; the constructor used decides
 * whether content is a CaptureCallback (kinds 0 to 4) or a Producer (kind 5).
 */
public final class ComposeLambdaSwitch implements ComposeLambdaSwitchBase {
   public final byte kind;
   public final boolean showLabel;
   public final ContentProvider content;

   public ComposeLambdaSwitch(boolean showLabel, CaptureCallback content, byte kind) {
      this.kind = kind;
      this.showLabel = showLabel;
      this.content = content;
   }

   public ComposeLambdaSwitch(Producer content, boolean showLabel) {
      // Any kind above 4 falls to the default branch, which casts content to Producer.
      this.kind = 5;
      this.content = content;
      this.showLabel = showLabel;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      byte kind = this.kind;
      boolean showLabel = this.showLabel;
      Object content = this.content;
      Unit unit = Unit.INSTANCE;
      boolean changed = false;
      switch (kind) {
         case 0: {
            CaptureCallback callback = (CaptureCallback)content;
            FontBox columnScope = (FontBox)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            // Null check on the scope; the scope itself is not used.
            columnScope.getClass();
            // Skips recomposition when flags show nothing changed; otherwise draws a switch row
            // from the two string resources.
            if (composer.skipIfPossible(flags & 1, (flags & 17) != 16)) {
               String title = IndexUtils.stringResource(2131624271, composer);
               String sub = IndexUtils.stringResource(2131624272, composer);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            CaptureCallback callback = (CaptureCallback)content;
            FontBox columnScope = (FontBox)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if (composer.skipIfPossible(flags & 1, (flags & 17) != 16)) {
               String title = IndexUtils.stringResource(2131624220, composer);
               String sub = IndexUtils.stringResource(2131624221, composer);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            CaptureCallback callback = (CaptureCallback)content;
            FontBox columnScope = (FontBox)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if (composer.skipIfPossible(flags & 1, (flags & 17) != 16)) {
               String title = IndexUtils.stringResource(2131624043, composer);
               String sub = IndexUtils.stringResource(2131624044, composer);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            CaptureCallback callback = (CaptureCallback)content;
            FontBox columnScope = (FontBox)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if (composer.skipIfPossible(flags & 1, (flags & 17) != 16)) {
               String title = IndexUtils.stringResource(2131624076, composer);
               String sub = IndexUtils.stringResource(2131624077, composer);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            CaptureCallback callback = (CaptureCallback)content;
            FontBox columnScope = (FontBox)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if (composer.skipIfPossible(flags & 1, (flags & 17) != 16)) {
               String title = IndexUtils.stringResource(2131624205, composer);
               // Kind 4 shows a link button instead of a switch row, with showLabel and callback
               // passed to the button content.
               SpanLinkButton.show(title, null, CommonUtils.contentWrapper(-968252648, new ButtonContent(showLabel, callback, (byte) 3), composer), composer, 384, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Producer producer = (Producer)content;
            ScreenContent screenContent = (ScreenContent)p1;
            Composer composer = (Composer)p2;
            ((Integer)p3).getClass();
            // The group key must stay constant so the remembered handler is found again on
            // recomposition.
            composer.startGroup(-196777734);
            long color = ((ColorValue)composer.consume(ColorKey.INSTANCE)).value;
            // The handler is rebuilt when the color, producer or showLabel changes, or on first
            // composition, when nothing is remembered yet.
            changed = composer.changed(color);
            changed = composer.changed(producer) | changed;
            changed = composer.changed(showLabel) | changed;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerSentinel.EMPTY) {
               remembered = new ClickableHandler(color, producer, showLabel);
               composer.updateRememberedValue(remembered);
            }

            ScreenContent screen = MaterialComposablesKt.withOnGlobal(screenContent, (CaptureCallback)remembered);
            composer.endGroup(false);
            return screen;
         }
      }
   }
}
