/*
 * Tests SpanDecoder and the article entry loader by building text records byte by byte and
 * checking what they decode to. record writes the layout the decoder reads: a two-byte big-endian
 * byte count, the UTF-8 text, each span as four two-byte fields plus a one-byte type, then a
 * closing zero. decode sends that through ArticleReader into a SpanDecoder set up for article 7,
 * and only checks that exactly one span of a type covers an exact range. The entries tests instead
 * load article 0 through FrameClockKey.FALLBACK_BOUNDS and compare filtered output with unfiltered
 * output.
 */
package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleReader;
import unnamed.CitationSpan;
import unnamed.ExternalLinkSpan;
import unnamed.FrameClockKey;
import unnamed.IntBox;
import unnamed.ItemSpan;
import unnamed.LinkSpan;
import unnamed.MarkerSpan;
import unnamed.NumberedNoteSpan;
import unnamed.ParsedDocument;
import unnamed.PlainNoteSpan;
import unnamed.RawEntry;
import unnamed.ReferenceSpan;
import unnamed.SpanDecoder;
import unnamed.StyleMarkSpan;
import unnamed.TypedSpan;

/** The article decoder: text records with their span records, and the field entries of a slot. */
@RunWith(RobolectricTestRunner.class)
public class DecoderTest {
    /**
     * Used for both SpanDecoder and loadArticleEntries: it ignores its argument and returns null.
     */
    private static final Function1<Object, Object> NO_CALLBACK = index -> null;

