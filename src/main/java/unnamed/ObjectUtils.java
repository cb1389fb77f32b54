/*
 * Provides shared helpers and the Jetpack Compose screens of a word-entry browser. The index
 * screen loads grouped entries, filters them by a typed prefix and builds one jump header per
 * initial letter. The article screen parses an entry source into per-language entries, narrows
 * their note groups and drives scrolling, then opens word or image sheets. The composables cache
 * every derived value and callback in the composer's remembered slots, keyed on per-parameter
 * change bits, so the order of remember calls must stay fixed from pass to pass. A snapshot list
 * is updated by optimistic retry: a read under LOCK, a build outside it, and a commit that
 * succeeds only if the modification count has not moved; the remaining helpers map integer codes,
 * compare values and read platform internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import io.github.norrezo.bonavortaro.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds the constants, the static helpers and composables, and one instance field, type, which
 * picks the result conversion that onActivityResult performs.
 */
public final class ObjectUtils {
    /**
     * A kotlinx Symbol is a marker compared by identity, so any code that tests for this token
     * must compare against this same static instance and not a new Symbol with the same name.
     */
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final Density UNIT_DENSITY;
    public static final float CONTAINER_HEIGHT;
    public static final ColorSchemeKeyTokens CONTAINER_COLOR;
    public static final ColorSchemeKeyTokens CONTENT_COLOR;
    public static final ColorSchemeKeyTokens ICON_COLOR;
    public static final float OUTLINE_WIDTH;
    public static final ColorSchemeKeyTokens ON_CONTAINER_COLOR;
    public static final AndroidPointerIconType POINTER_ARROW;
    public static final AndroidPointerIconType POINTER_TEXT;
    public static final AndroidPointerIconType POINTER_HAND;
    public static final ColorSchemeKeyTokens SCRIM_COLOR;
    public static final SemanticsPropertyKey TEST_TAGS_AS_RESOURCE_ID;
    public static final SemanticsPropertyKey ACCESSIBILITY_CLASS_NAME;
    public static final SemanticsPropertyKey CREDENTIAL_REQUEST;
    /**
     * Guards a state-list record's modification count and list in both awaitTransitionResult and
     * tryCommit, so a reader never pairs a list with a count from a different write.
     */
    public static final Object LOCK;
    /**
     * A shared zero-length array; it holds no elements, so one instance can be handed to any
     * caller without copying.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final AndroidPointerIconType POINTER_HANDWRITING;
    public static final IntHolder ZERO_STATE;
    /**
     * Fixed at construction; onActivityResult switches on it, and 0 yields a permission map while
     * every other value yields an ActivityResult.
     */
    public final byte type;

    static {
        // Density(1, 1) sets both density and font scale to one, so dp and sp values convert to
        // pixels unchanged under this density.
        UNIT_DENSITY = DensityKt.Density(1.0F, 1.0F);
        CONTAINER_HEIGHT = 56.0F;
        CONTAINER_COLOR = ColorSchemeKeyTokens.SecondaryContainer;
        CONTENT_COLOR = ColorSchemeKeyTokens.OnSurface;
        // Icons reuse the content token, so a change to CONTENT_COLOR also changes ICON_COLOR.
        ICON_COLOR = CONTENT_COLOR;
        OUTLINE_WIDTH = 1.0F;
        ON_CONTAINER_COLOR = ColorSchemeKeyTokens.OnSecondaryContainer;
        POINTER_ARROW = new AndroidPointerIconType(1000);
        new AndroidPointerIconType(1007);
        POINTER_TEXT = new AndroidPointerIconType(1008);
        POINTER_HAND = new AndroidPointerIconType(1002);
        SCRIM_COLOR = ColorSchemeKeyTokens.Scrim;
        TEST_TAGS_AS_RESOURCE_ID = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
        PropertyLambda classNameMerge = new PropertyLambda((byte) 14);
        ACCESSIBILITY_CLASS_NAME = new SemanticsPropertyKey("AccessibilityClassName", true, classNameMerge);
        CREDENTIAL_REQUEST = new SemanticsPropertyKey("CredentialRequest", false, new PropertyLambda((byte) 23));
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        POINTER_HANDWRITING = new AndroidPointerIconType(1022);
        ZERO_STATE = new IntHolder(0);
    }

    /**
     * The byte is stored as given; no range check is made, and onActivityResult treats every value
     * other than 0 like 1.
     */
    public ObjectUtils(byte type) {
        this.type = type;
    }

