/*
 * Serves as a three-argument Compose content lambda whose body is picked from kind on every call.
 * Kinds 0 to 3 each draw a switch setting row from a title and a summary string resource, passing
 * showLabel and content through to MaterialComposablesKt.SwitchSettingRow. Kind 4 draws a
 * title-only SettingRow whose trailing slot is a remembered ButtonContent built from the same two
 * values. Any other kind casts its arguments as a modifier chain and throws
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import io.github.norrezo.bonavortaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves several lambdas, with kind choosing the branch; the constructor used decides
 * whether content is a Function1 (kinds 0 to 4) or a Function0 (kind 5).
 */
public final class ComposeLambdaSwitch implements Function3 {
   /**
    * Read on every invoke; the first constructor sets it freely, while the second fixes it at 5.
    */
   public final byte kind;
   public final boolean showLabel;
   /**
    * Held as Object because its type depends on the constructor, and each branch casts it; callers
    * of the first constructor must pass kind 0 to 4 for the Function1 casts to hold.
    */
   public final Object content;

   public ComposeLambdaSwitch(boolean showLabel, Function1 content, byte kind) {
      this.kind = kind;
      this.showLabel = showLabel;
      this.content = content;
   }

   public ComposeLambdaSwitch(Function0 content, boolean showLabel) {
      // Any kind above 4 falls to the default branch, which casts content to Function0.
      this.kind = 5;
      this.content = content;
      this.showLabel = showLabel;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Copies the fields into locals; p1 is the receiver, p2 the Composer and p3 the boxed
      // changed flags.
      byte kind = this.kind;
      boolean showLabel = this.showLabel;
      Object content = this.content;
      // Every branch that draws returns this Unit to meet the Function3 contract.
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Function1 callback = (Function1)content;
            ColumnScope columnScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            // getClass() serves only as a null check on the scope, throwing NullPointerException
            // when p1 is null.
            columnScope.getClass();
            // Redraws unless bit 0 of flags is clear, bit 4 is set and the composer allows
            // skipping: flags 16 with getSkipping() true skips to the group end, while flags 17 or
            // 0 always redraws.
            if ((flags & 17) != 16 || !composer.getSkipping()) {
               String title = StringResources_androidKt.stringResource(R.string.settings_unfold_examples, composer, 0);
               String sub = StringResources_androidKt.stringResource(R.string.settings_unfold_examples_summary, composer, 0);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               // Keeps the row emitted last time instead of drawing it again.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cases 1 to 3 repeat kind 0 and differ only in the two string resources they pass.
         case 1: {
            Function1 callback = (Function1)content;
            ColumnScope columnScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if ((flags & 17) != 16 || !composer.getSkipping()) {
               String title = StringResources_androidKt.stringResource(R.string.settings_show_sources, composer, 0);
               String sub = StringResources_androidKt.stringResource(R.string.settings_show_sources_summary, composer, 0);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Function1 callback = (Function1)content;
            ColumnScope columnScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if ((flags & 17) != 16 || !composer.getSkipping()) {
               String title = StringResources_androidKt.stringResource(R.string.settings_guess_words, composer, 0);
               String sub = StringResources_androidKt.stringResource(R.string.settings_guess_words_summary, composer, 0);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Function1 callback = (Function1)content;
            ColumnScope columnScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if ((flags & 17) != 16 || !composer.getSkipping()) {
               String title = StringResources_androidKt.stringResource(R.string.settings_keep_history, composer, 0);
               String sub = StringResources_androidKt.stringResource(R.string.settings_keep_history_summary, composer, 0);
               MaterialComposablesKt.SwitchSettingRow(title, sub, showLabel, callback, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Function1 callback = (Function1)content;
            ColumnScope columnScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            columnScope.getClass();
            if ((flags & 17) != 16 || !composer.getSkipping()) {
               // A new ButtonContent is built on each composition and handed to
               // rememberComposableLambda, which keeps one remembered lambda for this call site
               // and updates its body, so the trailing slot sees the current showLabel and
               // callback.
               String title = StringResources_androidKt.stringResource(R.string.settings_switch_row, composer, 0);
               // Kind 4 shows a row with a title only, with showLabel and callback passed to its
               // trailing switch.
               MaterialComposablesKt.SettingRow(title, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-968252648, true, new ButtonContent(showLabel, callback, (byte) 3), composer, 54), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Throws on every call; the casts run first, so an argument of the wrong type raises
         // ClassCastException before UnsupportedOperationException is reached.
         default: {
            Function0 producer = (Function0)content;
            Modifier screenContent = (Modifier)p1;
            Composer composer = (Composer)p2;
            ((Integer)p3).getClass();
            // A composed modifier (colour of a composition local, producer, showLabel) that no
            // caller builds; its parts are not callable against the library's API.
            throw new UnsupportedOperationException("library code the app does not run");
         }
      }
   }
}
