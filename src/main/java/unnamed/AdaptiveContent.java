package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composes the search screen, choosing one of four bodies from the query, the search state and the
 * result.
 *
 * No present file constructs this class, and the parts its body calls (SearchViews.list and title,
 * ResultViews.show, ColumnsLayout.show, HeaderContent, SelectHandler, SearchHandler, StateToggle,
 * ResultContent, the colour set and the state type with isReady) were not recovered, so the body is
 * not compiled; the first-commit body is kept in invoke. The search screen is SearchScreen.kt.
 */
public final class AdaptiveContent implements ScrollFlinger {
    public final ArrayList $items;
    public final int $columns;
    public final boolean $compact;
    public final ComposeFunction $itemContent;
    public final Function1 $onItemClick;
    public final State $state;
    public final State $query;
    public final List $languages;
    public final boolean $toolbarExpanded;
    public final CoroutineScope $viewModelScope;
    public final String $searchPlaceholder;
    public final Function1 $onQueryChange;
    public final String $selectedLanguage;
    public final Function1 $onLanguageSelected;
    public final State $isLoading;
    /** The colour set's type was not recovered. */
    public final Object $colors;
    public final Function0 $header;
    public final State $result;

    public AdaptiveContent(ArrayList arrayList, int i, boolean z, ComposeFunction itemContent, Function1 onItemClick, State state, State query, List list, boolean z2, CoroutineScope scope, String str, Function1 onQueryChange, String str2, Function1 onLanguageSelected, State isLoading, Object colors, Function0 header, State result) {
        this.$items = arrayList;
        this.$columns = i;
        this.$compact = z;
        this.$itemContent = itemContent;
        this.$onItemClick = onItemClick;
        this.$state = state;
        this.$query = query;
        this.$languages = list;
        this.$toolbarExpanded = z2;
        this.$viewModelScope = scope;
        this.$searchPlaceholder = str;
        this.$onQueryChange = onQueryChange;
        this.$selectedLanguage = str2;
        this.$onLanguageSelected = onLanguageSelected;
        this.$isLoading = isLoading;
        this.$colors = colors;
        this.$header = header;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("AdaptiveContent is not recovered");
        /*
        NodeProperty setModifier = FrameClockKey.SET_MODIFIER;
        NodeProperty setKeyHash = FrameClockKey.SET_KEY_HASH;
        NodeProperty setLocals = FrameClockKey.SET_LOCALS;
        NodeProperty setPolicy = FrameClockKey.SET_POLICY;
        DensityWithLayoutDirection padding = (DensityWithLayoutDirection) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        AlignSpec columnAlign = FrameClockKey.COLUMN_ALIGN;
        Marker arrangement = FontStyleUtils.COLUMN_ARRANGEMENT;
        padding.getClass();
        // If the caller has not reported whether padding changed, it is checked here: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips the whole body when the inputs are unchanged and the composer allows skipping.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            SearchResult searchResult = (SearchResult) this.$state.getValue();
            boolean queryBlank = TextChecks.isBlank((String) this.$query.getValue());
            int columns = this.$columns;
            ComposeFunction itemContent = this.$itemContent;
            CaptureCallback onItemClick = this.$onItemClick;
            NodeFactory factory = TreeNode.FACTORY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A blank query shows the language list instead of any results.
            if (queryBlank) {
                // Each branch opens its own group key, so switching branches replaces content
                // rather than reusing it.
                composer.startGroup(-1991396286);
                ModifierChain modifier = ModifierFill.fillMax(MaterialComposablesKt.padded(FontStyleUtils.applyPadding(emptyModifier, padding), padding));
                ColumnPolicy policy = ColumnPolicies.create(arrangement, columnAlign, composer, 0);
                long keyHash = composer.keyHash;
                int hash = (int) (keyHash ^ keyHash >>> 32);
                LocalsMap locals = composer.currentLocals();
                ModifierChain resolved = CharClassifier.resolveModifier(composer, modifier);
                NodeOwner.COMPANION.getClass();
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Applies the measure policy, locals, key hash and modifier to the node.
                NodeSetter.set(setPolicy, composer, policy);
                NodeSetter.set(setLocals, composer, locals);
                NodeSetter.set(setKeyHash, composer, hash);
                NodeSetter.markKey(composer);
                NodeSetter.set(setModifier, composer, resolved);
                StateFlowHolder isLoading = this.$isLoading;
                boolean loading = (Boolean) isLoading.getValue();
                // The toggle is built once and kept for the life of this group; it reads
                // isLoading, which never changes identity.
                Object toggle = composer.rememberedValue();
                Marker empty = ComposeEmpty.EMPTY;
                if (toggle == empty) {
                    toggle = new StateToggle(isLoading, (byte) 10);
                    composer.updateRememberedValue(toggle);
                }
                CaptureCallback onToggle = (CaptureCallback) toggle;
                // Both callbacks are checked with non-short-circuit | so each changed() call runs
                // and records its slot.
                boolean selectChanged = composer.changed(itemContent) | composer.changed(onItemClick);
                Object select = composer.rememberedValue();
                // The select handler is rebuilt when the item content or click callback changes,
                // or on first composition.
                if (selectChanged || select == empty) {
                    select = new SelectHandler(itemContent, onItemClick, isLoading, (byte) 16);
                    composer.updateRememberedValue(select);
                }
                CaptureCallback onSelect = (CaptureCallback) select;
                TaskScope scope = this.$viewModelScope;
                boolean scopeChanged = composer.changedInstance(scope);
                String placeholder = this.$searchPlaceholder;
                boolean placeholderChanged = scopeChanged | composer.changed(placeholder);
                CaptureCallback onQueryChange = this.$onQueryChange;
                boolean queryChanged = placeholderChanged | composer.changed(onQueryChange);
                String selectedLanguage = this.$selectedLanguage;
                boolean languageChanged = queryChanged | composer.changed(selectedLanguage);
                CaptureCallback onLanguageSelected = this.$onLanguageSelected;
                // Every captured input must be checked, so the search handler is rebuilt whenever
                // any of them changes.
                boolean searchChanged = languageChanged | composer.changed(onLanguageSelected) | composer.changed(this.$colors);
                Object search = composer.rememberedValue();
                if (searchChanged || search == empty) {
                    search = new SearchHandler(selectedLanguage, onLanguageSelected, scope, this.$colors, placeholder, onQueryChange, (byte) 2);
                    composer.updateRememberedValue(search);
                }
                CaptureCallback onSearch = (CaptureCallback) search;
                WeightSpec weight = new WeightSpec(1.0f, true);
                GroupLambda header = LambdaFactory.create(1072409294, new HeaderContent(this.$header, isLoading, (byte) 1), composer);
                // Takes the remaining height in the column through the weight of 1.
                SearchViews.list(this.$languages, this.$toolbarExpanded, loading, onToggle, columns, onSelect, onSearch, weight, header, composer, 100666368);
                // Closes the node first, then the group opened above.
                composer.end(true);
                composer.end(false);
            } else {
                ValueSource result = this.$result;
                // A ready state with a non-null outcome shows a title and a scrollable grid of
                // results.
                if (searchResult != null && searchResult.isReady() && (SearchOutcome) result.getValue() != null) {
                    composer.startGroup(-1990312619);
                    ModifierChain modifier = MaterialComposablesKt.applyOrientedPadding(ModifierFill.fillMax(MaterialComposablesKt.padded(FontStyleUtils.applyPadding(SizeModifiers.FILL, padding), padding)), MaterialComposablesKt.rememberScroll(composer), true);
                    ColumnPolicy policy = ColumnPolicies.create(arrangement, columnAlign, composer, 0);
                    long keyHash = composer.keyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain resolved = CharClassifier.resolveModifier(composer, modifier);
                    NodeOwner.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter.set(setPolicy, composer, policy);
                    NodeSetter.set(setLocals, composer, locals);
                    NodeSetter.set(setKeyHash, composer, hash);
                    NodeSetter.markKey(composer);
                    NodeSetter.set(setModifier, composer, resolved);
                    SearchViews.title(IndexUtils.stringRes(2131624171, composer), ((TypographyHolder) composer.consume(TypographyLocal.KEY)).bodyStyle, null, composer, 0, 4);
                    ColumnsLayout.show(columns, LambdaFactory.create(-1373749626, new ResultContent(itemContent, result, (byte) 28), composer), composer, 48);
                    composer.end(true);
                    composer.end(false);
                } else if (searchResult != null && searchResult.isReady()) {
                    composer.startGroup(-1989462227);
                    ModifierChain modifier = ModifierFill.fillMax(MaterialComposablesKt.padded(FontStyleUtils.applyPadding(SizeModifiers.FILL, padding), padding));
                    BoxPolicy policy = BoxPolicies.create(FrameClockKey.BOX_ALIGN, false);
                    long keyHash = composer.keyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain resolved = CharClassifier.resolveModifier(composer, modifier);
                    NodeOwner.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter.set(setPolicy, composer, policy);
                    NodeSetter.set(setLocals, composer, locals);
                    NodeSetter.set(setKeyHash, composer, hash);
                    NodeSetter.markKey(composer);
                    NodeSetter.set(setModifier, composer, resolved);
                    String text = IndexUtils.stringRes(2131624171, composer);
                    // The style copy replaces only the font weight; the other values passed are
                    // placeholders kept unchanged by the mask.
                    TextStyling style = TextStyling.copy(((TypographyHolder) composer.consume(TypographyLocal.KEY)).bodyStyle, 0L, 0L, null, new FontWeightSpec(1), null, 0L, null, 0L, null, 16777207);
                    TextViews.text(text, null, ((ColorPalette) composer.consume(ColorsLocal.KEY)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(true);
                    composer.end(false);
                } else if (searchResult != null) {
                    composer.startGroup(-1988962941);
                    SearchOutcome outcome = (SearchOutcome) result.getValue();
                    ModifierChain modifier = ModifierFill.fillMax(MaterialComposablesKt.padded(FontStyleUtils.applyPadding(emptyModifier, padding), padding));
                    ResultViews.show(searchResult, outcome, this.$items, columns, this.$compact, itemContent, onItemClick, modifier, composer, 64);
                    composer.end(false);
                } else {
                    composer.startGroup(-1988555477);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
        */
    }
}
