/*
 * Decodes serialized text into a SpannableString: a UTF-8 text block followed by span records,
 * each applied at once or queued by type. After the zero-length terminator, queued work runs in a
 * fixed order: marker spans, subscript conversion, link arrows (shifting queued footnote offsets),
 * then footnotes, which are either styled with their own arrows when mirrored is set or cut out of
 * the text. The fields set by the six-argument constructor steer single span types: kind and
 * callback for type 0, quoteColor for quotes, strings for citations, and language as the spoken
 * description of inserted arrows.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TtsSpan;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SpanDecoder {
    /**
     * Passed to each ItemSpan built for a type 0 record whose value equals kind; decode casts it
     * to Function1 there.
     */
    public final Object callback;
    /**
     * When true, footnotes stay in the text and are styled; when false, decode deletes them along
     * with one preceding space.
     */
    public boolean mirrored;
    /**
     * Read by decode as a String and used as the text-to-speech description of every inserted
     * arrow.
     */
    public final Object language;
    /**
     * Type 0 records whose value matches this get an ItemSpan; all others get a TypedSpan carrying
     * value and extra.
     */
    public int kind;
    /**
     * Citation texts indexed from 1 by a type 6 record's value.
     */
    public final List strings;
    /**
     * Colour given to every QuoteSpan from type 3 records.
     */
    public int quoteColor;

    public SpanDecoder(PrefetchRequest str, List list) {
        this.language = str;
        this.strings = list;
        this.callback = new List[list.size()];
        if (list.isEmpty()) {
            InlineClassHelperKt.throwIllegalStateException("NestedPrefetchController shouldn't be created with no states");
        }
    }

    /**
     * Footnotes, links and subscripts are collected rather than applied, because handling them
     * edits the text and would shift offsets of records still to come; markers are likewise only
     * set after the terminator.
     */
    public final SpannableString decode(ArticleReader reader) throws IOException {
        String description = (String) this.language;
        int textLength = reader.readInt();
        byte[] bytes = readBytes(reader, textLength);
        SpannableString spannableString = new SpannableString(new String(bytes, Charsets.UTF_8));
        ArrayList markers = new ArrayList();
        ArrayList footnotes = new ArrayList();
        ArrayList links = new ArrayList();
        ArrayList subscripts = new ArrayList();
        while (true) {
            // Each record is an int length, int start, int value, int extra and one type byte; a
            // length of 0 ends the list, so a zero-length span cannot be encoded.
            int spanLength = reader.readInt();
            if (spanLength == 0) {
                // Markers are set on the text before any replacement or insertion, so their
                // recorded offsets still match.
                for (Object item : markers) {
                    Pair marker = (Pair) item;
                    int from = ((Number) marker.getFirst()).intValue();
                    int to = ((Number) marker.getSecond()).intValue();
                    spannableString.setSpan(new MarkerSpan((byte) 0), from, to, 0);
                }
                // Each convertible character is swapped for exactly one char, so replacement never
                // changes the length and the other queued offsets stay valid.
                if (!subscripts.isEmpty()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                    for (Object item : subscripts) {
                        Pair range = (Pair) item;
                        int from = ((Number) range.getFirst()).intValue();
                        int to = ((Number) range.getSecond()).intValue();
                        String string = builder.subSequence(from, to).toString();
                        // hasOtherChar stays true as soon as one character lies outside the
                        // convertible set, and turns false only if the scan reaches the end.
                        boolean hasOtherChar = true;
                        int i = 0;
                        while (true) {
                            if (i >= string.length()) {
                                hasOtherChar = false;
                                break;
                            } else if (!StringsKt.contains("0123456789+-−=()", string.charAt(i), false)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        // One unconvertible character makes the whole range a styled subscript at
                        // 0.7 size, e.g. a range holding "n+1" keeps its text, while a range
                        // holding "2" becomes the subscript digit.
                        if (hasOtherChar) {
                            Iterator it = CollectionsKt.listOf(new Object[]{new SubscriptSpan(), new RelativeSizeSpan(0.7f)}).iterator();
                            while (it.hasNext()) {
                                builder.setSpan(it.next(), from, to, 0);
                            }
                        } else {
                            // Every character has a Unicode subscript form, so replace them in place
                            while (from < to) {
                                int next = from + 1;
                                // The index of the character in the source table picks the same
                                // index in the target table; hyphen and minus sign both map to the
                                // same subscript minus, so that target repeats.
                                builder.replace(from, next, (CharSequence) String.valueOf("₀₁₂₃₄₅₆₇₈₉₊₋₋₌₍₎".charAt(StringsKt.indexOf("0123456789+-−=()", builder.charAt(from), 0, false))));
                                from = next;
                            }
                        }
                    }
                    spannableString = new SpannableString(builder);
                }
                if (!links.isEmpty()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                    // Each link gets a no-break space and arrow (2 chars) inserted right after its
                    // end; the link span covers only the original text, while the arrow gets its
                    // own marker and spoken description.
                    for (EntryKey link : (List<EntryKey>) CollectionsKt.sortedWith(links, new SortKeyComparator((byte) 17))) {
                        int from = ((Number) link.first).intValue();
                        int to = ((Number) link.second).intValue();
                        int target = ((Number) link.third).intValue();
                        builder.insert(to, "\u00a0↗");
                        builder.setSpan(new ExternalLinkSpan(target), from, to, 0);
                        builder.setSpan(new FrameClockKey((byte) 0), to, to + 2, 0);
                        builder.setSpan(new TtsSpan.TextBuilder(description).build(), to, to + 2, 0);
                        // Footnotes starting at or after the insertion point move 2 chars right,
                        // e.g. a link ending at 10 moves a footnote at 12..15 to 14..17.
                        int size = footnotes.size();
                        for (int index = 0; index < size; index++) {
                            EntryKey footnote = (EntryKey) footnotes.get(index);
                            if (((Number) footnote.first).intValue() >= to) {
                                footnotes.set(index, new EntryKey(Integer.valueOf(((Number) footnote.first).intValue() + 2), Integer.valueOf(((Number) footnote.second).intValue() + 2), footnote.third));
                            }
                        }
                    }
                    spannableString = new SpannableString(builder);
                }
                // With no footnotes the text after link handling is the result.
                if (footnotes.isEmpty()) {
                    return spannableString;
                }
                if (this.mirrored) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                    for (EntryKey footnote : (List<EntryKey>) CollectionsKt.sortedWith(footnotes, new SortKeyComparator((byte) 18))) {
                        int from = ((Number) footnote.first).intValue();
                        int to = ((Number) footnote.second).intValue();
                        int number = ((Number) footnote.third).intValue();
                        // Only footnotes numbered above 0 get a trailing arrow; others are styled
                        // in place.
                        if (number > 0) {
                            // Spans touching the insertion point are captured with range and flags
                            // before inserting, because how the builder moves a span boundary at
                            // an insert depends on each span's flags.
                            Object[] spans = builder.getSpans(to, to, Object.class);
                            spans.getClass();
                            ArrayList existingSpans = new ArrayList(spans.length);
                            for (Object obj : spans) {
                                existingSpans.add(new Pair(new EntryKey(obj, Integer.valueOf(builder.getSpanStart(obj)), Integer.valueOf(builder.getSpanEnd(obj))), Integer.valueOf(builder.getSpanFlags(obj))));
                            }
                            builder.insert(to, "\u00a0↗");
                            // Stretch spans touching the insertion point so they cover the inserted arrow
                            Iterator it = existingSpans.iterator();
                            while (it.hasNext()) {
                                Pair entry = (Pair) it.next();
                                EntryKey spanRange = (EntryKey) entry.getFirst();
                                int flags = ((Number) entry.getSecond()).intValue();
                                Object span = spanRange.first;
                                int spanStart = ((Number) spanRange.second).intValue();
                                int spanEnd = ((Number) spanRange.third).intValue();
                                // E.g. with to = 10, a span 3..10 grows to 3..12 and a span 10..15
                                // shifts to 12..17; spans strictly containing to are left to the
                                // builder.
                                if (spanEnd == to && spanStart < to) {
                                    builder.setSpan(span, spanStart, to + 2, flags);
                                } else if (spanStart == to && spanEnd > to) {
                                    builder.setSpan(span, to + 2, spanEnd + 2, flags);
                                }
                            }
                            builder.setSpan(new FrameClockKey((byte) 0), to, to + 2, 0);
                            builder.setSpan(new TtsSpan.TextBuilder(description).build(), to, to + 2, 0);
                            // From here the footnote range includes the arrow, so the size, marker
                            // and note spans below cover it too.
                            to += 2;
                        }
                        builder.setSpan(new RelativeSizeSpan(0.85f), from, to, 0);
                        builder.setSpan(new MarkerSpan((byte) 1), from, to, 0);
                        // A positive number chooses a numbered note span; zero or below gets a
                        // plain note span.
                        builder.setSpan(number > 0 ? new NumberedNoteSpan(number) : new PlainNoteSpan(), from, to, 0);
                    }
                    return new SpannableString(builder);
                }
                // Without mirrored, every footnote's text is removed.
                SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                for (EntryKey footnote : (List<EntryKey>) CollectionsKt.sortedWith(footnotes, new SortKeyComparator((byte) 19))) {
                    int from = ((Number) footnote.first).intValue();
                    int to = ((Number) footnote.second).intValue();
                    // One space right before the footnote goes with it, e.g. a footnote 5..8 after
                    // a space at 4 deletes 4..8.
                    if (from > 0 && builder.charAt(from - 1) == ' ') {
                        from--;
                    }
                    builder.delete(from, to);
                }
                return new SpannableString(builder);
            }
            // These three ints and the type byte follow the length only when it is non-zero.
            int start = reader.readInt();
            int value = reader.readInt();
            int extra = reader.readInt();
            // The type byte is read straight from the underlying stream, so end of stream is
            // turned into an IOException here and the reader's position counter is advanced by
            // hand.
            int type = ((InputStream) reader.input).read();
            if (type == -1) {
                throw new IOException("Unexpected EOF");
            }
            reader.position++;
            int end = start + spanLength;
            // Out-of-range spans are logged and skipped rather than failing the whole decode;
            // the length is checked against the room after start, so a sum past the int range is
            // skipped too.
            if (start < 0 || spanLength < 0 || spanLength > spannableString.length() - start) {
                // E.g. on a string of length 10, start 8 with length 3 fails the check (3 > 2) and
                // is only logged.
                int length = spannableString.length();
                Log.wtf("bonaarticle", new StringBuilder("Invalid span ").append(start).append("→").append(end).append(" for string of length ").append(length).toString());
                continue;
            }
            // Markers, footnotes, links and subscripts are queued; every other type is applied at
            // once to the unedited text.
            if (type == 12) {
                markers.add(new Pair(Integer.valueOf(start), Integer.valueOf(end)));
            } else if (type == 13) {
                footnotes.add(new EntryKey(Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(value)));
            } else if (type != 14 || value <= 0) {
                if (type == 10) {
                    subscripts.add(new Pair(Integer.valueOf(start), Integer.valueOf(end)));
                } else {
                    List spanList;
                    switch (type) {
                        case 0:
                            // The TypedSpan takes value as its type and extra as its data.
                            if (value != this.kind) {
                                TypedSpan typedSpan = new TypedSpan();
                                typedSpan.type = value;
                                typedSpan.data = extra;
                                spanList = CollectionsKt.listOf(typedSpan);
                                break;
                            } else {
                                spanList = CollectionsKt.listOf(new ItemSpan(extra, (Function1) this.callback));
                                break;
                            }
                        case 1:
                            // Superscript is also shrunk to half size.
                            spanList = CollectionsKt.listOf(new Object[]{new SuperscriptSpan(), new RelativeSizeSpan(0.5f)});
                            break;
                        case 2:
                            // Style 2 is Typeface.ITALIC.
                            spanList = CollectionsKt.listOf(new StyleSpan(2));
                            break;
                        case 3:
                            spanList = CollectionsKt.listOf(new QuoteSpan(this.quoteColor));
                            break;
                        case 4:
                            // Style 1 is Typeface.BOLD.
                            spanList = CollectionsKt.listOf(new StyleSpan(1));
                            break;
                        case 5:
                            spanList = CollectionsKt.listOf(new StyleMarkSpan());
                            break;
                        case 6:
                            // getOrNull yields null for value 0, a negative value or one past the
                            // list, so the span gets a null text rather than throwing.
                            spanList = CollectionsKt.listOf(new CitationSpan((String) CollectionsKt.getOrNull(this.strings, value - 1)));
                            break;
                        case 7:
                            spanList = CollectionsKt.listOf(new ReferenceSpan());
                            break;
                        case 8:
                            spanList = CollectionsKt.listOf(new LinkSpan(value));
                            break;
                        case 9:
                            spanList = CollectionsKt.listOf(new IntBox(value));
                            break;
                        case 11:
                            spanList = CollectionsKt.listOf(new StrikethroughSpan());
                            break;
                        // Unknown types yield no span, but the record is still fully consumed.
                        default:
                            spanList = CollectionsKt.emptyList();
                            break;
                    }
                    // All spans of one record cover the same start..end with flags 0.
                    for (Object span : spanList) {
                        spannableString.setSpan(span, start, end, 0);
                    }
                }
            } else {
                links.add(new EntryKey(Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(value)));
            }
        }
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192, so a large declared length allocates
     * no buffer of that size before data arrives; e.g. 20000 bytes are read as 8192, 8192 and
     * 3616, and a length of 0 returns an empty array without reading.
     */
    private static byte[] readBytes(ArticleReader reader, int length) throws IOException {
        // A negative length fails before any allocation.
        if (length < 0) {
            throw new IOException("Invalid text length " + length);
        }
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            reader.readFully(chunk, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /**
     * Sets every configuration field that decode reads.
     */
    public SpanDecoder(int kind, Function1 callback, int quoteColor, List strings, boolean mirrored, String language) {
        this.kind = kind;
        this.callback = callback;
        this.quoteColor = quoteColor;
        this.strings = strings;
        this.mirrored = mirrored;
        this.language = language;
    }
}
