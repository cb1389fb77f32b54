package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import io.github.norrezo.bonavortaro.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Packs several three-argument bodies into one class; the body is chosen by kind, and first and
 * second are cast to different types per body, so the constructor arguments must match the kind.
 */
public final class ScreenContentLambda implements Function3 {
    // Selects which of the bodies below this instance runs.
    public final byte kind;
    public final Object second;
    public final Object first;

    /**
     * Convenience constructor for the version row body (kind 6): second holds the text formatted
     * into the link subtitle, first the context used for the click action.
     */
    public ScreenContentLambda(Context context, String text) {
        kind = 6;
        this.second = text;
        first = context;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 10 each have their own body; any other value falls through to the
        // pointer-gesture body in default.
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                TextStyle bodyTextStyle = (TextStyle) second;
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                padding.getClass();
                // When the caller has not marked the padding parameter as known (bits 1 and 2
                // clear), compare it here: 4 means changed, 2 means unchanged.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(padding) ? 2 : 4;
                }
                // The body runs unless the flags say nothing changed (0x13 masked equals 18) and
                // skipping is allowed; otherwise the group is skipped.
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(LayoutKit.paddingSymmetric(
                            ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), padding),
                                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                            24.0F, 0.0F));
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                    // Folds the 64-bit key hash into an int by xoring its high and low halves.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash and modifier are written onto the node in this
                    // order before its children are emitted.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Modifier.Companion base = Modifier.Companion;
                    SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                    context.getClass();
                    // Falls back to "?" when the package lookup throws NameNotFoundException or
                    // the version name is null.
                    String version = null;
                    try {
                        version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    String versionText = StringResources_androidKt.stringResource(R.string.version,
                            new Object[]{version == null ? "?" : version}, composer, 0);
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposables.Text(versionText, null,
                            LanguageUi.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, bodyStyle, composer, 0, 0, 3586);
                    SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                    TextComposables.annotatedText(Credits.linkify(StringResources_androidKt.stringResource(R.string.credits_description, composer, 0),
                            CollectionsKt.listOf(new Pair("Retan Vortaron", "https://reta-vortaro.de/")), composer),
                            null, bodyTextStyle, composer, 0);
                    SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                    TextComposables.annotatedText(Credits.linkify(StringResources_androidKt.stringResource(R.string.credits_retan_detail, composer, 0),
                            CollectionsKt.listOf(new Pair("PReVo", "https://github.com/sample-dev/prevo")), composer),
                            null, bodyTextStyle, composer, 0);
                    // The loop sits in its own replace group so a change in the number of entries
                    // does not shift the groups that follow it.
                    composer.startReplaceGroup(1149519408);
                    for (CreditEntry entry : (List<CreditEntry>) Credits.ENTRIES) {
                        SpacerKt.Spacer(SizeModifiers.height(base, 20.0F), composer, 0);
                        int titleRes = entry.titleRes;
                        List links = entry.links;
                        String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposables.Text(title, null, LanguageUi.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                                FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 3586);
                        SpacerKt.Spacer(SizeModifiers.height(base, 4.0F), composer, 0);
                        String body = StringResources_androidKt.stringResource(entry.bodyRes, composer, 0);
                        AnnotatedString annotated;
                        // Entries with links get link annotations; entries without links have
                        // their body parsed as markup with '*' as the marker character.
                        if (!links.isEmpty()) {
                            composer.startReplaceGroup(1149534447);
                            annotated = Credits.linkify(body, links, composer);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure the same for both branches
                            // of the condition.
                            composer.startReplaceGroup(1149535617);
                            composer.endReplaceGroup();
                            annotated = MaterialComposablesKt.parseMarkup(body, '*');
                        }
                        TextComposables.annotatedText(annotated, null, bodyTextStyle, composer, 0);
                        Pair link = entry.link;
                        // Both branches open a group with a different key, so adding or removing a
                        // link replaces that group rather than reusing it.
                        if (link == null) {
                            composer.startReplaceGroup(1275925993);
                        } else {
                            composer.startReplaceGroup(1275925994);
                            Credits.creditLink(((Number) link.getFirst()).intValue(), (String) link.getSecond(), composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    SpacerKt.Spacer(SizeModifiers.height(base, 32.0F), composer, 0);
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyListState scrollDirection = (LazyListState) first;
                Function1 content = (Function1) second;
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // A LazyColumn on the given state; only modifier, state and content are passed.
                    LazyDslKt.LazyColumn(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPaddingKt.consumeWindowInsets(
                                    PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), padding), padding)),
                            scrollDirection, null, false, null, null, null, false, content, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List items = (List) first;
                State expanded = (State) second;
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                // This body receives no parameter-change check for scope, so it only tests the
                // 0x11 bits.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    String label;
                    // The "show fewer" label is shown while expanded; otherwise the count of hidden
                    // items is items.size() - 4, which assumes more than four items (for example 7
                    // items give 3).
                    if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(1411333688);
                        label = StringResources_androidKt.stringResource(R.string.show_fewer, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1411335967);
                        label = StringResources_androidKt.stringResource(R.string.additional_pronunciations,
                                new Object[]{items.size() - 4}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextComposables.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 7682);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Language language = (Language) first;
                Function1 onSelect = (Function1) second;
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    CharSequence label = language.forms;
                    // The officiality marks of the headword's first part, ordered as the title row's.
                    ParsedSentence part = (ParsedSentence) CollectionsKt.firstOrNull(language.sentences);
                    List names = part == null ? CollectionsKt.emptyList() : CollectionsKt.sortedWith(CollectionsKt.toList(part.markers), new SortKeyComparator((byte) 8));
                    TextStyle headerStyle = TextComposables.copy(
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), 0L, 0L,
                            FontWeight.Companion.getBold(), null, null, 0L, null, 0L, null, 16777211);
                    long color = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    Modifier layout = Modifier.Companion;
                    boolean selectChanged = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when onSelect changes, so header sees the same
                    // instance across recompositions.
                    if (selectChanged || remembered == empty) {
                        remembered = (Function1) span -> onSelect.invoke(span);
                        composer.updateRememberedValue(remembered);
                    }
                    DictionaryComposables.StyledTextBlock(label, headerStyle, color, layout, (Function1) remembered, null, null,
                            composer, 0, 96);
                    // With no names the name row is skipped; otherwise the first name leads the
                    // row and the rest follow after it.
                    String firstName = (String) CollectionsKt.firstOrNull(names);
                    if (firstName == null) {
                        composer.startReplaceGroup(-538339438);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-538339437);
                        DictionaryComposables.HeadwordSection(firstName, Modifier.Companion, CollectionsKt.drop(names, 1), true,
                                language.parsed, false, composer, 3072, 32);
                        composer.endReplaceGroup();
                    }
                    for (TextSpanEntry entry : (List<TextSpanEntry>) language.spanEntries) {
                        DictionaryComposables.SelectableBadge(entry, Modifier.Companion, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LanguageItem option = (LanguageItem) first;
                ScrollDispatch toggleLanguage = (ScrollDispatch) second;
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    LanguageSettingsKt.SwitchItem(option, false, toggleLanguage, LanguageUi.animateItem(scope, Modifier.Companion), null,
                            composer, 48, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                throw new UnsupportedOperationException("ScreenContentLambda kind 5: no app path constructs this kind");
                /*
                UnaryFunction buildMenu = (UnaryFunction) first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) second;
                MenuScope scope = (MenuScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The builder is created once per composition slot and cleared before each
                    // rebuild, so items from the previous pass do not pile up.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ContextMenuBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    ContextMenuBuilder builder = (ContextMenuBuilder) remembered;
                    builder.items.clear();
                    buildMenu.invoke(builder);
                    builder.render(contextMenuColors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 6: {
                String text = (String) second;
                Context context = (Context) first;
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    String title = StringResources_androidKt.stringResource(R.string.app_version, composer, 0);
                    String subtitle = StringResources_androidKt.stringResource(R.string.github_link_format, new Object[]{text},
                            composer, 0);
                    // The click action is recreated when the context instance changes, so it never
                    // holds a stale context.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (contextChanged || remembered == empty) {
                        remembered = new ContextAction(context, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    MaterialComposablesKt.SettingRow(title, subtitle, (Function0) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                throw new UnsupportedOperationException("ScreenContentLambda kind 7: no app path constructs this kind");
                /*
                String value = (String) first;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) second;
                ItemScope scope = (ItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = IndexUtils.string(R.string.build_number, composer);
                    Object remembered = composer.rememberedValue();
                    // Remembered without a key: the action keeps the first stateFlowHolder it was
                    // given, even if a later call passes a different one.
                    if (remembered == empty) {
                        remembered = new StateAction(stateFlowHolder, (byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingItems.SettingRowWithIcon(title, value, (Feature) remembered, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 8: {
                DictionaryEntry result = (DictionaryEntry) first;
                Function1 composeFunction = (Function1) second;
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    boolean functionChanged = composer.changed(composeFunction);
                    Object remembered = composer.rememberedValue();
                    if (functionChanged || remembered == empty) {
                        remembered = new BoundCallback(composeFunction, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ResultComposables.resultContent(result, (Function1) remembered, null, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                throw new UnsupportedOperationException("ScreenContentLambda kind 9: library code the app does not run");
                /*
                Feature feature = (Feature) first;
                UnaryFunction transform = (UnaryFunction) second;
                UiModifier modifier = (UiModifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This body returns a modifier rather than Unit, and it ignores the flags
                // argument.
                composer.startReplaceGroup(759876635);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFactory.derivedState(feature);
                    composer.updateRememberedValue(remembered);
                }
                ValueState target = (ValueState) remembered;
                // The animation is seeded once from the derived state's current value, with the
                // threshold used as its visibility threshold.
                Object rememberedAnimation = composer.rememberedValue();
                if (rememberedAnimation == empty) {
                    PackedPoint initial = (PackedPoint) target.getValue();
                    long packed = initial.packed;
                    ValueConverter converter = AnimationDefaults.CONVERTER;
                    long threshold = AnimationDefaults.THRESHOLD;
                    PackedPoint visibility = new PackedPoint(threshold);
                    rememberedAnimation = new AnimatedValue(initial, converter, visibility, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                AnimatedValue animated = (AnimatedValue) rememberedAnimation;
                boolean animatedChanged = composer.changedInstance(animated);
                Object rememberedEffect = composer.rememberedValue();
                if (animatedChanged || rememberedEffect == empty) {
                    rememberedEffect = new Lambda3(target, animated, null, (byte) 17);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The launched effect is keyed on Unit, so it starts once and keeps running while
                // this slot stays in the composition.
                Effects.launched((ComposeFunction) rememberedEffect, composer, unit);
                ValueHolder state = animated.state;
                boolean stateChanged = composer.changed(state);
                Object rememberedReader = composer.rememberedValue();
                if (stateChanged || rememberedReader == empty) {
                    rememberedReader = new ValueReader(state, (byte) 0);
                    composer.updateRememberedValue(rememberedReader);
                }
                // The transform is given a reader over the animated state, not the raw value, so
                // reads happen lazily at the point of use.
                UiModifier transformed = (UiModifier) transform.invoke((Feature) rememberedReader);
                composer.endGroup(false);
                return transformed;
                */
            }
            case 10: {
                throw new UnsupportedOperationException("ScreenContentLambda kind 10: library code the app does not run");
                /*
                // Text-span body: arg1 is the style, and arg2 and arg3 are the start and end of
                // the span range.
                Spannable spannable = (Spannable) first;
                SpanFontContext fontContext = (SpanFontContext) second;
                TextSpanStyle style = (TextSpanStyle) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                FontFamilyRef family = style.family;
                FontStyle weight = style.weight;
                // Missing fields fall back to defaults: NORMAL weight, slant value 0 and synthesis
                // value 65535.
                FontStyle fontStyle = weight == null ? FontStyle.NORMAL : weight;
                FontSlant slant = style.slant;
                int slantValue = slant != null ? slant.value : 0;
                FontSynthesisFlags synthesis = style.synthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceCache cache = (TypefaceCache) fontContext.resolver;
                ResolvedTypeface resolved = ((FontResolver) cache.fontResolver).resolve(family, fontStyle, slantValue,
                        synthesisValue);
                Typeface typeface;
                // A result that is not a ResolvedTypeface is pushed onto the cache's lastResult
                // chain, and that chain entry supplies the typeface.
                if (!(resolved instanceof ResolvedTypeface)) {
                    TypefaceChain previous = cache.lastResult;
                    Object value = (cache.lastResult = new TypefaceChain(resolved, previous)).typeface;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = resolved.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Text inserted at either edge is not covered by the span.
                spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return unit;
                */
            }
            default: {
                Function0 config = (Function0) first;
                MutableInteractionSource key = (MutableInteractionSource) second;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                composer.startReplaceGroup(-102778667);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineScope coroutineScope = (CoroutineScope) remembered;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState pending = (MutableState) rememberedState;
                // The handler reads the config through updated state, so it sees the latest config
                // without being recreated.
                State currentConfig = SnapshotStateKt.rememberUpdatedState(config, composer, 0);
                boolean keyChanged = composer.changed(key);
                Object rememberedDisposal = composer.rememberedValue();
                if (keyChanged || rememberedDisposal == empty) {
                    // The disposable effect is keyed on key, so a new key disposes the old
                    // registration and clears pending.
                    rememberedDisposal = new ActionLambda(pending, key, (byte) 9);
                    composer.updateRememberedValue(rememberedDisposal);
                }
                EffectsKt.DisposableEffect(key, (Function1) rememberedDisposal, composer, 0);
                // The non-short-circuit | makes every changed() call run, so each one records its
                // slot even when an earlier one already returned true.
                boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(key)
                        | composer.changed(currentConfig);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new PointerEventSuspendHandler(coroutineScope, pending, key, currentConfig);
                    composer.updateRememberedValue(rememberedHandler);
                }
                Function2 handler = (Function2) rememberedHandler;
                Modifier element = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key, handler);
                composer.endReplaceGroup();
                return element;
            }
        }
    }

    /**
     * General constructor: kind picks the body in invoke, and first and second must have the types
     * that body casts them to.
     */
    public ScreenContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
