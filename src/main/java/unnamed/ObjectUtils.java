package unnamed;

import android.content.Context;
import android.content.Intent;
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

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObjectUtils {
    public static final TokenSymbol RESUME_TOKEN = new TokenSymbol("RESUME_TOKEN", (byte) 1);
    public static final TransitionSpec PRIMARY_CONTENT;
    public static final TransitionSpec SECONDARY_CONTENT;
    public static final TransitionSpec HEADER_CONTENT;
    public static final TransitionSpec NODE_CONTENT;
    public static final ConstantHolder CONSTANT_MARKER;
    public static final DensityValue UNIT_DENSITY;
    public static final float CONTAINER_HEIGHT;
    public static final ColorToken CONTAINER_COLOR;
    public static final ColorToken CONTENT_COLOR;
    public static final ColorToken ICON_COLOR;
    public static final float OUTLINE_WIDTH;
    public static final ColorToken ON_CONTAINER_COLOR;
    public static final LambdaHolder DEFAULT_LAMBDA;
    public static final StaticLambda SHARED_LAMBDA;
    public static final PointerIconType POINTER_ARROW;
    public static final PointerIconType POINTER_TEXT;
    public static final PointerIconType POINTER_HAND;
    public static final ColorToken SCRIM_COLOR;
    public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID;
    public static final SemanticsKey ACCESSIBILITY_CLASS_NAME;
    public static final SemanticsKey CREDENTIAL_REQUEST;
    public static final Object LOCK;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final PointerIconType POINTER_HANDWRITING;
    public static final IntHolder ZERO_STATE;
    /**
     * Selects the branch taken in onActivityResult.
     */
    public final byte type;

    static {
        FadeEnterFactory primaryBlock = new FadeEnterFactory((byte) 14);
        PRIMARY_CONTENT = new TransitionSpec(-1131826196, false, primaryBlock);
        FadeEnterFactory secondaryBlock = new FadeEnterFactory((byte) 29);
        SECONDARY_CONTENT = new TransitionSpec(-1228557641, false, secondaryBlock);
        ContentLambdas headerBlock = new ContentLambdas((byte) 2);
        HEADER_CONTENT = new TransitionSpec(416361404, false, headerBlock);
        NodeSetter nodeBlock = new NodeSetter((byte) 9);
        NODE_CONTENT = new TransitionSpec(641200809, false, nodeBlock);
        CONSTANT_MARKER = new ConstantHolder();
        UNIT_DENSITY = new DensityValue(1.0F, 1.0F);
        CONTAINER_HEIGHT = 56.0F;
        CONTAINER_COLOR = ColorToken.SecondaryContainer;
        CONTENT_COLOR = ColorToken.OnSurface;
        // ICON_COLOR is the same token as CONTENT_COLOR.
        ICON_COLOR = CONTENT_COLOR;
        OUTLINE_WIDTH = 1.0F;
        ON_CONTAINER_COLOR = ColorToken.OnSecondaryContainer;
        DEFAULT_LAMBDA = new LambdaHolder((byte) 26);
        SHARED_LAMBDA = new StaticLambda((byte) 5);
        // These ints are android.view.PointerIcon type ids: 1000 arrow, 1002 hand, 1008 text, 1022
        // handwriting.
        POINTER_ARROW = new PointerIconType(1000);
        new PointerIconType(1007);
        POINTER_TEXT = new PointerIconType(1008);
        POINTER_HAND = new PointerIconType(1002);
        SCRIM_COLOR = ColorToken.Scrim;
        TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, new PropertyLambda((byte) 22));
        PropertyLambda classNameMerge = new PropertyLambda((byte) 14);
        ACCESSIBILITY_CLASS_NAME = new SemanticsKey("AccessibilityClassName", true, classNameMerge);
        CREDENTIAL_REQUEST = new SemanticsKey("CredentialRequest", false, new PropertyLambda((byte) 23));
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        POINTER_HANDWRITING = new PointerIconType(1022);
        ZERO_STATE = new IntHolder(0);
    }

    public ObjectUtils(byte type) {
        this.type = type;
    }

    /** Applies {@code block} to a builder of the list and commits the result, retrying when another writer got in first. */
    public static final boolean awaitTransitionResult(StateList stateList, CaptureCallback block) {
        // Optimistic update loop. The list and its modification count are read together, and block
        // runs on a builder outside any lock. The commit succeeds only if the record still carries
        // the count that was read. If another writer got in first, the loop starts over and block
        // runs again on the newer list, so block may run several times and must tolerate that. If
        // the builder yields an equal list, nothing is written and the first result is returned.
        // The result is unboxed as Boolean, so block must return a non-null Boolean.
        while (true) {
            int modification;
            PersistentList oldList;
            // Both fields are read under the same lock that tryCommit writes them under. This
            // keeps the modification number matched to the list it was read with.
            synchronized (LOCK) {
                StateListRecord firstRecord = stateList.firstRecord;
                StateListRecord current = (StateListRecord) Snapshots.current(firstRecord);
                modification = current.modification;
                oldList = current.list;
            }
            PersistentListBuilder builder = oldList.builder();
            Object result = block.invoke(builder);
            PersistentList newList = builder.build();
            // An unchanged list skips the write entirely, so no writable record is requested and
            // no write is announced.
            if (!objectEquals(newList, oldList)) {
                StateListRecord firstRecord = stateList.firstRecord;
                SnapshotHandle snapshot;
                boolean committed;
                // The lock order here is Snapshots.LOCK first, then LOCK inside tryCommit. Any
                // other path that takes both locks must use the same order.
                synchronized (Snapshots.LOCK) {
                    snapshot = Snapshots.currentSnapshot();
                    committed = tryCommit((StateListRecord) Snapshots.writableRecord(firstRecord, stateList, snapshot), modification, newList, true);
                }
                // The write is announced even when the commit lost the race. The retry then
                // announces again.
                Snapshots.notifyWrite(snapshot, stateList);
                // continue re-reads the current record and runs block again. Only a committed
                // write or an unchanged list leaves the loop.
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static final Modifier createTransitionFlow(FlowSource flowSource, FlowOptions flowOptions) {
        return new FlowSourceElement(flowSource, flowOptions);
    }

    public static void ensureHintVisible(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        // editorInfo is dereferenced only when inputConnection is non-null, so a null editorInfo
        // is tolerated when there is no connection. An existing hint also ends the call.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // Walks up to the root parent; nothing is changed on the way.
        ViewParent parent = textView.getParent();
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    public static Modifier applyContentModifier(Modifier modifier, ContentPainter contentPainter, TintFilter tintFilter) {
        return modifier.then(new ContentModifierElement(contentPainter, tintFilter));
    }

    /**
     * Cuts the stack trace just below the last frame whose class name equals str, so the trace
     * starts at the first frame after that class. Example: frames of classes A, U, B, U, C with
     * str U keep only C. When no frame matches, i stays -1 and the copy runs from 0, so the trace
     * is left whole. If the last frame matches, the trace becomes empty.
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
     * Maps a state of the parent to PreEnter, Visible or PostExit for the child. While seeking:
     * Visible when state is visible, PostExit when only the target is visible, otherwise PreEnter.
     * When not seeking, a remembered flag latches once the target or a pending target has been
     * visible. A hidden state then gives PreEnter if the pending target is visible or the flag was
     * never set, and PostExit once the content has been shown. The flag is never cleared here.
     */
    public static final EnterExitState resolveTransitionState(AnimationTransition transition, CaptureCallback isVisible, Object state, Composer composer) {
        composer.startGroup(-422486566, 0, transition, null);
        boolean seeking = transition.isSeeking();
        EnterExitState result = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        if (seeking) {
            // The two branches use distinct group keys so their remembered slots stay apart. The
            // seeking branch remembers nothing.
            composer.startReplaceGroup(-212166497);
            composer.end(false);
            if ((Boolean) isVisible.invoke(state)) {
                result = visible;
            } else if (!(Boolean) isVisible.invoke(transition.getTargetState())) {
                result = preEnter;
            }
        } else {
            composer.startReplaceGroup(-211886815);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = ResultHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateFlowHolder hasBeenVisible = (StateFlowHolder) remembered;
            Object pending = transition.pendingTarget.getValue();
            // Setting the flag before the state is resolved lets a target that turns visible in
            // this same pass count as having been visible.
            if ((Boolean) isVisible.invoke(transition.getTargetState()) || pending != null && (Boolean) isVisible.invoke(pending)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) isVisible.invoke(state)) {
                result = visible;
            } else if (pending != null && (Boolean) isVisible.invoke(pending) || !(Boolean) hasBeenVisible.getValue()) {
                result = preEnter;
            }
            composer.end(false);
        }
        composer.end(false);
        return result;
    }

    public static void throwUninitializedProperty(String propertyName) {
        // The message reads, for example, "lateinit property name has not been initialized".
        String message = TextUtil.concat("lateinit property ", propertyName, " has not been initialized");
        InternalByteTrace exception = new InternalByteTrace(message);
        // Trimming this class's frames makes the trace begin at the code that read the property,
        // not inside this helper.
        trimStackTrace(exception, ObjectUtils.class.getName());
        throw exception;
    }

    /**
     * Tile mode codes: 0 clamp, 1 repeat, 2 mirror, 3 decal. Any other value, and 3 below API 31
     * where Shader.TileMode.DECAL does not exist, falls back to CLAMP.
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
        return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
    }

    /**
     * Config codes: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. The last two need
     * API 26, where those configs were added. Unknown codes, and those two on older releases, fall
     * back to ARGB_8888.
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
        if (Build.VERSION.SDK_INT >= 26 && i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (Build.VERSION.SDK_INT >= 26 && i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Half-open check [0, size). With size 0 every index throws. An index equal to size also
     * throws, e.g. index 3 with size 3.
     */
    public static final void checkIndexBounds(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        ColorCurveHelper.throwIndexOutOfBounds(DimensionProvider.buildMessage("index (", i, ") is out of bound of [0, ", i2, ")"));
    }

    /**
     * Lists word groups filtered by a saved query and derives one header per first letter. Slots:
     * initialIndex in 0xe, onEntryTap in 0x70, onBack in 0x380.
     */
    public static final void IndexScreen(int initialIndex, CaptureCallback onEntryTap, ContentLambda onBack, Composer composer, int changed) {
        composer.startRestartGroup(739327550);
        int dirty = (composer.changed(initialIndex) ? 4 : 2) | changed | (composer.changedInstance(onEntryTap) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        // Skipped only when bit 0 is clear and all three slots read unchanged. (dirty & 0x93) ==
        // 0x92 needs bits 1, 4 and 7 set, i.e. the values 2, 16 and 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
            Object[] noInputs = new Object[0];
            // Slot value 4 means initialIndex changed, which replaces the remembered position
            // factory.
            int indexChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object positionFactory = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            if (indexChanged != 0 || positionFactory == empty) {
                positionFactory = new IndexStateFactory(initialIndex, (byte) 0);
                composer.updateRememberedValue(positionFactory);
            }
            ScrollPosition position = (ScrollPosition) SaveableHelper.rememberSaveable(noInputs, (ContentLambda) positionFactory, composer, 0);
            // The current index is the input of the saved query, so the query state is tied to the
            // index it was created with.
            Object[] positionInputs = {position.getIndex()};
            Object queryFactory = composer.rememberedValue();
            if (queryFactory == empty) {
                queryFactory = new StateInitializers((byte) 1);
                composer.updateRememberedValue(queryFactory);
            }
            StateFlowHolder query = (StateFlowHolder) SaveableHelper.rememberSaveable(positionInputs, (ContentLambda) queryFactory, composer, 48);
            ScrollDirection scrollDirection = ScrollDirectionHelper.current(composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ContinuationInvoker.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            LaunchScope scope = (LaunchScope) rememberedScope;
            Object rememberedFontSize = composer.rememberedValue();
            if (rememberedFontSize == empty) {
                // The font size is read from preferences once and remembered without keys, so a
                // later change to the stored value is not seen by this composition. A missing key
                // reads as 5, and coerceIn is given the bounds 2 and 9.
                rememberedFontSize = BitsHelper.coerceIn(context.getSharedPreferences("BonaVortaro", 0).getInt("fontSize", 5), 2, 9);
                composer.updateRememberedValue(rememberedFontSize);
            }
            int fontSize = ((Number) rememberedFontSize).intValue();
            boolean contextChanged = composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (contextChanged || loader == empty) {
                loader = new DictionaryLoader(context, null, (byte) 0);
                composer.updateRememberedValue(loader);
            }
            StateFlowReader groupsState = PointerUtils.collectAsState((ComposeFunction) loader, composer, null);
            List allGroups = (List) groupsState.getValue();
            int currentIndex = position.getIndex();
            boolean groupsChanged = composer.changed(allGroups) | composer.changed(currentIndex);
            Object rememberedGroups = composer.rememberedValue();
            // Groups are recomputed when the loaded list or the index changes. While the loader
            // has produced nothing (null), the result stays null.
            if (groupsChanged || rememberedGroups == empty) {
                List loadedGroups = (List) groupsState.getValue();
                if (loadedGroups != null) {
                    rememberedGroups = WordIndex.entriesAt(position.getIndex(), loadedGroups);
                } else {
                    rememberedGroups = null;
                }
                composer.updateRememberedValue(rememberedGroups);
            }
            Iterable letterGroups = (List) rememberedGroups;
            String normalizedQuery = TextNormalizer.normalize((String) query.getValue(), true);
            boolean filterChanged = composer.changed(letterGroups) | composer.changed(normalizedQuery);
            Object rememberedFiltered = composer.rememberedValue();
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            if (filterChanged || rememberedFiltered == empty) {
                if (letterGroups != null) {
                    ArrayList matches = new ArrayList<>();
                    // With an empty query every group is kept. Otherwise a group is kept when its
                    // main entry, if present, or any sub-entry has a normalized word starting with
                    // the normalized query. A group with no entries at all is dropped. The
                    // labelled continue leaves the inner do-while without adding the group.
                    groups: for (Object element : letterGroups) {
                        GroupEntry group = (GroupEntry) element;
                        if (normalizedQuery.length() != 0) {
                            ItemEntry main = group.mainEntry;
                            ArrayList groupEntries = CollectionOps.plus(main != null ? UiOps.singletonList(main) : emptyList, group.entries);
                            if (groupEntries.isEmpty()) {
                                continue;
                            }
                            int size = groupEntries.size();
                            int entryIndex = 0;
                            String normalizedWord;
                            do {
                                if (entryIndex >= size) {
                                    continue groups;
                                }
                                Object entryObject = groupEntries.get(entryIndex);
                                entryIndex++;
                                ItemEntry entry = (ItemEntry) entryObject;
                                normalizedWord = WordIndex.normalize(entry.word);
                            } while (!normalizedWord.startsWith(WordIndex.normalize(normalizedQuery)));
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
            if (filteredChanged || rememberedHeaders == empty) {
                if (filtered != null) {
                    ArrayList headers = new ArrayList<>(SizeOps.sizeOrDefault(filtered, 10));
                    Iterator iterator = filtered.iterator();
                    int itemIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = itemIndex + 1;
                        // itemIndex turns negative only after int overflow past Integer.MAX_VALUE
                        // items. That case is reported through throwIndexOverflow.
                        if (itemIndex < 0) {
                            UiOps.throwIndexOverflow();
                            throw null;
                        }
                        GroupEntry group = (GroupEntry) item;
                        String headword = group.getHeadword();
                        String normalized = WordIndex.normalize(headword);
                        String letter;
                        // Header letter: "#" for an empty normalized headword. When the second
                        // character is '~', SUPERSIGN_LETTERS maps the first character, falling
                        // back to that character alone. Otherwise the first character is used.
                        if (normalized.length() == 0) {
                            letter = "#";
                        } else {
                            Character second = StringOps.charAtOrNull(normalized, 1);
                            if (second != null && second.charValue() == '~') {
                                letter = (String) WordIndex.SUPERSIGN_LETTERS.get(normalized.charAt(0));
                                if (letter == null) {
                                    letter = StringOps.take(normalized, 1);
                                }
                            } else {
                                letter = StringOps.take(normalized, 1);
                            }
                        }
                        Integer boxedIndex = itemIndex;
                        headers.add(new ValuePair(letter, boxedIndex));
                        itemIndex = nextIndex;
                    }
                    // Only the first pair for each letter is kept, so each header points at the
                    // first filtered group with that letter. Example: headwords "abo", "akvo",
                    // "bela" give ("a", 0) and ("b", 2). A letter that reappears after another
                    // letter adds no second header.
                    HashSet seenLetters = new HashSet<>();
                    ArrayList distinctHeaders = new ArrayList<>();
                    rememberedHeaders = distinctHeaders;
                    int size = headers.size();
                    int headerIndex = 0;
                    while (headerIndex < size) {
                        Object header = headers.get(headerIndex);
                        headerIndex++;
                        if (seenLetters.add((String) ((ValuePair) header).first)) {
                            distinctHeaders.add(header);
                        }
                    }
                } else {
                    rememberedHeaders = null;
                }
                // A null filter result becomes the empty list, so letterHeaders is never null
                // while filtered may be.
                if (rememberedHeaders == null) {
                    rememberedHeaders = emptyList;
                }
                composer.updateRememberedValue(rememberedHeaders);
            }
            List letterHeaders = (List) rememberedHeaders;
            Object rememberedBackEnabled = composer.rememberedValue();
            if (rememberedBackEnabled == empty) {
                rememberedBackEnabled = DerivedStates.derive(new ScrollConditions(scrollDirection, (byte) 0));
                composer.updateRememberedValue(rememberedBackEnabled);
            }
            StateFlowReader backEnabled = (StateFlowReader) rememberedBackEnabled;
            boolean scrollChanged = composer.changedInstance(scope) | composer.changed(scrollDirection);
            Object rememberedScrollToTop = composer.rememberedValue();
            // This action captures scope and scrollDirection, so it is rebuilt when either
            // changes. Both the back handler and the top bar use it.
            if (scrollChanged || rememberedScrollToTop == empty) {
                rememberedScrollToTop = new ScrollActions(scope, scrollDirection, (byte) 0);
                composer.updateRememberedValue(rememberedScrollToTop);
            }
            ContentLambda scrollToTop = (ContentLambda) rememberedScrollToTop;
            UiOps.backHandler((Boolean) backEnabled.getValue(), scrollToTop, composer, 0, 0);
            Object rememberedShowButton = composer.rememberedValue();
            if (rememberedShowButton == empty) {
                rememberedShowButton = DerivedStates.derive(new ScrollConditions(scrollDirection, (byte) 1));
                composer.updateRememberedValue(rememberedShowButton);
            }
            StateFlowReader showScrollButton = (StateFlowReader) rememberedShowButton;
            Object rememberedHeaderPosition = composer.rememberedValue();
            if (rememberedHeaderPosition == empty) {
                rememberedHeaderPosition = new ScrollPosition(0);
                composer.updateRememberedValue(rememberedHeaderPosition);
            }
            ScrollPosition headerPosition = (ScrollPosition) rememberedHeaderPosition;
            ScaffoldHelper.scaffold(null, UiOps.rememberLambda(122605978, new TopBarContent(scrollToTop, onBack, position, backEnabled, (byte) 1), composer), null, null,
                    UiOps.rememberLambda(388715156, new IndexListContent(scrollDirection, position, scope, query, letterHeaders, filtered, onEntryTap, headerPosition, backEnabled, fontSize, showScrollButton, scrollToTop), composer), composer,
                    24624, 13);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes with the same arguments and the caller's original
            // changed bits, not the computed dirty.
            restartScope.block = new RestartInvoker(initialIndex, onEntryTap, onBack, changed);
        }
    }

    /**
     * Composes content for one child transition derived from transition through isVisible. Enter
     * and exit specs are merged across interruptions. The dirty bits hold one three-bit slot per
     * argument from bit 1 upward: 4 in a slot means changed, 2 means unchanged, 0 means unknown.
     * Bit 0 forces execution.
     */
    public static final void AnimatedTransitionContent(AnimationTransition transition, CaptureCallback isVisible, Modifier modifier, ReturnData enter, ExitData exit, ComposeFunction shouldDispose, TransitionSpec content, Composer composer, int changed) {
        ObservableState pendingTarget = transition.pendingTarget;
        composer.startRestartGroup(-1310802509);
        int dirty;
        // If the caller already filled a slot in changed, that slot is trusted. Only an empty slot
        // is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(isVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        int flags = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDispose) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        // Skipped only when bit 0 is clear and every slot has its low bit set, i.e. (flags &
        // 0x2492493) == 0x2492492.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            ObservableState currentState = transition.currentState;
            Object pending = pendingTarget.getValue();
            Object rememberedFlag = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            if (rememberedFlag == empty) {
                rememberedFlag = ResultHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            StateFlowHolder hasBeenVisible = (StateFlowHolder) rememberedFlag;
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(hasBeenVisible, (byte) 0);
                composer.updateRememberedValue(rememberedSetter);
            }
            ContentLambda markVisible = (ContentLambda) rememberedSetter;
            int transitionBits = flags & 0xe;
            int observeFlags = transitionBits | 0x30;
            MenuIconHelper.observeState(transition, markVisible, composer, observeFlags);
            if (pending != null && (Boolean) isVisible.invoke(pending)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            // Nothing is composed when all of these hold: the current, target and pending states
            // are all hidden; the content has never been visible, or the transition rests on its
            // target; and the transition is neither seeking nor running. This is how the content
            // leaves the tree once its exit has finished.
            if (!(Boolean) isVisible.invoke(currentState.getValue()) && !(Boolean) isVisible.invoke(transition.getTargetState()) && (pending == null || !(Boolean) isVisible.invoke(pending))
                    && (!(Boolean) hasBeenVisible.getValue() || objectEquals(transition.getTargetState(), currentState.getValue())) && !transition.isSeeking() && !transition.isRunning()) {
                composer.startReplaceGroup(-270514673);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-273709037);
                int keyBits = observeFlags & 0xe;
                // The test (keyBits ^ 6) > 4 is true for slot value 0, the unknown case. The
                // values map as 0→6, 2→4, 4→2, 6→0, so composer.changed is asked only for an
                // unknown slot. Value 4 already counts as changed without asking.
                int targetChanged = (keyBits ^ 6) > 4 && composer.changed(transition) || (observeFlags & 6) == 4 ? 1 : 0;
                Object rememberedTarget = composer.rememberedValue();
                if (targetChanged != 0 || rememberedTarget == empty) {
                    rememberedTarget = transition.getTargetState();
                    composer.updateRememberedValue(rememberedTarget);
                }
                // While seeking, the child starts from the live target. Otherwise it starts from
                // the target remembered at first composition, or after transition itself changed.
                Object initialTarget = transition.isSeeking() ? transition.getTargetState() : rememberedTarget;
                composer.startReplaceGroup(2016262395);
                EnterExitState initialState = resolveTransitionState(transition, isVisible, initialTarget, composer);
                composer.end(false);
                Object current = currentState.getValue();
                composer.startReplaceGroup(2016262395);
                EnterExitState targetState = resolveTransitionState(transition, isVisible, current, composer);
                composer.end(false);
                int childFlags = keyBits | 0xc00;
                int childKeyBits = childFlags & 0xe ^ 6;
                int childChanged;
                if ((childKeyBits <= 4 || !composer.changed(transition)) && (childFlags & 6) != 4) {
                    childChanged = 0;
                } else {
                    childChanged = 1;
                }
                Object rememberedChild = composer.rememberedValue();
                if (childChanged != 0 || rememberedChild == empty) {
                    // The child transition is created once per parent transition. Its label
                    // appends " > EnterExitTransition" to the parent's label.
                    rememberedChild = new AnimationTransition(new StateSource(initialState), transition, transition.label + " > EnterExitTransition");
                    composer.updateRememberedValue(rememberedChild);
                }
                AnimationTransition child = (AnimationTransition) rememberedChild;
                boolean effectChanged = (childKeyBits > 4 && composer.changed(transition) || (childFlags & 6) == 4) | composer.changed(child);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new TransitionEffects(transition, child, (byte) 16);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ContinuationInvoker.disposableEffect(child, (CaptureCallback) rememberedEffect, composer);
                // While seeking, the child is placed directly between the two resolved states.
                // Otherwise the child animates toward targetState and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    child.seek(initialState, targetState);
                } else {
                    child.updateTarget(targetState);
                    child.seeking.setValue(Boolean.FALSE);
                }
                if (!transition.isSeeking()) {
                    composer.startReplaceGroup(782386797);
                    Object pendingValue = pendingTarget.getValue();
                    EnterExitState pendingState;
                    if (pendingValue == null) {
                        composer.startReplaceGroup(782437481);
                        composer.end(false);
                        pendingState = null;
                    } else {
                        composer.startReplaceGroup(782437482);
                        composer.startReplaceGroup(2016262395);
                        pendingState = resolveTransitionState(transition, isVisible, pendingValue, composer);
                        composer.end(false);
                        composer.end(false);
                    }
                    ObservableState childCurrent = child.currentState;
                    ObservableState childPending = child.pendingTarget;
                    Object previousPending = childPending.getValue();
                    // The child is rewound when a pending target has just disappeared while the
                    // child sits on its own target. The segment then runs from the old pending
                    // state back to the current one, and every child animation gets the same
                    // progress value. An unset play time (Long.MIN_VALUE) also marks the children
                    // for update.
                    int cleared = previousPending != null && pendingState == null && objectEquals(childCurrent.getValue(), child.getTargetState()) ? 1 : 0;
                    childPending.setValue(pendingState);
                    if (cleared != 0) {
                        ValueHolder2 segment = new ValueHolder2(previousPending, childCurrent.getValue());
                        child.segment.setValue(segment);
                        child.stateSource.current.setValue(previousPending);
                        if (child.playTime.getLongValue() == Long.MIN_VALUE) {
                            child.updateChildrenNeeded.setValue(Boolean.TRUE);
                        }
                        StateList animations = child.animations;
                        int size = animations.size();
                        for (int index = 0; index < size; index++) {
                            ((ChildAnimation) animations.get(index)).progress.setFloat(-2.0F);
                        }
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(782538635);
                    composer.end(false);
                }
                boolean enterChanged = composer.changed(child);
                Object rememberedEnter = composer.rememberedValue();
                if (enterChanged || rememberedEnter == empty) {
                    rememberedEnter = ResultHelper.mutableStateOf(enter);
                    composer.updateRememberedValue(rememberedEnter);
                }
                StateFlowHolder enterState = (StateFlowHolder) rememberedEnter;
                Object childTarget = child.getTargetState();
                ObservableState childCurrentState = child.currentState;
                Object childCurrentValue = childCurrentState.getValue();
                EnterExitState postExit = EnterExitState.PostExit;
                EnterExitState visibleState = EnterExitState.Visible;
                // Enter specs accumulate. Each composition outside PostExit adds enter to the
                // stored spec with plus, so an interrupted animation keeps its earlier parts. Once
                // the child rests on Visible, the stored spec resets to NONE, or to enter alone
                // while seeking.
                if (childTarget == childCurrentValue && child.getTargetState() == visibleState) {
                    if (child.isSeeking()) {
                        enterState.setValue(enter);
                    } else {
                        enterState.setValue(ReturnData.NONE);
                    }
                } else if (childCurrentState.getValue() != postExit) {
                    enterState.setValue(((ReturnData) enterState.getValue()).plus(enter));
                }
                ReturnData activeEnter = (ReturnData) enterState.getValue();
                ObservableState childStateForExit = child.currentState;
                boolean exitChanged = composer.changed(child);
                Object rememberedExit = composer.rememberedValue();
                if (exitChanged || rememberedExit == empty) {
                    rememberedExit = ResultHelper.mutableStateOf(exit);
                    composer.updateRememberedValue(rememberedExit);
                }
                StateFlowHolder exitState = (StateFlowHolder) rememberedExit;
                // Exit mirrors enter. At rest on Visible it resets to NONE, or to exit while
                // seeking. While not Visible, the stored fade, scale and size change are rebuilt
                // with 1.0F or FULL_SIZE as their value and their old specs, and the new exit is
                // added on top. Example: a stored fade with spec S becomes FadeData(1.0F, S) plus
                // exit.
                if (child.getTargetState() == childStateForExit.getValue() && child.getTargetState() == visibleState) {
                    composer.startReplaceGroup(-505142498);
                    composer.end(false);
                    if (child.isSeeking()) {
                        exitState.setValue(exit);
                    } else {
                        exitState.setValue(ExitData.NONE);
                    }
                } else if (childStateForExit.getValue() != visibleState) {
                    composer.startReplaceGroup(-504838512);
                    FadeData fade = ((ExitData) exitState.getValue()).data.fade;
                    FadeData fullFade;
                    if (fade != null) {
                        FiniteSpec fadeSpec = fade.spec;
                        fullFade = new FadeData(1.0F, fadeSpec);
                    } else {
                        fullFade = null;
                    }
                    ScaleData scale = ((ExitData) exitState.getValue()).data.scale;
                    ScaleData fullScale;
                    if (scale != null) {
                        long origin = scale.origin;
                        FiniteSpec scaleSpec = scale.spec;
                        fullScale = new ScaleData(1.0F, origin, scaleSpec);
                    } else {
                        fullScale = null;
                    }
                    TransitionSet previousSet = ((ExitData) exitState.getValue()).data;
                    composer.startReplaceGroup(-504119809);
                    composer.end(false);
                    TransitionData sizeChange = ((ExitData) exitState.getValue()).data.sizeChange;
                    TransitionData fullSizeChange;
                    if (sizeChange == null) {
                        composer.startReplaceGroup(-504024174);
                        composer.end(false);
                        fullSizeChange = null;
                    } else {
                        composer.startReplaceGroup(-708995505);
                        Object rememberedSize = composer.rememberedValue();
                        if (rememberedSize == empty) {
                            rememberedSize = TransitionSpecs.FULL_SIZE;
                            composer.updateRememberedValue(rememberedSize);
                        }
                        CaptureCallback fullSize = (CaptureCallback) rememberedSize;
                        AlignmentValue alignment = sizeChange.alignment;
                        FiniteSpec sizeSpec = sizeChange.spec;
                        boolean clip = sizeChange.clip;
                        fullSizeChange = new TransitionData(alignment, fullSize, sizeSpec, clip);
                        composer.end(false);
                    }
                    TransitionSet latestSet = ((ExitData) exitState.getValue()).data;
                    TransitionSet fullSet = new TransitionSet(fullFade, fullSizeChange, fullScale, null, 96);
                    exitState.setValue(new ExitData(fullSet).plus(exit));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-503833306);
                    composer.end(false);
                }
                ExitData activeExit = (ExitData) exitState.getValue();
                StateFlowHolder disposeBlock = ResultHelper.rememberUpdatedState(shouldDispose, composer);
                // The dispose key is computed from the child's target and current states, so the
                // collector below is tied to that pair. shouldDispose reaches the collector
                // through rememberUpdatedState, so a new function is read without rebuilding the
                // collector.
                Object disposeKey = shouldDispose.invoke(child.getTargetState(), childStateForExit.getValue());
                boolean disposeChanged = composer.changed(child) | composer.changed(disposeBlock);
                Object rememberedDispose = composer.rememberedValue();
                if (disposeChanged || rememberedDispose == empty) {
                    rememberedDispose = new SuspendBlock(child, disposeBlock, null, (byte) 5);
                    composer.updateRememberedValue(rememberedDispose);
                }
                StateFlowReader disposed = PointerUtils.collectAsState((ComposeFunction) rememberedDispose, composer, disposeKey);
                // The content is dropped once the child has settled in PostExit on both target and
                // current, and the dispose state is true.
                if (child.getTargetState() == postExit && childStateForExit.getValue() == postExit && (Boolean) disposed.getValue()) {
                    composer.startReplaceGroup(-270520625);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-272022668);
                    int scopeChanged = transitionBits == 4 ? 1 : 0;
                    Object rememberedScope = composer.rememberedValue();
                    if (scopeChanged != 0 || rememberedScope == empty) {
                        rememberedScope = new AnimatedScope();
                        composer.updateRememberedValue(rememberedScope);
                    }
                    AnimatedScope animatedScope = (AnimatedScope) rememberedScope;
                    LayerState layer = animatedScope.layerState;
                    VectorConverter offsetConverter = Converters.INT_OFFSET;
                    Object rememberedNoOp = composer.rememberedValue();
                    if (rememberedNoOp == empty) {
                        rememberedNoOp = EmptyLambda.NO_OP;
                        composer.updateRememberedValue(rememberedNoOp);
                    }
                    ContentLambda noOp = (ContentLambda) rememberedNoOp;
                    composer.startReplaceGroup(-1491182875);
                    composer.end(false);
                    composer.startReplaceGroup(-1491180092);
                    composer.end(false);
                    composer.startReplaceGroup(-31257052);
                    composer.end(false);
                    layer.setExiting(child.pendingTarget.getValue() != null);
                    boolean layerChanged = composer.changedInstance(layer);
                    Object rememberedCallbacks = composer.rememberedValue();
                    if (layerChanged || rememberedCallbacks == empty) {
                        rememberedCallbacks = new LayerCallbacks(layer, (byte) 1);
                        composer.updateRememberedValue(rememberedCallbacks);
                    }
                    MenuIconHelper.observeState(child, (ContentLambda) rememberedCallbacks, composer, 0);
                    TransitionSet enterSet = activeEnter.data;
                    TransitionSet exitSet = activeExit.data;
                    TransitionData exitSize = exitSet.sizeChange;
                    // Each animation is created only when needed. Slide needs a non-zero layer
                    // offset. Size and the interruption offset need a size change on either side.
                    // The veil needs an origin other than CENTER. Alpha needs a fade or a layer
                    // alpha other than 1. Scale and origin need a scale or a layer scale other
                    // than 1. Every choice has its own replace group key, so adding or dropping
                    // one animation does not move the slots of the others.
                    boolean centered = OriginOps.same(layer.origin, ColorCurve.CENTER);
                    TransitionData enterSize = enterSet.sizeChange;
                    boolean noOffset = FloatEquals.same(layer.offset, 0L);
                    int hasSizeChange;
                    if (enterSize == null && exitSize == null) {
                        hasSizeChange = 0;
                    } else {
                        hasSizeChange = 1;
                    }
                    TransitionItem slideAnimation;
                    if (!noOffset) {
                        composer.startReplaceGroup(1018653691);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in slide";
                            composer.updateRememberedValue("Built-in slide");
                        }
                        slideAnimation = ResultHelper.createDeferredAnimation(child, offsetConverter, (String) rememberedLabel, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1018759494);
                        composer.end(false);
                        slideAnimation = null;
                    }
                    TransitionItem sizeAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1018851285);
                        VectorConverter sizeConverter = Converters.INT_SIZE;
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = ResultHelper.createDeferredAnimation(child, sizeConverter, (String) rememberedLabel, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1018962109);
                        composer.end(false);
                        sizeAnimation = null;
                    }
                    TransitionItem offsetAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1019035735);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = ResultHelper.createDeferredAnimation(child, offsetConverter, (String) rememberedLabel, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1019206141);
                        composer.end(false);
                        offsetAnimation = null;
                    }
                    boolean clipDisabled;
                    // Clipping is disabled when either size change opts out of clipping, or when
                    // there is no size change at all.
                    if (enterSize != null && !enterSize.clip || exitSize != null && !exitSize.clip || hasSizeChange == 0) {
                        clipDisabled = true;
                    } else {
                        clipDisabled = false;
                    }
                    ShapeValue rectangle = Shapes.RECTANGLE;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier veil;
                    if (!centered) {
                        composer.startReplaceGroup(1019733235);
                        TransitionSpecs veilSpec = TransitionSpecs.COLOR_TO_VECTOR;
                        ShapeLambdas shapeLambda = new ShapeLambdas(rectangle, (byte) 1);
                        VectorConverter veilConverter = new VectorConverter(veilSpec, shapeLambda);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in veil";
                            composer.updateRememberedValue("Built-in veil");
                        }
                        TransitionItem veilAnimation = ResultHelper.createDeferredAnimation(child, veilConverter, (String) rememberedLabel, composer);
                        VeilModifier veilModifier = new VeilModifier(child, veilAnimation, activeEnter, activeExit, layer);
                        composer.end(false);
                        veil = veilModifier;
                    } else {
                        composer.startReplaceGroup(1020031362);
                        composer.end(false);
                        veil = companion;
                    }
                    VectorConverter floatConverter = Converters.FLOAT;
                    int hasFade = enterSet.fade == null && exitSet.fade == null && layer.alpha == 1.0F ? 0 : 1;
                    int hasScale;
                    if (enterSet.scale == null && exitSet.scale == null && layer.scale == 1.0F) {
                        hasScale = 0;
                    } else {
                        hasScale = 1;
                    }
                    TransitionItem alphaAnimation;
                    if (hasFade != 0) {
                        composer.startReplaceGroup(-1511865571);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = ResultHelper.createDeferredAnimation(child, floatConverter, (String) rememberedLabel, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511696126);
                        composer.end(false);
                        alphaAnimation = null;
                    }
                    TransitionItem scaleAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511628483);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in scale";
                            composer.updateRememberedValue("Built-in scale");
                        }
                        scaleAnimation = ResultHelper.createDeferredAnimation(child, floatConverter, (String) rememberedLabel, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511459038);
                        composer.end(false);
                        scaleAnimation = null;
                    }
                    TransitionItem originAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511381382);
                        originAnimation = ResultHelper.createDeferredAnimation(child, MenuIconHelper.TRANSFORM_ORIGIN_CONVERTER, "TransformOriginInterruptionHandling", composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1511209054);
                        composer.end(false);
                        originAnimation = null;
                    }
                    boolean blockChanged = composer.changedInstance(alphaAnimation) | composer.changed(activeEnter) | composer.changed(activeExit) | composer.changedInstance(layer) | composer.changedInstance(scaleAnimation) | composer.changed(child) | composer.changedInstance(originAnimation);
                    Object rememberedBlock = composer.rememberedValue();
                    if (blockChanged || rememberedBlock == empty) {
                        rememberedBlock = new GraphicsLayerBlock(alphaAnimation, layer, scaleAnimation, child, activeEnter, activeExit, originAnimation);
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    GraphicsLayerBlock layerBlock = (GraphicsLayerBlock) rememberedBlock;
                    boolean layerChangedAgain = composer.changedInstance(layer);
                    Object rememberedEnabled = composer.rememberedValue();
                    if (layerChangedAgain || rememberedEnabled == empty) {
                        rememberedEnabled = new LayerCallbacks(layer, (byte) 0);
                        composer.updateRememberedValue(rememberedEnabled);
                    }
                    ContentLambda layerEnabled = (ContentLambda) rememberedEnabled;
                    Modifier layerModifier = DimensionProvider.chain(new LayerModifierElement(layerEnabled), companion);
                    boolean clipChanged = composer.changed(clipDisabled) | composer.changed(noOp);
                    Object rememberedClip = composer.rememberedValue();
                    if (clipChanged || rememberedClip == empty) {
                        rememberedClip = new ClipLambda(noOp, clipDisabled);
                        composer.updateRememberedValue(rememberedClip);
                    }
                    Modifier animated = layerModifier.then(LayoutOps.graphicsLayer(companion, (CaptureCallback) rememberedClip)).then(new EnterExitModifier(child, sizeAnimation, offsetAnimation, slideAnimation, activeEnter, activeExit, layer, noOp, layerBlock)).then(veil);
                    composer.startReplaceGroup(-1255657861);
                    composer.end(false);
                    Modifier combined = modifier.then(animated.then(companion));
                    Object rememberedPolicy = composer.rememberedValue();
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = new ScopeMeasurePolicy(animatedScope);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    ScopeMeasurePolicy measurePolicy = (ScopeMeasurePolicy) rememberedPolicy;
                    long keyHash = composer.compoundKeyHash;
                    // The 64-bit key hash is folded to an int by xoring its two halves. Example:
                    // 0x0000000100000002 becomes 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    LocalScope locals = composer.currentLocals();
                    Modifier materialized = ModifierOps.materialize(composer, combined);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ContentHelper.set(FrameClockKey.SET_MEASURE_POLICY, composer, measurePolicy);
                    ContentHelper.set(FrameClockKey.SET_LOCALS, composer, locals);
                    Integer boxedKey = compositeKey;
                    NodeSetter setCompositeKey = FrameClockKey.SET_COMPOSITE_KEY;
                    if (composer.inserting) {
                        // The composite key is applied only while a node is being inserted. A
                        // reused node keeps its key.
                        composer.apply(setCompositeKey, boxedKey);
                    }
                    ContentHelper.updateKey(composer);
                    ContentHelper.set(FrameClockKey.SET_MODIFIER, composer, materialized);
                    // flags >> 21 & 0x70 moves content's slot (bits 25 to 27) into the second slot
                    // of this call. The first slot belongs to animatedScope.
                    content.invoke(animatedScope, composer, flags >> 21 & 0x70);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AnimatedTransitionUpdate(transition, isVisible, modifier, enter, exit, shouldDispose, content, changed);
        }
    }

    /**
     * Wraps a boolean in a transition and delegates. The label argument is not used for composing.
     * "AnimatedVisibility" is the transition label, and it is also stored for the restart after an
     * executed run.
     */
    public static final void AnimatedVisibilityWithLabel(boolean visible, Modifier modifier, ReturnData enter, ExitData exit, String label, TransitionSpec content, Composer composer, int changed) {
        composer.startRestartGroup(-1448730565);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x6000;
        String usedLabel;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AnimationTransition transition = ResultHelper.updateTransition(visible, "AnimatedVisibility", composer, dirty & 0xe | 0x30, 0);
            Object rememberedPredicate = composer.rememberedValue();
            if (rememberedPredicate == ComposerConstants.EMPTY) {
                rememberedPredicate = TransitionSpecs.IDENTITY;
                composer.updateRememberedValue(rememberedPredicate);
            }
            // dirty << 3 & 0x380 moves modifier's slot from 0x70 into the callee's third slot.
            // 0x186c30 sets fixed bits in the other slots.
            AnimatedVisibilityImpl(transition, (CaptureCallback) rememberedPredicate, modifier, enter, exit, content, composer, dirty << 3 & 0x380 | 0x186c30);
            usedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            usedLabel = label;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new VisibilityRestart(visible, modifier, enter, exit, usedLabel, content, changed);
        }
    }

    public static final void AnimatedVisibilityImpl(AnimationTransition transition, CaptureCallback isVisible, Modifier modifier, ReturnData enter, ExitData exit, TransitionSpec content, Composer composer, int changed) {
        composer.startRestartGroup(-497872534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(isVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            int visibleBits = flags & 0x70;
            int transitionBits = flags & 0xe;
            // The layout is rebuilt when isVisible's slot reads 32 or transition's slot reads 4,
            // both of which mean changed.
            int layoutChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : 0);
            Object rememberedLayout = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            if (layoutChanged != 0 || rememberedLayout == empty) {
                rememberedLayout = new VisibilityLayout(isVisible, transition);
                composer.updateRememberedValue(rememberedLayout);
            }
            Modifier layoutModifier = ContinuationInvoker.layout(modifier, (MeasureBlock) rememberedLayout);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                // Disposal defaults to TransitionDefaults.DISPOSE_AT_POST_EXIT, remembered once.
                rememberedDispose = TransitionDefaults.DISPOSE_AT_POST_EXIT;
                composer.updateRememberedValue(rememberedDispose);
            }
            ComposeFunction shouldDispose = (ComposeFunction) rememberedDispose;
            int shifted = flags << 6;
            // Slots are regrouped for the callee. transition, isVisible, enter and exit keep their
            // positions. Shifting by 6 moves content's slot from 0x380000 to 0xe000000, where
            // AnimatedTransitionContent reads it.
            AnimatedTransitionContent(transition, isVisible, layoutModifier, enter, exit, shouldDispose, content, composer,
                    0x30000 | transitionBits | visibleBits | flags & 0x1c00 | 0xe000 & flags | 0x1c00000 & shifted | shifted & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new VisibilityImplRestart(transition, isVisible, modifier, enter, exit, content, changed);
        }
    }

    /**
     * Twenty-four arguments need three dirty words, each holding up to ten three-bit slots above
     * bit 0. The call is skipped only when all three words report every slot unchanged.
     */
    public static final void SlideSpecWordListScreen(int entryId, ArticleSource source, int pageIndex, boolean expanded, boolean showDetails, List languages, boolean scrollToMatch, int scrollTarget, SearchQuery query,
            PreviousQuery previous, String languageFilter, ScrollFrameSource scrollSource, ContentLambda onClose, ContentLambda onSearch, CaptureCallback onCopy, ComposeFunction onShare, CaptureCallback onFavorite, CaptureCallback onReport, CaptureCallback onLinkTap, CaptureCallback onTranslationTap, CaptureCallback onWordAction,
            CaptureCallback onOpenWord, CaptureCallback loadNeighbor, CaptureCallback tileLookup, Composer composer, int changed) {
        composer.startRestartGroup(1031179222);
        int dirty = changed | (composer.changed(entryId) ? 4 : 2) | (composer.changedInstance(source) ? 32 : 16);
        dirty = dirty | (composer.changed(pageIndex) ? 256 : 128);
        dirty = dirty | (composer.changed(expanded) ? 2048 : 1024);
        dirty = dirty | (composer.changed(showDetails) ? 16384 : 8192);
        dirty = dirty | (composer.changed(languages) ? 131072 : 65536);
        dirty = dirty | (composer.changed(scrollToMatch) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(scrollTarget) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(query) ? 67108864 : 33554432);
        dirty = dirty | (composer.changed(previous) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changed(languageFilter) ? 4 : 2) | (composer.changed(scrollSource) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onSearch) ? 2048 : 1024)
                | (composer.changedInstance(onCopy) ? 16384 : 8192) | (composer.changedInstance(onShare) ? 131072 : 65536) | (composer.changedInstance(onFavorite) ? 1048576 : 524288)
                | (composer.changedInstance(onReport) ? 8388608 : 4194304) | (composer.changedInstance(onLinkTap) ? 67108864 : 33554432)
                | (composer.changedInstance(onTranslationTap) ? 536870912 : 268435456);
        int dirtyHandlers = (composer.changedInstance(onWordAction) ? 4 : 2) | (composer.changedInstance(onOpenWord) ? 32 : 16) | (composer.changedInstance(loadNeighbor) ? 256 : 128) | (composer.changedInstance(tileLookup) ? 2048 : 1024);
        // 0x12492493 tests bit 0 plus the low bit of ten slots, and 306783378 is those low bits
        // alone. 0x493 and 1170 do the same for the four slots of dirtyHandlers.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x12492493) != 306783378 || (dirtyHandlers & 0x493) != 1170)) {
            ScrollDirection scrollDirection = ScrollDirectionHelper.current(composer);
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object rememberedTracker = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            // A new entryId gets a fresh LoadingTracker, which discards the loading flags of the
            // previous entry.
            if (idChanged != 0 || rememberedTracker == empty) {
                rememberedTracker = new LoadingTracker();
                composer.updateRememberedValue(rememberedTracker);
            }
            LoadingTracker tracker = (LoadingTracker) rememberedTracker;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ContinuationInvoker.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            LaunchScope scope = (LaunchScope) rememberedScope;
            Object[] idInputs = {entryId};
            Object rememberedSave = composer.rememberedValue();
            if (rememberedSave == empty) {
                rememberedSave = new FadeEnterFactory((byte) 7);
                composer.updateRememberedValue(rememberedSave);
            }
            ComposeFunction save = (ComposeFunction) rememberedSave;
            Object rememberedRestore = composer.rememberedValue();
            if (rememberedRestore == empty) {
                rememberedRestore = new ArticleItem((byte) 19);
                composer.updateRememberedValue(rememberedRestore);
            }
            SearchQuery historySaver = BaseEntity.saver(save, (CaptureCallback) rememberedRestore);
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new StateInitializers((byte) 17);
                composer.updateRememberedValue(rememberedInit);
            }
            // History uses a custom saver and has entryId as its input, so it belongs to the entry
            // it was created for.
            StateList history = (StateList) SaveableHelper.rememberSaveableWithSaver(idInputs, historySaver, (ContentLambda) rememberedInit, composer, 384);
            Object rememberedImage = composer.rememberedValue();
            if (rememberedImage == empty) {
                rememberedImage = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedImage);
            }
            StateFlowHolder imageDialog = (StateFlowHolder) rememberedImage;
            Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
            // The neighbours are entryId - 1 and entryId + 1. Tiles are resolved eagerly only when
            // every non-negative neighbour already has a source from tileLookup. If any is
            // missing, the initial value is null and the loader supplies it. Example: entryId 0
            // gives [-1, 1]. -1 is skipped in the check and later becomes a null tile.
            List neighborIds = UiOps.listOfValues(new Integer[]{entryId - 1, entryId + 1});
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
            // The loader is rebuilt when entryId's slot reads 4 or loadNeighbor's slot reads 256.
            int neighborChanged = (idBits == 4 ? 1 : 0) | ((dirtyHandlers & 0x380) == 256 ? 1 : 0);
            Object rememberedLoader = composer.rememberedValue();
            if (neighborChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new NeighborLoader(loadNeighbor, entryId, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            StateFlowHolder neighbors = PointerUtils.produceState(neighborTiles, boxedId, (ComposeFunction) rememberedLoader, composer, dirty << 3 & 0x70);
            Object rememberedWord = composer.rememberedValue();
            if (rememberedWord == empty) {
                rememberedWord = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedWord);
            }
            StateFlowHolder selectedWord = (StateFlowHolder) rememberedWord;
            ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL);
            float density = ((DensityHolder) composer.consume(DensityLocals.LOCAL_DENSITY)).getDensity();
            List fontNames = ArrayOps.asList(BitsHelper.stringArrayResource(2130903040, composer));
            // Parsing reruns when source, languages or the palette change. A null source gives a
            // null result, and then an empty position map and an empty entry list.
            boolean parseChanged = ((dirty & 0x70) == 32 || composer.changed(source)) | (dirty & 0x70000) == 131072 | composer.changed(palette);
            Object rememberedResult = composer.rememberedValue();
            if (parseChanged || rememberedResult == empty) {
                ParseResult parsed;
                if (source != null) {
                    parsed = ArticleParser.parse(source, languages, new ParserCallbacks(palette, density, context, (byte) 1), new StyleResolver(palette, density), fontNames);
                } else {
                    parsed = null;
                }
                composer.updateRememberedValue(parsed);
                rememberedResult = parsed;
            }
            ParseResult result = (ParseResult) rememberedResult;
            boolean resultChanged = composer.changed(result);
            Object rememberedPositions = composer.rememberedValue();
            // Maps each parsed entry's id to its index in result.entries. The scroll tasks use
            // this map.
            if (resultChanged || rememberedPositions == empty) {
                if (result != null) {
                    ArrayList entries = result.entries;
                    ArrayList positions = new ArrayList<>(SizeOps.sizeOrDefault(entries, 10));
                    int size = entries.size();
                    int cursor = 0;
                    int entryIndex = 0;
                    while (cursor < size) {
                        Object entry = entries.get(cursor);
                        cursor++;
                        int nextIndex = entryIndex + 1;
                        if (entryIndex < 0) {
                            UiOps.throwIndexOverflow();
                            throw null;
                        }
                        Integer id = ((ParsedEntry) entry).id;
                        Integer boxedIndex = entryIndex;
                        positions.add(new ValuePair(id, boxedIndex));
                        entryIndex = nextIndex;
                    }
                    rememberedPositions = MapOps.toMap(positions);
                } else {
                    rememberedPositions = EmptyMapHolder.INSTANCE;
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
            StateFlowHolder listState = (StateFlowHolder) SaveableHelper.rememberSaveable(noInputs, (ContentLambda) rememberedListInit, composer, 48);
            Boolean parsedAvailable = result != null;
            boolean restoreChanged = (dirty & 0x1c00000) == 8388608 | (composer.changedInstance(result) | composer.changed(listState) | composer.changedInstance(entryPositions)) | composer.changed(scrollDirection);
            Object rememberedRestoreTask = composer.rememberedValue();
            if (restoreChanged || rememberedRestoreTask == empty) {
                rememberedRestoreTask = new ScrollRestoreTask(result, entryPositions, scrollTarget, listState, scrollDirection, null);
                composer.updateRememberedValue(rememberedRestoreTask);
            }
            // parsedAvailable is the effect's key, so it tracks whether a result exists, not which
            // one.
            ContinuationInvoker.launchedEffect((ComposeFunction) rememberedRestoreTask, composer, parsedAvailable);
            boolean resultChangedAgain = composer.changed(result);
            int previousBits = dirty & 0x70000000;
            boolean translationChanged = resultChangedAgain | previousBits == 536870912;
            Object rememberedTranslation = composer.rememberedValue();
            if (translationChanged || rememberedTranslation == empty) {
                SelectedTranslation translation;
                // The previous translation is looked up in the entry whose id matches previous.id.
                // If nothing is found and the language is "eo", the previous word itself becomes
                // the selected text.
                if (previous != null) {
                    String previousWord = (String) previous.word;
                    String previousLanguage = (String) previous.language;
                    if (result != null) {
                        ArrayList entries = result.entries;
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
                        } while (((ParsedEntry) match).id != previous.id);
                        ParsedEntry matchedEntry = (ParsedEntry) match;
                        if (matchedEntry != null) {
                            DcHolder found = ContentHelper.findTranslation(matchedEntry, previousWord, previousLanguage, languages, null, new FilterLambda((byte) 18));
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
            boolean entriesChanged = composer.changed(result) | composer.changed(selected) | (dirtyCallbacks & 0xe) == 4;
            Object rememberedEntries = composer.rememberedValue();
            if (entriesChanged || rememberedEntries == empty) {
                if (result != null) {
                    ArrayList entries = result.entries;
                    ArrayList filteredEntries = new ArrayList<>(SizeOps.sizeOrDefault(entries, 10));
                    rememberedEntries = filteredEntries;
                    int size = entries.size();
                    int cursor = 0;
                    while (cursor < size) {
                        Object entryObject = entries.get(cursor);
                        cursor++;
                        ParsedEntry entry = (ParsedEntry) entryObject;
                        // With a language filter, groups in other languages pass unchanged. A
                        // group in the filter language survives only in the entry matching
                        // previous while a selection exists. It is narrowed to items whose text
                        // equals the selected text, rebuilt with "" as its second field, and
                        // dropped if nothing is left. Without a filter, entries pass through
                        // unchanged.
                        if (languageFilter != null) {
                            ArrayList translations = entry.translations;
                            ArrayList keptGroups = new ArrayList<>();
                            int groupCount = translations.size();
                            int groupIndex = 0;
                            while (groupIndex < groupCount) {
                                Object groupObject = translations.get(groupIndex);
                                groupIndex++;
                                TranslationGroup group = (TranslationGroup) groupObject;
                                if (objectEquals(group.language, languageFilter)) {
                                    if (previous != null && entry.id == previous.id && selected != null) {
                                        String groupLanguage = group.language;
                                        Iterable items = group.items;
                                        ArrayList keptItems = new ArrayList<>();
                                        for (Object item : items) {
                                            if (objectEquals(((TranslationItem) item).text, selected.text)) {
                                                keptItems.add(item);
                                            }
                                        }
                                        group = new TranslationGroup(groupLanguage, "", keptItems);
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
                            entry = new ParsedEntry(entry.id, entry.word, entry.kind, entry.root, entry.body, entry.references, entry.extras, keptGroups);
                        }
                        filteredEntries.add(entry);
                    }
                } else {
                    rememberedEntries = EmptyListHolder.INSTANCE;
                }
                composer.updateRememberedValue(rememberedEntries);
            }
            List visibleEntries = (List) rememberedEntries;
            Boolean notReady = Boolean.FALSE;
            Object[] readyInputs = {result, scrollToMatch, query, previous};
            boolean readyChanged = composer.changedInstance(result) | (dirty & 0x380000) == 1048576 | composer.changedInstance(context) | (dirty & 0xe000000) == 67108864
                    | previousBits == 536870912;
            Object rememberedReady = composer.rememberedValue();
            if (readyChanged || rememberedReady == empty) {
                ReadyCheck readyCheck = new ReadyCheck(result, scrollToMatch, context, query, previous, null);
                composer.updateRememberedValue(readyCheck);
                rememberedReady = readyCheck;
            }
            boolean loading;
            decidedLoading: {
                // Loading is on while the produced ready value is true. Once that value is false,
                // loading stays on while any tracker flag is true. No flags means not loading.
                if (!(Boolean) PointerUtils.produceStateForKeys(notReady, readyInputs, (ComposeFunction) rememberedReady, composer).getValue()) {
                    StateValues flags = tracker.flags;
                    noneLoading: {
                        if (!flags.isEmpty()) {
                            Iterator iterator = flags.iterator();
                            do {
                                if (!((StateValuesIterator) iterator).hasNext()) {
                                    break noneLoading;
                                }
                            } while (!(Boolean) ((StateValuesIterator) iterator).next());
                            loading = true;
                            break decidedLoading;
                        }
                    }
                    loading = false;
                } else {
                    loading = true;
                }
            }
            // The positions go through rememberUpdatedState, so the scroll task, launched once
            // with a constant key, keeps reading the newest map.
            StateFlowHolder positionsState = ResultHelper.rememberUpdatedState(entryPositions, composer);
            boolean scrollSourceChanged = (dirtyCallbacks & 0x70) == 32;
            boolean scrollChanged = composer.changed(positionsState) | scrollSourceChanged | composer.changedInstance(scope) | composer.changed(scrollDirection);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new SuspendTasks(scrollSource, positionsState, scope, scrollDirection, null, (byte) 3);
                composer.updateRememberedValue(rememberedScroll);
            }
            ContinuationInvoker.launchedEffect((ComposeFunction) rememberedScroll, composer, UnitValue.INSTANCE);
            ScaffoldHelper.scaffold(null, UiOps.rememberLambda(-931886342, new ScreenLambdas(source, onSearch, onClose), composer), null, null,
                    UiOps.rememberLambda(1864245184,
                    new WordListContent(pageIndex, history, scrollDirection, visibleEntries, selected, previous, listState, expanded, showDetails, scope, context, entryId, query, scrollToMatch, tracker, result, loading, neighbors,
                    onLinkTap, onTranslationTap, imageDialog, selectedWord), composer), composer, 24624, 13);
            // The word sheet is composed only while selectedWord holds a (word, language) pair.
            // Each sheet branch has its own group key.
            ValuePair wordSelection = (ValuePair) selectedWord.getValue();
            if (wordSelection == null) {
                composer.startReplaceGroup(-2026595238);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2026595237);
                String word = (String) wordSelection.first;
                String language = (String) wordSelection.second;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(selectedWord, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ContentLambda dismiss = (ContentLambda) rememberedDismiss;
                boolean openChanged = (dirtyHandlers & 0x70) == 32 | composer.changed(word);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new OpenAction(onOpenWord, word, (byte) 0);
                    composer.updateRememberedValue(rememberedOpen);
                }
                // 0x180 fills onDismiss's slot with fixed bits. dirtyHandlers << 9 & 0x1c00
                // carries onWordAction's slot into the callee's onAction slot.
                SelectableItem(word, language, dismiss, onWordAction, (ContentLambda) rememberedOpen, composer, 0x180 | dirtyHandlers << 9 & 0x1c00);
                composer.end(false);
            }
            // The image sheet is composed only while imageDialog holds a value.
            ImageValue image = (ImageValue) imageDialog.getValue();
            if (image == null) {
                composer.startReplaceGroup(-2026322376);
                composer.end(false);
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
                ContentLambda dismiss = (ContentLambda) rememberedDismiss;
                boolean copyChanged = (dirtyCallbacks & 0xe000) == 16384 | composer.changedInstance(entry);
                Object rememberedCopy = composer.rememberedValue();
                if (copyChanged || rememberedCopy == empty) {
                    rememberedCopy = new EntryAction(onCopy, entry, (byte) 0);
                    composer.updateRememberedValue(rememberedCopy);
                }
                ContentLambda copy = (ContentLambda) rememberedCopy;
                // Both share actions wrap onShare and differ only in their variant byte, so they
                // are rebuilt together when onShare or entry changes.
                int shareBits = dirtyCallbacks & 0x70000;
                boolean shareChanged = shareBits == 131072 | composer.changedInstance(entry);
                Object rememberedShare = composer.rememberedValue();
                if (shareChanged || rememberedShare == empty) {
                    rememberedShare = new ShareAction(onShare, entry, (byte) 0);
                    composer.updateRememberedValue(rememberedShare);
                }
                ContentLambda share = (ContentLambda) rememberedShare;
                boolean shareAltChanged = shareBits == 131072 | composer.changedInstance(entry);
                Object rememberedShareAlt = composer.rememberedValue();
                if (shareAltChanged || rememberedShareAlt == empty) {
                    rememberedShareAlt = new ShareAction(onShare, entry, (byte) 1);
                    composer.updateRememberedValue(rememberedShareAlt);
                }
                ContentLambda shareAlt = (ContentLambda) rememberedShareAlt;
                boolean favoriteChanged = (dirtyCallbacks & 0x380000) == 1048576 | composer.changedInstance(entry);
                Object rememberedFavorite = composer.rememberedValue();
                if (favoriteChanged || rememberedFavorite == empty) {
                    rememberedFavorite = new EntryAction(onFavorite, entry, (byte) 1);
                    composer.updateRememberedValue(rememberedFavorite);
                }
                ContentLambda favorite = (ContentLambda) rememberedFavorite;
                boolean reportBits = (dirtyCallbacks & 0x1c00000) == 8388608;
                boolean reportChanged = composer.changedInstance(entry) | reportBits;
                Object rememberedReport = composer.rememberedValue();
                if (reportChanged || rememberedReport == empty) {
                    rememberedReport = new EntryAction(onReport, entry, (byte) 2);
                    composer.updateRememberedValue(rememberedReport);
                }
                ContentLambda report = (ContentLambda) rememberedReport;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedOpener = composer.rememberedValue();
                if (contextChanged || rememberedOpener == empty) {
                    rememberedOpener = new LinkOpener(context, (byte) 0);
                    composer.updateRememberedValue(rememberedOpener);
                }
                ActionButtons(entry, dismiss, copy, share, shareAlt, favorite, report, imageUri, sourceUri, (CaptureCallback) rememberedOpener, composer, 56);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new WordListRestart(entryId, source, pageIndex, expanded, showDetails, languages, scrollToMatch, scrollTarget, query, previous, languageFilter, scrollSource, onClose, onSearch, onCopy, onShare, onFavorite, onReport, onLinkTap, onTranslationTap, onWordAction, onOpenWord,
                    loadNeighbor, tileLookup, changed);
        }
    }

    public static final void ActionButtons(RawEntry entry, ContentLambda onDismiss, ContentLambda onCopy, ContentLambda onShare, ContentLambda onShareAlt, ContentLambda onFavorite, ContentLambda onReport, Uri imageUri, Uri sourceUri, CaptureCallback openLink,
            Composer composer, int changed) {
        composer.startRestartGroup(-1319984343);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(onCopy) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024)
                | (composer.changedInstance(onShareAlt) ? 16384 : 8192) | (composer.changedInstance(onFavorite) ? 131072 : 65536) | (composer.changedInstance(onReport) ? 1048576 : 524288)
                | (composer.changedInstance(imageUri) ? 8388608 : 4194304) | (composer.changedInstance(sourceUri) ? 67108864 : 33554432)
                | (composer.changedInstance(openLink) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Integer copyLabel = 2131624146;
            ValuePair copyAction = new ValuePair(copyLabel, onCopy);
            Integer reportLabel = 2131624219;
            ValuePair reportAction = new ValuePair(reportLabel, onReport);
            Integer shareLabel = 2131624148;
            ValuePair shareAction = new ValuePair(shareLabel, onShare);
            Integer shareAltLabel = 2131624147;
            ValuePair shareAltAction = new ValuePair(shareAltLabel, onShareAlt);
            Integer favoriteLabel = 2131624149;
            ValuePair favoriteAction = new ValuePair(favoriteLabel, onFavorite);
            LambdaHolder empty = ComposerConstants.EMPTY;
            ValuePair sourceAction = null;
            ValuePair imageAction;
            if (imageUri == null) {
                composer.startReplaceGroup(1067752451);
                composer.end(false);
                imageAction = null;
            } else {
                composer.startReplaceGroup(1067752452);
                Integer imageLabel = 2131624152;
                // The open action is rebuilt when openLink's slot reads 536870912 or the uri
                // changes.
                boolean openChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(imageUri);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new UriAction(openLink, imageUri, (byte) 0);
                    composer.updateRememberedValue(rememberedOpen);
                }
                ContentLambda openImage = (ContentLambda) rememberedOpen;
                imageAction = new ValuePair(imageLabel, openImage);
                composer.end(false);
            }
            if (sourceUri == null) {
                composer.startReplaceGroup(1067820744);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1067820745);
                Integer sourceLabel = 2131624150;
                boolean openChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(sourceUri);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new UriAction(openLink, sourceUri, (byte) 1);
                    composer.updateRememberedValue(rememberedOpen);
                }
                ContentLambda openSource = (ContentLambda) rememberedOpen;
                sourceAction = new ValuePair(sourceLabel, openSource);
                composer.end(false);
            }
            // Seven pairs in fixed order: copy, report, share, share alt, favourite, image,
            // source. The last two are null when their uri is absent, so the list can hold nulls.
            ArrayList actions = ArrayOps.arrayList(new ValuePair[]{copyAction, reportAction, shareAction, shareAltAction, favoriteAction, imageAction, sourceAction});
            SurfaceUtils.bottomSheet(onDismiss, null, SurfaceUtils.rememberSheetState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    UiOps.rememberLambda(-739544057, new ActionListContent(entry, actions, onDismiss, (byte) 0), composer), composer, 6, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionButtonsRestart(entry, onDismiss, onCopy, onShare, onShareAlt, onFavorite, onReport, imageUri, sourceUri, openLink, changed);
        }
    }

    public static final void TintedBox(long color, Modifier modifier, float height, Composer composer, int changed) {
        composer.startRestartGroup(-1433909104);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.height(companion, height);
            // The draw lambda is rebuilt only when color's slot reads 4. Height goes into the size
            // modifier, not the lambda.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged != 0 || rememberedDraw == ComposerConstants.EMPTY) {
                rememberedDraw = new DrawColorLambda(color, (byte) 6);
                composer.updateRememberedValue(rememberedDraw);
            }
            CanvasHelper.canvas(sized, (CaptureCallback) rememberedDraw, composer, 0);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TintedBoxRestart(color, usedModifier, height, changed);
        }
    }

    /**
     * A column with a titled header row and a row of tiles. The label card is placed before the
     * second tile, so it appears only when there are at least two tiles.
     */
    public static final void LanguageChipList(List tiles, CaptureCallback onTileTap, ContentLambda onLabelTap, Composer composer, int changed) {
        composer.startRestartGroup(-205200100);
        int dirty = changed | (composer.changed(tiles) ? 4 : 2) | (composer.changedInstance(onTileTap) ? 32 : 16) | (composer.changedInstance(onLabelTap) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ColumnPolicy columnPolicy = ColumnHelper.columnMeasurePolicy(LayoutOps.TOP, FrameClockKey.START, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalScope locals = composer.currentLocals();
            Modifier columnModifier = ModifierOps.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = FrameClockKey.SET_MEASURE_POLICY;
            ContentHelper.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = FrameClockKey.SET_LOCALS;
            ContentHelper.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            NodeSetter setKey = FrameClockKey.SET_COMPOSITE_KEY;
            ContentHelper.set(setKey, composer, boxedKey);
            ContentHelper.updateKey(composer);
            NodeSetter setModifier = FrameClockKey.SET_MODIFIER;
            ContentHelper.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = FrameClockKey.CENTER_VERTICALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier headerPadding = LayoutOps.padding(companion, 8.0F, 4.0F);
            RowPolicy headerPolicy = RowHelper.rowMeasurePolicy(LayoutOps.START, centerVertically, composer, 48);
            long headerHash = composer.compoundKeyHash;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            LocalScope headerLocals = composer.currentLocals();
            Modifier headerModifier = ModifierOps.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentHelper.set(setPolicy, composer, headerPolicy);
            ContentHelper.set(setLocals, composer, headerLocals);
            ContentHelper.set(setKey, composer, headerKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(setModifier, composer, headerModifier);
            ChipHelper.divider(DimensionProvider.fillMaxWidthModifier(), 0.0F, ColorCurve.withAlpha(0.4F, textColor), composer, 0, 2);
            String title = BitsHelper.stringResource(2131624168, composer);
            TextStyleValue titleStyle = TextStyleValue.copy(((TypographyHolder) composer.consume(LocalTypography.LOCAL)).labelMedium, 0L, 0L, null, new FontStyleValue(1), null, 0L, null, 0L, null, 16777207);
            TextHelper.text(title, LayoutOps.paddingSymmetric(companion, 10.0F, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
            ChipHelper.divider(DimensionProvider.fillMaxWidthModifier(), 0.0F, ColorCurve.withAlpha(0.4F, textColor), composer, 0, 2);
            composer.end(true);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new ColorCurveHelper((byte) 0));
            Modifier rowPadding = ContinuationInvoker.decorate(LayoutOps.paddingEachMasked(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13));
            RowPolicy chipsPolicy = RowHelper.rowMeasurePolicy(spacing, FrameClockKey.TOP, composer, 6);
            long chipsHash = composer.compoundKeyHash;
            int chipsKey = (int) (chipsHash ^ chipsHash >>> 32);
            LocalScope chipsLocals = composer.currentLocals();
            Modifier chipsModifier = ModifierOps.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentHelper.set(setPolicy, composer, chipsPolicy);
            ContentHelper.set(setLocals, composer, chipsLocals);
            ContentHelper.set(setKey, composer, chipsKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(setModifier, composer, chipsModifier);
            composer.startReplaceGroup(-199988364);
            Iterator iterator = tiles.iterator();
            int tileIndex = 0;
            while (iterator.hasNext()) {
                composer.startReplaceGroup(-1904622975);
                int nextIndex = tileIndex + 1;
                TagValue tile = (TagValue) iterator.next();
                // Only the first tile is flagged for its card content.
                boolean first = tileIndex == 0;
                if (tileIndex == 1) {
                    composer.startReplaceGroup(-199985962);
                    LabelText(onLabelTap, SizeModifiers.width(companion, 84.0F).then(SizeModifiers.FILL_MAX_HEIGHT), composer, dirty >> 6 & 0xe | 0x30);
                } else {
                    composer.startReplaceGroup(-1904525449);
                }
                composer.end(false);
                // A null tile leaves a spacer in its place. This branch closes both its own group
                // and the per-tile group. The non-null branch closes its own group at once and the
                // per-tile group after the card, so the start and end calls stay balanced.
                if (tile == null) {
                    composer.startReplaceGroup(-1904482793);
                    BitsHelper.spacer(composer, DimensionProvider.fillMaxWidthModifier());
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1904390537);
                    composer.end(false);
                    CornerSizeValue shape = CornerSizeFactory.rounded(12.0F);
                    long cardColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).cardBackground;
                    BorderValue border = ModifierOps.border(1.0F, ColorCurve.withAlpha(0.3F, textColor));
                    Modifier fillWidthModifier = DimensionProvider.fillMaxWidthModifier();
                    FillModifier fillHeight = SizeModifiers.FILL_MAX_HEIGHT;
                    Modifier cardModifier = ((ChainedModifier) fillWidthModifier).then(fillHeight);
                    boolean tapChanged = (dirty & 0x70) == 32 | composer.changed(tile);
                    Object rememberedTap = composer.rememberedValue();
                    if (tapChanged || rememberedTap == ComposerConstants.EMPTY) {
                        rememberedTap = new ScrollActions(onTileTap, tile, (byte) 5);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    CardHelper.outlinedCard((ContentLambda) rememberedTap, cardModifier, false, shape, cardColor, 0L, 0.0F, 0.0F, border, null,
                            UiOps.rememberLambda(1558595422, new TagCardContent(first, textColor, tile), composer), composer, 0, 740);
                    composer.end(false);
                }
                tileIndex = nextIndex;
            }
            // Closes the tile-loop group, then the chip row node and the column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenLambdas(tiles, onTileTap, onLabelTap, changed, (byte) 3);
        }
    }

    public static final void WordEntryItem(GroupEntry group, CaptureCallback onEntryTap, Composer composer, int changed) {
        NodeSetter setModifier = FrameClockKey.SET_MODIFIER;
        NodeSetter setKey = FrameClockKey.SET_COMPOSITE_KEY;
        NodeSetter setLocals = FrameClockKey.SET_LOCALS;
        NodeSetter setPolicy = FrameClockKey.SET_MEASURE_POLICY;
        HorizontalAlignment start = FrameClockKey.START;
        LambdaHolder top = LayoutOps.TOP;
        composer.startRestartGroup(-1959362798);
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(onEntryTap) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Without a main entry, the first entry stands in as the header and no sub-entries are
            // listed. With a main entry, every entry is listed below it.
            ItemEntry main = group.mainEntry;
            List entries = group.entries;
            if (main == null) {
                main = (ItemEntry) CollectionOps.first(entries);
            }
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ColumnPolicy outerPolicy = ColumnHelper.columnMeasurePolicy(top, start, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalScope locals = composer.currentLocals();
            Modifier outerModifier = ModifierOps.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentHelper.set(setPolicy, composer, outerPolicy);
            ContentHelper.set(setLocals, composer, locals);
            ContentHelper.set(setKey, composer, compositeKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(setModifier, composer, outerModifier);
            int tapBits = dirty & 0x70;
            // The header click is rebuilt when onEntryTap's slot reads 32 or main changes.
            boolean tapChanged = tapBits == 32 | composer.changedInstance(main);
            Object rememberedTap = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new EntryClick(onEntryTap, main, (byte) 0);
                composer.updateRememberedValue(rememberedTap);
            }
            Modifier headerPadding = LayoutOps.padding(AccessibilityHelper.clickable(fillWidth, false, null, null, (ContentLambda) rememberedTap, 15), 20.0F, 10.0F);
            ColumnPolicy headerPolicy = ColumnHelper.columnMeasurePolicy(top, start, composer, 0);
            long headerHash = composer.compoundKeyHash;
            LocalScope headerLocals = composer.currentLocals();
            Modifier headerModifier = ModifierOps.materialize(composer, headerPadding);
            composer.startReusableNode();
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentHelper.set(setPolicy, composer, headerPolicy);
            ContentHelper.set(setLocals, composer, headerLocals);
            ContentHelper.set(setKey, composer, headerKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(setModifier, composer, headerModifier);
            RowPolicy wordRowPolicy = RowHelper.rowMeasurePolicy(LayoutOps.START, FrameClockKey.TOP, composer, 0);
            long wordRowHash = composer.compoundKeyHash;
            int wordRowKey = (int) (wordRowHash ^ wordRowHash >>> 32);
            LocalScope wordRowLocals = composer.currentLocals();
            Modifier wordRowModifier = ModifierOps.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentHelper.set(setPolicy, composer, wordRowPolicy);
            ContentHelper.set(setLocals, composer, wordRowLocals);
            ContentHelper.set(setKey, composer, wordRowKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(setModifier, composer, wordRowModifier);
            String word = main.word;
            CompositionLocalValue typographyLocal = LocalTypography.LOCAL;
            TextStyleValue wordStyle = ((TypographyHolder) composer.consume(typographyLocal)).titleMedium;
            FontWeightValue bold = FontWeightValue.BOLD;
            TextHelper.text(word, null, NoteHelper.current(composer).primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, wordStyle, composer, 1572864, 0, 131002);
            String comment = group.comment;
            if (comment == null) {
                composer.startReplaceGroup(-1007304514);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1007304513);
                // The comment follows two spaces and is formatted into a string resource.
                TextHelper.text("  " + BitsHelper.formattedStringResource(2131623992, new Object[]{comment}, composer), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleValue.copy(((TypographyHolder) composer.consume(typographyLocal)).bodySmall, 0L, 0L, null, new FontStyleValue(1), null, 0L, null, 0L, null, 16777207), composer, 0,
                        0, 131066);
                composer.end(false);
            }
            composer.end(true);
            DefinitionLine(main, textColor, composer, 0);
            composer.end(true);
            if (group.mainEntry != null) {
                composer.startReplaceGroup(-1317269337);
                for (ItemEntry entry : (List<ItemEntry>) entries) {
                    FillModifier entryWidth = SizeModifiers.FILL_MAX_WIDTH;
                    boolean entryChanged = tapBits == 32 | composer.changedInstance(entry);
                    Object rememberedEntryTap = composer.rememberedValue();
                    if (entryChanged || rememberedEntryTap == empty) {
                        rememberedEntryTap = new EntryClick(onEntryTap, entry, (byte) 1);
                        composer.updateRememberedValue(rememberedEntryTap);
                    }
                    Modifier entryPadding = LayoutOps.paddingEach(AccessibilityHelper.clickable(entryWidth, false, null, null, (ContentLambda) rememberedEntryTap, 15), 40.0F, 2.0F, 20.0F, 8.0F);
                    ColumnPolicy entryPolicy = ColumnHelper.columnMeasurePolicy(top, start, composer, 0);
                    long entryHash = composer.compoundKeyHash;
                    int entryKey = (int) (entryHash ^ entryHash >>> 32);
                    LocalScope entryLocals = composer.currentLocals();
                    Modifier entryModifier = ModifierOps.materialize(composer, entryPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ContentHelper.set(setPolicy, composer, entryPolicy);
                    ContentHelper.set(setLocals, composer, entryLocals);
                    ContentHelper.set(setKey, composer, entryKey);
                    ContentHelper.updateKey(composer);
                    ContentHelper.set(setModifier, composer, entryModifier);
                    String entryWord = entry.word;
                    TextStyleValue entryStyle = ((TypographyHolder) composer.consume(LocalTypography.LOCAL)).bodyLarge;
                    TextHelper.text(entryWord, null, NoteHelper.current(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, entryStyle, composer, 0, 0, 131066);
                    DefinitionLine(entry, textColor, composer, 0);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1303946778);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlocks((byte) 1, changed, group, onEntryTap);
        }
    }

    public static final void DefinitionLine(ItemEntry entry, long color, Composer composer, int changed) {
        composer.startRestartGroup(829045973);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
            // The loader is rebuilt when entry's slot reads 4 or the context changes. Until
            // loading completes the line shows "".
            boolean loadChanged = (dirty & 0xe) == 4 | composer.changedInstance(context);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == ComposerConstants.EMPTY) {
                rememberedLoad = new SuspendTasks(context, entry, null, (byte) 0);
                composer.updateRememberedValue(rememberedLoad);
            }
            ComposeFunction loader = (ComposeFunction) rememberedLoad;
            int shifted = dirty << 3;
            // shifted & 0x70 moves entry's slot into the second slot of produceState, where entry
            // is the key.
            ParsedEntryHolder parsed = (ParsedEntryHolder) PointerUtils.produceState(null, entry, loader, composer, shifted & 0x70 | 6).getValue();
            TextHelper.text(parsed != null ? parsed.definition : "", null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleValue.copy(((TypographyHolder) composer.consume(LocalTypography.LOCAL)).labelMedium, 0L, 0L, null, new FontStyleValue(1), null, 0L, null, 0L, null, 16777207), composer,
                    shifted & 0x380, 24960, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DefinitionRestart(entry, color, changed);
        }
    }

    public static final void SectionHeader(ContentLambda onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-705332231);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocalValue colorsLocal = ColorLocals.LOCAL;
            long textColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryText;
            CornerSizeValue shape = CornerSizeFactory.rounded(12.0F);
            long cardColor = ((ColorPalette) composer.consume(colorsLocal)).cardBackground;
            BorderValue border = ModifierOps.border(1.0F, ColorCurve.withAlpha(0.3F, textColor));
            CardHelper.outlinedCard(onClick, LayoutOps.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F), false, shape, cardColor, 0L, 0.0F, 0.0F, border, null,
                    UiOps.rememberLambda(-224769788, new CardContent(textColor, (byte) 1), composer), composer, dirty & 0xe, 740);
            usedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlocks(onClick, usedModifier, changed);
        }
    }

    public static final void LabelText(ContentLambda onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-889057399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocalValue colorsLocal = ColorLocals.LOCAL;
            long textColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryText;
            String labelName = BitsHelper.stringResource(2131624200, composer);
            CornerSizeValue shape = CornerSizeFactory.rounded(12.0F);
            long cardColor = ((ColorPalette) composer.consume(colorsLocal)).cardBackground;
            BorderValue border = ModifierOps.border(1.0F, ColorCurve.withAlpha(0.3F, textColor));
            // The semantics label is rebuilt when the resolved string changes.
            boolean labelChanged = composer.changed(labelName);
            Object rememberedSemantics = composer.rememberedValue();
            if (labelChanged || rememberedSemantics == ComposerConstants.EMPTY) {
                rememberedSemantics = new SemanticsLabel(labelName, (byte) 0);
                composer.updateRememberedValue(rememberedSemantics);
            }
            CardHelper.outlinedCard(onClick, GuessUtils.semantics(modifier, false, (CaptureCallback) rememberedSemantics), false, shape, cardColor, 0L, 0.0F, 0.0F, border, null,
                    UiOps.rememberLambda(420684446, new CardContent(textColor, (byte) 0), composer), composer, dirty & 0xe, 740);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartInvoker(onClick, modifier, changed);
        }
    }

    public static final void ActionRow(RawEntry entry, ContentLambda onAction, Composer composer, int changed) {
        composer.startRestartGroup(339472781);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL);
            composer.startReplaceGroup(-184164511);
            DensityHolder density = (DensityHolder) composer.consume(DensityLocals.LOCAL_DENSITY);
            CompositionLocalValue typographyLocal = LocalTypography.LOCAL;
            // Font sizes are converted to pixels with the current density. A change in either size
            // rebuilds the matching update callback.
            float bodyLargeSize = density.toPx(((TypographyHolder) composer.consume(typographyLocal)).bodyLarge.spanStyle.fontSize);
            float bodyMediumSize = density.toPx(((TypographyHolder) composer.consume(typographyLocal)).bodyMedium.spanStyle.fontSize);
            composer.end(false);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier padded = LayoutOps.padding(fillWidth, 16.0F, 8.0F);
            ColumnPolicy columnPolicy = ColumnHelper.columnMeasurePolicy(LayoutOps.TOP, FrameClockKey.START, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalScope locals = composer.currentLocals();
            Modifier materialized = ModifierOps.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ContentHelper.set(FrameClockKey.SET_MEASURE_POLICY, composer, columnPolicy);
            ContentHelper.set(FrameClockKey.SET_LOCALS, composer, locals);
            Integer boxedKey = compositeKey;
            ContentHelper.set(FrameClockKey.SET_COMPOSITE_KEY, composer, boxedKey);
            ContentHelper.updateKey(composer);
            ContentHelper.set(FrameClockKey.SET_MODIFIER, composer, materialized);
            Modifier titlePadding = LayoutOps.paddingEachMasked(fillWidth, 0.0F, 8.0F, 0.0F, 4.0F, 5);
            Object rememberedTitleFactory = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            if (rememberedTitleFactory == empty) {
                rememberedTitleFactory = new ArticleItem((byte) 20);
                composer.updateRememberedValue(rememberedTitleFactory);
            }
            CaptureCallback titleFactory = (CaptureCallback) rememberedTitleFactory;
            int entryBits = dirty & 0xe;
            boolean titleChanged = (entryBits == 4 || composer.changedInstance(entry)) | composer.changed(palette) | composer.changed(bodyLargeSize);
            Object rememberedTitleUpdate = composer.rememberedValue();
            if (titleChanged || rememberedTitleUpdate == empty) {
                rememberedTitleUpdate = new ParserCallbacks(entry, palette, bodyLargeSize, (byte) 2);
                composer.updateRememberedValue(rememberedTitleUpdate);
            }
            ChipHelper.androidView(titleFactory, titlePadding, (CaptureCallback) rememberedTitleUpdate, composer, 54);
            Object rememberedBodyFactory = composer.rememberedValue();
            if (rememberedBodyFactory == empty) {
                rememberedBodyFactory = new ArticleItem((byte) 21);
                composer.updateRememberedValue(rememberedBodyFactory);
            }
            CaptureCallback bodyFactory = (CaptureCallback) rememberedBodyFactory;
            // Only the body update captures onAction, so only it depends on onAction's slot (32).
            boolean bodyChanged = (entryBits == 4 || composer.changedInstance(entry)) | composer.changed(palette) | composer.changed(bodyMediumSize) | (dirty & 0x70) == 32;
            Object rememberedBodyUpdate = composer.rememberedValue();
            if (bodyChanged || rememberedBodyUpdate == empty) {
                rememberedBodyUpdate = new ActionRowFactory(entry, palette, bodyMediumSize, onAction);
                composer.updateRememberedValue(rememberedBodyUpdate);
            }
            ChipHelper.androidView(bodyFactory, fillWidth, (CaptureCallback) rememberedBodyUpdate, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlocks((byte) 5, changed, entry, onAction);
        }
    }

    public static final void SelectableItem(String word, String language, ContentLambda onDismiss, CaptureCallback onAction, ContentLambda onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1656698517);
        int dirty;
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
            long textColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText;
            boolean contextChanged = composer.changedInstance(context);
            int wordBits = dirty & 0xe;
            int languageBits = dirty & 0x70;
            // Translations reload when the context, word or language changes. Examples reload when
            // the translations, word, language or context change, and their producer is keyed on
            // the translation list.
            boolean loadChanged = contextChanged | wordBits == 4 | languageBits == 32;
            Object remembered = composer.rememberedValue();
            LambdaHolder empty = ComposerConstants.EMPTY;
            Object loader;
            if (!loadChanged && remembered != empty) {
                loader = remembered;
            } else {
                loader = new TranslationLoader(context, word, language, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            ComposeFunction loadTranslations = (ComposeFunction) loader;
            int shifted = dirty << 3;
            StateFlowHolder translations = PointerUtils.produceStateForTwoKeys(null, word, language, loadTranslations, composer, shifted & 0x380 | (shifted & 0x70 | 6));
            List translationList = (List) translations.getValue();
            boolean examplesChanged = composer.changed(translations) | languageBits == 32 | wordBits == 4 | composer.changedInstance(context);
            Object rememberedExamples = composer.rememberedValue();
            if (examplesChanged || rememberedExamples == empty) {
                rememberedExamples = new ExampleLoader(language, word, context, translations, null);
                composer.updateRememberedValue(rememberedExamples);
            }
            StateFlowHolder examples = PointerUtils.produceState(null, translationList, (ComposeFunction) rememberedExamples, composer, 6);
            SurfaceUtils.bottomSheet(onDismiss, null, SurfaceUtils.rememberSheetState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    UiOps.rememberLambda(1023025741, new SelectableItemContent(language, word, context, textColor, onDismiss, onAction, onOpen, translations, examples), composer), composer, dirty >> 6 & 0xe, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SelectableItemRestart(word, language, onDismiss, onAction, onOpen, changed);
        }
    }

    /**
     * A null boxed value never matches. Primitive == is used, so NaN never equals NaN.
     */
    public static boolean floatEquals(float f, Float f1) {
        return f1 != null && f == f1.floatValue();
    }

    /**
     * Null-safe equality: two nulls are equal, and null against non-null is not. Otherwise
     * obj.equals decides, so the argument order matters for an asymmetric equals.
     */
    public static boolean objectEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /**
     * The parameter is already typed BitmapImage, so the instanceof test fails only for null. A
     * null image therefore raises UnsupportedOperationException instead of a NullPointerException.
     */
    public static final Bitmap unwrapBitmap(BitmapImage image) {
        if (!(image instanceof BitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Compare-and-set on the record. The list is stored only when record.modification still equals
     * the value the caller read. Each success raises modification by one, and structuralChange too
     * when structural is true, so getCurrentVersion counts structural commits. Example: a caller
     * read 7 and the record is still at 7, so the list is stored and the record moves to 8. A
     * second writer that also read 7 now fails and must retry.
     */
    public static final boolean tryCommit(StateListRecord record, int modification, PersistentList list, boolean structural) {
        boolean committed;
        // The check and both updates happen under one lock, so two writers holding the same
        // modification value can never both succeed.
        synchronized (LOCK) {
            int current = record.modification;
            if (current == modification) {
                record.list = list;
                committed = true;
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = current + 1;
            } else {
                committed = false;
            }
        }
        return committed;
    }

    /**
     * Explicit comparisons replace subtraction. compareInts(Integer.MIN_VALUE, 1) is -1, whereas
     * MIN_VALUE - 1 would wrap to MAX_VALUE and report greater.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /**
     * The same rule for long values. The result is only ever -1, 0 or 1.
     */
    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Depth-first search by accessibility view id. The view itself is checked before its children,
     * children in index order, and the first match wins. The search runs only below API 29; on 29
     * and later the result is always null. The getAccessibilityViewId method is looked up by
     * reflection once and cached in ReflectionCache. Reflection failures reach the caller as the
     * declared exceptions.
     */
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method;
        View viewFindViewByAccessibilityId;
        if (Build.VERSION.SDK_INT < 29) {
            Method method2 = ReflectionCache.accessibilityViewIdMethod;
            if (method2 == null) {
                Method declaredMethod = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
                ReflectionCache.accessibilityViewIdMethod = declaredMethod;
                declaredMethod.setAccessible(true);
                method = declaredMethod;
            } else {
                method = method2;
            }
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
                return null;
            }
        }
        return null;
    }

    /**
     * Reads the debug.layout system property through android.os.SystemProperties.getBoolean, with
     * false as the default. Class and method are cached after the first lookup. Any exception, a
     * missing method or a non-Boolean result yields false.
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
     * Returns the record that is readable in the current snapshot.
     */
    public static final StateListRecord getCurrentState(StateList stateList) {
        StateListRecord firstRecord = stateList.firstRecord;
        return (StateListRecord) Snapshots.readable(firstRecord, stateList);
    }

    /**
     * tryCommit raises structuralChange only on structural commits, so this value changes with
     * each one and can serve as a version stamp.
     */
    public static final int getCurrentVersion(StateList stateList) {
        StateListRecord firstRecord = stateList.firstRecord;
        return ((StateListRecord) Snapshots.current(firstRecord)).structuralChange;
    }

    public static Modifier applyTapHandler(Modifier modifier, TapHandler tapHandler) {
        return modifier.then(new TapHandlerElement(tapHandler));
    }

    /**
     * The output has one entry per id, in the same order. Ids below zero, and ids whose read
     * throws IOException, give a null tile so positions stay aligned with tileIds. Other
     * exceptions, such as one from a null source, are not caught here.
     */
    public static final ArrayList resolveAllTiles(CaptureCallback tileLookup, List tileIds) {
        int capacity = SizeOps.sizeOrDefault(tileIds, 10);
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
                    ArticleSource source = (ArticleSource) tileLookup.invoke(tileId);
                    TitleReader reader = ArticleParser.openTitle(source.location);
                    reader.read();
                    String title = ((CharSequence) reader.text).toString();
                    ParsedEntryHolder firstEntry = ArticleParser.readEntry(source, 0);
                    String definition;
                    if (firstEntry != null) {
                        definition = firstEntry.definition;
                    } else {
                        definition = null;
                    }
                    // A missing first entry or definition becomes "", so a built tile never
                    // carries a null definition.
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
     * type picks the contract. 0 turns a permission request result into a map from permission name
     * to granted flag. Any other value wraps the raw intent and result code.
     */
    public final Object onActivityResult(Intent intent, int resultCode) {
        switch (type) {
            case 0:
                // -1 is Activity.RESULT_OK. Any other code, a null intent or missing extras yield
                // the empty map.
                if (resultCode == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList arrayList = new ArrayList<>(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            // 0 is PackageManager.PERMISSION_GRANTED. Any other grant result
                            // counts as denied.
                            arrayList.add(Boolean.valueOf(grantResult == 0));
                        }
                        ArrayList permissions = ArrayOps.arrayList(stringArrayExtra);
                        Iterator it2 = permissions.iterator();
                        Iterator it3 = arrayList.iterator();
                        ArrayList arrayList2 = new ArrayList<>(Math.min(SizeOps.sizeOrDefault(permissions, 10), SizeOps.sizeOrDefault(arrayList, 10)));
                        // Names and results are paired by position, and the shorter array sets the
                        // size. Example: 3 names with 2 results give a 2-entry map.
                        while (it2.hasNext() && it3.hasNext()) {
                            Object permission = it2.next();
                            Object granted = it3.next();
                            arrayList2.add(new ValuePair(permission, granted));
                        }
                        return MapOps.toMap(arrayList2);
                    }
                }
                return EmptyMapHolder.INSTANCE;
            case 1:
                return new ResultData(intent, resultCode);
            default:
                return new ResultData(intent, resultCode);
        }
    }
}
