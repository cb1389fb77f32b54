/*
 * Gathers assorted app helpers behind one CoroutineContext key type, with typeId choosing the
 * branch in computeBounds. Window bounds come from the display, the navigation bar size, the
 * hidden window configuration or the display cutout, reached by reflection where needed. History
 * flows readHistory → excludeEntry → joinLines → a file write inside saveHistory, and the instance
 * lock keeps one read-modify-write from interleaving with another on the same instance. Articles
 * load through loadArticleEntries, which finds a slot in a bundled binary asset and decodes its
 * body and filtered entries with SpanDecoder. Field codes are read from assets once and kept in
 * the static fieldCodes for every later call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import io.github.norrezo.bonavortaro.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class FrameClockKey
        implements CoroutineContext.Key {
    /**
     * Bias values run from -1 (start or top) through 0 (centre) to 1 (end or bottom) on each axis.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1f, 1f);
    public static final BiasAlignment.Horizontal START_BIAS = new BiasAlignment.Horizontal(-1f);
    public static final BiasAlignment.Horizontal CENTER_BIAS = new BiasAlignment.Horizontal(0f);
    public static final BiasAlignment.Vertical TOP_BIAS = new BiasAlignment.Vertical(-1f);
    public static final BiasAlignment.Vertical CENTER_VERTICAL_BIAS = new BiasAlignment.Vertical(0f);
    public static final BiasAlignment.Vertical BOTTOM_BIAS = new BiasAlignment.Vertical(1f);
    /**
     * The byte becomes typeId, and only computeBounds reads it: 4, 5 and 6 have their own
     * branches, and every other value takes the default branch.
     */
    public static final FrameClockKey FALLBACK_BOUNDS = new FrameClockKey((byte) 2);
    public static final FrameClockKey APP_BOUNDS = new FrameClockKey((byte) 3);
    public static final FrameClockKey REAL_DISPLAY_SIZE = new FrameClockKey((byte) 4);
    public static final FrameClockKey NAVIGATION_AWARE_BOUNDS = new FrameClockKey((byte) 5);
    public static final FrameClockKey WINDOW_CONFIGURATION_BOUNDS = new FrameClockKey((byte) 6);
    public static final FrameClockKey MULTI_WINDOW_BOUNDS = new FrameClockKey((byte) 7);
    public static final FrameClockKey CUTOUT_BOUNDS = new FrameClockKey((byte) 8);
    public static final ColorCurveHelper PRIMARY_KIND = new ColorCurveHelper((byte) 1);
    public static final FrameClockKey STRATEGY_ELEVEN = new FrameClockKey((byte) 11);
    // Singletons of merged lambda classes whose bodies were not recovered and that nothing
    // uses; kept as written:
    // public static final EntryComparator SECONDARY_KIND = new EntryComparator((byte) 1);
    // public static final CallbackSwitch STRATEGY_THIRTEEN = new CallbackSwitch((byte) 13);
    // public static final CallbackSwitch STRATEGY_FOURTEEN = new CallbackSwitch((byte) 14);
    // public static final CallbackSwitch STRATEGY_FIFTEEN = new CallbackSwitch((byte) 15);
    // public static final CallbackSwitch STRATEGY_SIXTEEN = new CallbackSwitch((byte) 16);
    public static final FunctionSwitch STRATEGY_TEN = new FunctionSwitch((byte) 10);
    // public static final KindSwitch ZERO_KIND = new KindSwitch(0);
    // public static final KindSwitch ONE_KIND = new KindSwitch(1);
    // public static final KindSwitch TWO_KIND = new KindSwitch(2);
    public static final FrameClockKey STRATEGY_THIRTEEN_B = new FrameClockKey((byte) 13);
    public static final FrameClockKey STRATEGY_FOURTEEN_B = new FrameClockKey((byte) 14);
    public static final FrameClockKey STRATEGY_FIFTEEN_B = new FrameClockKey((byte) 15);
    public static final FrameClockKey STRATEGY_SIXTEEN_B = new FrameClockKey((byte) 16);
    public static final FrameClockKey STRATEGY_SEVENTEEN = new FrameClockKey((byte) 17);
    public static final FrameClockKey STRATEGY_EIGHTEEN = new FrameClockKey((byte) 18);
    public static final FrameClockKey STRATEGY_NINETEEN = new FrameClockKey((byte) 19);
    public static final LayoutDirection LAYOUT_DIRECTION_LTR = LayoutDirection.Ltr;
    /**
     * Density of 1 with a font scale of 1, so dp and sp values map one to one onto pixels.
     */
    public static final Density UNIT_SCALE = DensityKt.Density(1.0F, 1.0F);
    public static final FrameClockKey STRATEGY_TWENTY = new FrameClockKey((byte) 20);
    public static final FrameClockKey STRATEGY_TWENTY_ONE = new FrameClockKey((byte) 21);
    /**
     * All four edges are NaN, so any comparison with this rect's coordinates is false.
     */
    public static final androidx.compose.ui.geometry.Rect UNSET_RECT = new androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final FrameClockKey STRATEGY_TWENTY_THREE = new FrameClockKey((byte) 23);
    public static final FrameClockKey STRATEGY_TWENTY_FOUR = new FrameClockKey((byte) 24);
    public static final FrameClockKey STRATEGY_TWENTY_FIVE = new FrameClockKey((byte) 25);
    public static final FrameClockKey STRATEGY_TWENTY_SIX = new FrameClockKey((byte) 26);
    public static final FrameClockKey STRATEGY_TWENTY_SEVEN = new FrameClockKey((byte) 27);
    public static final FrameClockKey STRATEGY_TWENTY_EIGHT = new FrameClockKey((byte) 28);
    public static final FrameClockKey STRATEGY_TWENTY_NINE = new FrameClockKey((byte) 29);
    public static volatile Map historyCache = null;
    public static volatile List fieldCodes = null;
    /**
     * Picks the bounds strategy in computeBounds and nothing else in this class.
     */
    public final byte typeId;
    // Log tag of the window-bounds branches.
    private static final String BOUNDS_TAG = "WindowMetricsCalculatorCompat";

    /**
     * Builds the new history with entry first, followed by the old items in their order, minus any
     * equal to entry and minus file-less items that share entry's language, word and wiktionary
     * value. The result is capped at 300, so with 300 old items and none removed, the last old
     * item is dropped.
     */
    public static List excludeEntry(FrameClockKey owner, List list, HistoryEntry entry) {
        List head = CollectionsKt.listOf(entry);
        ArrayList rest = new ArrayList();
        for (Object element : list) {
            HistoryEntry it = (HistoryEntry) element;
            if (!ObjectUtils.objectEquals(it, entry)) {
                // A file-less item also counts as the same header when entry has no wiktionary
                // value but does have a file, whatever the item's own wiktionary value is.
                boolean sameHeader = it.file == null && ObjectUtils.objectEquals(it.language, entry.language) && ObjectUtils.objectEquals(it.word, entry.word) && (ObjectUtils.objectEquals(it.wiktionary, entry.wiktionary) || entry.wiktionary == null && entry.file != null);
                if (sameHeader) continue;
                rest.add(element);
            }
        }
        // take keeps the first 300 of head plus rest, so entry is always kept and the oldest tail
        // items are the ones lost.
        return CollectionsKt.take(CollectionsKt.plus((Collection) head, (Iterable) rest), 300);
    }

    /**
     * Returns the checkbox colours of the composition's current colour scheme, reusing the copy
     * cached on that scheme when there is one.
     */
    public static CheckboxColors getTypography(Composer composer) {
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        CheckboxColors cached = colorScheme.getDefaultCheckboxColorsCached$material3_release();
        if (cached == null) {
            // material3 builds the twelve colours from the scheme's tokens and stores them on it.
            cached = CheckboxDefaults.INSTANCE.getDefaultCheckboxColors$material3_release(colorScheme);
        }
        return cached;
    }

    public static String joinLines(List list) {
        // Joins with newlines and no prefix or suffix, and a limit of -1 means nothing is
        // truncated; the FunctionSwitch turns each element into its line.
        return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", new FunctionSwitch((byte) 26));
    }

    public void release() {
    }

    /**
     * Each branch returns a new Rect in pixels; the branches fall back to plainer sources when
     * reflection on hidden platform members fails.
     */
    public Rect computeBounds(Activity activity) {
        String log = BOUNDS_TAG;
        switch (typeId) {
            case 4: {
                // Real display size, which includes system decorations, in contrast to
                // getRectSize.
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getClass();
                Point size = new Point();
                display.getRealSize(size);
                Rect bounds = new Rect();
                // When either real dimension is 0, the usable display rect is used instead, so the
                // result is never a 0-width or 0-height rect built from a failed lookup.
                if (size.x == 0 || size.y == 0) {
                    display.getRectSize(bounds);
                } else {
                    bounds.right = size.x;
                    bounds.bottom = size.y;
                }
                return bounds;
            }
            case 5: {
                // Starts from the usable display rect and grows it by the navigation bar height
                // along whichever edge then meets the real display size.
                Rect bounds = new Rect();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getRectSize(bounds);
                // In multi-window mode the window does not span the display, so no navigation bar
                // extension is tried.
                if (activity.isInMultiWindowMode()) {
                    return bounds;
                }
                Point realSize = new Point();
                display.getRealSize(realSize);
                Resources resources = activity.getResources();
                // The bar height comes from the platform's public dimen resource; an id of 0 means
                // it was not found, and the height stays 0.
                int navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navBarSize = navBarId > 0 ? resources.getDimensionPixelSize(navBarId) : 0;
                int extendedBottom = bounds.bottom + navBarSize;
                // With bottom 2220, a bar height of 120 and a real height of 2340, bottom becomes
                // 2340 and right is left untouched; otherwise the same test is made on the right
                // edge.
                if (extendedBottom == realSize.y) {
                    bounds.bottom = extendedBottom;
                    return bounds;
                }
                int extendedRight = bounds.right + navBarSize;
                if (extendedRight == realSize.x) {
                    bounds.right = extendedRight;
                }
                return bounds;
            }
            case 6: {
                // Starts from the hidden window configuration, then applies the same navigation
                // bar extension as typeId 5, then widens the rect across any display cutout
                // insets.
                Rect r = new Rect();
                Configuration config = activity.getResources().getConfiguration();
                try {
                    Field configField = Configuration.class.getDeclaredField("windowConfiguration");
                    configField.setAccessible(true);
                    Object windowConfig = configField.get(config);
                    Object bounds;
                    // In multi-window mode the whole window bounds are used, otherwise the app
                    // bounds, which leave out system decorations.
                    if (activity.isInMultiWindowMode()) {
                        bounds = windowConfig.getClass().getDeclaredMethod("getBounds").invoke(windowConfig);
                        bounds.getClass();
                        r.set((Rect) bounds);
                    } else {
                        bounds = windowConfig.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfig);
                        bounds.getClass();
                        r.set((Rect) bounds);
                    }
                } catch (Exception e) {
                    // Only the reflective failures listed here fall back to the display rect; any
                    // other exception is rethrown unchecked.
                    if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                        throw sneakyThrow(e);
                    }
                    log.getClass();
                    Log.w(log, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(r);
                }
                Display d = activity.getWindowManager().getDefaultDisplay();
                Point p1 = new Point();
                d.getRealSize(p1);
                int cornerSize = 0;
                // The bar height is added to whichever edge then meets the real size; when neither
                // edge does and left equals the bar height, the bar is taken to sit on the left
                // and left is reset to 0.
                if (!activity.isInMultiWindowMode()) {
                    Resources res = activity.getResources();
                    int navBarId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (navBarId > 0) {
                        cornerSize = res.getDimensionPixelSize(navBarId);
                    }
                    int b = r.bottom + cornerSize;
                    if (b == p1.y) {
                        r.bottom = b;
                    } else {
                        int left = r.right + cornerSize;
                        if (left == p1.x) {
                            r.right = left;
                        } else if (r.left == cornerSize) {
                            r.left = 0;
                        }
                    }
                }
                // Cutout widening is tried only when the rect is still smaller than the real
                // display and the window is not split.
                if ((r.width() < p1.x || r.height() < p1.y) && !activity.isInMultiWindowMode()) {
                    DisplayCutout cutout = null;
                    // The display cutout is only reachable through the hidden DisplayInfo class.
                    try {
                        Class diClass = Class.forName("android.view.DisplayInfo");
                        Constructor ctor = diClass.getConstructor();
                        ctor.setAccessible(true);
                        Object di = ctor.newInstance();
                        // getDisplayInfo fills the freshly built DisplayInfo in place, and its
                        // displayCutout field is read afterwards.
                        Method getDi = d.getClass().getDeclaredMethod("getDisplayInfo", diClass);
                        getDi.setAccessible(true);
                        getDi.invoke(d, di);
                        Field cutoutField = di.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        Object dc = cutoutField.get(di);
                        if (dc instanceof DisplayCutout) {
                            cutout = (DisplayCutout) dc;
                        }
                    } catch (Exception e) {
                        // Reflective failures are only logged and leave cutout null, so the rect
                        // is returned without cutout changes.
                        if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException || e instanceof NoSuchFieldException || e instanceof IllegalAccessException || e instanceof InvocationTargetException || e instanceof InstantiationException) {
                            log.getClass();
                            Log.w(log, e);
                        } else {
                            throw sneakyThrow(e);
                        }
                    }
                    // Each edge that sits exactly one safe inset away from the display edge is
                    // pushed out to the edge, e.g. left 80 with a left safe inset of 80 becomes 0.
                    if (cutout != null) {
                        if (r.left == cutout.getSafeInsetLeft()) {
                            r.left = 0;
                        }
                        if (p1.x - r.right == cutout.getSafeInsetRight()) {
                            r.right += cutout.getSafeInsetRight();
                        }
                        if (r.top == cutout.getSafeInsetTop()) {
                            r.top = 0;
                        }
                        if (p1.y - r.bottom == cutout.getSafeInsetBottom()) {
                            r.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                }
                return r;
            }
            default: {
                // Copies the full window bounds from the hidden window configuration so the caller
                // gets its own Rect.
                Configuration config = activity.getResources().getConfiguration();
                try {
                    Field configField = Configuration.class.getDeclaredField("windowConfiguration");
                    configField.setAccessible(true);
                    Object windowConfig = configField.get(config);
                    Object bounds = windowConfig.getClass().getDeclaredMethod("getBounds").invoke(windowConfig);
                    bounds.getClass();
                    return new Rect((Rect) bounds);
                } catch (Exception e) {
                    if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException || e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
                        log.getClass();
                        Log.w(log, e);
                        // Falls back to the typeId 6 computation, which has its own display-based
                        // fallback.
                        return WINDOW_CONFIGURATION_BOUNDS.computeBounds(activity);
                    }
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public Density getDensity() {
        return UNIT_SCALE;
    }

    public void cancel() {
    }

    public float getDisplayDensity(Context context) {
        // Pixels per dp for the context's current display metrics.
        return context.getResources().getDisplayMetrics().density;
    }

    public long getIntrinsicSize() {
        // Two packed NaN floats (0x7FC000007FC00000).
        return 9205357640488583168L;
    }

    /**
     * The whole file is rewritten with the new list; readHistory is also synchronized on this
     * instance, and the re-entrant lock lets it run inside this call.
     */
    public synchronized void saveHistory(Context context, HistoryEntry entry) {
        FilesKt.writeText(getHistoryFile(context), joinLines(excludeEntry(this, readHistory(context), entry)), Charsets.UTF_8);
    }

    public FrameClockKey(byte type) {
        this.typeId = type;
    }

    public static File getHistoryFile(Context context) {
        // One fixed file under the app's private files directory, shared by readHistory and
        // saveHistory.
        return new File(context.getFilesDir(), "history.txt");
    }

    /**
     * Mask bits act as default-argument flags: bit 16 drops onIndexed so the default field filter
     * is used, and bit 32 leaves showSources null so the saved preference decides; without bit 32
     * sources are hidden. The call goes through the shared FALLBACK_BOUNDS instance, so
     * loadFieldCodes locks on that instance.
     */
    public static ParsedDocument loadArticleEntriesDefault(Context context, int idx, Function1 views, int fields, Function1 onIndexed, int mask) {
        if ((mask & 16) != 0) {
            onIndexed = null;
        }
        Boolean showSources = (mask & 32) != 0 ? null : Boolean.FALSE;
        return FrameClockKey.FALLBACK_BOUNDS.loadArticleEntries(context, idx, views, fields, onIndexed, showSources);
    }

    /**
     * Turns tab-separated history lines into a map from the integer in the first field to
     * (language, text) pairs, keeping first-seen order at both levels. Lines "1\tx\tp; q" and
     * "1\tx\tq; r" give {1=[(x, "p; q; r")]}.
     */
    public static LinkedHashMap parseHistory(ArrayList lines) {
        ArrayList entries = new ArrayList();
        for (Object next : lines) {
            List splitLines = StringsKt.split((String) next, new char[]{'\t'}, false, 0);
            String id = (String) CollectionsKt.getOrNull(splitLines, 0);
            Object obj = null;
            // A line is kept only if its first field parses as a base-10 int and it has exactly
            // three tab-separated fields; all other lines are dropped.
            Number parsedId = id != null ? StringsKt.toIntOrNull(id, 10) : null;
            Number validId = null;
            if (parsedId != null) {
                if (splitLines.size() != 3) {
                    parsedId = null;
                }
                validId = parsedId;
            }
            EntryKey entry = validId != null ? new EntryKey(validId.intValue(), splitLines.get(1), splitLines.get(2)) : null;
            if (entry != null) {
                obj = entry;
            }
            if (obj != null) {
                Object element = (EntryKey) obj;
                entries.add(element);
            }
        }
        // Groups the (second, third) field pairs by id, keeping the order in which ids first
        // appear.
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : entries) {
            EntryKey entry = (EntryKey) element;
            int id = ((Number) entry.first).intValue();
            List tuples = (List) grouped.get(Integer.valueOf(id));
            if (tuples == null) {
                tuples = new ArrayList();
                grouped.put(Integer.valueOf(id), tuples);
            }
            tuples.add(new Pair(entry.second, entry.third));
        }
        // Sized from the group count so the map is not resized while it is filled.
        Map combined = new LinkedHashMap(MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry group : (Set<Map.Entry>) grouped.entrySet()) {
            int kind = ((Number) group.getKey()).intValue();
            List tuples = (List) group.getValue();
            // Within one id, values are grouped by their language field, in first-seen order.
            LinkedHashMap languageValues = new LinkedHashMap();
            for (Object tupleObject : tuples) {
                Pair tuple = (Pair) tupleObject;
                String language = (String) tuple.getFirst();
                List values = (List) languageValues.get(language);
                if (values == null) {
                    values = new ArrayList();
                    languageValues.put(language, values);
                }
                values.add((String) tuple.getSecond());
            }
            ArrayList languagePairs = new ArrayList(languageValues.size());
            for (Map.Entry languageGroup : (Set<Map.Entry>) languageValues.entrySet()) {
                String language = (String) languageGroup.getKey();
                List<String> values = (List) languageGroup.getValue();
                ArrayList unique = new ArrayList();
                for (String value : values) {
                    // Every value is split on "; " and the parts are pooled, so repeats across
                    // lines collapse under distinct while the first occurrence keeps its place.
                    CollectionsKt.addAll(unique, StringsKt.split(value, new String[]{"; "}, false, 0));
                }
                String separator = "; ";
                String text = CollectionsKt.joinToString(CollectionsKt.distinct(unique), separator, "", "", -1, "...", null);
                languagePairs.add(new Pair(language, text));
            }
            combined.put(kind, languagePairs);
        }
        return (LinkedHashMap) combined;
    }

    public LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION_LTR;
    }

    public Modifier applyAlignment(Modifier modifier, BiasAlignment alignment) {
        // Aligns the modified element inside its Box parent at the given bias.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * Loads the field codes from assets once and keeps them in the static fieldCodes, so later
     * calls from any instance return the same list.
     */
    public synchronized List loadFieldCodes(Context ctx) {
        List value = fieldCodes;
        if (value != null) {
            return value;
        }
        try {
            InputStream stream = ctx.getAssets().open("fields.txt");
            stream.getClass();
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader br = new BufferedReader(reader, 8192);
            List list = TextStreamsKt.readLines(br);
            value = list;
        } catch (IOException e) {
            value = CollectionsKt.emptyList();
            Log.w("bonaarticle", "Failed to read the codes of the fields");
        }
        fieldCodes = value;
        return value;
    }

    /**
     * Returns an empty list when no history file exists yet; otherwise the file is read as UTF-8
     * and split into lines.
     */
    public synchronized List readHistory(Context context) {
        try {
            List result;
            context.getClass();
            File file = getHistoryFile(context);
            if (file.exists()) {
                InputStreamReader reader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable inputThrowable) {
                    try {
                        throw inputThrowable;
                    } finally {
                        CloseableKt.closeFinally(reader, inputThrowable);
                    }
                }
                reader.close();
                Sequence lines = StringsKt.lineSequence(text);
                // Lines for which the FunctionSwitch mapping returns null are left out of the
                // result.
                result = SequencesKt.toList(SequencesKt.mapNotNull(lines, new FunctionSwitch((byte) 25)));
            } else {
                result = CollectionsKt.emptyList();
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including I/O, leaves the method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the article in a bundled asset file holding 16 slots, decodes its body text, then
     * reads entries until the slot's stated length is used up. Entries rejected by the filter are
     * skipped without being decoded.
     */
    public ParsedDocument loadArticleEntries(Context context, int articleNumber, Function1 isField, int langFilter, Function1 onIndexed, Boolean showSources) {
        try {
            context.getClass();
            // The file is chosen by articleNumber >> 4 as three hex digits followed by a literal
            // x: for 0x1234 that is 0x123, giving "articles/article-123x.bin", and slot 4 inside
            // it.
            String path = String.format(Locale.US, "articles/article-%03xx.bin", Arrays.copyOf(new Object[]{articleNumber >> 4}, 1));
            InputStream stream = context.getAssets().open(path);
            stream.getClass();
            ArticleReader input = new ArticleReader(stream);
            int i = 0;
            try {
                // Each file holds 16 articles; skip the ones before the requested slot.
                for (int slot = articleNumber & 0x0f; i < slot; i++) {
                    // Every slot starts with its byte length as an int, so skipping that many
                    // bytes lands on the next slot's length.
                    input.skip(input.readInt());
                }
                int length = input.readInt();
                // The start position is taken after the length int, so the length covers the body
                // and entries only.
                long start = input.position;
                // When showSources is null, the "showSources" preference is read and defaults to
                // true.
                SpanDecoder decoder = new SpanDecoder(articleNumber, isField, langFilter, this.loadFieldCodes(context), showSources == null ? context.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).getBoolean("showSources", true) : showSources.booleanValue(), Objects.requireNonNull(context.getString(R.string.show_quotations)));
                SpannableString bodyText = decoder.decode(input);
                // onEntry gets each field code and decides whether its entry is decoded.
                Function1 onEntry = onIndexed == null ? FieldFilters.defaultFilter(context) : onIndexed;
                ArrayList entries = new ArrayList();
                // Stops once the bytes consumed since start reach the slot length; a stated length
                // that is wrong reads into the next slot or stops short.
                while (input.position - start < length) {
                    int n = 3;
                    byte[] fieldBytes = new byte[n];
                    input.readFully(fieldBytes, n);
                    // Field codes fill 3 bytes with trailing zero padding, so bytes 'a','b',0 give
                    // "ab".
                    while (n > 0 && fieldBytes[n - 1] == 0) {
                        n--;
                    }
                    String fieldCode = new String(fieldBytes, 0, n, Charsets.UTF_8);
                    if (((Boolean) onEntry.invoke(fieldCode)).booleanValue()) {
                        SpannableString word = decoder.decode(input);
                        SpannableString definition = decoder.decode(input);
                        entries.add(new RawEntry(fieldCode, word, definition));
                    } else {
                        // Skip the two encoded texts of an entry that is filtered out.
                        input.skip(input.readInt());
                        // Each encoded text is an int-length block followed by 7-byte records,
                        // each introduced by a non-zero int and ended by a zero int. This layout
                        // has to match what SpanDecoder.decode reads, or every later entry in the
                        // slot is misread.
                        while (input.readInt() != 0) {
                            input.skip(7L);
                        }
                        input.skip(input.readInt());
                        while (input.readInt() != 0) {
                            input.skip(7L);
                        }
                    }
                }
                ParsedDocument doc = new ParsedDocument(bodyText, entries);
                return doc;
            } finally {
                // Closes the asset stream whether decoding succeeded or threw.
                stream.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; callers write throw sneakyThrow(...) so the compiler sees that branch
        // end.
        throw (T) thrown;
    }

}