    /** Applies {@code block} to a builder of the list and commits the result, retrying when another writer got in first. */
    public static final boolean awaitTransitionResult(SnapshotStateList stateList, Function1 block) {
        // Each pass is one optimistic attempt: take the current list and its count, edit a builder
        // outside any lock, then commit only if the count has not moved. When block leaves the
        // list equal to the old one, the loop ends at once with no write and no write
        // notification.
        while (true) {
            int modification;
            PersistentList oldList;
            // The count and the list are read together under LOCK, the same lock tryCommit holds
            // while it writes both, so the two values always come from one record state.
            synchronized (LOCK) {
                SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateList.getFirstStateRecord();
                SnapshotStateList.StateListStateRecord current = (SnapshotStateList.StateListStateRecord) SnapshotKt.current(firstRecord);
                modification = current.getModification$runtime_release();
                oldList = current.getList$runtime_release();
            }
            // block runs on a mutable builder outside both locks and can be called again on every
            // failed commit, so it must tolerate repeats; it must also return a Boolean, because
            // its result is cast on return.
            PersistentList.Builder builder = oldList.builder();
            Object result = block.invoke(builder);
            PersistentList newList = builder.build();
            if (!objectEquals(newList, oldList)) {
                SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateList.getFirstStateRecord();
                Snapshot snapshot;
                boolean committed;
                // The writable record is fetched and tryCommit runs under the global snapshot
                // lock. Example: the count read earlier was 7, but another writer committed in the
                // meantime and raised it to 8; tryCommit returns false and the loop reads fresh
                // data.
                synchronized (SnapshotKt.getLock()) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = tryCommit((SnapshotStateList.StateListStateRecord) SnapshotKt.writableRecord(firstRecord, stateList, snapshot), modification, newList, true);
                }
                // The write is announced after every attempt that changed the list, whether or not
                // the commit succeeded, and only after the snapshot lock is released.
                SnapshotKt.notifyWrite(snapshot, stateList);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static void ensureHintVisible(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        // Returns early when there is no connection or the editor already has hint text; when
        // inputConnection is non-null, editorInfo must be non-null too, or reading its hintText
        // throws.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // Walks up to the root parent; nothing is changed on the way.
        ViewParent parent = textView.getParent();
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    /**
     * Drops every frame up to and including the last frame whose class name equals str, so the
     * trace starts just after it. The loop does not stop at the first match, so later matches win.
     * Example: classes [A, X, X, B] with str X give index 2 and a trace of [B]; with no match the
     * index stays -1 and copyOfRange(0, length) keeps the whole trace.
     */
    public static void trimStackTrace(final RuntimeException runtimeException, final String str) {
        final StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        runtimeException.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    /**
     * Builds the lateinit message, for example "lateinit property name has not been initialized"
     * for "name", then trims this class's frames so the thrown trace starts at the caller.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(exception, ObjectUtils.class.getName());
        throw exception;
    }

    /**
     * Maps an integer code to a tile mode: 0 clamp, 1 repeat, 2 mirror, 3 decal. Decal exists only
     * from API 31 (S), so on older releases code 3 falls back to clamp, as does any unknown code
     * such as -1 or 7.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (i != 3) {
            return Shader.TileMode.CLAMP;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
    }

    /**
     * Maps an integer code to a bitmap config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4
     * HARDWARE. Codes 3 and 4 are honoured only from API 26 (O); below that, and for any other
     * code, the default ARGB_8888 is returned.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Accepts indices in the half-open range [0, size). Example: index 4 with size 5 passes; index
     * 5 with size 5 throws "index (5) is out of bound of [0, 5)"; size 0 rejects every index,
     * including 0.
     */
    public static final void checkIndexBounds(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ")");
    }

    /**
     * Renders the index screen: a saved position and query, a list of entry groups loaded
     * asynchronously, the groups filtered by the query, one header per initial letter, and a back
     * handler, all handed to a two-slot scaffold. rememberedValue returns slots in call order, so
     * the sequence of remember blocks below must be the same on every pass.
     */
    public static final void IndexScreen(int initialIndex, Function1 onEntryTap, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(739327550);
        // Each parameter owns a three-bit field of dirty: initialIndex uses bits 1-3, onEntryTap
        // bits 4-6 and onBack bits 7-9. Within a field, the shifted value 2 means unchanged and 4
        // means changed, which gives the pairs 4/2, 32/16 and 256/128.
        int dirty = (composer.changed(initialIndex) ? 4 : 2) | changed | (composer.changedInstance(onEntryTap) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        // 0x93 selects bit 0 plus the "unchanged" bit of each field; 146 (2+16+128) means all
        // three are unchanged and bit 0 is clear. The body is skipped only in that case and only
        // while the composer is skipping.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] noInputs = new Object[0];
            int indexChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object positionFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The position factory is rebuilt when initialIndex reported a change, so a first-time
            // initialisation after that uses the new index.
            if (indexChanged != 0 || positionFactory == empty) {
                positionFactory = new IndexStateFactory(initialIndex, (byte) 0);
                composer.updateRememberedValue(positionFactory);
            }
            // With an empty input array, the saved position is restored across recompositions and
            // state restores; the factory supplies a value only when nothing has been saved yet.
            MutableIntState position = (MutableIntState) Saveables.rememberSaveable(noInputs, (Function0) positionFactory, composer, 0);
            Object[] positionInputs = {position.getIntValue()};
            Object queryFactory = composer.rememberedValue();
            if (queryFactory == empty) {
                queryFactory = new StateInitializers((byte) 1);
                composer.updateRememberedValue(queryFactory);
            }
            // The query is saved with the current position as its input, so moving to another
            // position discards the saved query and takes a fresh value from the factory.
            MutableState query = (MutableState) Saveables.rememberSaveable(positionInputs, (Function0) queryFactory, composer, 48);
            LazyListState scrollDirection = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Object rememberedFontSize = composer.rememberedValue();
            if (rememberedFontSize == empty) {
                // The font size is read once from the app's private preferences, defaulting to 5
                // and clamped to 2..9: a stored 12 becomes 9 and a stored 0 becomes 2. The slot
                // has no key, so a later change to the preference is not seen while this screen
                // stays composed.
                rememberedFontSize = RangesKt.coerceIn(context.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).getInt("fontSize", 5), 2, 9);
                composer.updateRememberedValue(rememberedFontSize);
            }
            int fontSize = ((Number) rememberedFontSize).intValue();
            boolean contextChanged = composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (contextChanged || loader == empty) {
                loader = new DictionaryLoader(context, null, (byte) 0);
                composer.updateRememberedValue(loader);
            }
            // produceState starts at null, so allGroups and every value derived from it stay null
            // until the loader delivers a list.
            State groupsState = SnapshotStateKt.produceState(null, (Function2) loader, composer, 0);
            List allGroups = (List) groupsState.getValue();
            int currentIndex = position.getIntValue();
            boolean groupsChanged = composer.changed(allGroups) | composer.changed(currentIndex);
            Object rememberedGroups = composer.rememberedValue();
            // Groups are recomputed through groupEntries whenever the loaded list or the position
            // changes; while loading they stay null, and each later stage passes that null along.
            if (groupsChanged || rememberedGroups == empty) {
                List loadedGroups = (List) groupsState.getValue();
                if (loadedGroups != null) {
                    rememberedGroups = OfficialityCatalog.groupEntries(position.getIntValue(), loadedGroups);
                } else {
                    rememberedGroups = null;
                }
                composer.updateRememberedValue(rememberedGroups);
            }
            Iterable letterGroups = (List) rememberedGroups;
            // The query is converted by xSystemToUnicode before matching; a change in either the
            // groups or this converted text reruns the filter.
            String normalizedQuery = LanguageSettingsKt.xSystemToUnicode((String) query.getValue(), true);
            boolean filterChanged = composer.changed(letterGroups) | composer.changed(normalizedQuery);
            Object rememberedFiltered = composer.rememberedValue();
            List emptyList = CollectionsKt.emptyList();
            if (filterChanged || rememberedFiltered == empty) {
                // An empty query keeps every group. Otherwise a group is kept when any entry, main
                // entry first and then the rest, has a slugified word that starts with the
                // slugified query. Example: query "ab" keeps a group whose second entry slugs to
                // "abelo" even when its main entry slugs to "zz". A group with no entries at all
                // is dropped.
                if (letterGroups != null) {
                    ArrayList matches = new ArrayList<>();
                    groups: for (Object element : letterGroups) {
                        GroupedItem group = (GroupedItem) element;
                        if (normalizedQuery.length() != 0) {
                            ItemEntry main = group.mainEntry;
                            List groupEntries = CollectionsKt.plus((Collection) (main != null ? CollectionsKt.listOf(main) : emptyList), group.entries);
                            if (groupEntries.isEmpty()) {
                                continue;
                            }
                            int size = groupEntries.size();
                            int entryIndex = 0;
                            String normalizedWord;
                            do {
                                // Running past the last entry without a match jumps to the next
                                // group, so matches.add is reached only after a match or with an
                                // empty query.
                                if (entryIndex >= size) {
                                    continue groups;
                                }
                                Object entryObject = groupEntries.get(entryIndex);
                                entryIndex++;
                                ItemEntry entry = (ItemEntry) entryObject;
                                normalizedWord = OfficialityCatalog.slugify(entry.word);
                            } while (!normalizedWord.startsWith(OfficialityCatalog.slugify(normalizedQuery)));
                        }
                        matches.add(element);
                    }
                    rememberedFiltered = matches;
                } else {
                    rememberedFiltered = null;
                }
                composer.updateRememberedValue(rememberedFiltered);
            }
            List filtered = (List) rememberedFiltered;
            boolean filteredChanged = composer.changed(filtered);
            Object rememberedHeaders = composer.rememberedValue();
            // Headers are rebuilt whenever the filtered list changes; each header pairs a letter
            // with the index of its group within the filtered list, not within all groups.
            if (filteredChanged || rememberedHeaders == empty) {
                if (filtered != null) {
                    ArrayList headers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    Iterator iterator = filtered.iterator();
                    int itemIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = itemIndex + 1;
                        // A negative index means the int counter wrapped past Integer.MAX_VALUE;
                        // throwIndexOverflow raises the error, so the following throw null is
                        // never reached.
                        if (itemIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GroupedItem group = (GroupedItem) item;
                        String headword = group.getHeadword();
                        String normalized = OfficialityCatalog.slugify(headword);
                        String letter;
                        // An empty slug gives "#". When the second character is '~', the first
                        // character is looked up in circumflexMap, falling back to the first
                        // character when the map has no value; otherwise the first character alone
                        // is used. Example: slug "domo" gives "d"; slug "c~e" gives the map's
                        // value for 'c', or "c" if there is none.
                        if (normalized.length() == 0) {
                            letter = "#";
                        } else {
                            Character second = StringsKt.getOrNull(normalized, 1);
                            if (second != null && second.charValue() == '~') {
                                letter = (String) OfficialityCatalog.circumflexMap.get(normalized.charAt(0));
                                if (letter == null) {
                                    letter = StringsKt.take(normalized, 1);
                                }
                            } else {
                                letter = StringsKt.take(normalized, 1);
                            }
                        }
                        Integer boxedIndex = itemIndex;
                        headers.add(new Pair(letter, boxedIndex));
                        itemIndex = nextIndex;
                    }
                    // Only the first header for each letter is kept, in list order. Example: slugs
                    // "a", "ab", "b" give (a,0), (a,1), (b,2), reduced to (a,0), (b,2). When
                    // filtered is null, the headers become an empty list rather than null.
                    HashSet seenLetters = new HashSet<>();
                    ArrayList distinctHeaders = new ArrayList<>();
                    rememberedHeaders = distinctHeaders;
                    int size = headers.size();
                    int headerIndex = 0;
                    while (headerIndex < size) {
                        Object header = headers.get(headerIndex);
                        headerIndex++;
                        if (seenLetters.add((String) ((Pair) header).getFirst())) {
                            distinctHeaders.add(header);
                        }
                    }
                } else {
                    rememberedHeaders = null;
                }
                if (rememberedHeaders == null) {
                    rememberedHeaders = emptyList;
                }
                composer.updateRememberedValue(rememberedHeaders);
            }
            List letterHeaders = (List) rememberedHeaders;
            Object rememberedBackEnabled = composer.rememberedValue();
            if (rememberedBackEnabled == empty) {
                // backEnabled is derived state over the list state, so it is recomputed only when
                // the values it reads change; while it is true the back handler intercepts back
                // presses and runs scrollToTop.
                rememberedBackEnabled = SnapshotStateKt.derivedStateOf(new ScrollConditions(scrollDirection, (byte) 0));
                composer.updateRememberedValue(rememberedBackEnabled);
            }
            State backEnabled = (State) rememberedBackEnabled;
            boolean scrollChanged = composer.changedInstance(scope) | composer.changed(scrollDirection);
            Object rememberedScrollToTop = composer.rememberedValue();
            if (scrollChanged || rememberedScrollToTop == empty) {
                // The scroll-to-top action is rebuilt only when the coroutine scope or the list
                // state instance changes.
                rememberedScrollToTop = new ScrollActions(scope, scrollDirection, (byte) 0);
                composer.updateRememberedValue(rememberedScrollToTop);
            }
            Function0 scrollToTop = (Function0) rememberedScrollToTop;
            BackHandlerKt.BackHandler((Boolean) backEnabled.getValue(), scrollToTop, composer, 0, 0);
            Object rememberedShowButton = composer.rememberedValue();
            if (rememberedShowButton == empty) {
                rememberedShowButton = SnapshotStateKt.derivedStateOf(new ScrollConditions(scrollDirection, (byte) 1));
                composer.updateRememberedValue(rememberedShowButton);
            }
            State showScrollButton = (State) rememberedShowButton;
            Object rememberedHeaderPosition = composer.rememberedValue();
            if (rememberedHeaderPosition == empty) {
                // headerPosition starts at 0 and lives only in composition, unlike the saved
                // position and query.
                rememberedHeaderPosition = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedHeaderPosition);
            }
            MutableIntState headerPosition = (MutableIntState) rememberedHeaderPosition;
            // The scaffold receives two composable lambdas, the top bar and the list content, each
            // remembered under a fixed key so that its identity survives recomposition; the state
            // gathered above is passed to them rather than read here.
            ObjectUtilsUi.scaffold(ComposableLambdaKt.rememberComposableLambda(122605978, true, new TopBarContent(scrollToTop, onBack, position, backEnabled, (byte) 1), composer, 54), ComposableLambdaKt.rememberComposableLambda(388715156, true, new IndexListContent(scrollDirection, position, scope, query, letterHeaders, filtered, onEntryTap, headerPosition, backEnabled, fontSize, showScrollButton, scrollToTop), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read observable state; that scope
        // reruns IndexScreen with the same arguments and the caller's original changed word.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartInvoker(initialIndex, onEntryTap, onBack, changed));
        }
    }

    /**
     * Renders one article: it parses source into per-language entries, narrows their note groups
     * by languageFilter and the previous selection, restores and follows scroll positions,
     * preloads the neighbouring tiles and shows the article scaffold plus optional word and image
     * sheets.
     */
    public static final void ArticleScreen(int entryId, ParsedDocument source, int fontSize, boolean unfoldExamples, boolean allLanguagesSelected, List translationLanguages, boolean hasConnection, int startIndex, SearchQuery query,
            PreviousQuery previous, String languageFilter, MutableSharedFlow scrollSource, Function0 onClose, Function0 onSearch, Function1 onCopy, Function2 onCard, Function1 onLookUp, Function1 onShare, Function1 onLinkTap, Function1 onTranslationTap, Function1 onWordAction,
            Function1 onOpenWord, Function1 loadNeighbor, Function1 tileLookup, Composer composer, int changed) {
        composer.startRestartGroup(1031179222);
        // There are three change words: dirty and dirtyCallbacks each hold ten parameters and
        // dirtyHandlers holds the last four, three bits each from bit 1, with 4-style values
        // meaning changed and 2-style values unchanged. Only dirty includes the caller's changed
        // word.
        int dirty = changed | (composer.changed(entryId) ? 4 : 2) | (composer.changedInstance(source) ? 32 : 16);
        dirty = dirty | (composer.changed(fontSize) ? 256 : 128);
        dirty = dirty | (composer.changed(unfoldExamples) ? 2048 : 1024);
        dirty = dirty | (composer.changed(allLanguagesSelected) ? 16384 : 8192);
        dirty = dirty | (composer.changed(translationLanguages) ? 131072 : 65536);
        dirty = dirty | (composer.changed(hasConnection) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(startIndex) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(query) ? 67108864 : 33554432);
        dirty = dirty | (composer.changed(previous) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changed(languageFilter) ? 4 : 2) | (composer.changed(scrollSource) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onSearch) ? 2048 : 1024)
                | (composer.changedInstance(onCopy) ? 16384 : 8192) | (composer.changedInstance(onCard) ? 131072 : 65536) | (composer.changedInstance(onLookUp) ? 1048576 : 524288)
                | (composer.changedInstance(onShare) ? 8388608 : 4194304) | (composer.changedInstance(onLinkTap) ? 67108864 : 33554432)
                | (composer.changedInstance(onTranslationTap) ? 536870912 : 268435456);
        int dirtyHandlers = (composer.changedInstance(onWordAction) ? 4 : 2) | (composer.changedInstance(onOpenWord) ? 32 : 16) | (composer.changedInstance(loadNeighbor) ? 256 : 128) | (composer.changedInstance(tileLookup) ? 2048 : 1024);
        // 0x12492493 selects bit 0 plus the unchanged bit of each of ten slots, and 306783378
        // (0x12492492) means all ten are unchanged with bit 0 clear; 0x493 and 1170 test four
        // slots the same way. The body is skipped only when all three words pass and the composer
        // is skipping.
        if ((dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x12492493) != 306783378 || (dirtyHandlers & 0x493) != 1170 || !composer.getSkipping()) {
            LazyListState scrollDirection = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object rememberedTracker = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new LoadingTracker is made whenever entryId changes, so loading flags from the
            // previous article do not carry over.
            if (idChanged != 0 || rememberedTracker == empty) {
                rememberedTracker = new LoadingTracker();
                composer.updateRememberedValue(rememberedTracker);
            }
            LoadingTracker tracker = (LoadingTracker) rememberedTracker;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Object[] idInputs = {entryId};
            Object rememberedSave = composer.rememberedValue();
            if (rememberedSave == empty) {
                rememberedSave = new FadeEnterFactory((byte) 7);
                composer.updateRememberedValue(rememberedSave);
            }
            Function2 save = (Function2) rememberedSave;
            Object rememberedRestore = composer.rememberedValue();
            if (rememberedRestore == empty) {
                rememberedRestore = new ArticleItem((byte) 19);
                composer.updateRememberedValue(rememberedRestore);
            }
            // History is saved through a Saver built from the two remembered lambdas and keyed on
            // entryId, so a different entry starts from the initializer's fresh list, while the
            // same entry keeps its list across restores.
            Saver historySaver = SaverKt.Saver(save, (Function1) rememberedRestore);
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new StateInitializers((byte) 17);
                composer.updateRememberedValue(rememberedInit);
            }
            SnapshotStateList history = (SnapshotStateList) ObjectUtilsUi.rememberSaveableWithSaver(idInputs, historySaver, (Function0) rememberedInit, composer, 384);
            Object rememberedImage = composer.rememberedValue();
            if (rememberedImage == empty) {
                rememberedImage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedImage);
            }
            MutableState imageDialog = (MutableState) rememberedImage;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Neighbour tiles for entryId-1 and entryId+1 are prepared up front. If any
            // non-negative neighbour gets null from tileLookup, neighborTiles stays null;
            // otherwise resolveAllTiles builds the tiles, with null for a negative id. Example:
            // entryId 0 checks only id 1, and if that lookup is non-null the result is [null, tile
            // 1].
            List neighborIds = CollectionsKt.listOf(new Integer[]{entryId - 1, entryId + 1});
            ArrayList neighborTiles;
            decided: {
                allPresent: {
                    if (!neighborIds.isEmpty()) {
                        Iterator iterator = neighborIds.iterator();
                        int neighborId;
                        do {
                            if (!iterator.hasNext()) {
                                break allPresent;
                            }
                            neighborId = ((Number) iterator.next()).intValue();
                        } while (neighborId < 0 || tileLookup.invoke(neighborId) != null);
                        neighborTiles = null;
                        break decided;
                    }
                }
                neighborTiles = resolveAllTiles(new TileResolver(tileLookup, (byte) 0), neighborIds);
            }
            Integer boxedId = entryId;
            // The neighbour loader is replaced when entryId or loadNeighbor reported a change;
            // loadNeighbor's bits sit at 7-9 of dirtyHandlers, hence the 0x380 mask.
            int neighborChanged = (idBits == 4 ? 1 : 0) | ((dirtyHandlers & 0x380) == 256 ? 1 : 0);
            Object rememberedLoader = composer.rememberedValue();
            if (neighborChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new NeighborLoader(loadNeighbor, entryId, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            // produceState starts from the prepared tiles and is keyed on entryId, so a new
            // article restarts loading; dirty << 3 & 0x70 moves entryId's change bits into the
            // key's slot.
            State neighbors = SnapshotStateKt.produceState(neighborTiles, boxedId, (Function2) rememberedLoader, composer, dirty << 3 & 0x70);
            Object rememberedWord = composer.rememberedValue();
            if (rememberedWord == empty) {
                rememberedWord = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedWord);
            }
            MutableState selectedWord = (MutableState) rememberedWord;
            ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL);
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            float density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            // The span labels are read as a string list and passed to the parser together with the
            // palette colours and the density.
            List fontNames = ArraysKt.asList(StringResources_androidKt.stringArrayResource(R.array.span_labels, composer, 0));
            // Parsing reruns when source, translationLanguages or the palette change. A null source
            // gives a null result, and then an empty position map and an empty entry list.
            boolean parseChanged = ((dirty & 0x70) == 32 || composer.changed(source)) | (dirty & 0x70000) == 131072 | composer.changed(palette);
            Object rememberedResult = composer.rememberedValue();
            if (parseChanged || rememberedResult == empty) {
                ParseResult parsed;
                if (source != null) {
                    parsed = SpanTextParser.buildParsedEntries(source, translationLanguages, new ParserCallbacks(palette, density, context, (byte) 1), new TextLayoutFunction(new ThemeColors(Colors.primary(colorScheme), Colors.secondary(colorScheme), Colors.tertiary(colorScheme)), density), fontNames);
                } else {
                    parsed = null;
                }
                composer.updateRememberedValue(parsed);
                rememberedResult = parsed;
            }
            ParseResult result = (ParseResult) rememberedResult;
            boolean resultChanged = composer.changed(result);
            Object rememberedPositions = composer.rememberedValue();
            // Maps each parsed entry's id to its index in result.first. The scroll tasks use
            // this map.
            if (resultChanged || rememberedPositions == empty) {
                if (result != null) {
                    ArrayList entries = result.first;
                    ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int size = entries.size();
                    int cursor = 0;
                    int entryIndex = 0;
                    while (cursor < size) {
                        Object entry = entries.get(cursor);
                        cursor++;
                        int nextIndex = entryIndex + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE; the
                        // throw null after throwIndexOverflow is never reached.
                        if (entryIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Integer id = ((Language) entry).id;
                        Integer boxedIndex = entryIndex;
                        positions.add(new Pair(id, boxedIndex));
                        entryIndex = nextIndex;
                    }
                    rememberedPositions = MapsKt.toMap(positions);
                } else {
                    rememberedPositions = MapsKt.emptyMap();
                }
                composer.updateRememberedValue(rememberedPositions);
            }
            Map entryPositions = (Map) rememberedPositions;
            Object[] noInputs = new Object[0];
            Object rememberedListInit = composer.rememberedValue();
            if (rememberedListInit == empty) {
                rememberedListInit = new StateInitializers((byte) 18);
                composer.updateRememberedValue(rememberedListInit);
            }
            // listState is saved with no inputs, so it survives changes to entryId and is reused
            // from article to article.
            MutableState listState = (MutableState) Saveables.rememberSaveable(noInputs, (Function0) rememberedListInit, composer, 48);
            Boolean parsedAvailable = result != null;
            // The restore task is rebuilt when startIndex (bits 22-24 of dirty), result,
            // listState, the position map or the list state changes. The effect is keyed only on
            // whether a parse result exists, so it runs when parsing first yields a result and
            // again whenever result toggles between null and non-null, not for every new result.
            boolean restoreChanged = (dirty & 0x1c00000) == 8388608 | (composer.changedInstance(result) | composer.changed(listState) | composer.changedInstance(entryPositions)) | composer.changed(scrollDirection);
            Object rememberedRestoreTask = composer.rememberedValue();
            if (restoreChanged || rememberedRestoreTask == empty) {
                rememberedRestoreTask = new ScrollRestoreTask(result, entryPositions, startIndex, listState, scrollDirection, null);
                composer.updateRememberedValue(rememberedRestoreTask);
            }
            EffectsKt.LaunchedEffect(parsedAvailable, (Function2) rememberedRestoreTask, composer, 0);
            boolean resultChangedAgain = composer.changed(result);
            int previousBits = dirty & 0x70000000;
            // The selected translation is recomputed when result changes or when previous reports
            // a change in bits 28-30 of dirty.
            boolean translationChanged = resultChangedAgain | previousBits == 536870912;
            Object rememberedTranslation = composer.rememberedValue();
            if (translationChanged || rememberedTranslation == empty) {
                SelectedTranslation translation;
                // Finds the first parsed entry whose id matches previous.id, then asks
                // findTranslation for the previous word in the previous language. Without
                // translation text, language "eo" falls back to the word itself and any other
                // language yields null. A null previous, a null result or no matching entry also
                // gives null.
                if (previous != null) {
                    String previousWord = (String) previous.word;
                    String previousLanguage = (String) previous.language;
                    if (result != null) {
                        ArrayList entries = result.first;
                        int size = entries.size();
                        int cursor = 0;
                        Object match;
                        do {
                            if (cursor >= size) {
                                match = null;
                                break;
                            }
                            match = entries.get(cursor);
                            cursor++;
                        } while (((Language) match).id != previous.id);
                        Language matchedEntry = (Language) match;
                        if (matchedEntry != null) {
                            FoundTranslation found = ContentHelper.findTranslation(matchedEntry, previousWord, previousLanguage, translationLanguages, null, new FilterLambda((byte) 18));
                            String text;
                            if (found == null || (text = found.text) == null) {
                                if (previousLanguage.equals("eo")) {
                                    text = previousWord;
                                } else {
                                    text = null;
                                }
                            }
                            if (text != null) {
                                translation = new SelectedTranslation(text, previousLanguage);
                            } else {
                                translation = null;
                            }
                        } else {
                            translation = null;
                        }
                    } else {
                        translation = null;
                    }
                } else {
                    translation = null;
                }
                composer.updateRememberedValue(translation);
                rememberedTranslation = translation;
            }
            SelectedTranslation selected = (SelectedTranslation) rememberedTranslation;
            // Visible entries are rebuilt when result, the selection or languageFilter (bits 1-3
            // of dirtyCallbacks) changes; with no filter every entry passes through unchanged.
            boolean entriesChanged = composer.changed(result) | composer.changed(selected) | (dirtyCallbacks & 0xe) == 4;
            Object rememberedEntries = composer.rememberedValue();
            if (entriesChanged || rememberedEntries == empty) {
                if (result != null) {
                    ArrayList entries = result.first;
                    ArrayList filteredEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    rememberedEntries = filteredEntries;
                    int size = entries.size();
                    int cursor = 0;
                    while (cursor < size) {
                        Object entryObject = entries.get(cursor);
                        cursor++;
                        Language entry = (Language) entryObject;
                        // With a filter, groups in other languages stay as they are. A group in
                        // the filtered language survives only in the entry matching previous.id
                        // and only when a translation was selected; it is rebuilt with the items
                        // whose secondary equals the selected text and an empty second field, and
                        // dropped when none remain. Example: filter "de" and selection "Haus" keep
                        // only Haus from a group holding Haus and Heim, and remove "de" groups
                        // from all other entries.
                        if (languageFilter != null) {
                            List translations = entry.noteGroups;
                            ArrayList keptGroups = new ArrayList<>();
                            int groupCount = translations.size();
                            int groupIndex = 0;
                            while (groupIndex < groupCount) {
                                Object groupObject = translations.get(groupIndex);
                                groupIndex++;
                                NoteGroup group = (NoteGroup) groupObject;
                                if (objectEquals(group.code, languageFilter)) {
                                    if (previous != null && entry.id == previous.id && selected != null) {
                                        String groupLanguage = group.code;
                                        Iterable items = group.entries;
                                        ArrayList keptItems = new ArrayList<>();
                                        for (Object item : items) {
                                            if (objectEquals(((NoteEntry) item).secondary, selected.text)) {
                                                keptItems.add(item);
                                            }
                                        }
                                        group = new NoteGroup(groupLanguage, "", keptItems);
                                        if (keptItems.isEmpty()) {
                                            group = null;
                                        }
                                    } else {
                                        group = null;
                                    }
                                }
                                if (group != null) {
                                    keptGroups.add(group);
                                }
                            }
                            // Each filtered entry becomes a new Language that carries the kept
                            // groups; every other field is passed through unchanged.
                            entry = new Language(entry.id, entry.entry, entry.sentences, entry.parsed, entry.forms, entry.spanEntries, entry.blocks, keptGroups);
                        }
                        filteredEntries.add(entry);
                    }
                } else {
                    rememberedEntries = CollectionsKt.emptyList();
                }
                composer.updateRememberedValue(rememberedEntries);
            }
            List visibleEntries = (List) rememberedEntries;
            Boolean notReady = Boolean.FALSE;
            // ReadyCheck runs in produceState, starting from false and keyed on result,
            // hasConnection, query and previous; the check itself is rebuilt when any of those, or
            // the Context instance, changes.
            Object[] readyInputs = {result, hasConnection, query, previous};
            boolean readyChanged = composer.changedInstance(result) | (dirty & 0x380000) == 1048576 | composer.changedInstance(context) | (dirty & 0xe000000) == 67108864
                    | previousBits == 536870912;
            Object rememberedReady = composer.rememberedValue();
            if (readyChanged || rememberedReady == empty) {
                ReadyCheck readyCheck = new ReadyCheck(result, hasConnection, context, query, previous, null);
                composer.updateRememberedValue(readyCheck);
                rememberedReady = readyCheck;
            }
            boolean loading;
            decidedLoading: {
                // loading is true when the produced value is true, and otherwise when any flag in
                // tracker.flags is true; an empty flag collection counts as not loading. Example:
                // produced false with flags [false, true] gives true.
                if (!(Boolean) SnapshotStateKt.produceState(notReady, readyInputs, (Function2) rememberedReady, composer, 0).getValue()) {
                    Collection flags = tracker.flags;
                    noneLoading: {
                        if (!flags.isEmpty()) {
                            Iterator iterator = flags.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noneLoading;
                                }
                            } while (!(Boolean) iterator.next());
                            loading = true;
                            break decidedLoading;
                        }
                    }
                    loading = false;
                } else {
                    loading = true;
                }
            }
            // rememberUpdatedState wraps the latest position map in one stable State object,
            // through which the long-running scroll task reads new positions.
            State positionsState = SnapshotStateKt.rememberUpdatedState(entryPositions, composer, 0);
            boolean scrollSourceChanged = (dirtyCallbacks & 0x70) == 32;
            boolean scrollChanged = composer.changed(positionsState) | scrollSourceChanged | composer.changedInstance(scope) | composer.changed(scrollDirection);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new SuspendTasks(scrollSource, positionsState, scope, scrollDirection, null, (byte) 3);
                composer.updateRememberedValue(rememberedScroll);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition and is not
            // restarted when rememberedScroll is rebuilt; new positions reach the running task
            // only through positionsState.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedScroll, composer, 0);
            // The content slot provides the unfolded headwords (history) as one FilterState.
            boolean historyChanged = composer.changed(history);
            Object rememberedFilter = composer.rememberedValue();
            if (historyChanged || rememberedFilter == empty) {
                rememberedFilter = new FilterState(history);
                composer.updateRememberedValue(rememberedFilter);
            }
            ArticleBody.articleScaffold(ComposableLambdaKt.rememberComposableLambda(-931886342, true, new ScreenLambdas(source, onSearch, onClose), composer, 54), ComposableLambdaKt.rememberComposableLambda(1864245184, true, new DictionaryContentLambda((FilterState) rememberedFilter, fontSize, scrollDirection, visibleEntries, selected, previous, listState, unfoldExamples, allLanguagesSelected, scope, context, entryId, query, hasConnection, tracker, result, loading, neighbors,
                    onLinkTap, onTranslationTap, imageDialog, selectedWord), composer, 54), composer, 0);
            // A word sheet appears while selectedWord holds a (word, language) pair; the two
            // branches use different replace-group keys so the composer keeps their slots apart.
            Pair wordSelection = (Pair) selectedWord.getValue();
            if (wordSelection == null) {
                composer.startReplaceGroup(-2026595238);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2026595237);
                String word = (String) wordSelection.getFirst();
                String language = (String) wordSelection.getSecond();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(selectedWord, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                boolean openChanged = (dirtyHandlers & 0x70) == 32 | composer.changed(word);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new OpenAction(onOpenWord, word, (byte) 0);
                    composer.updateRememberedValue(rememberedOpen);
                }
                // The change word sets 0x180 in the onDismiss slot and moves onWordAction's bits
                // from slot 0 of dirtyHandlers to slot 3, the onAction slot, so SelectableItem
                // skips its own checks for those two.
                SelectableItem(word, language, dismiss, onWordAction, (Function0) rememberedOpen, composer, 0x180 | dirtyHandlers << 9 & 0x1c00);
                composer.endReplaceGroup();
            }
            // An image sheet appears while imageDialog holds a value. Its entry and two URIs feed
            // the action buttons, and each action is remembered and rebuilt when its own callback
            // bits or the entry change.
            ImageValue image = (ImageValue) imageDialog.getValue();
            if (image == null) {
                composer.startReplaceGroup(-2026322376);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2026322375);
                RawEntry entry = image.entry;
                Uri imageUri = image.imageUri;
                Uri sourceUri = image.sourceUri;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(imageDialog, (byte) 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                boolean copyChanged = (dirtyCallbacks & 0xe000) == 16384 | composer.changedInstance(entry);
                Object rememberedCopy = composer.rememberedValue();
                if (copyChanged || rememberedCopy == empty) {
                    rememberedCopy = new EntryAction(onCopy, entry, (byte) 0);
                    composer.updateRememberedValue(rememberedCopy);
                }
                Function0 copy = (Function0) rememberedCopy;
                // Both card actions wrap onCard and differ only in their variant byte, so they
                // are rebuilt together when onCard or entry changes.
                int cardBits = dirtyCallbacks & 0x70000;
                boolean cardChanged = cardBits == 131072 | composer.changedInstance(entry);
                Object rememberedCard = composer.rememberedValue();
                if (cardChanged || rememberedCard == empty) {
                    rememberedCard = new CardAction(onCard, entry, (byte) 0);
                    composer.updateRememberedValue(rememberedCard);
                }
                Function0 card = (Function0) rememberedCard;
                boolean reverseCardChanged = cardBits == 131072 | composer.changedInstance(entry);
                Object rememberedReverseCard = composer.rememberedValue();
                if (reverseCardChanged || rememberedReverseCard == empty) {
                    rememberedReverseCard = new CardAction(onCard, entry, (byte) 1);
                    composer.updateRememberedValue(rememberedReverseCard);
                }
                Function0 reverseCard = (Function0) rememberedReverseCard;
                boolean lookUpChanged = (dirtyCallbacks & 0x380000) == 1048576 | composer.changedInstance(entry);
                Object rememberedLookUp = composer.rememberedValue();
                if (lookUpChanged || rememberedLookUp == empty) {
                    rememberedLookUp = new EntryAction(onLookUp, entry, (byte) 1);
                    composer.updateRememberedValue(rememberedLookUp);
                }
                Function0 lookUp = (Function0) rememberedLookUp;
                boolean shareBits = (dirtyCallbacks & 0x1c00000) == 8388608;
                boolean shareChanged = composer.changedInstance(entry) | shareBits;
                Object rememberedShare = composer.rememberedValue();
                if (shareChanged || rememberedShare == empty) {
                    rememberedShare = new EntryAction(onShare, entry, (byte) 2);
                    composer.updateRememberedValue(rememberedShare);
                }
                Function0 share = (Function0) rememberedShare;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedOpener = composer.rememberedValue();
                if (contextChanged || rememberedOpener == empty) {
                    // The link opener is rebuilt only when the Context instance changes.
                    rememberedOpener = new LinkOpener(context, (byte) 0);
                    composer.updateRememberedValue(rememberedOpener);
                }
                ActionButtons(entry, dismiss, copy, card, reverseCard, lookUp, share, imageUri, sourceUri, (Function1) rememberedOpener, composer, 56);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument plus the original changed word, so a
            // rerun computes all three change words from scratch.
            restartScope.updateScope((Function2) new ArticleScreenRestart(entryId, source, fontSize, unfoldExamples, allLanguagesSelected, translationLanguages, hasConnection, startIndex, query, previous, languageFilter, scrollSource, onClose, onSearch, onCopy, onCard, onLookUp, onShare, onLinkTap, onTranslationTap, onWordAction, onOpenWord,
                    loadNeighbor, tileLookup, changed));
        }
    }

    /**
     * Shows a bottom sheet of labelled actions for one entry; each action pairs a string resource
     * id with a callback, and the image and source actions exist only when their URI is present.
     */
    public static final void ActionButtons(RawEntry entry, Function0 onDismiss, Function0 onCopy, Function0 onCard, Function0 onReverseCard, Function0 onLookUp, Function0 onShare, Uri imageUri, Uri sourceUri, Function1 openLink,
            Composer composer, int changed) {
        composer.startRestartGroup(-1319984343);
        // onDismiss is never checked here, so its unchanged bit (bit 4) can only come from
        // changed; the article screen passes 56, which sets that bit.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(onCopy) ? 256 : 128) | (composer.changedInstance(onCard) ? 2048 : 1024)
                | (composer.changedInstance(onReverseCard) ? 16384 : 8192) | (composer.changedInstance(onLookUp) ? 131072 : 65536) | (composer.changedInstance(onShare) ? 1048576 : 524288)
                | (composer.changedInstance(imageUri) ? 8388608 : 4194304) | (composer.changedInstance(sourceUri) ? 67108864 : 33554432)
                | (composer.changedInstance(openLink) ? 536870912 : 268435456);
        if ((0x12492493 & dirty) != 306783378 || !composer.getSkipping()) {
            Pair copyAction = new Pair(R.string.section_copy, onCopy);
            Pair shareAction = new Pair(R.string.section_share, onShare);
            Pair cardAction = new Pair(R.string.section_card, onCard);
            Pair reverseCardAction = new Pair(R.string.section_card_reverse, onReverseCard);
            Pair lookUpAction = new Pair(R.string.section_lookup, onLookUp);
            Object empty = Composer.Companion.getEmpty();
            Pair sourceAction = null;
            Pair imageAction;
            if (imageUri == null) {
                composer.startReplaceGroup(1067752451);
                composer.endReplaceGroup();
                imageAction = null;
            } else {
                composer.startReplaceGroup(1067752452);
                // Both URI actions share openLink's bits at 28-30, and each is rebuilt when
                // openLink or its own URI changes; variant 0 opens the image and variant 1 the
                // source.
                boolean openChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(imageUri);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new UriAction(openLink, imageUri, (byte) 0);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Function0 openImage = (Function0) rememberedOpen;
                imageAction = new Pair(R.string.section_image, openImage);
                composer.endReplaceGroup();
            }
            if (sourceUri == null) {
                composer.startReplaceGroup(1067820744);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1067820745);
                boolean openChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(sourceUri);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new UriAction(openLink, sourceUri, (byte) 1);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Function0 openSource = (Function0) rememberedOpen;
                sourceAction = new Pair(R.string.section_source, openSource);
                composer.endReplaceGroup();
            }
            // Seven pairs in fixed order: copy, share, card, reverse card, look-up, image,
            // source. The last two are null when their uri is absent, so the list can hold nulls.
            ArrayList actions = CollectionsKt.arrayListOf(new Pair[]{copyAction, shareAction, cardAction, reverseCardAction, lookUpAction, imageAction, sourceAction});
            // The sheet state comes from rememberSheetState, and the content lambda receives the
            // entry, the action list and onDismiss.
            ObjectUtilsUi.bottomSheet(onDismiss, ObjectUtilsUi.rememberSheetState(composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-739544057, true, new ActionListContent(entry, actions, onDismiss, (byte) 0), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionButtonsRestart(entry, onDismiss, onCopy, onCard, onReverseCard, onLookUp, onShare, imageUri, sourceUri, openLink, changed));
        }
    }

    /**
     * Draws a canvas of the given height, filled through a colour draw lambda. Only color is
     * checked; 0x30 marks the modifier slot, and height's slot is never computed, so skipping
     * needs its unchanged bit (bit 7) to come from changed.
     */
    public static final void TintedBox(long color, Modifier modifier, float height, Composer composer, int changed) {
        composer.startRestartGroup(-1433909104);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier sized = SizeModifiers.height(companion, height);
            // The draw lambda is rebuilt only when color reported a change; other recompositions
            // reuse it.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged != 0 || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new DrawColorLambda(color, (byte) 6);
                composer.updateRememberedValue(rememberedDraw);
            }
            CanvasKt.Canvas(sized, (Function1) rememberedDraw, composer, 0);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TintedBoxRestart(color, usedModifier, height, changed));
        }
    }

    /**
     * Lays out a full-width column: a header row with a title between two weighted dividers, then
     * a row of equal-height chips, one per tile, with a label card placed before the second tile.
     */
    public static final void LanguageChipList(List tiles, Function1 onTileTap, Function0 onLabelTap, Composer composer, int changed) {
        composer.startRestartGroup(-205200100);
        int dirty = changed | (composer.changed(tiles) ? 4 : 2) | (composer.changedInstance(onTileTap) ? 32 : 16) | (composer.changedInstance(onLabelTap) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash is masked to its low 32 bits, so keyHash >>> 32 is zero and
            // the XOR keeps the low half unchanged. Example: 0x100000005 becomes 5.
            long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            // startReusableNode opens a layout node: on first insertion createNode builds it from
            // the constructor, otherwise useNode reuses the existing node, and the four setters
            // then apply policy, locals, key and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKey, composer, boxedKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, columnModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerPadding = LayoutKit.paddingSymmetric(companion, 8.0F, 4.0F);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long headerHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdater.set(setKey, composer, headerKey);
            NodeUpdater.set(setModifier, composer, headerModifier);
            // The two dividers have weight 1 each and take equal shares of the free width, which
            // centres the title padded 10 on each side; both dividers use the secondary text
            // colour at 40% alpha.
            ObjectUtilsUi.divider(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ColorMath.withAlpha(0.4F, textColor), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.tiles_header, composer, 0);
            TextStyle titleStyle = ObjectUtilsUi.italic(((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium());
            ObjectUtilsUi.text(title, LayoutKit.paddingSymmetric(companion, 10.0F, 0.0F), textColor, null, 0, true, 0, titleStyle, composer, 0);
            ObjectUtilsUi.divider(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ColorMath.withAlpha(0.4F, textColor), composer, 0);
            composer.endNode();
            Arrangement.Horizontal spacing = Arrangements.spacedBy(8.0F);
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height, and each chip's fillMaxHeight stretches it to that height; spacedBy(8) sets
            // the gap between chips.
            Modifier rowPadding = IntrinsicKt.height(LayoutKit.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F), IntrinsicSize.Min);
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            long chipsHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int chipsKey = (int) (chipsHash ^ chipsHash >>> 32);
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, chipsPolicy);
            NodeUpdater.set(setLocals, composer, chipsLocals);
            NodeUpdater.set(setKey, composer, chipsKey);
            NodeUpdater.set(setModifier, composer, chipsModifier);
            composer.startReplaceGroup(-199988364);
            Iterator iterator = tiles.iterator();
            int tileIndex = 0;
            while (iterator.hasNext()) {
                // Each tile gets its own replace group, and groups close in the order they open:
                // the inner label group closes right away, and the outer tile group closes in
                // whichever branch runs.
                composer.startReplaceGroup(-1904622975);
                int nextIndex = tileIndex + 1;
                TagValue tile = (TagValue) iterator.next();
                boolean first = tileIndex == 0;
                // The label card goes before the tile at index 1, at a fixed width of 84, so one
                // tile or fewer shows no label. Its change word moves onLabelTap's bits from slot
                // 2 to slot 0 (dirty >> 6 & 0xe) and sets 0x30 for the modifier slot.
                if (tileIndex == 1) {
                    composer.startReplaceGroup(-199985962);
                    LabelText(onLabelTap, ObjectUtilsUi.width(companion, 84.0F).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), composer, dirty >> 6 & 0xe | 0x30);
                } else {
                    composer.startReplaceGroup(-1904525449);
                }
                composer.endReplaceGroup();
                // A null tile becomes an empty spacer with weight 1, so the remaining chips keep
                // the same widths as if the tile were present.
                if (tile == null) {
                    composer.startReplaceGroup(-1904482793);
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1904390537);
                    composer.endReplaceGroup();
                    Shape shape = ObjectUtilsUi.rounded(12.0F);
                    long cardColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).cardBackground;
                    BorderStroke border = ObjectUtilsUi.border(1.0F, ColorMath.withAlpha(0.3F, textColor));
                    Modifier fillWidthModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
                    Modifier cardModifier = fillWidthModifier.then(fillHeight);
                    // Each chip's tap action is rebuilt when onTileTap (bits 4-6) or the tile
                    // changes; first tells the card content whether this is the leading chip.
                    boolean tapChanged = (dirty & 0x70) == 32 | composer.changed(tile);
                    Object rememberedTap = composer.rememberedValue();
                    if (tapChanged || rememberedTap == Composer.Companion.getEmpty()) {
                        rememberedTap = new ScrollActions(onTileTap, tile, (byte) 5);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    ObjectUtilsUi.outlinedCard((Function0) rememberedTap, cardModifier, shape, cardColor, border, ComposableLambdaKt.rememberComposableLambda(1558595422, true, new TagCardContent(first, textColor, tile), composer, 54), composer, 0);
                    composer.endReplaceGroup();
                }
                tileIndex = nextIndex;
            }
            composer.endReplaceGroup();
            // These two calls close the chip row and then the outer column; the header row was
            // closed earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenLambdas(tiles, onTileTap, onLabelTap, changed, (byte) 3));
        }
    }

    /**
     * Shows one entry group: a clickable header for the main entry with its comment and
     * definition, then each further entry indented beneath it with its own tap action, but only
     * when the group has its own main entry.
     */
    public static final void WordEntryItem(GroupedItem group, Function1 onEntryTap, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        composer.startRestartGroup(-1959362798);
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(onEntryTap) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ItemEntry main = group.mainEntry;
            List entries = group.entries;
            // Without a main entry, the first listed entry stands in; CollectionsKt.first throws
            // NoSuchElementException when the list is empty as well.
            if (main == null) {
                main = (ItemEntry) CollectionsKt.first(entries);
            }
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKey, composer, compositeKey);
            NodeUpdater.set(setModifier, composer, outerModifier);
            int tapBits = dirty & 0x70;
            // tapBits holds onEntryTap's change bits and is reused for every tap action below, so
            // all of them are rebuilt when the callback changes; each is also keyed on its own
            // entry.
            boolean tapChanged = tapBits == 32 | composer.changedInstance(main);
            Object rememberedTap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new EntryClick(onEntryTap, main, (byte) 0);
                composer.updateRememberedValue(rememberedTap);
            }
            Modifier headerPadding = LayoutKit.paddingSymmetric(ObjectUtilsUi.clickable(fillWidth, (Function0) rememberedTap), 20.0F, 10.0F);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long headerHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdater.set(setKey, composer, headerKey);
            NodeUpdater.set(setModifier, composer, headerModifier);
            MeasurePolicy wordRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long wordRowHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int wordRowKey = (int) (wordRowHash ^ wordRowHash >>> 32);
            CompositionLocalMap wordRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier wordRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, wordRowPolicy);
            NodeUpdater.set(setLocals, composer, wordRowLocals);
            NodeUpdater.set(setKey, composer, wordRowKey);
            NodeUpdater.set(setModifier, composer, wordRowModifier);
            String word = main.word;
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle wordStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            ObjectUtilsUi.text(word, null, ObjectUtilsUi.primaryColor(composer, 0), bold, 0, true, 0, wordStyle, composer, 0);
            String comment = group.comment;
            if (comment == null) {
                composer.startReplaceGroup(-1007304514);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1007304513);
                // The comment is formatted through entry_comment and prefixed with two spaces to
                // separate it from the headword, in italic small body text and the secondary
                // colour.
                ObjectUtilsUi.text("  " + StringResources_androidKt.stringResource(R.string.entry_comment, new Object[]{comment}, composer, 0), null, textColor, null, 0, true, 0, ObjectUtilsUi.italic(((Typography) composer.consume(typographyLocal)).getBodySmall()), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            DefinitionLine(main, textColor, composer, 0);
            composer.endNode();
            if (group.mainEntry != null) {
                composer.startReplaceGroup(-1317269337);
                for (ItemEntry entry : (List<ItemEntry>) entries) {
                    Modifier entryWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    boolean entryChanged = tapBits == 32 | composer.changedInstance(entry);
                    Object rememberedEntryTap = composer.rememberedValue();
                    if (entryChanged || rememberedEntryTap == empty) {
                        rememberedEntryTap = new EntryClick(onEntryTap, entry, (byte) 1);
                        composer.updateRememberedValue(rememberedEntryTap);
                    }
                    Modifier entryPadding = LayoutKit.paddingEach(ObjectUtilsUi.clickable(entryWidth, (Function0) rememberedEntryTap), 40.0F, 2.0F, 20.0F, 8.0F);
                    MeasurePolicy entryPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    long entryHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int entryKey = (int) (entryHash ^ entryHash >>> 32);
                    CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
                    Modifier entryModifier = ComposedModifierKt.materializeModifier(composer, entryPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, entryPolicy);
                    NodeUpdater.set(setLocals, composer, entryLocals);
                    NodeUpdater.set(setKey, composer, entryKey);
                    NodeUpdater.set(setModifier, composer, entryModifier);
                    String entryWord = entry.word;
                    TextStyle entryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    ObjectUtilsUi.text(entryWord, null, ObjectUtilsUi.primaryColor(composer, 0), null, 0, true, 0, entryStyle, composer, 0);
                    DefinitionLine(entry, textColor, composer, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1303946778);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartBlocks((byte) 1, changed, group, onEntryTap));
        }
    }

    /**
     * Shows one entry's definition, loaded asynchronously: produceState starts at null and is
     * keyed on entry, so the text is empty until loading finishes and reloads when the entry
     * changes. The loader is rebuilt when entry or the Context instance changes, and shifted &
     * 0x70 | 6 moves entry's bits into the key slot.
     */
    public static final void DefinitionLine(ItemEntry entry, long color, Composer composer, int changed) {
        composer.startRestartGroup(829045973);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean loadChanged = (dirty & 0xe) == 4 | composer.changedInstance(context);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == Composer.Companion.getEmpty()) {
                rememberedLoad = new SuspendTasks(context, entry, null, (byte) 0);
                composer.updateRememberedValue(rememberedLoad);
            }
            Function2 loader = (Function2) rememberedLoad;
            int shifted = dirty << 3;
            ParsedEntry parsed = (ParsedEntry) SnapshotStateKt.produceState(null, entry, loader, composer, shifted & 0x70 | 6).getValue();
            ObjectUtilsUi.text(parsed != null ? parsed.definition : "", null, color, null, 2, false, 1, ObjectUtilsUi.italic(((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DefinitionRestart(entry, color, changed));
        }
    }

    /**
     * Draws a full-width outlined card, padded 16 by 8, with rounded corners, the card background
     * and a border in the text colour at 30% alpha; onClick's change bits are passed on as the
     * card's change word, and 0x30 marks the modifier slot without a check.
     */
    public static final void SectionHeader(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-705332231);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            CompositionLocal colorsLocal = ColorLocals.LOCAL;
            long textColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryText;
            Shape shape = ObjectUtilsUi.rounded(12.0F);
            long cardColor = ((ColorPalette) composer.consume(colorsLocal)).cardBackground;
            BorderStroke border = ObjectUtilsUi.border(1.0F, ColorMath.withAlpha(0.3F, textColor));
            ObjectUtilsUi.outlinedCard(onClick, LayoutKit.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 8.0F), shape, cardColor, border, ComposableLambdaKt.rememberComposableLambda(-224769788, true, new CardContent(textColor, (byte) 1), composer, 54), composer, dirty & 0xe);
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartBlocks(onClick, usedModifier, changed));
        }
    }

    public static final void LabelText(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-889057399);
        int dirty;
        // Change bits are computed only for the slots the caller left empty: when changed already
        // carries bits for onClick (mask 6) or modifier (mask 0x30), those bits are used as given,
        // which lets LanguageChipList pass its own.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            CompositionLocal colorsLocal = ColorLocals.LOCAL;
            long textColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryText;
            String labelName = StringResources_androidKt.stringResource(R.string.tiles_label, composer, 0);
            Shape shape = ObjectUtilsUi.rounded(12.0F);
            long cardColor = ((ColorPalette) composer.consume(colorsLocal)).cardBackground;
            BorderStroke border = ObjectUtilsUi.border(1.0F, ColorMath.withAlpha(0.3F, textColor));
            // The semantics lambda is rebuilt when the resolved label string changes, for example
            // after a locale switch, and it captures that string for the card's semantics.
            boolean labelChanged = composer.changed(labelName);
            Object rememberedSemantics = composer.rememberedValue();
            if (labelChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new SemanticsLabel(labelName, (byte) 0);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ObjectUtilsUi.outlinedCard(onClick, SemanticsModifierKt.semantics(modifier, false, (Function1) rememberedSemantics), shape, cardColor, border, ComposableLambdaKt.rememberComposableLambda(420684446, true, new CardContent(textColor, (byte) 0), composer, 54), composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartInvoker(onClick, modifier, changed));
        }
    }

    /**
     * Shows an entry as two platform views in a padded column, a title view and a body view; their
     * text sizes come from bodyLarge and bodyMedium, converted to pixels with the current density.
     */
    public static final void ActionRow(RawEntry entry, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(339472781);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL);
            composer.startReplaceGroup(-184164511);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            float bodyLargeSize = ObjectUtilsUi.fontSizePx(density, ((Typography) composer.consume(typographyLocal)).getBodyLarge());
            float bodyMediumSize = ObjectUtilsUi.fontSizePx(density, ((Typography) composer.consume(typographyLocal)).getBodyMedium());
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier padded = LayoutKit.paddingSymmetric(fillWidth, 16.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier titlePadding = LayoutKit.paddingEach(fillWidth, 0.0F, 8.0F, 0.0F, 4.0F);
            // Both factories are remembered with no key, so each view is created once; later
            // changes reach it only through the update lambdas, which are rebuilt when the entry,
            // the palette or the pixel size changes, and for the body also when onAction changes.
            Object rememberedTitleFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedTitleFactory == empty) {
                rememberedTitleFactory = new ArticleItem((byte) 20);
                composer.updateRememberedValue(rememberedTitleFactory);
            }
            Function1 titleFactory = (Function1) rememberedTitleFactory;
            int entryBits = dirty & 0xe;
            boolean titleChanged = (entryBits == 4 || composer.changedInstance(entry)) | composer.changed(palette) | composer.changed(bodyLargeSize);
            Object rememberedTitleUpdate = composer.rememberedValue();
            if (titleChanged || rememberedTitleUpdate == empty) {
                rememberedTitleUpdate = new ParserCallbacks(entry, palette, bodyLargeSize, (byte) 2);
                composer.updateRememberedValue(rememberedTitleUpdate);
            }
            AndroidView_androidKt.AndroidView(titleFactory, titlePadding, (Function1) rememberedTitleUpdate, composer, 54, 0);
            Object rememberedBodyFactory = composer.rememberedValue();
            if (rememberedBodyFactory == empty) {
                rememberedBodyFactory = new ArticleItem((byte) 21);
                composer.updateRememberedValue(rememberedBodyFactory);
            }
            Function1 bodyFactory = (Function1) rememberedBodyFactory;
            boolean bodyChanged = (entryBits == 4 || composer.changedInstance(entry)) | composer.changed(palette) | composer.changed(bodyMediumSize) | (dirty & 0x70) == 32;
            Object rememberedBodyUpdate = composer.rememberedValue();
            if (bodyChanged || rememberedBodyUpdate == empty) {
                rememberedBodyUpdate = new ActionRowFactory(entry, palette, bodyMediumSize, onAction);
                composer.updateRememberedValue(rememberedBodyUpdate);
            }
            AndroidView_androidKt.AndroidView(bodyFactory, fillWidth, (Function1) rememberedBodyUpdate, composer, 54, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartBlocks((byte) 5, changed, entry, onAction));
        }
    }

    public static final void SelectableItem(String word, String language, Function0 onDismiss, Function1 onAction, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1656698517);
        int dirty;
        // Change bits are computed only for slots left empty in changed; the article screen fills
        // the onDismiss and onAction slots in advance. The 0x2493 mask and 9362 test all five
        // slots for the skip.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(word) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(language) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            boolean contextChanged = composer.changedInstance(context);
            int wordBits = dirty & 0xe;
            int languageBits = dirty & 0x70;
            boolean loadChanged = contextChanged | wordBits == 4 | languageBits == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object loader;
            if (!loadChanged && remembered != empty) {
                loader = remembered;
            } else {
                loader = new TranslationLoader(context, word, language, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            Function2 loadTranslations = (Function2) loader;
            int shifted = dirty << 3;
            // shifted moves the word and language bits into the two key slots (0x70 and 0x380),
            // and 6 marks the slot of the initial null value.
            State translations = SnapshotStateKt.produceState(null, word, language, loadTranslations, composer, shifted & 0x380 | (shifted & 0x70 | 6));
            List translationList = (List) translations.getValue();
            boolean examplesChanged = composer.changed(translations) | languageBits == 32 | wordBits == 4 | composer.changedInstance(context);
            Object rememberedExamples = composer.rememberedValue();
            if (examplesChanged || rememberedExamples == empty) {
                rememberedExamples = new ExampleLoader(language, word, context, translations, null);
                composer.updateRememberedValue(rememberedExamples);
            }
            // Examples are produced from the translations state and keyed on the current
            // translation list, so they start only once translations exist and reload whenever
            // that list changes.
            State examples = SnapshotStateKt.produceState(null, translationList, (Function2) rememberedExamples, composer, 6);
            ObjectUtilsUi.bottomSheet(onDismiss, ObjectUtilsUi.rememberSheetState(composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(1023025741, true, new SelectableItemContent(language, word, context, textColor, onDismiss, onAction, onOpen, translations, examples), composer, 54), composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectableItemRestart(word, language, onDismiss, onAction, onOpen, changed));
        }
    }

    /**
     * A null boxed value is never equal. Otherwise primitive == decides, so NaN never equals NaN
     * and 0.0f equals -0.0f, unlike Float.equals.
     */
    public static boolean floatEquals(float f, Float f1) {
        return f1 != null && f == f1.floatValue();
    }

    /**
     * Null-safe equality: two nulls are equal, null against a value is not, and otherwise obj's
     * own equals decides, so an asymmetric equals yields the first argument's answer.
     */
    public static boolean objectEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /**
     * The parameter is already typed AndroidImageBitmap, so the instanceof test fails only for null. A
     * null image therefore raises UnsupportedOperationException instead of a NullPointerException.
     */
    public static final Bitmap unwrapBitmap(AndroidImageBitmap image) {
        if (!(image instanceof AndroidImageBitmap)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.getBitmap$ui_graphics_release();
    }

    /**
     * A compare-and-set on the record's modification count under LOCK: the list is written only
     * when the count still equals the one the caller read, and the count then rises by one; when
     * structural is true, the structural-change count that getCurrentVersion reports also rises.
     * Example: a caller read 7 and finds 7, so the list is written and the count becomes 8; a
     * second caller still holding 7 then fails.
     */
    public static final boolean tryCommit(SnapshotStateList.StateListStateRecord record, int modification, PersistentList list, boolean structural) {
        boolean committed;
        synchronized (LOCK) {
            int current = record.getModification$runtime_release();
            if (current == modification) {
                record.setList$runtime_release(list);
                committed = true;
                if (structural) {
                    record.setStructuralChange$runtime_release(record.getStructuralChange$runtime_release() + 1);
                }
                record.setModification$runtime_release(current + 1);
            } else {
                committed = false;
            }
        }
        return committed;
    }

    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so extreme values stay right:
     * Integer.MIN_VALUE against 1 gives -1, where the difference would wrap to a positive number.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /**
     * Same three-way result for longs; comparing avoids the overflow that subtracting
     * Long.MIN_VALUE and a positive value would cause.
     */
    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Searches depth-first, in pre-order, for the view whose non-public getAccessibilityViewId
     * equals i and returns the first hit. It searches only below API 29 (Q); newer releases get
     * null at once. The reflected method is looked up once and cached in ReflectionCache, and
     * reflection failures go to the caller.
     */
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method;
        View viewFindViewByAccessibilityId;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Method method2 = ReflectionCache.accessibilityViewIdMethod;
            if (method2 == null) {
                Method declaredMethod = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
                ReflectionCache.accessibilityViewIdMethod = declaredMethod;
                declaredMethod.setAccessible(true);
                method = declaredMethod;
            } else {
                method = method2;
            }
            // The target is boxed before comparing, so the reflected Integer result is compared by
            // value rather than by reference.
            if (objectEquals(method.invoke(view, new Object[0]), Integer.valueOf(i))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    if ((viewFindViewByAccessibilityId = findViewByAccessibilityId(childAt, i)) != null) {
                        return viewFindViewByAccessibilityId;
                    }
                }
                // A view group with no matching descendant returns null here; a plain view that
                // does not match reaches the final return null.
                return null;
            }
        }
        return null;
    }

    /**
     * Reads the boolean system property debug.layout through reflection on
     * android.os.SystemProperties, defaulting to false. The class and the method are cached in
     * ReflectionCache after the first lookup, and a missing class or method, a non-Boolean result
     * or any exception gives false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            Object invoke = null;
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            if (method == null) {
                Class cls = ReflectionCache.systemPropertiesClass;
                method = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
                ReflectionCache.getBooleanMethod = method;
            }
            if (method != null) {
                invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
            }
            return objectEquals(invoke instanceof Boolean ? (Boolean) invoke : null, Boolean.TRUE);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns the record as the current snapshot sees it, which is not necessarily the newest
     * global write.
     */
    public static final SnapshotStateList.StateListStateRecord getCurrentState(SnapshotStateList stateList) {
        SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateList.getFirstStateRecord();
        return (SnapshotStateList.StateListStateRecord) SnapshotKt.readable(firstRecord, stateList);
    }

    /**
     * Reports the structural-change count of the current record; tryCommit raises it on each
     * structural commit, so a changed reading means such a commit happened in between.
     */
    public static final int getCurrentVersion(SnapshotStateList stateList) {
        SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateList.getFirstStateRecord();
        return ((SnapshotStateList.StateListStateRecord) SnapshotKt.current(firstRecord)).getStructuralChange$runtime_release();
    }

    /**
     * Builds one slot per id, in input order: a TagValue with the id, a title and the first
     * entry's definition, or null for a negative id or when loading throws IOException. Example:
     * ids [-1, 4] give [null, tile 4].
     */
    public static final ArrayList resolveAllTiles(Function1 tileLookup, List tileIds) {
        int capacity = CollectionsKt.collectionSizeOrDefault(tileIds, 10);
        ArrayList tiles = new ArrayList<>(capacity);
        Iterator iterator = tileIds.iterator();
        while (iterator.hasNext()) {
            int tileId = ((Number) iterator.next()).intValue();
            TagValue tile = null;
            if (tileId >= 0) {
                try {
                    // Keeps the IOException handler valid even where the callees declare no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    ParsedDocument source = (ParsedDocument) tileLookup.invoke(tileId);
                    // The tile title is the article's headword text with its note markers removed.
                    String title = SpanTextParser.parseSuperscriptNotes(source.text).text.toString();
                    ParsedEntry firstEntry = SpanTextParser.parseEntryAt(source, 0);
                    String definition;
                    if (firstEntry != null) {
                        definition = firstEntry.definition;
                    } else {
                        definition = null;
                    }
                    // A missing first entry or definition becomes an empty string, so a built tile
                    // never carries a null definition.
                    if (definition == null) {
                        definition = "";
                    }
                    tile = new TagValue(tileId, title, definition);
                } catch (IOException e) {}
            }
            tiles.add(tile);
        }
        return tiles;
    }

    /**
     * Converts an activity result by variant: type 0 builds a map from permission to granted, and
     * every other type wraps the code and the intent in an ActivityResult.
     */
    public final Object onActivityResult(Intent intent, int resultCode) {
        switch (type) {
            case 0:
                // Any code but RESULT_OK, a null intent or missing extras yield the empty map.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList grants = new ArrayList<>(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            // Any other grant result counts as denied.
                            grants.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                        }
                        ArrayList permissions = CollectionsKt.arrayListOf(stringArrayExtra);
                        Iterator names = permissions.iterator();
                        Iterator results = grants.iterator();
                        // Names and results are zipped pairwise, stopping at the shorter array.
                        // Example: names [A, B, C] with results [0, -1] give {A=true, B=false} and
                        // C is dropped; toMap keeps the last value for a repeated name.
                        ArrayList permissionGrants = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(grants, 10)));
                        while (names.hasNext() && results.hasNext()) {
                            Object permission = names.next();
                            Object granted = results.next();
                            permissionGrants.add(new Pair(permission, granted));
                        }
                        return MapsKt.toMap(permissionGrants);
                    }
                }
                return MapsKt.emptyMap();
            case 1:
                return new ActivityResult(resultCode, intent);
            default:
                return new ActivityResult(resultCode, intent);
        }
    }
}