    /** A text record as the article files hold it: two-byte lengths, then spans {length, start, value, extra, type}, then 0. */
    private static byte[] record(final String text, final int[]... spans) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] bytes = text.getBytes(Charsets.UTF_8);
        // The length counts UTF-8 bytes, not chars, so text outside ASCII gives a larger number
        // than text.length().
        putInt(out, bytes.length);
        out.write(bytes, 0, bytes.length);
        for (final int[] span : spans) {
            // The four int fields go out as two-byte values and the type goes after them as one
            // byte, so the type is span[4].
            for (int i = 0; i < 4; i++) putInt(out, span[i]);
            out.write(span[4]);
        }
        // The trailing two-byte zero closes the span list.
        putInt(out, 0);
        return out.toByteArray();
    }

    /**
     * Big-endian: 0x0102 becomes the bytes 0x01 then 0x02. write keeps only the low eight bits of
     * its argument, so only values from 0 to 65535 come back unchanged.
     */
    private static void putInt(final ByteArrayOutputStream out, final int value) {
        out.write(value >> 8);
        out.write(value & 0xff);
    }

    /** Decodes as article 7, field names "bot" and "zoo", sources shown or not. */
    private static SpannableString decode(final boolean showSources, final byte[] record) throws Exception {
        return new SpanDecoder(7, NO_CALLBACK, 0xff9e9e9e, Arrays.asList("bot", "zoo"), showSources, "arrow")
            .decode(new ArticleReader(new ByteArrayInputStream(record)));
    }

    /**
     * getSpans returns every span of the type touching the range, so this fails if there is a
     * second one. The returned span is then checked for its exact start and end.
     */
    private static <T> T only(final Spanned text, final int start, final int end, final Class<T> type) {
        final T[] found = text.getSpans(start, end, type);
        assertEquals(type.getSimpleName() + " at " + start, 1, found.length);
        assertEquals(start, text.getSpanStart(found[0]));
        assertEquals(end, text.getSpanEnd(found[0]));
        return found[0];
    }

    @Test
    public void eachSpanTypeMarksItsRange() throws Exception {
        //                   0    5    10   15   20   25   30   35   40   45   50   55   60
        final String text = "own ref sup ita quo bol sty fld rfn lnk box str mrk H2O Xa web";
        // Each array is {length, start, value, extra, type}. For example, {3, 4, 3, 1, 0} covers
        // "ref" at 4..7. With type 0, value 7 makes an ItemSpan whose index is the extra (2), and
        // value 3 makes a TypedSpan with type 3 and data 1.
        final SpannableString s = decode(false, record(text,
            new int[] {3, 0, 7, 2, 0}, new int[] {3, 4, 3, 1, 0}, new int[] {3, 8, 0, 0, 1}, new int[] {3, 12, 0, 0, 2},
            new int[] {3, 16, 0, 0, 3}, new int[] {3, 20, 0, 0, 4}, new int[] {3, 24, 0, 0, 5}, new int[] {3, 28, 2, 0, 6},
            new int[] {3, 32, 0, 0, 7}, new int[] {3, 36, 5, 0, 8}, new int[] {3, 40, 1, 0, 9}, new int[] {3, 44, 0, 0, 11},
            new int[] {3, 48, 0, 0, 12}, new int[] {1, 53, 0, 0, 10}, new int[] {2, 56, 0, 0, 10}, new int[] {3, 59, 9, 0, 14},
            new int[] {3, 0, 0, 0, 14}, new int[] {9, 60, 0, 0, 2}));

        // "2" at 53 becomes the single char "₂", so the offsets after it stay the same. The
        // type-14 span on "web" appends a no-break space and "↗", so the 63-char text grows to 65.
        assertEquals("own ref sup ita quo bol sty fld rfn lnk box str mrk H₂O Xa web\u00a0↗", s.toString());
        assertEquals(2, only(s, 0, 3, ItemSpan.class).index);
        final TypedSpan other = only(s, 4, 7, TypedSpan.class);
        assertEquals(3, other.type);
        assertEquals(1, other.data);
        only(s, 8, 11, SuperscriptSpan.class);
        // The superscript also gets a half-size RelativeSizeSpan.
        assertEquals(0.5f, only(s, 8, 11, RelativeSizeSpan.class).getSizeChange(), 0f);
        assertEquals(Typeface.ITALIC, only(s, 12, 15, StyleSpan.class).getStyle());
        // The colour is the one given to the SpanDecoder constructor.
        assertEquals(0xff9e9e9e, only(s, 16, 19, QuoteSpan.class).getColor());
        assertEquals(Typeface.BOLD, only(s, 20, 23, StyleSpan.class).getStyle());
        only(s, 24, 27, StyleMarkSpan.class);
        // The field name is looked up by the span's value counted from 1: value 2 gives "zoo", the
        // second name.
        assertEquals("zoo", only(s, 28, 31, CitationSpan.class).key);
        only(s, 32, 35, ReferenceSpan.class);
        assertEquals(5, only(s, 36, 39, LinkSpan.class).typeKey);
        assertEquals(1, only(s, 40, 43, IntBox.class).value);
        only(s, 44, 47, StrikethroughSpan.class);
        assertEquals(0, only(s, 48, 51, MarkerSpan.class).kind);
        // A range of digits becomes Unicode subscripts; any other text gets a subscript span.
        assertEquals(0, s.getSpans(52, 55, SubscriptSpan.class).length);
        only(s, 56, 58, SubscriptSpan.class);
        // The value 9 becomes the target, and the span stays on 59..62 without the appended arrow.
        assertEquals(9, only(s, 59, 62, ExternalLinkSpan.class).target);
        // A type-14 span without a target adds nothing; a span past the text's end is dropped.
        assertEquals(0, s.getSpans(0, 3, ExternalLinkSpan.class).length);
        // {9, 60, 0, 0, 2} would end at 69, past the 63-char text.
        assertEquals(0, s.getSpans(60, 62, StyleSpan.class).length);
    }

    @Test
    public void sourcesAreKeptWithAnArrowOrDroppedWithTheirSpace() throws Exception {
        // Both are type-13 spans: "A" at 4 with value 2, and "B" at 10 with value 0.
        final byte[] record = record("see A and B.", new int[] {1, 4, 2, 0, 13}, new int[] {1, 10, 0, 0, 13});

        final SpannableString kept = decode(true, record);
        assertEquals("see A\u00a0↗ and B.", kept.toString());
        // The value 2 becomes the note number, and the span grows to 4..7 to cover the added
        // no-break space and arrow.
        assertEquals(2, only(kept, 4, 7, NumberedNoteSpan.class).number);
        assertEquals(1, only(kept, 4, 7, MarkerSpan.class).kind);
        // "B" moved from 10 to 12 because of the two chars inserted after "A". It gets a
        // PlainNoteSpan and no arrow.
        only(kept, 12, 13, PlainNoteSpan.class);

        // Without sources, each one is removed together with the space before it: " A" and " B"
        // go, leaving "see and.".
        assertEquals("see and.", decode(false, record).toString());
    }

    /** The entries of article 0 (hund/o) decoded with the filter given, as "code word" lines. */
    private static List<String> entries(final Function1<Object, Object> filter) {
        final ParsedDocument doc = FrameClockKey.FALLBACK_BOUNDS.loadArticleEntries(
            RuntimeEnvironment.getApplication(), 0, NO_CALLBACK, 0, filter, Boolean.TRUE);
        final List<String> out = new ArrayList<>();
        // The type, then a space, then text and styledText joined directly.
        for (final Object e : doc.entries) out.add(((RawEntry) e).type + " " + ((RawEntry) e).text + ((RawEntry) e).styledText);
        return out;
    }

    @Test
    public void filteredEntriesAreSkippedByTheirExactLength() {
        final List<String> all = entries(code -> true);
        // Unfiltered, article 0 gives seven entries, and the sixth (index 5) is French with
        // "chien".
        assertTrue(all.toString(), all.size() == 7 && all.get(5).startsWith("fr ") && all.get(5).contains("chien"));

        final List<String> expected = new ArrayList<>();
        for (final String e : all) if (!e.startsWith("en ")) expected.add(e);
        // The filter receives a language code. Dropping "en" must leave exactly the unfiltered
        // list minus its "en " lines, in the same order. That only holds if every skipped entry is
        // passed over by its exact length.
        final List<String> withoutEnglish = entries(code -> !"en".equals(code));
        assertEquals(expected, withoutEnglish);
        assertFalse(withoutEnglish.isEmpty());
    }
}
