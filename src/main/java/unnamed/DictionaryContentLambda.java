/*
 * Draws the article screen's content slot as a two-argument Compose lambda over a Composer and its
 * changed flags. On each call that is not skipped it binds scope to the
 * DictionaryComposables.DefaultContentStyle composition local, wraps every other field in a fresh
 * DictionaryContentBody, and runs that body inside CompositionLocalProvider, so the body and
 * everything below it read the style from the local rather than from a field. The instance holds
 * no mutable fields of its own; changing values arrive through the MutableState and State fields,
 * which the body reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content slot of the article screen (ObjectUtils.ArticleScreen): provides the
 * screen's FilterState (scope) as DictionaryComposables.DefaultContentStyle, then draws the body
 * (DictionaryContentBody) with the other fields: dictionary is the font-size level, source the
 * list's state, entries the shown derivations, state the searched translation, onSelect the
 * word-list state, showHeader/showFooter unfoldExamples/showDetails, settings the coroutine scope,
 * columns the article number, colors the query, expanded scrollToMatch, layout the loading
 * tracker, theme the parsed page, animated the loading flag, textStyle the neighbour tiles,
 * onPlay/onStop the link and tile taps, headerContent/footerContent the section and word sheets.
 */
public final class DictionaryContentLambda implements ComposeFunction {
   public final FilterState scope;
   public final int dictionary;
   public final LazyListState source;
   public final List entries;
   public final SelectedTranslation state;
   public final PreviousQuery actions;
   public final MutableState onSelect;
   public final boolean showHeader;
   public final boolean showFooter;
   public final CoroutineScope settings;
   public final Context context;
   public final int columns;
   public final SearchQuery colors;
   public final boolean expanded;
   public final LoadingTracker layout;
   public final ParseResult theme;
   public final boolean animated;
   public final State textStyle;
   public final Function1 onPlay;
   public final Function1 onStop;
   public final MutableState headerContent;
   public final MutableState footerContent;

   /**
    * Stores every argument unchanged; apart from scope, the parameters appear in the same order
    * DictionaryContentBody's constructor takes them, so a new field must be added to both in
    * matching position.
    */
   public DictionaryContentLambda(FilterState scope,
                           int dictionary,
                           LazyListState source,
                           List entries,
                           SelectedTranslation state,
                           PreviousQuery actions,
                           MutableState onSelect,
                           boolean showHeader,
                           boolean showFooter,
                           CoroutineScope settings,
                           Context context,
                           int columns,
                           SearchQuery colors,
                           boolean expanded,
                           LoadingTracker layout,
                           ParseResult theme,
                           boolean animated,
                           State textStyle,
                           Function1 onPlay,
                           Function1 onStop,
                           MutableState headerContent,
                           MutableState footerContent) {
      this.scope = scope;
      this.dictionary = dictionary;
      this.source = source;
      this.entries = entries;
      this.state = state;
      this.actions = actions;
      this.onSelect = onSelect;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.settings = settings;
      this.context = context;
      this.columns = columns;
      this.colors = colors;
      this.expanded = expanded;
      this.layout = layout;
      this.theme = theme;
      this.animated = animated;
      this.textStyle = textStyle;
      this.onPlay = onPlay;
      this.onStop = onStop;
      this.headerContent = headerContent;
      this.footerContent = footerContent;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // The second argument is the boxed changed-flags int from the Compose runtime.
      int i = (Integer) o1;
      // Composes unless the low two bits equal 2 and the composer allows skipping: i = 2 with
      // getSkipping() true jumps to the group end, while i = 0, 1 or 3 always composes.
      if ((i & 3) != 2 || !composer.getSkipping()) {
         // Binds scope to the composition local; the binding lasts only for the content run inside
         // the provider call below.
         ProvidedValue style = DictionaryComposables.DefaultContentStyle.provides(this.scope);
         // Rebuilt on each composition from the current fields, so the body never sees values
         // older than this lambda's own.
         DictionaryContentBody body =
                 new DictionaryContentBody(
                         this.dictionary,
                         this.source,
                         this.entries,
                         this.state,
                         this.actions,
                         this.onSelect,
                         this.showHeader,
                         this.showFooter,
                         this.settings,
                         this.context,
                         this.columns,
                         this.colors,
                         this.expanded,
                         this.layout,
                         this.theme,
                         this.animated,
                         this.textStyle,
                         this.onPlay,
                         this.onStop,
                         this.headerContent,
                         this.footerContent);
         // rememberComposableLambda keeps one remembered lambda for this call site and swaps in
         // the new body, so the provider receives content of stable identity across
         // recompositions.
         CompositionLocalKt.CompositionLocalProvider(style, (Function2) ComposableLambdaKt.rememberComposableLambda(-1315447957, true, body, composer, 54), composer, 56);
      } else {
         // Leaves the previously emitted content in place when nothing requires recomposing.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
