/*
 * Gathers several unrelated roles behind one byte tag: as a Compose snapshot mutation policy and
 * arrangement, the kind field picks the branch in equivalent, the horizontal arrange, getMinSize
 * and toString, while the other methods ignore it. The Material 3 part resolves filled text-field
 * colours, memoized on the ColorScheme, and draws a field's container, its decoration box and a
 * drawable icon. Each of those composables probes its arguments into change bits, skips when all
 * read unchanged, and registers a restart lambda that re-enters it with the captured changed plus
 * bit 0. computeBounds unwraps a Context to choose between activity window bounds by API level and
 * the real display size. The word-analysis part parses tab-separated id/value lines, splits words
 * against an index opened lazily into the static indexReader, and picks a random article index
 * from a count cached in the static cachedCount; both statics are written under the instance's
 * lock.
 */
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

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledTextFieldTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ArrangementPolicy implements Arrangement.HorizontalOrVertical, SnapshotMutationPolicy<Object> {

    /**
     * Branch selector read by the switch statements. The number decides the behaviour, not the
     * name of the constant that holds it.
     */
    public final byte kind;

    /**
     * Each constant differs only in kind, and the switches decide by number. NEVER_EQUAL (1) is
     * never equivalent and ABSOLUTE_TOP (6) compares by identity. Most other kinds fall to
     * ObjectUtils.objectEquals in equivalent and to end-packing in arrange.
     */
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
    /**
     * These fields hold ColorCurveHelper objects. ArrangementPolicy is final, so they are a
     * separate type, and the case 27 and 28 branches of this class are reached only by an instance
     * built elsewhere with those kinds.
     */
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

    public static final VisualTransformation placeholderFactory = VisualTransformation.Companion.getNone();

    public static final ArrangementPolicy ROOT_ARRANGEMENT = new ArrangementPolicy((byte) 19);
    public static final LayoutFactory layoutFactory = new LayoutFactory();
    public static final ArrangementPolicy ROOT_FIXED = new ArrangementPolicy((byte) 21);

    /**
     * Any byte is accepted; a value with no matching case takes each switch's default branch.
     */
    public ArrangementPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * With kind 1, even the same reference compares unequal, so every snapshot write counts as a
     * change. Kind 6 compares identity only, so two equal but distinct strings differ. Every other
     * kind delegates to ObjectUtils.objectEquals, including REFERENTIAL's 2 and STRUCTURAL's 3.
     */
    @Override
    public boolean equivalent(Object obj, Object obj2) {
        switch (kind) {
            case 1: return false;
            case 6: return obj == obj2;
            default: return ObjectUtils.objectEquals(obj, obj2);
        }
    }

    /**
     * Builds the default filled text-field colours once per ColorScheme and stores them on the
     * scheme. A later call with the same selection colours returns that stored object itself. A
     * call with different ones replaces the stored set, so alternating two selection colour sets
     * builds a new copy on every call.
     */
    public static TextFieldColors resolveStyle(ColorScheme colorScheme, TextSelectionColors other) {
        TextFieldColors cached = colorScheme.getDefaultTextFieldColorsCached$material3_release();
        if (cached != null) {
            if (ObjectUtils.objectEquals(cached.getTextSelectionColors(), other)) return cached;
            // The copy keeps every colour of the cached set and replaces only the selection colours.
            TextFieldColors copy = ColorMath.withSelectionColors(cached, other);
            colorScheme.setDefaultTextFieldColorsCached$material3_release(copy);
            return copy;
        }

        // Cold path. Each colour is looked up from the filled text-field token set against this
        // scheme. Each disabled variant applies an opacity token through ColorMath.withAlpha.
        long focusedText = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusInputColor());
        long unfocusedText = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getInputColor());
        ColorSchemeKeyTokens disabledInputToken = FilledTextFieldTokens.INSTANCE.getDisabledInputColor();
        long disabledTextBase = ColorSchemeKt.fromToken(colorScheme, disabledInputToken);
        // The input's disabled opacity is kept in a local because the disabled placeholder, prefix
        // and suffix colours below reuse it.
        float disabledAlpha = FilledTextFieldTokens.INSTANCE.getDisabledInputOpacity();
        long disabledText = ColorMath.withAlpha(disabledAlpha, disabledTextBase);
        long errorText = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorInputColor());
        ColorSchemeKeyTokens containerToken = FilledTextFieldTokens.INSTANCE.getContainerColor();
        // One container token serves all four states, so the focused, unfocused, disabled and
        // error containers resolve to the same colour.
        long focusedContainer = ColorSchemeKt.fromToken(colorScheme, containerToken);
        long unfocusedContainer = ColorSchemeKt.fromToken(colorScheme, containerToken);
        long disabledContainer = ColorSchemeKt.fromToken(colorScheme, containerToken);
        long errorContainer = ColorSchemeKt.fromToken(colorScheme, containerToken);
        long cursor = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getCaretColor());
        long errorCursor = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorFocusCaretColor());
        long focusedIndicator = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusActiveIndicatorColor());
        long unfocusedIndicator = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getActiveIndicatorColor());
        long disabledIndicatorBase = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getDisabledActiveIndicatorColor());
        long disabledIndicator = ColorMath.withAlpha(FilledTextFieldTokens.INSTANCE.getDisabledActiveIndicatorOpacity(), disabledIndicatorBase);
        long errorIndicator = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorActiveIndicatorColor());
        long focusedLeadingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusLeadingIconColor());
        long unfocusedLeadingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getLeadingIconColor());
        long disabledLeadingIconBase = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getDisabledLeadingIconColor());
        long disabledLeadingIcon = ColorMath.withAlpha(FilledTextFieldTokens.INSTANCE.getDisabledLeadingIconOpacity(), disabledLeadingIconBase);
        long errorLeadingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorLeadingIconColor());
        long focusedTrailingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusTrailingIconColor());
        long unfocusedTrailingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getTrailingIconColor());
        long disabledTrailingIconBase = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getDisabledTrailingIconColor());
        long disabledTrailingIcon = ColorMath.withAlpha(FilledTextFieldTokens.INSTANCE.getDisabledTrailingIconOpacity(), disabledTrailingIconBase);
        long errorTrailingIcon = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorTrailingIconColor());
        long focusedLabel = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusLabelColor());
        long unfocusedLabel = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getLabelColor());
        long disabledLabelBase = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getDisabledLabelColor());
        long disabledLabel = ColorMath.withAlpha(FilledTextFieldTokens.INSTANCE.getDisabledLabelOpacity(), disabledLabelBase);
        long errorLabel = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorLabelColor());
        ColorSchemeKeyTokens placeholderToken = FilledTextFieldTokens.INSTANCE.getInputPlaceholderColor();
        long focusedPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
        long unfocusedPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
        // The disabled placeholder takes the disabled input token rather than the placeholder
        // token, so it matches disabled text.
        long disabledPlaceholder = ColorMath.withAlpha(disabledAlpha, ColorSchemeKt.fromToken(colorScheme, disabledInputToken));
        long errorPlaceholder = ColorSchemeKt.fromToken(colorScheme, placeholderToken);
        long focusedSupporting = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getFocusSupportingColor());
        long unfocusedSupporting = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getSupportingColor());
        long disabledSupportingBase = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getDisabledSupportingColor());
        long disabledSupporting = ColorMath.withAlpha(FilledTextFieldTokens.INSTANCE.getDisabledSupportingOpacity(), disabledSupportingBase);
        long errorSupporting = ColorSchemeKt.fromToken(colorScheme, FilledTextFieldTokens.INSTANCE.getErrorSupportingColor());
        ColorSchemeKeyTokens prefixToken = FilledTextFieldTokens.INSTANCE.getInputPrefixColor();
        long focusedPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
        long unfocusedPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
        // Unlike the placeholder, the disabled prefix and suffix keep their own token and only
        // borrow the input's disabled opacity.
        long disabledPrefix = ColorMath.withAlpha(disabledAlpha, ColorSchemeKt.fromToken(colorScheme, prefixToken));
        long errorPrefix = ColorSchemeKt.fromToken(colorScheme, prefixToken);
        ColorSchemeKeyTokens suffixToken = FilledTextFieldTokens.INSTANCE.getInputSuffixColor();
        long focusedSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);
        long unfocusedSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);
        long disabledSuffix = ColorMath.withAlpha(disabledAlpha, ColorSchemeKt.fromToken(colorScheme, suffixToken));
        long errorSuffix = ColorSchemeKt.fromToken(colorScheme, suffixToken);

        // (TextFieldColors' constructor takes Color values, so ColorMath builds it.)
        TextFieldColors newStyle = ColorMath.textFieldColors(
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

        // Storing the set before returning lets the next call with these selection colours take
        // the fast path at the top.
        colorScheme.setDefaultTextFieldColorsCached$material3_release(newStyle);
        return newStyle;
    }

    /**
     * The layout direction is not read. Kind 27 packs children from offset 0; every other kind
     * packs them so the last child ends at available. If the sizes sum past available, the first
     * offset goes negative. positions must be at least as long as sizes.
     */
    @Override
    public void arrange(Density density, int available, int[] sizes, LayoutDirection direction, int[] positions) {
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
                // Example with sizes {10, 20} and available 50: the total is 30 and the offset
                // starts at 20, giving positions {20, 40}. Kind 27 would give {0, 10}.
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

    /**
     * The vertical variant ignores kind, so every instance end-packs vertically. For example,
     * available 100 with sizes {30, 30} places the children at {40, 70}. An empty sizes array
     * leaves positions untouched.
     */
    @Override
    public void arrange(Density density, int available, int[] sizes, int[] positions) {
        int totalSize = 0;
        for (int size : sizes) totalSize += size;
        int offset = available - totalSize;
        for (int j = 0, length = sizes.length; j < length; j++) {
            int size = sizes[j];
            positions[j] = offset;
            offset += size;
        }
    }

    /**
     * Returns 0 for every kind; the separate cases all yield the same value.
     */
    public float getMinSize() {
        switch (kind) {
            case 27: return 0f;
            case 28: return 0f;
            default: return 0f;
        }
    }

    /**
     * Composable that draws a text field's container. It emits a Box with no content, whose
     * background follows the animated container colour and whose indicator line comes from
     * ColorMath.indicatorLine.
     */
    public void renderContent(boolean enabled, InteractionSource interactionSource, Modifier modifier,
                              TextFieldColors colors, Shape shape, Composer composer, int changed) {
        composer = composer.startRestartGroup(-818661242);

        // Each argument owns a 3-bit slot in changed. A probe adds the value 2 (unchanged) or 4
        // (changed) shifted into its slot: enabled at bit 1, the constant false at bit 4,
        // interactionSource at bit 7, colors at bit 13 and shape at bit 16. The modifier's slot at
        // bit 10 is never probed, so only the caller's changed can mark it.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(false) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);

        // The body is skipped only when the composer is skipping, bit 0 is clear and the low bit
        // of each slot (bits 1, 4, … 25) is set. For example, a changed enabled adds 4 instead of
        // 2, bit 1 stays clear and the body runs. Slots not probed here must arrive marked
        // unchanged in changed.
        if ((0x2492493 & dirty) != 38347922 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 0 arrives from ContentRestart. While defaults are still valid, the defaults
            // group is skipped rather than re-entered.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The focus state comes from the interaction source. dirty >> 6 & 0xe hands down
            // interactionSource's change slot.
            boolean focused = (Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, dirty >> 6 & 0xe).getValue();

            // A disabled field wins over focus: a disabled but focused field still animates
            // towards the disabled container colour.
            State containerColor = ColorMath.animate(
                    !enabled ? ColorMath.disabledContainerColor(colors)
                            : focused ? ColorMath.focusedContainerColor(colors) : ColorMath.unfocusedContainerColor(colors),
                    // material3 1.3.1 animates the container with a 150 ms tween.
                    AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()),
                    composer, 0);

            // The producer receives a reference to the State's value getter rather than the colour
            // read now, so each invocation can return the current animated value.
            PropertyReference0Impl colorProperty = new PropertyReference0Impl(containerColor, State.class, "value",
                    "getValue()Ljava/lang/Object;", 0);
            ColorProducer colorProducer = ColorMath.producer(colorProperty);
            Modifier background = ColorMath.background(modifier, shape, colorProducer);
            Modifier border = ColorMath.indicatorLine(enabled, interactionSource, colors);

            BoxKt.Box(background.then(border), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope needs no restart. Otherwise the lambda captures this call's arguments and
        // its incoming changed, so recomposition can re-enter this function alone.
        ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) block.updateScope(new ContentRestart(this, enabled, interactionSource, modifier, colors, shape, changed));
    }

    public void onStateChanged(TreeNode node, boolean value) { }

    public boolean acceptsValue(TreeNode node) { return false; }

    /**
     * Clearing is delegated entirely to the holder.
     */
    public void resetState(StateBuffer holder) {
        holder.clear();
    }

    /**
     * Returns window bounds and density for a context. An Activity gets its current window bounds,
     * chosen by API level. An InputMethodService or Application gets the full real display size
     * from the WindowManager. Any other context type goes to throwIllegalArgumentMessage.
     */
    public WindowInfo computeBounds(Context context, FrameClockKey displayMetrics) {
        // Walk down the wrappers to an Activity or InputMethodService; fall back to the given context.
        Context unwrapped = context;
        while (true) {
            // Reaching a context that is not a wrapper restores the context passed in, not the
            // last wrapper seen. For example, an Application walks to its base, finds no wrapper
            // there, and resolves back to itself, so the Application check below matches.
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = context;
                break;
            }
            if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
                break;
            }

            ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
            // A wrapper with a null base ends the walk at that wrapper. It then fails the checks
            // below unless it is itself an Activity, InputMethodService or Application.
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
            // (Below 30 the calculators are FrameClockKey's computeBounds kinds: Q, P, N and the
            // real display size.)
            Rect windowRect = sdk >= 30 ? BoundsCalculatorApi30.INSTANCE.currentWindowBounds(activity)
                    : (sdk >= 29 ? FrameClockKey.APP_BOUNDS
                    : sdk >= 28 ? FrameClockKey.WINDOW_CONFIGURATION_BOUNDS
                    : sdk >= 24 ? FrameClockKey.NAVIGATION_AWARE_BOUNDS
                    : FrameClockKey.REAL_DISPLAY_SIZE).computeBounds(activity);
            Bounds zoneOffset = new Bounds(windowRect);
            // Density is read from the unwrapped activity, not from the context passed in.
            float displayDensity = displayMetrics.getDisplayDensity(activity);

            return new WindowInfo(zoneOffset, displayDensity);
        }
        if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            // If throwIllegalArgumentMessage returns, the caller gets null.
            ColorCurveHelper.throwIllegalArgumentMessage("Must provide a UiContext or Application Context");
            return null;
        }

        // This path asks the context passed in, not the unwrapped one, for the window service. The
        // getClass() calls on the service and the display throw NullPointerException if either is
        // null. getRealSize includes system decoration areas, so a 1080 x 2400 panel gives Rect(0,
        // 0, 1080, 2400).
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        display.getClass();
        Point point = new Point();
        display.getRealSize(point);
        Rect windowRect = new Rect(0, 0, point.x, point.y);
        float displayDensity = displayMetrics.getDisplayDensity(context);

        return new WindowInfo(windowRect, displayDensity);
    }

    /**
     * Reads the JVM default locale on each call and wraps it as the only entry of a Compose
     * LocaleList. Nothing is cached, so a changed default shows up on the next call.
     */
    public LocaleList createLocaleList() {
        androidx.compose.ui.text.intl.Locale working1 = new androidx.compose.ui.text.intl.Locale(Locale.getDefault());
        return new LocaleList(CollectionsKt.listOf(working1));
    }

    /**
     * Reports every pair as different, including a value paired with itself.
     */
    public boolean areSame(Object obj1, Object obj2) {
        return false;
    }

    /**
     * Draws a filled text field's decoration around innerTextField through the Material 3
     * decoration box. It fills in default padding and container when the caller supplies none, and
     * registers a restart lambda carrying the resolved values. The arguments map to two flag
     * words: dirty for the first ten slots and dirty1 for the rest.
     */
    public void renderTitle(String text, Function2 innerTextField, boolean enabled, boolean singleLine,
                            VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 placeholder,
                            Function2 leadingIcon, Function2 trailingIcon, Shape shape,
                            TextFieldColors colors, PaddingValues padding, Function2 container, Composer composer, int changed) {

        composer = composer.startRestartGroup(1806980801);
        int dirty;
        // A slot is probed only when the caller left its bits at zero. Change bits supplied by the
        // caller in changed take priority over a fresh check.
        if ((changed & 6) == 0) dirty = (composer.changed(text) ? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 0x30) == 0) dirty |= (composer.changedInstance(innerTextField) ? 32 : 16);
        if ((changed & 0x180) == 0) dirty |= (composer.changed(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) dirty |= (composer.changed(singleLine) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) dirty |= (composer.changed(visualTransformation) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) dirty |= (composer.changed(interactionSource) ? 131072 : 65536);
        // The constant false and null are probed like real arguments. Each occupies a slot, which
        // places placeholder's slot at bit 25 and leadingIcon's at bit 28.
        if ((changed & 0x180000) == 0) dirty |= (composer.changed(false) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) dirty |= (composer.changedInstance(null) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0) dirty |= (composer.changedInstance(placeholder) ? 67108864 : 33554432);
        if ((changed & 0x30000000) == 0) dirty |= (composer.changedInstance(leadingIcon) ? 536870912 : 268435456);
        // dirty1 is probed without consulting changed. Its fixed bits pre-set the low bits of the
        // slots at bits 19, 22 and 25, so the skip test reads those slots as unchanged. The colors
        // probe is written inverted, but it still adds 65536 when unchanged and 131072 when
        // changed.
        int dirty1 = 0x6000000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192) | (!composer.changed(colors) ? 65536 : 131072)
                | 0xc80000;

        PaddingValues actualPadding;
        Function2 actualContainer;
        // Skips only when the composer is skipping, bit 0 of dirty is clear, and every tested slot
        // in both words reads unchanged; the mask for dirty also covers leadingIcon's slot at bit
        // 28. For example, new text adds 4 at bit 2, bit 1 stays clear, and the body runs.
        if ((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922 || !composer.getSkipping()) {
            composer.startDefaults();
            int adjusted;
            // With bit 0 of changed set and defaults still valid, the caller's padding and container
            // are reused. Otherwise defaults are built: 16 on every side, and a container lambda
            // bound to the current flags, interaction source, colors and shape.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualContainer = container;
                adjusted = dirty1 & ~0x380000;
                actualPadding = padding;
            } else {
                actualPadding = LayoutKit.paddingValues(16f, 16f, 16f, 16f);
                adjusted = dirty1 & ~0x380000;
                // The container is a composable lambda remembered under a fixed key. The
                // DefaultContainer passed at each composition carries this call's enabled,
                // interactionSource, colors and shape.
                actualContainer = ComposableLambdaKt.rememberComposableLambda(417908150, true,
                        new DefaultContainer(enabled, interactionSource, colors, shape), composer, 54);
            }
            composer.endDefaults();

            // The remembered transform is rebuilt only when text or visualTransformation is marked
            // changed, or on first composition when the slot holds Sentinels.EMPTY.
            int invalidChange = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object state = composer.rememberedValue();
            // In the test above, (dirty & 0xe) == 4 is text's changed mark and (dirty & 0xe000) ==
            // 16384 is visualTransformation's. A text slot of 2 keeps the remembered value unless
            // the slot is still empty.
            if (invalidChange != 0 || state == Composer.Companion.getEmpty()) {
                // The wrapper holds the text with no span or paragraph styles and an identity
                // offset mapping, so transformedText equals text. visualTransformation is only
                // null-checked by getClass().
                AnnotatedString identifier = new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                visualTransformation.getClass();
                state = new TransformedText(identifier, OffsetMapping.Companion.getIdentity());
                composer.updateRememberedValue(state);
            }
            String transformedText = ((TransformedText) state).getText().getText();

            // An empty replace group; nothing is emitted between its start and end.
            composer.startReplaceGroup(-1353131191);
            composer.endReplaceGroup();
            int shifted = dirty >> 9;
            int adjustedShifted = adjusted << 21;
            // The two trailing ints repack selected slots of dirty and adjusted into
            // textFieldBox's flag words. The constant bits mark arguments whose change state is
            // fixed here. Reordering the parameters requires redoing these masks.
            // material3 1.3.1's decoration box (filled type). The text is already transformed,
            // so no further transformation is applied; label, prefix, suffix and supporting text
            // are absent and isError is false. The newer label-position argument and the repacked
            // flag words of the original call have no counterpart here: the flags go as 0
            // (uncertain), so the box compares its arguments itself.
            TextFieldImplKt.CommonDecorationBox(TextFieldType.Filled, transformedText, innerTextField,
                    VisualTransformation.Companion.getNone(), null, placeholder, leadingIcon, trailingIcon, null, null,
                    null, singleLine, enabled, false, interactionSource, actualPadding, colors, actualContainer,
                    composer, 0, 0, 0);
        } else {
            // A skipped call keeps the caller's padding and container, so the restart lambda
            // carries them unchanged.
            composer.skipToGroupEnd();
            actualPadding = padding;
            actualContainer = container;
        }

        ScopeUpdateScope block = composer.endRestartGroup();

        // The restart lambda receives the resolved padding and container rather than the
        // parameters. With bit 0 set, a later restart therefore reuses the defaults built here
        // while they stay valid.
        if (block != null) block.updateScope(new TitleRestart(this, text, innerTextField, enabled, singleLine,
                visualTransformation, interactionSource, placeholder, leadingIcon, trailingIcon, shape,
                colors, actualPadding, actualContainer, changed));
    }

    /**
     * Draws the drawable through drawBehind in a square box of DEFAULT_SIZE dp. The drawing
     * callback is remembered per drawable instance.
     */
    public void renderIcon(Drawable drawable, Composer composer, int changed) {
        composer = composer.startRestartGroup(257732500);
        // Only the drawable is tracked. Bit 0 of changed and a change of instance both force the
        // body to run.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        // (dirty & 3) == 2 means bit 0 is clear and the drawable is marked unchanged; any other
        // value runs the body. For example, changed 0 and the same drawable give dirty 2, which
        // may skip.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier iconModifier = LayoutKit.size(Modifier.Companion, DEFAULT_SIZE);
            // This second changedInstance call uses its own slot, so it keys the remembered drawer
            // on the drawable separately from the skip probe above.
            boolean invalidChange = composer.changedInstance(drawable);

            Object rememberedDrawer = composer.rememberedValue();
            if (invalidChange || rememberedDrawer == Composer.Companion.getEmpty()) {
                rememberedDrawer = new DrawableDrawer(drawable, (byte) 26);
                composer.updateRememberedValue(rememberedDrawer);
            }

            BoxKt.Box(DrawModifierKt.drawBehind(iconModifier, (Function1) rememberedDrawer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope block = composer.endRestartGroup();
        // The restart captures the incoming changed rather than dirty, so each rerun probes the
        // drawable again.
        if (block != null) block.updateScope(new IconRestart((byte) 0, changed, this, drawable));
    }

    @Override
    public String toString() {
        // Only kinds 1, 6, 12, 27, 28 and 29 have names. Every other kind, including REFERENTIAL's
        // 2 and STRUCTURAL's 3, prints Object's default class name and hash.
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

    public static volatile Map cachedMap;
    public static volatile List cachedList;
    /**
     * Total article count shared by all instances. It is volatile so countArticles can read it
     * without the lock once it is set.
     */
    public static volatile Integer cachedCount;

    /**
     * Lazily opened index shared by all instances. It is set only inside searchArticles under its
     * instance lock and is never cleared here, so once opened it serves every later search.
     */
    public static DisposeHandler indexReader;

    // Each line holds two tab-separated numeric ids and a value that may contain %XX escapes.
    public static Map parseEntries(ArrayList sequence) throws IOException {
        // Lines are split on every tab, so exactly three fields are required. A further tab, an
        // empty value, or a first or second field that is not a base-10 int drops the line. For
        // example, 3, 7 and foo joined by tabs become key 3 << 32 | 7 = 12884901895 with value
        // foo. A non-String item throws ClassCastException.
        ArrayList<Pair> entries = new ArrayList<>();
        for (Object item : sequence) {
            String line = (String) item;
            List<String> tokens = StringsKt.split(line, new char[]{'\t'}, false, 0);
            String first = (String) CollectionsKt.getOrNull(tokens, 0);
            Integer deviceId = first != null ? StringsKt.toIntOrNull(first, 10) : null;
            String second = (String) CollectionsKt.getOrNull(tokens, 1);
            Integer sourceId = second != null ? StringsKt.toIntOrNull(second, 10) : null;

            Pair combinedPair;
            if (
                    deviceId != null && sourceId != null &&
                            tokens.size() == 3 && tokens.get(2).length() != 0
            ) {
                String transcribedValue = tokens.get(2);
                // The first id fills the upper 32 bits and the second the lower 32.
                Long key = (long) deviceId << 32 | sourceId;

                // A value without '%' skips decoding and keeps its text as is.
                if (StringsKt.contains(transcribedValue, '%', false)) {
                    int i = 0;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    while (i < transcribedValue.length()) {
                        Integer potentialHex;
                        // A '%' is tried as an escape only when two more chars follow it. A '%'
                        // too near the end, or one followed by non-hex text such as %zz, is copied
                        // as an ordinary character.
                        if (transcribedValue.charAt(i) == '%' && i + 3 <= transcribedValue.length())
                            potentialHex = StringsKt.toIntOrNull(transcribedValue.substring(i + 1, i + 3), 16);
                        else potentialHex = null;
                        if (potentialHex != null) {
                            output.write(potentialHex);
                            i += 3;
                        } else {
                            // Other characters are written as UTF-8 bytes one code point at a
                            // time, so surrogate pairs stay whole. The bytes are decoded once at
                            // the end, so escapes can form multibyte characters: caf%C3%A9 decodes
                            // to café.
                            String testString = String.valueOf(Character.toChars(transcribedValue.codePointAt(i)));
                            byte[] bytes = testString.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            output.write(bytes);
                            i += Character.charCount(transcribedValue.codePointAt(i));
                        }
                    }
                    transcribedValue = output.toString(Charsets.UTF_8.name());
                    transcribedValue.getClass();
                }
                combinedPair = new Pair(key, transcribedValue);
            }
            else combinedPair = null;

            if (combinedPair != null) entries.add(combinedPair);
        }
        // toMap keeps the last value when two lines share a key, and it yields an empty map when
        // no line qualifies.
        return MapsKt.toMap((Iterable) entries);
    }

    /**
     * Turns each piece of one analysis into at most one link, in piece order. A piece whose
     * headword is found in the index links to that entry. A known ending with no headword becomes
     * a bare dash link. Every other piece produces nothing.
     */
    public static ArrayList<MorphemeLink> buildLinks(Context context, DisposeHandler readerHandle, LanguageSelection languageSelection) {
        List<Piece> links = languageSelection.languages;
        ArrayList<MorphemeLink> css = new ArrayList<>();
        for (Piece link : links) {
            String name = link.headword;
            String form = link.text;
            MorphemeLink cssLink = null;
            if (name != null) {
                DictionaryEntry article = readerHandle.find(name);
                if (article != null) {
                    // A SUFFIX_PAIRS replacement for the piece text is shown only when it also
                    // exists in the index; otherwise the headword is shown.
                    String suggestion = (String) WordSplitter.SUFFIX_PAIRS.get(form);
                    if (suggestion == null || readerHandle.find(suggestion) == null) suggestion = null;
                    if (suggestion == null) suggestion = link.headword;
                    ParsedEntry resolved = EntryResolver.resolve(context, article);
                    // A null from EntryResolver.resolve leaves the definition null but still
                    // yields the link.
                    cssLink = new MorphemeLink(suggestion, article, resolved != null ? resolved.definition : null, null);
                }
            } else if (link.kind == PieceKind.ENDING && WordSplitter.STEM_ENDINGS.contains(form)) {
                // The char '-' concatenates with form as text, so the ending o gives the label -o;
                // the ending itself goes in the last field.
                cssLink = new MorphemeLink('-' + form, null, null, form);
            }
            if (cssLink != null) css.add(cssLink);
        }
        return css;
    }

    /**
     * Splits a word into analyses against the Esperanto index, keeps those containing at least one
     * root, and attaches links to each. It returns null when the index cannot be opened or no
     * analysis remains. The instance lock is held for the whole search, including the lazy open.
     */
    public synchronized AnalysisResult searchArticles(Context context, String currentArticle, boolean isTypoEnabled) {
        DisposeHandler readerHandle = indexReader;

        if (readerHandle == null) {
            // A failed open leaves indexReader null, so the next call tries again. Only
            // IOException is handled; a null from IndexLoader.open makes requireNonNull throw
            // NullPointerException out of this method.
            try {
                readerHandle = new DisposeHandler(Objects.requireNonNull(IndexLoader.open(context, "eo")));
                indexReader = readerHandle;
            } catch (IOException ex) {
                Log.w("bonaanalysis", "Failed to load the index of Esperanto");
                return null;
            }
        }

        Iterable<LanguageSelection> matches = WordSplitter.splitWord(currentArticle, readerHandle, isTypoEnabled);
        ArrayList<LanguageSelection> consolidatedMatches = new ArrayList<>();
        for (LanguageSelection analysis : matches) {
            List<Piece> links = analysis.languages;
            // Empty analyses are dropped before the root scan.
            if (links.isEmpty()) continue;
            // Keep only analyses that contain at least one root.
            for (Piece link : links) {
                if (link.kind == PieceKind.ROOT) {
                    consolidatedMatches.add(analysis);
                    break;
                }
            }
        }
        ArrayList<WordAnalysis> finalMatches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consolidatedMatches, 10));
        for (LanguageSelection analysis : consolidatedMatches) {
            finalMatches.add(new WordAnalysis(analysis, buildLinks(context, readerHandle, analysis)));
        }
        return !finalMatches.isEmpty() ? new AnalysisResult(finalMatches) : null;
    }

    /**
     * Returns a random article index in [0, total). total is counted once from the asset files and
     * cached. When total is 0 the range is empty and NoSuchElementException is thrown; this
     * happens with no article files, or with a single file holding no records.
     */
    public int countArticles(Context context) {
        try {
            Integer cached = cachedCount;
            int total;
            // Double-checked caching: the volatile read avoids the lock once a count exists, and
            // the second read under the lock stops two callers on the same instance from both
            // scanning the assets.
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
                        // A null listing counts as no files.
                        if (names != null) {
                            fileCount = 0;
                            for (String name : names) {
                                // Only names with this prefix are counted. The count then serves
                                // as the number of files addressed from 0 to fileCount - 1 in hex.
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
                            // %03x prints the index as three lowercase hex digits and the
                            // following x is literal, so lastFile 10 opens
                            // articles/article-00ax.bin.
                            String path = String.format(Locale.US, "articles/article-%03xx.bin",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(lastFile)}, 1));
                            InputStream stream = context.getAssets().open(path);
                            int inLastFile;
                            try {
                                ArticleReader reader = new ArticleReader(stream);
                                inLastFile = 0;
                                // Each pass reads an int and skips by that amount. Reaching 16, or
                                // any IOException such as the end of the file, stops the count, so
                                // the last file contributes 0 to 16.
                                while (inLastFile < 16) {
                                    try {
                                        reader.skip(reader.readInt());
                                        inLastFile++;
                                    } catch (IOException ex) {
                                        break;
                                    }
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    CloseableKt.closeFinally(stream, failure);
                                }
                            }
                            CloseableKt.closeFinally(stream, null);
                            // Example: 3 files with 5 records in the last give 2 * 16 + 5 = 37.
                            total = lastFile * 16 + inLastFile;
                        }
                        cachedCount = total;
                    }
                }
            }
            // until excludes total, so results run from 0 to total - 1. Kotlin's nextInt rejects
            // an empty range with IllegalArgumentException, which is rethrown here as
            // NoSuchElementException with the same message.
            IntRange range = RangesKt.until(0, total);
            Random random = Random.Default;
            range.getClass();
            try {
                return RandomKt.nextInt(random, range);
            } catch (IllegalArgumentException ex) {
                throw new NoSuchElementException(ex.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, propagates without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(x),
     * though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Dimens.DEFAULT_SIZE: the icon box side in dp (the value was not recovered; 24 dp as material
    // icons).
    private static final float DEFAULT_SIZE = 24f;

    /** Restart of renderContent with the same arguments. */
    static final class ContentRestart implements Function2<Composer, Integer, Unit> {
        final ArrangementPolicy policy;
        final boolean enabled;
        final InteractionSource interactionSource;
        final Modifier modifier;
        final TextFieldColors colors;
        final Shape shape;
        final int changedFlags;

        ContentRestart(ArrangementPolicy policy, boolean enabled, InteractionSource interactionSource, Modifier modifier,
                       TextFieldColors colors, Shape shape, int changedFlags) {
            this.policy = policy;
            this.enabled = enabled;
            this.interactionSource = interactionSource;
            this.modifier = modifier;
            this.colors = colors;
            this.shape = shape;
            this.changedFlags = changedFlags;
        }

        /**
         * The composer's own changed argument is ignored; the stored flags with bit 0 added are
         * passed instead.
         */
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            policy.renderContent(enabled, interactionSource, modifier, colors, shape, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }

    /** Restart of renderTitle with the resolved padding and container. */
    static final class TitleRestart implements Function2<Composer, Integer, Unit> {
        final ArrangementPolicy policy;
        final String text;
        final Function2 innerTextField;
        final boolean enabled;
        final boolean singleLine;
        final VisualTransformation visualTransformation;
        final InteractionSource interactionSource;
        final Function2 placeholder;
        final Function2 leadingIcon;
        final Function2 trailingIcon;
        final Shape shape;
        final TextFieldColors colors;
        final PaddingValues padding;
        final Function2 container;
        final int changedFlags;

        TitleRestart(ArrangementPolicy policy, String text, Function2 innerTextField, boolean enabled,
                     boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource,
                     Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Shape shape,
                     TextFieldColors colors, PaddingValues padding, Function2 container, int changedFlags) {
            this.policy = policy;
            this.text = text;
            this.innerTextField = innerTextField;
            this.enabled = enabled;
            this.singleLine = singleLine;
            this.visualTransformation = visualTransformation;
            this.interactionSource = interactionSource;
            this.placeholder = placeholder;
            this.leadingIcon = leadingIcon;
            this.trailingIcon = trailingIcon;
            this.shape = shape;
            this.colors = colors;
            this.padding = padding;
            this.container = container;
            this.changedFlags = changedFlags;
        }

        /**
         * As in ContentRestart, the incoming changed is ignored and bit 0 is added. renderTitle's
         * defaults branch then reuses the stored padding and container while defaults stay valid.
         */
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            policy.renderTitle(text, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                    placeholder, leadingIcon, trailingIcon, shape, colors, padding, container, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }

    /** Restart of renderIcon. */
    static final class IconRestart implements Function2<Composer, Integer, Unit> {
        final byte kind;
        final int changedFlags;
        final ArrangementPolicy policy;
        final Drawable drawable;

        IconRestart(byte kind, int changedFlags, ArrangementPolicy policy, Drawable drawable) {
            this.kind = kind;
            this.changedFlags = changedFlags;
            this.policy = policy;
            this.drawable = drawable;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Re-enters renderIcon with the stored drawable and the stored flags plus bit 0.
            policy.renderIcon(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }

    /** renderTitle's default container: renderContent (the field's container) with no modifier. */
    final class DefaultContainer implements Function2<Composer, Integer, Unit> {
        /**
         * Non-static inner class: invoke calls renderContent on the enclosing instance, using the
         * values captured when renderTitle built it.
         */
        final boolean enabled;
        final InteractionSource interactionSource;
        final TextFieldColors colors;
        final Shape shape;

        DefaultContainer(boolean enabled, InteractionSource interactionSource, TextFieldColors colors, Shape shape) {
            this.enabled = enabled;
            this.interactionSource = interactionSource;
            this.colors = colors;
            this.shape = shape;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Skips when bit 0 is clear and this lambda's slot is marked unchanged. renderContent
            // then gets changed 0, which leaves its unprobed slots, such as the modifier's, clear,
            // so its own skip test fails whenever it is reached from here.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                renderContent(enabled, interactionSource, Modifier.Companion, colors, shape, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /*
     * Shapes of library types the other roles read (androidx.window bounds, a tree-state callback,
     * the drawable painter; API 30 window bounds as androidx.window reads them). They are not part of this build's libraries and nothing in the app
     * reaches these roles; the parts not recovered refuse to run.
     */

    public static final class LayoutFactory {
    }

    public interface TreeNode {
    }

    /**
     * Needs only clear, which resetState calls.
     */
    public interface StateBuffer {
        void clear();
    }

    public static final class WindowSupport {
        public static final WindowSupport INSTANCE = new WindowSupport();
    }

    public static final class Bounds {
        public final Rect rect;

        /**
         * Keeps the given Rect reference as is; no copy is made.
         */
        public Bounds(Rect rect) {
            this.rect = rect;
        }
    }

    public static final class WindowInfo {
        public final Bounds bounds;
        public final float density;

        public WindowInfo(Bounds bounds, float density) {
            this.bounds = bounds;
            this.density = density;
        }

        /**
         * Wraps the rectangle in Bounds first, so both constructors yield the same shape.
         */
        public WindowInfo(Rect rect, float density) {
            this(new Bounds(rect), density);
        }
    }

    public static final class BoundsCalculatorApi30 {
        public static final BoundsCalculatorApi30 INSTANCE = new BoundsCalculatorApi30();

        /**
         * getCurrentWindowMetrics exists only from API 30; computeBounds calls this only when
         * SDK_INT is at least 30.
         */
        public Rect currentWindowBounds(Activity activity) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
    }

    public static final class DrawableDrawer implements Function1<Object, Unit> {
        public final Drawable drawable;
        public final byte kind;

        public DrawableDrawer(Drawable drawable, byte kind) {
            this.drawable = drawable;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object drawScope) {
            throw new UnsupportedOperationException("DrawableDrawer kind " + kind + " was not recovered");
        }
    }
}
