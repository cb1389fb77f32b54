package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * One class serves many roles. Every constant below is an instance whose kind byte selects the
 * branch taken in each switch. Kinds with no branch fall to the default.
 */
public final class ArrangementPolicy implements ValueComparer, LocaleListProvider, WindowBoundsSource,
        HorizontalArrangement, VerticalArrangement, EqualityPolicy, ItemStateCallback {

    public final byte kind;

    public static final ArrangementPolicy NEVER_EQUAL_NONE = new ArrangementPolicy((byte) 0);
    public static final ArrangementPolicy NEVER_EQUAL = new ArrangementPolicy((byte) 1);
    public static final ArrangementPolicy REFERENTIAL = new ArrangementPolicy((byte) 2);
    public static final ArrangementPolicy STRUCTURAL = new ArrangementPolicy((byte) 3);
    public static final ArrangementPolicy ABSOLUTE_LEFT = new ArrangementPolicy((byte) 4);
    public static final ArrangementPolicy ABSOLUTE_RIGHT = new ArrangementPolicy((byte) 5);
    public static final ArrangementPolicy ABSOLUTE_TOP = new ArrangementPolicy((byte) 6);
    public static final ArrangementPolicy ABSOLUTE_BOTTOM = new ArrangementPolicy((byte) 7);
    public static final ArrangementPolicy CENTER = new ArrangementPolicy((byte) 8);
    public static final ArrangementPolicy SPACE_EVENLY = new ArrangementPolicy((byte) 9);
    public static final ColorCurveHelper SPACE_BETWEEN_ARRANGEMENT = new ColorCurveHelper((byte) 22);
    public static final ColorCurveHelper SPACE_AROUND_ARRANGEMENT = new ColorCurveHelper((byte) 23);
    public static final ColorCurveHelper START_ARRANGEMENT = new ColorCurveHelper((byte) 24);
    public static final ColorCurveHelper END_ARRANGEMENT = new ColorCurveHelper((byte) 25);
    public static final ArrangementPolicy TOP_ARRANGEMENT = new ArrangementPolicy((byte) 11);
    public static final ArrangementPolicy BOTTOM_ARRANGEMENT = new ArrangementPolicy((byte) 12);
    public static final ArrangementPolicy SPACED_ARRANGEMENT = new ArrangementPolicy((byte) 13);
    public static final ArrangementPolicy WEIGHTED_ARRANGEMENT = new ArrangementPolicy((byte) 14);
    public static final ColorCurveHelper START_FIXED = new ColorCurveHelper((byte) 27);
    public static final ColorCurveHelper END_FIXED = new ColorCurveHelper((byte) 28);
    public static final ArrangementPolicy TOP_FIXED = new ArrangementPolicy((byte) 16);
    public static final ArrangementPolicy BOTTOM_FIXED = new ArrangementPolicy((byte) 17);

    public static final NoTransformation placeholderFactory = new NoTransformation();

    public static final ArrangementPolicy ROOT_ARRANGEMENT = new ArrangementPolicy((byte) 19);
    public static final LayoutFactory layoutFactory = new LayoutFactory();
    public static final ArrangementPolicy ROOT_FIXED = new ArrangementPolicy((byte) 21);

    public ArrangementPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * kind 1 never reports equality and kind 6 compares references. Every other kind uses
     * ObjectUtils.objectEquals.
     */
    public boolean equalsByPolicy(Object obj, Object obj2) {
        switch (kind) {
            case 1: return false;
            case 6: return obj == obj2;
            default: return ObjectUtils.objectEquals(obj, obj2);
        }
    }

    /**
     * The result is cached on the color scheme. A cache hit with equal selection colors returns
     * the same instance. Different selection colors produce a copy that replaces the cache.
     */
    public static FieldColors resolveStyle(ColorScheme colorScheme, SelectionColors other) {
        FieldColors cached = colorScheme.cachedFieldColors;
        if (cached != null) {
            if (ObjectUtils.objectEquals(cached.selectionColors, other)) return cached;
            return colorScheme.cachedFieldColors = cached.copy(
                    cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor,
                    cached.errorTextColor, cached.focusedContainerColor, cached.unfocusedContainerColor,
                    cached.disabledContainerColor, cached.errorContainerColor, cached.cursorColor,
                    cached.errorCursorColor, other, cached.focusedIndicatorColor, cached.unfocusedIndicatorColor,
                    cached.disabledIndicatorColor, cached.errorIndicatorColor, cached.focusedLeadingIconColor,
                    cached.unfocusedLeadingIconColor, cached.disabledLeadingIconColor, cached.errorLeadingIconColor,
                    cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor,
                    cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor,
                    cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor,
                    cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor,
                    cached.disabledPlaceholderColor, cached.errorPlaceholderColor,
                    cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor,
                    cached.disabledSupportingTextColor, cached.errorSupportingTextColor, cached.focusedPrefixColor,
                    cached.unfocusedPrefixColor, cached.disabledPrefixColor, cached.errorPrefixColor,
                    cached.focusedSuffixColor, cached.unfocusedSuffixColor, cached.disabledSuffixColor,
                    cached.errorSuffixColor
            );
        }

        // This runs only when nothing is cached. Disabled variants apply their own opacity to the
        // base token color.
        long focusedText = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUSED_INPUT_COLOR);
        long unfocusedText = LocalColors.fromToken(colorScheme, FontStyleUtils.INPUT_COLOR);
        ColorToken disabledInputToken = FontStyleUtils.DISABLED_INPUT_COLOR;
        long disabledTextBase = LocalColors.fromToken(colorScheme, disabledInputToken);
        float disabledAlpha = FontStyleUtils.DISABLED_INPUT_OPACITY;
        long disabledText = ColorMath.withAlpha(disabledAlpha, disabledTextBase);
        long errorText = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_INPUT_COLOR);
        ColorToken containerToken = FontStyleUtils.CONTAINER_COLOR;
        long focusedContainer = LocalColors.fromToken(colorScheme, containerToken);
        long unfocusedContainer = LocalColors.fromToken(colorScheme, containerToken);
        long disabledContainer = LocalColors.fromToken(colorScheme, containerToken);
        long errorContainer = LocalColors.fromToken(colorScheme, containerToken);
        long cursor = LocalColors.fromToken(colorScheme, FontStyleUtils.CARET_COLOR);
        long errorCursor = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_CARET_COLOR);
        long focusedIndicator = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUS_INDICATOR_COLOR);
        long unfocusedIndicator = LocalColors.fromToken(colorScheme, FontStyleUtils.INDICATOR_COLOR);
        long disabledIndicatorBase = LocalColors.fromToken(colorScheme, FontStyleUtils.DISABLED_INDICATOR_COLOR);
        long disabledIndicator = ColorMath.withAlpha(FontStyleUtils.DISABLED_INDICATOR_OPACITY, disabledIndicatorBase);
        long errorIndicator = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_INDICATOR_COLOR);
        long focusedLeadingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUS_LEADING_ICON_COLOR);
        long unfocusedLeadingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.LEADING_ICON_COLOR);
        long disabledLeadingIconBase = LocalColors.fromToken(colorScheme, FontStyleUtils.DISABLED_LEADING_ICON_COLOR);
        long disabledLeadingIcon = ColorMath.withAlpha(FontStyleUtils.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIconBase);
        long errorLeadingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_LEADING_ICON_COLOR);
        long focusedTrailingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUS_TRAILING_ICON_COLOR);
        long unfocusedTrailingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.TRAILING_ICON_COLOR);
        long disabledTrailingIconBase = LocalColors.fromToken(colorScheme, FontStyleUtils.DISABLED_TRAILING_ICON_COLOR);
        long disabledTrailingIcon = ColorMath.withAlpha(FontStyleUtils.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIconBase);
        long errorTrailingIcon = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_TRAILING_ICON_COLOR);
        long focusedLabel = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUS_LABEL_COLOR);
        long unfocusedLabel = LocalColors.fromToken(colorScheme, FontStyleUtils.LABEL_COLOR);
        long disabledLabelBase = LocalColors.fromToken(colorScheme, FontStyleUtils.DISABLED_LABEL_COLOR);
        long disabledLabel = ColorMath.withAlpha(FontStyleUtils.DISABLED_LABEL_OPACITY, disabledLabelBase);
        long errorLabel = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_LABEL_COLOR);
        ColorToken placeholderToken = FontStyleUtils.PLACEHOLDER_COLOR;
        long focusedPlaceholder = LocalColors.fromToken(colorScheme, placeholderToken);
        long unfocusedPlaceholder = LocalColors.fromToken(colorScheme, placeholderToken);
        // The disabled placeholder takes the disabled input color and opacity rather than the
        // placeholder token.
        long disabledPlaceholder = ColorMath.withAlpha(disabledAlpha, LocalColors.fromToken(colorScheme, disabledInputToken));
        long errorPlaceholder = LocalColors.fromToken(colorScheme, placeholderToken);
        long focusedSupporting = LocalColors.fromToken(colorScheme, FontStyleUtils.FOCUS_SUPPORTING_COLOR);
        long unfocusedSupporting = LocalColors.fromToken(colorScheme, FontStyleUtils.SUPPORTING_COLOR);
        long disabledSupportingBase = LocalColors.fromToken(colorScheme, FontStyleUtils.DISABLED_SUPPORTING_COLOR);
        long disabledSupporting = ColorMath.withAlpha(FontStyleUtils.DISABLED_SUPPORTING_OPACITY, disabledSupportingBase);
        long errorSupporting = LocalColors.fromToken(colorScheme, FontStyleUtils.ERROR_SUPPORTING_COLOR);
        ColorToken prefixToken = FontStyleUtils.PREFIX_COLOR;
        long focusedPrefix = LocalColors.fromToken(colorScheme, prefixToken);
        long unfocusedPrefix = LocalColors.fromToken(colorScheme, prefixToken);
        // Disabled prefix and suffix keep their own token but take the disabled input opacity.
        long disabledPrefix = ColorMath.withAlpha(disabledAlpha, LocalColors.fromToken(colorScheme, prefixToken));
        long errorPrefix = LocalColors.fromToken(colorScheme, prefixToken);
        ColorToken suffixToken = FontStyleUtils.SUFFIX_COLOR;
        long focusedSuffix = LocalColors.fromToken(colorScheme, suffixToken);
        long unfocusedSuffix = LocalColors.fromToken(colorScheme, suffixToken);
        long disabledSuffix = ColorMath.withAlpha(disabledAlpha, LocalColors.fromToken(colorScheme, suffixToken));
        long errorSuffix = LocalColors.fromToken(colorScheme, suffixToken);

        FieldColors newStyle = new FieldColors(
                focusedText, unfocusedText, disabledText, errorText,
                focusedContainer, unfocusedContainer, disabledContainer, errorContainer,
                cursor, errorCursor, other,
                focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator,
                focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
                focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon,
                focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
                focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix
        );

        colorScheme.cachedFieldColors = newStyle;
        return newStyle;
    }

    @Override
    public void placeChildren(ScreenDensity density, int available, int[] sizes, Direction direction, int[] positions) {
        // kind 27 packs from offset 0 and every other kind packs against the end. Positions must
        // be at least as long as sizes.
        switch (kind) {
            case 27: {
                // Packed from the start edge.
                int offset = 0;
                for (int j = 0, length = sizes.length; j < length; j++) {
                    int size = sizes[j];
                    positions[j] = offset;
                    offset += size;
                }
                break;
            }
            default: {
                // Packed against the end edge.
                int totalSize = 0;
                for (int size : sizes) totalSize += size;
                // The leading gap is whatever is left over. For example, available 100 and sizes
                // [20, 30] give positions [50, 70]. Sizes totalling more than available start at a
                // negative offset.
                int offset = available - totalSize;
                for (int j = 0, length = sizes.length; j < length; j++) {
                    int size = sizes[j];
                    positions[j] = offset;
                    offset += size;
                }
                break;
            }
        }
    }

    @Override
    public void measureChildren(ScreenDensity density, int available, int[] sizes, int[] positions) {
        // Always packs against the end edge, whatever the kind.
        int totalSize = 0;
        for (int size : sizes) totalSize += size;
        int offset = available - totalSize;
        for (int j = 0, length = sizes.length; j < length; j++) {
            int size = sizes[j];
            positions[j] = offset;
            offset += size;
        }
    }

    @Override
    public float getMinSize() {
        switch (kind) {
            case 27: return 0f;
            case 28: return 0f;
            default: return 0f;
        }
    }

    public void renderContent(boolean enabled, InteractionState iconState, UiModifier modifier,
                              FieldColors style, FieldShape onClick, ComposeContext composer, int i) {
        composer.startGroup(-818661242);

        // Each parameter contributes a changed/unchanged bit pair: 4 or 2 for the first, then 32
        // or 16, and so on. Slots left out of this sum are never reported as changed.
        int dirty = i | (composer.changedFlag(enabled) ? 4 : 2) | (composer.changedFlag(false) ? 32 : 16)
                | (composer.changed(iconState) ? 256 : 128) | (composer.changed(style) ? 16384 : 8192)
                | (composer.changed(onClick) ? 131072 : 65536);

        // The body is skipped only when bit 0 is clear and every masked slot reads "unchanged".
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The focus state comes from the interaction source. dirty >> 6 & 0xe hands down
            // iconState's change slot.
            boolean checked = (Boolean) Interactions.collectFocusState(iconState, composer, dirty >> 6 & 0xe).getValue();

            // A disabled field always wins. Otherwise the container color depends on focus. The
            // change is animated with the fast-effects motion spec.
            StateFlowReader contentColor = ColorAnimation.animate(
                    !enabled ? style.disabledContainerColor
                            : checked ? style.focusedContainerColor : style.unfocusedContainerColor,
                    ComposeHelpers.motionSpec(MotionToken.FastEffects, composer),
                    composer);

            // The animated state's getter is wrapped instead of its current value, so the
            // background can read the value at the time the wrapper is queried.
            PropertyReference colorProperty = new PropertyReference(contentColor, StateFlowReader.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 2);
            ColorSupplier conv = new ColorSupplier(colorProperty);
            UiModifier background = Modifiers.background(modifier, new ActionLambda(onClick, conv, (byte) 7));
            BorderDrawer border = new BorderDrawer(enabled, iconState, style, onClick);

            Layouts.box(background.then(border), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHolder block = composer.endRestartGroup();
        // When the group is invalidated, the callback re-enters renderContent with the same
        // arguments.
        if (block != null) block.restartCallback = new ContentRestart(this, enabled, iconState, modifier, style, onClick, i);
    }

    @Override
    public void onStateChanged(TreeNode node, boolean value) { }

    @Override
    public boolean acceptsValue(TreeNode node) { return false; }

    @Override
    public void resetState(StateBuffer holder) {
        holder.clear();
    }

    @Override
    public WindowInfo computeBounds(Context context, DensitySource context2) {
        // Walk down the wrappers to an Activity or InputMethodService; fall back to the given context.
        Context unwrapped = context;
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                // When the chain ends at a non-wrapper, the original context is restored. The
                // Application check below then tests the caller's own context, not the innermost
                // base.
                unwrapped = context;
                break;
            }
            if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
                break;
            }

            ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
            if (contextWrapper.getBaseContext() == null) {
                break;
            }

            unwrapped = contextWrapper.getBaseContext();
            unwrapped.getClass();
        }

        if (unwrapped instanceof Activity) {
            Activity activity = (Activity) unwrapped;
            WindowSupport.INSTANCE.getClass();
            int sdk = Build.VERSION.SDK_INT;
            // Picks the bounds calculator for the running API level: 30+, 29, 28, 24, or the base
            // one below 24.
            Rect windowRect = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE
                    : sdk >= 29 ? BoundsCalculator.API_29
                    : sdk >= 28 ? BoundsCalculator.API_28
                    : sdk >= 24 ? BoundsCalculator.API_24
                    : BoundsCalculator.BASE).currentWindowBounds(activity);
            Bounds zoneOffset = new Bounds(windowRect);
            float density2 = context2.densityOf(activity);

            return new WindowInfo(zoneOffset, density2);
        }
        // Only an Activity, an InputMethodService or an Application is accepted. Any other context
        // fails here.
        if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            ColorCurveHelper.fail("Must provide a UiContext or Application Context");
            return null;
        }

        // Without an Activity, the bounds are the full real size of the default display, anchored
        // at (0, 0). This path queries the original context, not the unwrapped one.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        display.getClass();
        Point point = new Point();
        display.getRealSize(point);
        Rect windowRect = new Rect(0, 0, point.x, point.y);
        float density2 = context2.densityOf(context);

        return new WindowInfo(windowRect, density2);
    }

    @Override
    public LocaleSource createLocaleList() {
        // The list holds exactly one entry, the default locale at the moment of the call.
        LocaleEntry working1 = new LocaleEntry(Locale.getDefault());
        return new LocaleSource(ComposeHelpers.listOf(working1));
    }

    @Override
    public boolean areSame(Object obj1, Object obj2) {
        // No two values ever count as the same.
        return false;
    }

    public void renderTitle(String text, ComposableSlot annotatedString, boolean bNewWord, boolean isConjugate,
                            NoTransformation currentFormatId, InteractionState onTitleClick, ComposableSlot infixNotation,
                            ComposableSlot postfixNotation, ComposableSlot onError, FieldShape subordinatingStyle,
                            FieldColors vFontStyle, Insets padding, ComposableSlot consts, ComposeContext composer, int i) {

        composer.startGroup(1806980801);
        int dirty;
        // A slot is probed only when the caller left its bits at zero. Change bits supplied by the
        // caller in i take priority over a fresh check.
        if ((i & 6) == 0) dirty = (composer.changed(text) ? 4 : 2) | i;
        else dirty = i;
        if ((i & 0x30) == 0) dirty |= (composer.changedInstance(annotatedString) ? 32 : 16);
        if ((i & 0x180) == 0) dirty |= (composer.changedFlag(bNewWord) ? 256 : 128);
        if ((i & 0xc00) == 0) dirty |= (composer.changedFlag(isConjugate) ? 2048 : 1024);
        if ((i & 0x6000) == 0) dirty |= (composer.changed(currentFormatId) ? 16384 : 8192);
        if ((i & 0x30000) == 0) dirty |= (composer.changed(onTitleClick) ? 131072 : 65536);
        if ((i & 0x180000) == 0) dirty |= (composer.changedFlag(false) ? 1048576 : 524288);
        if ((i & 0xc00000) == 0) dirty |= (composer.changedInstance(null) ? 8388608 : 4194304);
        if ((i & 0x6000000) == 0) dirty |= (composer.changedInstance(infixNotation) ? 67108864 : 33554432);
        if ((i & 0x30000000) == 0) dirty |= (composer.changedInstance(postfixNotation) ? 536870912 : 268435456);
        // Slots for arguments fixed at this call site are ORed in as constants instead of being
        // probed.
        int dirty1 = 0x6000000 | (composer.changedInstance(onError) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changed(subordinatingStyle) ? 16384 : 8192) | (!composer.changed(vFontStyle) ? 65536 : 131072)
                | 0xc80000;

        Insets actualPadding;
        ComposableSlot actualContainer;
        // The body re-runs unless every tracked slot in both flag words carries its "unchanged"
        // bit and bit 0 of dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composer.startDefaults();
            int adjusted;
            // With bit 0 of i set and defaults still valid, the caller's padding and container are
            // reused. Otherwise defaults are built: 16 on every side, and a container lambda bound
            // to the current flags, title click, colors and shape.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualContainer = consts;
                // The same slot is cleared in both branches before adjusted is forwarded.
                adjusted = dirty1 & ~0x380000;
                actualPadding = padding;
            } else {
                actualPadding = new FixedInsets(16f, 16f, 16f, 16f);
                adjusted = dirty1 & ~0x380000;
                actualContainer = ComposeHelpers.composableLambda(417908150,
                        new DefaultContainer(bNewWord, onTitleClick, vFontStyle, subordinatingStyle), composer);
            }
            composer.endDefaults();

            // The remembered transform is rebuilt only when text or currentFormatId is marked
            // changed, or on first composition when the slot holds Sentinels.EMPTY.
            int invalidChange = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object state = composer.rememberedValue();
            if (invalidChange != 0 || state == Sentinels.EMPTY) {
                Identifier identifier = new Identifier(text);
                currentFormatId.getClass();
                // The identity offset map means positions in the transformed text match positions
                // in the raw text one to one.
                state = new TransformResult(identifier, OffsetMap.IDENTITY);
                composer.updateRememberedValue(state);
            }
            String text1 = ((TransformResult) state).content.text;
            InteractionTracker stack = new InteractionTracker();

            composer.startReplaceGroup(-1353131191);
            composer.endReplaceGroup(false);
            int shifted = dirty >> 9;
            int adjustedShifted = adjusted << 21;
            // The two trailing ints repack selected slots of dirty and adjusted into
            // textFieldBox's flag words. The constant bits mark arguments whose change state is
            // fixed here. Reordering the parameters requires redoing these masks.
            Shared.textFieldBox(text1, annotatedString, stack, null, infixNotation, postfixNotation, onError,
                    isConjugate, bNewWord, onTitleClick, actualPadding, vFontStyle, actualContainer, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | adjustedShifted & 0x1c00000
                            | adjustedShifted & 0xe000000 | adjustedShifted & 0x70000000,
                    shifted & 0x1c00 | (adjusted >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380)
                            | dirty >> 3 & 0xe000 | adjusted << 3 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            actualPadding = padding;
            actualContainer = consts;
        }

        RequestHolder block = composer.endRestartGroup();

        // The restart replays the resolved padding and container, so the defaults built on the
        // first pass are reused on recomposition.
        if (block != null) block.restartCallback = new TitleRestart(this, text, annotatedString, bNewWord, isConjugate,
                currentFormatId, onTitleClick, infixNotation, postfixNotation, onError, subordinatingStyle,
                vFontStyle, actualPadding, actualContainer, i);
    }

    public void renderIcon(Drawable drawable, ComposeContext composer, int i) {
        composer.startGroup(257732500);
        // Only the drawable is tracked. Bit 0 of i and a change of instance both force the body to
        // run.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The icon box always has Dimens.DEFAULT_SIZE, whatever the drawable's intrinsic size.
            UiModifier onDrawableLoaded = Sizing.size(EmptyModifier.INSTANCE, Dimens.DEFAULT_SIZE);
            // The drawing wrapper is kept across recompositions and rebuilt only when a different
            // drawable instance arrives.
            boolean invalidChange = composer.changedInstance(drawable);

            Object painterRemember = composer.rememberedValue();
            if (invalidChange || painterRemember == Sentinels.EMPTY) {
                painterRemember = new DrawableDrawer(drawable, (byte) 26);
                composer.updateRememberedValue(painterRemember);
            }

            Layouts.box(Modifiers.drawBehind(onDrawableLoaded, (DrawAction) painterRemember), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHolder block = composer.endRestartGroup();
        if (block != null) block.restartCallback = new IconRestart((byte) 0, i, this, drawable);
    }

    @Override
    public String toString() {
        // Only some kinds have a readable name. The others fall back to the identity string.
        switch (kind) {
            case 1: return "NeverEqualPolicy";
            case 6: return "ReferentialEqualityPolicy";
            case 12: return "StructuralEqualityPolicy";
            case 27: return "AbsoluteArrangement#Left";
            case 28: return "AbsoluteArrangement#Right";
            case 29: return "Arrangement#Bottom";
            default: return super.toString();
        }
    }

    /**
     * Volatile so that values published under a lock are seen by unsynchronized readers.
     */
    public static volatile Map cachedMap;
    public static volatile List cachedList;
    public static volatile Integer cachedCount;

    public static DisposeHandler indexReader;

    // Each line holds two tab-separated numeric ids and a value that may contain %XX escapes.
    public static Map parseEntries(ArrayList sequence) throws IOException {
        ArrayList<Pair> entries = new ArrayList<>();
        for (Object item : sequence) {
            String line = (String) item;
            List<String> tokens = StringUtils.split(line, new char[]{'\t'});
            String first = (String) CollectionUtils.getOrNull(0, tokens);
            Integer deviceId = first != null ? StringReplacer.toIntOrNull(first, 10) : null;
            String second = (String) CollectionUtils.getOrNull(1, tokens);
            Integer sourceId = second != null ? StringReplacer.toIntOrNull(second, 10) : null;

            Pair combinedPair;
            // A line is kept only if it has exactly three tab-separated fields, the first two
            // parse as decimal ints and the third is non-empty. Any other line is skipped
            // silently.
            if (
                    deviceId != null && sourceId != null &&
                            tokens.size() == 3 && tokens.get(2).length() != 0
            ) {
                String transcribedValue = tokens.get(2);
                // Packs both ids into one long with deviceId in the upper 32 bits. For example,
                // deviceId 1 and sourceId 2 give 0x0000000100000002.
                Long key = (long) deviceId << 32 | sourceId;

                // Only values containing '%' are decoded. Other values are stored exactly as read.
                if (StringUtils.contains(transcribedValue, '%')) {
                    int i = 0;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    while (i < transcribedValue.length()) {
                        Integer potentialHex;
                        // A '%' needs two more characters and both must parse as hex. For example,
                        // "%2F" becomes the single byte 0x2F. A '%' without a valid pair is kept
                        // as literal text.
                        if (transcribedValue.charAt(i) == '%' && i + 3 <= transcribedValue.length())
                            potentialHex = StringReplacer.toIntOrNull(transcribedValue.substring(i + 1, i + 3), 16);
                        else potentialHex = null;
                        if (potentialHex != null) {
                            output.write(potentialHex);
                            i += 3;
                        } else {
                            // Characters that are not escapes are re-encoded whole code points at
                            // a time, so surrogate pairs stay intact. This keeps them
                            // byte-compatible with the escaped bytes when the buffer is decoded
                            // below.
                            String testString = String.valueOf(Character.toChars(transcribedValue.codePointAt(i)));
                            byte[] bytes = testString.getBytes(Charsets.DEFAULT);
                            bytes.getClass();
                            output.write(bytes);
                            i += Character.charCount(transcribedValue.codePointAt(i));
                        }
                    }
                    // The mixed bytes are decoded with the same charset that was used to encode
                    // the literal characters.
                    transcribedValue = output.toString(Charsets.DEFAULT.name());
                    transcribedValue.getClass();
                }
                combinedPair = new Pair(key, transcribedValue);
            }
            else combinedPair = null;

            if (combinedPair != null) entries.add(combinedPair);
        }
        return MapUtils.toMap(entries);
    }

    /**
     * Morphemes with a headword become links only if the reader finds that headword.
     */
    public static ArrayList<MorphemeLink> buildLinks(Context context, DisposeHandler readerHandle, LanguageSelection languageSelection) {
        List<Morpheme> links = languageSelection.morphemes;
        ArrayList<MorphemeLink> css = new ArrayList<>();
        for (Morpheme link : links) {
            String name = link.headword;
            String form = link.form;
            MorphemeLink cssLink = null;
            if (name != null) {
                ParsedEntry article = readerHandle.find(name);
                if (article != null) {
                    // A replacement for the form is used only if the reader also finds it.
                    // Otherwise the link is labelled with the headword.
                    String suggestion = (String) MorphemeTables.replacements.get(form);
                    if (suggestion == null || readerHandle.find(suggestion) == null) suggestion = null;
                    if (suggestion == null) suggestion = link.headword;
                    ResolvedEntry resolved = EntryResolver.resolve(context, article);
                    cssLink = new MorphemeLink(suggestion, article, resolved != null ? resolved.label : null, null);
                }
            } else if (link.type == MorphemeType.ENDING && MorphemeTables.endings.contains(form)) {
                cssLink = new MorphemeLink('-' + form, null, null, form);
            }
            if (cssLink != null) css.add(cssLink);
        }
        return css;
    }

    public synchronized Result searchArticles(Context context, String currentArticle, boolean isTypoEnabled) {
        DisposeHandler readerHandle = indexReader;

        // The index is opened lazily and kept in a static field. A failed open is not cached, so
        // the next call tries again.
        if (readerHandle == null) {
            try {
                // A null result from IndexLoader.open throws NullPointerException, which is not
                // caught here.
                readerHandle = new DisposeHandler(Objects.requireNonNull(IndexLoader.open(context, "eo")));
                indexReader = readerHandle;
            } catch (IOException ex) {
                Log.w("bonaanalysis", "Failed to load the index of Esperanto");
                return null;
            }
        }

        Set entries = WordSplitter.entries;
        Iterable<LanguageSelection> matches = WordSplitter.split(currentArticle, readerHandle, isTypoEnabled);
        ArrayList<LanguageSelection> consolidatedMatches = new ArrayList<>();
        for (LanguageSelection analysis : matches) {
            List<Morpheme> links = analysis.morphemes;
            // Empty analyses are skipped. An analysis is kept once it has at least one root, and
            // is added only once.
            if (links.isEmpty()) continue;
            // Keep only analyses that contain at least one root.
            for (Morpheme link : links) {
                if (link.type == MorphemeType.ROOT) {
                    consolidatedMatches.add(analysis);
                    break;
                }
            }
        }
        ArrayList<WordAnalysis> finalMatches = new ArrayList<>(CollectionsCounter.collectionSize(consolidatedMatches, 10));
        for (LanguageSelection analysis : consolidatedMatches) {
            finalMatches.add(new WordAnalysis(analysis, buildLinks(context, readerHandle, analysis)));
        }
        // Returns null rather than an empty result when nothing survives the filter.
        return !finalMatches.isEmpty() ? new Result(finalMatches) : null;
    }

    public int countArticles(Context context) {
        try {
            // Double-checked caching: the unsynchronized read of the volatile field is rechecked
            // under the lock, so at most one caller scans the assets.
            Integer cached = cachedCount;
            int total;
            if (cached != null) {
                total = cached;
            } else {
                synchronized (this) {
                    Integer cachedAgain = cachedCount;
                    if (cachedAgain != null) {
                        total = cachedAgain;
                    } else {
                        String[] names = context.getAssets().list("articles");
                        int fileCount;
                        if (names != null) {
                            fileCount = 0;
                            for (String name : names) {
                                if (name.startsWith("article-")) {
                                    fileCount++;
                                }
                            }
                        } else {
                            fileCount = 0;
                        }
                        if (fileCount == 0) {
                            total = 0;
                        } else {
                            // Every file but the last holds 16 articles; count the ones in the last file.
                            int lastFile = fileCount - 1;
                            // The name pads lastFile to three lowercase hex digits and then has a
                            // literal 'x'. For example, lastFile 26 opens
                            // "articles/article-01ax.bin".
                            String path = String.format(Locale.US, "articles/article-%03xx.bin",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(lastFile)}, 1));
                            InputStream stream = context.getAssets().open(path);
                            int inLastFile;
                            try {
                                ArticleReader reader = new ArticleReader(stream);
                                inLastFile = 0;
                                // Reads at most 16 length-prefixed records. An IOException, such
                                // as running off the end of a short last file, stops the count at
                                // the records read so far.
                                while (inLastFile < 16) {
                                    try {
                                        reader.skip(reader.readLength());
                                        inLastFile++;
                                    } catch (IOException ex) {
                                        break;
                                    }
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    Closeables.closeFinally(stream, failure);
                                }
                            }
                            Closeables.closeFinally(stream, null);
                            // Every file before the last is assumed to hold exactly 16 articles.
                            // For example, 3 files with 5 records in the last give 2 * 16 + 5 =
                            // 37.
                            total = lastFile * 16 + inLastFile;
                        }
                        // A total of 0 is cached as well, so the asset folder is listed only once
                        // per process.
                        cachedCount = total;
                    }
                }
            }
            // The method returns a random index in [0, total), not the total itself. When no
            // article files exist, the range is empty.
            IntSpan range = Ranges.until(0, total);
            RandomSource random = Randoms.DEFAULT;
            range.getClass();
            try {
                return Shared.randomIn(range);
            } catch (IllegalArgumentException ex) {
                throw new NoSuchElementException(ex.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not. The cast to T is erased at run time, so no
     * ClassCastException occurs. Callers write "throw sneakyThrow(...)" only to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
