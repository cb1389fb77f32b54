package unnamed;

import android.content.Context;

import java.util.List;

public final class DictionaryContentLambda implements ComposeFunction {
   public final ScopeKey scope;
   public final Dictionary dictionary;
   public final ScrollDirection source;
   public final List entries;
   public final QueryPair state;
   public final PreviousQuery actions;
   public final StateFlowHolder onSelect;
   public final boolean showHeader;
   public final boolean showFooter;
   public final SettingsHolder settings;
   public final Context context;
   public final int columns;
   public final SearchQuery colors;
   public final boolean expanded;
   public final LayoutInfo layout;
   public final ParseResult theme;
   public final boolean animated;
   public final StateFlowReader textStyle;
   public final CaptureCallback onPlay;
   public final CaptureCallback onStop;
   public final StateFlowHolder headerContent;
   public final StateFlowHolder footerContent;

   public DictionaryContentLambda(ScopeKey scope,
                           Dictionary dictionary,
                           ScrollDirection source,
                           List entries,
                           QueryPair state,
                           PreviousQuery actions,
                           StateFlowHolder onSelect,
                           boolean showHeader,
                           boolean showFooter,
                           SettingsHolder settings,
                           Context context,
                           int columns,
                           SearchQuery colors,
                           boolean expanded,
                           LayoutInfo layout,
                           ParseResult theme,
                           boolean animated,
                           StateFlowReader textStyle,
                           CaptureCallback onPlay,
                           CaptureCallback onStop,
                           StateFlowHolder headerContent,
                           StateFlowHolder footerContent) {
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
      // Compose change flags; bit 0 and the low two bits decide whether this group may be skipped.
      int i = (Integer) o1;
      // Builds the body only when recomposition cannot be skipped; otherwise the previous output
      // is reused.
      if (composer.skipIfPossible(i & 1, (i & 3) != 2)) {
         // The style is resolved from the scope before the body is built, then passed with it to
         // showContent.
         ContentStyle style = DictionaryComposables.DefaultContentStyle.resolve(this.scope);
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
         // The numeric key identifies this group to the composer, so it must stay stable across
         // recompositions.
         CommonUtils.showContent(style, CommonUtils.contentWrapper(-1315447957, body, composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
