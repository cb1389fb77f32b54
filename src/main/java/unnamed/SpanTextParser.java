/*
 * Turns styled entries (Android Spanned text carrying custom spans) into structured results.
 * buildParsedEntries is the main path. It splits the document's entries into "eo" entries and all
 * others, and folds the "label: text" items of other entries into the "eo" entries they point to.
 * For each "eo" entry it then runs parseSuperscriptNotes and splitIntoBlocks, uses getSpansInRange
 * and collectBlankSpans to decide where click spans go, and cuts the body into blocks with
 * extractQuoteBlocks, addQuoteSegments and addTextSegment. parseEntryAt reuses the same helpers
 * for one entry and yields a term plus a short description. Several steps edit
 * SpannableStringBuilder copies from the last offset backwards so that offsets still to be used
 * stay valid; the two static patterns are only read here.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.QuoteSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SpanTextParser {

    /**
     * A comma plus any whitespace after it; buildParsedEntries cuts unindexed segments into
     * separate tokens wherever this matches.
     */
    public static final PatternWrapper COMMA_PATTERN = new PatternWrapper(",\\s*");
    /**
     * Anchored at the start of a line: a number followed by a period, or one lowercase letter
     * followed by ")", plus trailing spaces (e.g. "2. " or "b) "); parseEntryAt strips it from
     * each paragraph.
     */
    public static final PatternWrapper LIST_ITEM_PATTERN = new PatternWrapper("^(\\d+\\.|[a-z]\\))\\s*");

    public static final String addThinSpaceBeforePunctuation(final String input) {
        // getClass on a null reference throws NullPointerException, so this and the later getClass
        // calls act only as null checks.
        input.getClass();
        StringBuilder result = new StringBuilder(input.length() + 4);
        int charCount = input.length();
        for (int index = 0; index < charCount; index++) {
            char currentChar = input.charAt(index);
            if (StringsKt.contains("!?;:", currentChar, false) && result.length() > 0) {
                Character previous;
                Character next = StringsKt.getOrNull(input, index + 1);

                int lastNonSpaceIndex;
                // Steps back over spaces at the end of result; afterwards lastNonSpaceIndex is the
                // length just past the last non-space character, so setLength there drops those
                // spaces. If result holds only spaces the index reaches 0 and previous becomes
                // null, which leaves the text untouched.
                for (lastNonSpaceIndex = result.length(); lastNonSpaceIndex > 0; lastNonSpaceIndex--) {
                    if (result.charAt(lastNonSpaceIndex - 1) != ' ') break;
                }
                previous = StringsKt.getOrNull(result, lastNonSpaceIndex - 1);
                // times like 10:30 and URL schemes keep their colon untouched
                boolean skipRule = (currentChar == ':' && (previous != null && Character.isDigit(previous.charValue())) && next != null && Character.isDigit(next.charValue()))
                        || (currentChar == ':') && (next != null && next.charValue() == '/');
                if (previous != null && !StringsKt.contains("!?;:(\u00a0\u202f\n", previous, false) && !skipRule) {
                    result.setLength(lastNonSpaceIndex);
                    result.append('\u202f');
                }
            }
            result.append(currentChar);
        }
        return result.toString();
    }

    /**
     * Collects CitationSpan, MarkerSpan and IntBox spans and turns each into a TextRange.
     * Citations use their key as the target, markers have neither target nor index, and IntBox
     * spans carry their value as the index. Only ranges lying wholly inside [startIndex, endIndex]
     * are kept, and the list is sorted with SortKeyComparator kind 9.
     */
    public static final List getSpansInRange(final Spanned spanned, int startIndex, int endIndex) {
        CitationSpan[] citationSpans = (CitationSpan[]) spanned.getSpans(startIndex, endIndex, CitationSpan.class);
        citationSpans.getClass();
        CitationSpan[] citationSpanArr = citationSpans;
        Collection<TextRange> citationRanges = new ArrayList<>(citationSpanArr.length);
        for (CitationSpan citationSpan : citationSpanArr) {
            // Citation ranges carry their key as the target; mask 8 leaves the index unset (-1).
            citationRanges.add(new TextRange(true, spanned.getSpanStart(citationSpan), spanned.getSpanEnd(citationSpan), 0, citationSpan.key, 8));
        }
        MarkerSpan[] markerSpans = (MarkerSpan[]) spanned.getSpans(startIndex, endIndex, MarkerSpan.class);
        markerSpans.getClass();
        MarkerSpan[] markerSpanArr = markerSpans;
        Collection<TextRange> markerRanges = new ArrayList<>(markerSpanArr.length);
        for (MarkerSpan markerSpan : markerSpanArr) {
            // Marker ranges have no target and no index: mask 24 leaves both unset (null, -1).
            markerRanges.add(new TextRange(false, spanned.getSpanStart(markerSpan), spanned.getSpanEnd(markerSpan), 0, null, 24));
        }
        IntBox[] intBoxes = (IntBox[]) spanned.getSpans(startIndex, endIndex, IntBox.class);
        intBoxes.getClass();
        IntBox[] intBoxArr = intBoxes;
        Collection<TextRange> intBoxRanges = new ArrayList<>(intBoxArr.length);
        for (IntBox intBox : intBoxArr) {
            // Mask 16 leaves only the target unset, so the IntBox value becomes the range index;
            // this is the only kind of range that can have an index of 0 or more.
            intBoxRanges.add(new TextRange(false, spanned.getSpanStart(intBox), spanned.getSpanEnd(intBox), intBox.value, null, 16));
        }
        // Concatenated as citations, then markers, then IntBox ranges; the containment filter
        // below runs on that joined list.
        List<TextRange> combined = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) citationRanges, (Iterable) markerRanges), (Iterable) intBoxRanges);
        Collection<TextRange> result = new ArrayList<>();
        for (TextRange range : combined) {
            // getSpans also returns spans that only overlap the window, so this drops them.
            // Example: a span at 3–9 asked for with the window 5–20 is left out.
            if (range.start >= startIndex && range.end <= endIndex) {
                result.add(range);
            }
        }
        return CollectionsKt.sortedWith(result, new SortKeyComparator((byte) 9));
    }

    /**
     * Works in three passes. The first pass records the indexes of "eo" entries. The second pass
     * looks at every other entry: if the entry is made only of ItemSpan items of the form "label:
     * text" and every item index names an "eo" entry, its items are filed under that index and the
     * entry's type; otherwise the entry goes unchanged into handledEntries. The third pass builds
     * one Language per "eo" index in ascending order. onTokenClick and onMeaningClick create the
     * span objects that get attached, defaultLabels supplies label prefixes by range index, and
     * earlyTags drives the label order.
     */
    public static final ParseResult buildParsedEntries(ParsedDocument input, List earlyTags, Function1 onTokenClick, Function2 onMeaningClick, List defaultLabels) {
        input.getClass();
        earlyTags.getClass();
        defaultLabels.getClass();
        // Maps an "eo" entry index to the type of the referring entry, and that type to its
        // (superscript, text) pairs; LinkedHashMap keeps the first-seen order of both levels.
        Map<Integer, Map<String, List<Pair>>> partsByIndex = new LinkedHashMap<>();
        // Same shape as partsByIndex, but holds the items that had a ReferenceSpan after their
        // colon, stored as NoteEntry(reference, text).
        Map<Integer, Map<String, List<NoteEntry>>> notesByIndex = new LinkedHashMap<>();
        List<RawEntry> handledEntries = new ArrayList<>();
        List<RawEntry> entries = input.entries;

        IntRange range = CollectionsKt.getIndices(entries);
        Collection<Object> entryIndexes = new ArrayList<>();
        Iterator rangeIterator = range.iterator();
        while (true) {
            Iterator indexIterator = rangeIterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            Object num = indexIterator.next();
            if (((RawEntry) entries.get(((Number) num).intValue())).type.equals("eo")) {
                entryIndexes.add(num);
            }
        }
        // A set of the "eo" indexes, used for the membership test that decides whether an entry's
        // items can be folded in.
        Set<Integer> entryIndexSet = CollectionsKt.toSet((Iterable) entryIndexes);

        for (RawEntry entry : entries) {
            // "eo" entries are built in the third pass only, so they never reach handledEntries.
            if (entry.type.equals("eo")) continue;
            SpannableString text = entry.styledText;
            ItemSpan[] rawItems = text.getSpans(0, text.length(), ItemSpan.class);
            rawItems.getClass();
            ItemSpan[] sortedItems = rawItems;
            // Items are sorted as a copy with KeyedComparator kind 1, which is bound to this
            // entry's text, so each item's extent below is measured to the next item in that
            // order.
            KeyedComparator itemComparator = new KeyedComparator(text, (byte) 1);
            if (sortedItems.length != 0) {
                sortedItems = Arrays.copyOf(sortedItems, sortedItems.length);
                if (sortedItems.length > 1) {
                    Arrays.sort(sortedItems, itemComparator);
                }
            }
            List<ItemSpan> itemSpans = Arrays.asList(sortedItems);
            itemSpans.getClass();
            List<ItemSpan> spans = itemSpans;
            List<EntryPart> currentEntryParts = null;
            // entries made of "label: text" items referring to other entries
            if (!spans.isEmpty() && StringsKt.isBlank(text.subSequence(0, text.getSpanStart(spans.get(0))))) {
                int arraySize = CollectionsKt.collectionSizeOrDefault(spans, 10);
                currentEntryParts = new ArrayList<>(arraySize);
                int spanIndex = 0;
                for (ItemSpan span : spans) {
                    int nextIndex = spanIndex + 1;
                    // The counter would go negative only after an int overflow; throwIndexOverflow
                    // then throws, so the throw null after it never runs.
                    if (spanIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int startIndex = text.getSpanStart(span);
                    // An item runs from its own span start to the next item's start, and the last
                    // item runs to the end of the text, so any text between items belongs to the
                    // item before it.
                    int endIndex = nextIndex < spans.size() ? text.getSpanStart(spans.get(nextIndex)) : text.length();
                    String rawContent = text.subSequence(startIndex, endIndex).toString();
                    String containerKey = StringsKt.trim(rawContent).toString();
                    // Trimmed, stripped of one trailing ";", then trimmed again. Example: "  noun:
                    // cat; " gives "noun: cat".
                    String contentText = StringsKt.trim(StringsKt.removeSuffix(containerKey, ";")).toString();
                    int colonPos = StringsKt.indexOf(contentText, ':', 0, false);
                    // A single item without a colon cancels the item form for the whole entry: the
                    // parts list is set back to null and the loop stops, so the entry is kept as
                    // it is.
                    if (colonPos < 0) {
                        currentEntryParts = null;
                        break;
                    }

                    String labelRaw = contentText.substring(0, colonPos);
                    String labelText = StringsKt.trim(labelRaw).toString();
                    String description = contentText.substring(colonPos + 1);
                    String termRaw = StringsKt.trim(description).toString();

                    labelText.getClass();
                    // lastWord is the text after the last space of the label, or "" when the label
                    // has no space.
                    String lastWord = labelText.lastIndexOf(' ', labelText.length() - 1) == -1 ? "" : labelText.substring(labelText.lastIndexOf(' ', labelText.length() - 1) + 1, labelText.length());
                    String superscriptValue = null;
                    if (lastWord.length() > 0) {
                        boolean allDigits = true;
                        for (int charIndex = 0; charIndex < lastWord.length(); charIndex++) {
                            if (!Character.isDigit(lastWord.charAt(charIndex))) {
                                allDigits = false;
                                break;
                            }
                        }
                        // Only an all-digit last word becomes the superscript. Example: "sense 2"
                        // gives "2", "sense two" gives "", and a bare "2" also gives "" because
                        // the label has no space.
                        if (allDigits) {
                            superscriptValue = lastWord;
                        }
                    }
                    if (superscriptValue == null) {
                        superscriptValue = "";
                    }
                    String superscript = superscriptValue;

                    Object[] extraObjectArray = text.getSpans(startIndex, endIndex, ReferenceSpan.class);
                    extraObjectArray.getClass();
                    ReferenceSpan[] refSpans = (ReferenceSpan[]) extraObjectArray;
                    ReferenceSpan foundSpan = null;
                    for (ReferenceSpan ref : refSpans) {
                        // Takes the first ReferenceSpan in getSpans order whose start is at or
                        // after startIndex + colonPos.
                        if (text.getSpanStart(ref) >= startIndex + colonPos) {
                            foundSpan = ref;
                            break;
                        }
                    }

                    EntryPart entryPart;
                    if (foundSpan != null) {
                        int refStart = text.getSpanStart(foundSpan);
                        int refEnd = text.getSpanEnd(foundSpan);
                        // With a reference, the part's text is whatever follows the reference span
                        // up to the end of the item, trimmed and without a trailing ";", and the
                        // reference's own trimmed text is stored as the reference.
                        String refNum = StringsKt.trim(text.subSequence(refStart, refEnd).toString()).toString();
                        String afterRef = StringsKt.trim(StringsKt.removeSuffix(StringsKt.trim(text.subSequence(text.getSpanEnd(foundSpan), endIndex).toString()).toString(), ";")).toString();
                        entryPart = new EntryPart(span.index, superscript, afterRef, refNum);
                    } else {
                        // Without a reference, the part keeps the trimmed text after the colon and
                        // a null reference, which later routes it to partsByIndex.
                        entryPart = new EntryPart(span.index, superscript, termRaw, null);
                    }
                    currentEntryParts.add(entryPart);
                    spanIndex = nextIndex;
                }
            }
            // A failed parse (null list) keeps the entry. The loop below also keeps it if any part
            // points at an index that is not an "eo" entry, so items are folded in only when all
            // of them point at "eo" entries.
            boolean keepAsEntry = currentEntryParts == null;
            if (currentEntryParts != null && !currentEntryParts.isEmpty()) {
                for (EntryPart part : currentEntryParts) {
                    if (!entryIndexSet.contains(part.entryIndex)) {
                        keepAsEntry = true;
                        break;
                    }
                }
            }
            if (keepAsEntry) {
                handledEntries.add(entry);
                continue;
            }

            // Each part is filed under its target index and then under this entry's type; parts
            // with a reference become notes, the rest become (superscript, text) pairs.
            for (EntryPart item : currentEntryParts) {
                String reference = item.reference;
                String contentText = item.text;
                int typeKey = item.entryIndex;
                if (reference != null) {
                    Map<String, List<NoteEntry>> partsInType = notesByIndex.get(typeKey);
                    if (partsInType == null) {
                        partsInType = new LinkedHashMap<>();
                        notesByIndex.put(typeKey, partsInType);
                    }
                    List<NoteEntry> partList = partsInType.get(entry.type);
                    if (partList == null) {
                        partList = new ArrayList<>();
                        partsInType.put(entry.type, partList);
                    }
                    partList.add(new NoteEntry(item.reference, contentText));
                } else {
                    Map<String, List<Pair>> partsInType = partsByIndex.get(typeKey);
                    if (partsInType == null) {
                        partsInType = new LinkedHashMap<>();
                        partsByIndex.put(typeKey, partsInType);
                    }
                    List<Pair> partList = partsInType.get(entry.type);
                    if (partList == null) {
                        partList = new ArrayList<>();
                        partsInType.put(entry.type, partList);
                    }
                    partList.add(new Pair(item.superscript, contentText));
                }
            }
        }

        // Sorting the indexes makes the output follow the order of the "eo" entries in the
        // document, whatever the set's iteration order.
        Iterable eoList = CollectionsKt.sorted((Iterable) entryIndexSet);

        List<Language> entryDefinitions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eoList, 10));

        for (Number number : (Iterable<Number>) eoList) {
            int index = number.intValue();
            RawEntry entry = (RawEntry) entries.get(index);
            // Sentences and note markers come from the plain text field, while the body used for
            // spans and blocks comes from styledText after its leading span-only paragraphs have
            // been split off into spanEntries.
            ParsedText parsed = parseSuperscriptNotes(entry.text);
            Pair blocks = splitIntoBlocks(entry.styledText);
            List spanEntries = (List) blocks.getFirst();
            Spanned styledBody = (Spanned) blocks.getSecond();

            Map<String, List<Pair>> partsMap = partsByIndex.get(index);
            if (partsMap == null) {
                partsMap = MapsKt.emptyMap();
            }
            Map<String, List<NoteEntry>> notesMap = notesByIndex.get(index);
            if (notesMap == null) {
                notesMap = MapsKt.emptyMap();
            }

            // Every entry type that contributed pairs or notes to this index, each listed once.
            List keys = CollectionsKt.distinct(CollectionsKt.union(partsMap.keySet(), (Iterable) notesMap.keySet()));
            List<ParsedSentence> sentenceList = parsed.sentences();
            CharSequence mainText = parsed.text;
            // Unindexed ranges (citations and markers) always get click spans. Indexed ranges get
            // them only when collectBlankSpans finds nothing but span text and separators before
            // them in their paragraph.
            List<TextRange> allRanges = getSpansInRange(styledBody, 0, styledBody.length());
            List<TextRange> unindexedRanges = new ArrayList<>();
            for (TextRange textRange : allRanges) {
                if (textRange.index < 0) {
                    unindexedRanges.add(textRange);
                }
            }

            List<TextRange> missingRanges = collectBlankSpans(styledBody, allRanges);
            List<TextRange> combinedRanges = CollectionsKt.plus((Collection) unindexedRanges, (Iterable) missingRanges);

            if (!combinedRanges.isEmpty()) {
                SpannableStringBuilder mutableStyled = new SpannableStringBuilder(styledBody);
                // SortKeyComparator kind 10 puts the last range first. Because replace changes
                // lengths, that order keeps the start/end offsets still to come pointing at the
                // right text.
                List<TextRange> sortedRanges = CollectionsKt.sortedWith(combinedRanges, new SortKeyComparator((byte) 10));
                for (TextRange textRange : sortedRanges) {
                    String target = textRange.target;
                    int start = textRange.start;
                    int end = textRange.end;
                    // getOrNull returns null for index -1 and for indexes past the list end, so
                    // unindexed ranges, and indexed ranges without a label, always take the comma
                    // branch.
                    String labelTemplate = (String) CollectionsKt.getOrNull(defaultLabels, textRange.index);

                    if (labelTemplate != null) {
                        // Reads from styledBody, which these edits never touch, while writing into
                        // mutableStyled. Example: label "Adj" and meaning "red" at 10–13 turn into
                        // "Adj: red" at 10–18, covered by a span from onTokenClick(null).
                        CharSequence meaningText = styledBody.subSequence(start, end);
                        StringBuilder sb = new StringBuilder(labelTemplate);
                        sb.append(": ");
                        sb.append(meaningText);
                        String replacement = sb.toString();
                        mutableStyled.replace(start, end, replacement);
                        int replacedEnd = replacement.length() + start;
                        Object tokenSpan = onTokenClick.invoke(null);
                        mutableStyled.setSpan(tokenSpan, start, replacedEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        CharSequence segment = styledBody.subSequence(start, end);
                        PatternWrapper commaPattern = COMMA_PATTERN;
                        commaPattern.getClass();
                        segment.getClass();
                        if (segment.length() < 0) {
                            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + segment.length());
                        }
                        // All separator matches inside the segment, in reversed order, so the last
                        // separator is handled first and the offsets of earlier ones are not moved
                        // by the replacements.
                        Collection matches = SequencesKt.toList(new Regex((Pattern) commaPattern.pattern).findAll(segment, 0));
                        List reversedMatches;
                        if (matches.size() <= 1) {
                            reversedMatches = CollectionsKt.toList(matches);
                        } else {
                            reversedMatches = CollectionsKt.toMutableList((Collection) matches);
                            Collections.reverse(reversedMatches);
                        }
                        // each comma splits the segment into separately clickable tokens, handled from the end
                        for (MatchResult match : (List<MatchResult>) reversedMatches) {
                            IntRange matchRange = match.getRange();
                            String matched = match.getValue();
                            int sliceStart = matchRange.getFirst() + start;
                            // An empty tail, such as a trailing ", " at the end of the segment,
                            // gets no span; the separator is still replaced.
                            if (matched.length() + sliceStart < end) {
                                Object tokenSpan = onTokenClick.invoke(target);
                                mutableStyled.setSpan(tokenSpan, matched.length() + sliceStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            mutableStyled.replace(sliceStart, matched.length() + sliceStart, " ");
                            end = sliceStart;
                        }
                        // The first token, from the segment start to the first separator (or the
                        // whole segment when there is none), gets the last span.
                        Object tokenSpan = onTokenClick.invoke(target);
                        mutableStyled.setSpan(tokenSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                styledBody = mutableStyled;
            }

            Spanned resolvedStyled = styledBody;

            LinkSpan[] linkSpans = resolvedStyled.getSpans(0, resolvedStyled.length(), LinkSpan.class);
            linkSpans.getClass();
            if (linkSpans.length != 0) {
                SpannableStringBuilder mutableStyled = new SpannableStringBuilder(resolvedStyled);
                String fullRaw = resolvedStyled.toString();
                for (LinkSpan linkSpan : linkSpans) {
                    // The span's typeKey indexes LinkType.KEY; a key outside the list gives null
                    // and that link gets no click handler.
                    LinkType linkType = (LinkType) CollectionsKt.getOrNull(LinkType.KEY, linkSpan.typeKey);
                    if (linkType != null) {
                        int start = resolvedStyled.getSpanStart(linkSpan);
                        int linkEnd = resolvedStyled.getSpanEnd(linkSpan);
                        int actualEnd = linkEnd;
                        // Looks ahead from the link end to the next ';', '.', newline or the end
                        // of the text, to see how many clickable spans follow in the same clause.
                        while (actualEnd < fullRaw.length() && !StringsKt.contains(";.\n", fullRaw.charAt(actualEnd), false)) {
                            actualEnd++;
                        }
                        // More than one clickable span in that stretch selects the link type's
                        // multiSpan variant, otherwise singleSpan. Counting on resolvedStyled
                        // means the handlers added in this loop do not affect later counts.
                        int count = resolvedStyled.getSpans(linkEnd, actualEnd, ClickableSpan.class).length;
                        Object clickHandler;
                        if (count > 1) {
                            clickHandler = onMeaningClick.invoke(linkType, linkType.multiSpan);
                        } else {
                            clickHandler = onMeaningClick.invoke(linkType, linkType.singleSpan);
                        }
                        mutableStyled.setSpan(clickHandler, start, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                resolvedStyled = mutableStyled;
            }
            // The final body, with all click spans, is cut into text, reference and quote blocks
            // for display.
            ArrayList detailBlocks = extractQuoteBlocks(resolvedStyled);

            // Labels are sorted by KeyedComparator kind 0 with earlyTags, so each NoteGroup
            // follows that order.
            List labels = CollectionsKt.sortedWith(keys, new KeyedComparator(earlyTags, (byte) 0));
            List<NoteGroup> displayGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));

            for (String label : (Iterable<String>) labels) {
                List<Pair> tokenPairs = partsMap.get(label);
                if (tokenPairs == null) {
                    tokenPairs = CollectionsKt.emptyList();
                }

                // Groups superscripts by their shared text in first-seen order, so a text that
                // arrives with several superscripts appears once in the joined string.
                Map<String, List<String>> grouped = new LinkedHashMap<>();
                for (Pair pair : tokenPairs) {
                    String value = (String) pair.getSecond();
                    List<String> list = grouped.get(value);
                    if (list == null) {
                        list = new ArrayList<>();
                        grouped.put(value, list);
                    }
                    list.add((String) pair.getFirst());
                }

                // Joined with "; " and no prefix, suffix or limit (-1), so "..." is never used;
                // EntryJoiner kind 26 formats each text with its superscripts.
                String joinedTokens = CollectionsKt.joinToString(grouped.entrySet(), "; ", "", "", -1, "...", new EntryJoiner((byte) 26));

                List<NoteEntry> groupNotes = notesMap.get(label);
                if (groupNotes == null) {
                    groupNotes = CollectionsKt.emptyList();
                }

                displayGroups.add(new NoteGroup(label, joinedTokens, groupNotes));
            }

            entryDefinitions.add(new Language(index, entry, sentenceList, parsed, mainText, spanEntries, detailBlocks, (ArrayList) displayGroups));
        }

        // Returns the built definitions together with the non-"eo" entries whose items could not
        // be folded in.
        return new ParseResult((ArrayList) entryDefinitions, (ArrayList) handledEntries);
    }

    /**
     * Returns the indexed ranges (index of 0 or more) that stand alone at the start of their
     * paragraph. The text from the paragraph start up to the range has the text of every unindexed
     * range inside that stretch removed, then spaces, commas, semicolons, parentheses and newlines
     * are stripped, and a range qualifies when nothing is left. Example: with "(X), foo" where X
     * is a citation and "foo" is indexed, the leftover "(), " strips to "", so "foo" is returned.
     */
    public static final ArrayList collectBlankSpans(final Spanned spanned, List<TextRange> ranges) {
        String text = spanned.toString();
        ArrayList<TextRange> blankSpans = new ArrayList<>();

        for (TextRange range : ranges) {
            if (range.index >= 0) {
                int spanStart = range.start;
                // Searches backwards from the range start; adding 2 skips the blank line itself,
                // and when no blank line is found the paragraph starts at offset 0.
                int paragraphStart = StringsKt.lastIndexOf(text, "\n\n", spanStart, false);
                if (paragraphStart < 0) {
                    paragraphStart = 0;
                } else {
                    paragraphStart += 2;
                }
                String sliceText = text.substring(paragraphStart, spanStart);
                String sliceMustHit = sliceText;

                Iterator<TextRange> filterIterator = ranges.iterator();
                while (filterIterator.hasNext()) {
                    TextRange filtered = filterIterator.next();
                    if (filtered.index < 0) {
                        int filteredStart = filtered.start;
                        if (filteredStart >= paragraphStart && filtered.end <= spanStart) {
                            int filteredEnd = filtered.end;
                            String filteredText = text.substring(filteredStart, filteredEnd);
                            // replace removes every occurrence of the unindexed range's text in
                            // the slice, not only the one at that range's position.
                            sliceMustHit = StringsKt.replace(sliceMustHit, filteredText, "", false);
                        }
                    }
                }

                String cleanedText = removeChars(sliceMustHit, ' ', ',', ';', '(', ')', '\n');
                if (cleanedText.length() == 0) {
                    blankSpans.add(range);
                }
            }
        }
        return blankSpans;
    }

    /**
     * Finds superscript runs whose trimmed text is "*" or all digits and keeps the ones placed as
     * note markers before a word. The text is then split at each comma into ParsedSentence values,
     * each with the markers removed and listed separately. Finally the validated markers (plus the
     * spaces after them) are deleted from a copy, which becomes the main text. Example: "* big
     * house, car" gives the sentences "big house" with ["*"] and "car" with [], and the main text
     * "big  house, car".
     */
    public static final ParsedText parseSuperscriptNotes(final Spanned spanned) {
        Object[] rawSuperscripts = spanned.getSpans(0, spanned.length(), SuperscriptSpan.class);
        rawSuperscripts.getClass();
        SuperscriptSpan[] superscripts = (SuperscriptSpan[]) rawSuperscripts;

        Collection<Pair> spanRanges = new ArrayList<>(superscripts.length);
        for (SuperscriptSpan span : superscripts) {
            Integer start = spanned.getSpanStart(span);
            Integer end = spanned.getSpanEnd(span);
            spanRanges.add(new Pair(start, end));
        }

        // Identical (start, end) pairs from several spans over the same characters collapse into
        // one candidate.
        Iterable references = CollectionsKt.distinct(spanRanges);
        Collection<Pair> markers = new ArrayList<>();

        // only "*" and plain numbers count as note markers
        for (Pair refPair : (Iterable<Pair>) references) {
            String rawText = spanned.subSequence(((Number) refPair.getFirst()).intValue(), ((Number) refPair.getSecond()).intValue()).toString();
            String plainText = StringsKt.trim(rawText).toString();
            if (Intrinsics.areEqual(plainText, "*")) {
                markers.add(refPair);
            } else if (plainText.length() > 0) {
                boolean allDigits = true;
                for (int charIndex = 0; charIndex < plainText.length(); charIndex++) {
                    char currentChar = plainText.charAt(charIndex);
                    if (!Character.isDigit(currentChar)) {
                        allDigits = false;
                        break;
                    }
                }
                if (allDigits) {
                    markers.add(refPair);
                }
            }
        }

        List sortedMarkers = CollectionsKt.sortedWith(markers, new SortKeyComparator((byte) 11));

        // a marker must not follow a letter and must be followed by a word
        List<Pair> validatedMarkers = new ArrayList<>();
        // A marker is dropped right after a letter (as in "word2"). Otherwise the scan from its
        // end skips whitespace and any chain of candidate markers that start exactly where the
        // scan stands, and the marker is kept only if the scan then lands on a letter. Example: in
        // "* 1 house" the "*" chains over "1" to reach "h" and is kept; a marker at the very end,
        // or one before a digit or punctuation, is rejected.
        for (Pair marker : (Iterable<Pair>) sortedMarkers) {

            int startIndex = ((Number) marker.getFirst()).intValue();
            int endIndex = ((Number) marker.getSecond()).intValue();

            if (startIndex > 0 && Character.isLetter(spanned.charAt(startIndex - 1))) {
                continue;
            }
            while (endIndex < spanned.length()) {
                if (CharsKt.isWhitespace(spanned.charAt(endIndex))) {
                    endIndex++;
                    continue;
                }
                Pair foundMatch = null;
                for (Pair candidate : (Iterable<Pair>) sortedMarkers) {
                    if (((Number) candidate.getFirst()).intValue() == endIndex) {
                        foundMatch = candidate;
                        break;
                    }
                }
                if (foundMatch == null) break;
                endIndex = ((Number) foundMatch.getSecond()).intValue();
            }
            if (endIndex < spanned.length() && Character.isLetter(spanned.charAt(endIndex))) {
                validatedMarkers.add(marker);
            }
        }

        List<ParsedSentence> sentences = new ArrayList<>();
        // For empty text this range is empty, so the only split point is length 0 and no sentence
        // is produced.
        IntRange stringRange = new IntRange(0, spanned.length() - 1);

        Collection<Object> commaPositions = new ArrayList<>();
        Iterator rangeIterator = stringRange.iterator();
        while (true) {
            Iterator indexIterator = rangeIterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            Object position = indexIterator.next();
            if (spanned.charAt(((Number) position).intValue()) == ',') {
                commaPositions.add(position);
            }
        }
        // The text length is appended as a final split point so that the last segment runs to the
        // end of the text.
        List commaIndices = CollectionsKt.plus((Collection) commaPositions, (Object) spanned.length());

        int currentIndex = 0;
        for (Object splitObject : commaIndices) {
            int splitIndex = ((Number) splitObject).intValue();

            List<Pair> segmentMarkers = new ArrayList<>();

            for (Pair marker : validatedMarkers) {
                int markerStart = ((Number) marker.getFirst()).intValue();
                // A marker belongs to the segment that contains its start offset, in the half-open
                // interval [currentIndex, splitIndex).
                if (currentIndex <= markerStart && markerStart < splitIndex) {
                    segmentMarkers.add(marker);
                }
            }

            StringBuilder rawSentenceBuilder = new StringBuilder();
            int readPosition = currentIndex;
            // Copies the text between markers and skips each marker's own range, so the sentence
            // text holds no marker characters.
            for (Pair marker : segmentMarkers) {
                rawSentenceBuilder.append(spanned, readPosition, ((Number) marker.getFirst()).intValue());
                readPosition = ((Number) marker.getSecond()).intValue();
            }
            rawSentenceBuilder.append(spanned, readPosition, splitIndex);
            String rawSentence = rawSentenceBuilder.toString();

            // Collapses runs of whitespace to single spaces and trims; segments that end up empty,
            // such as the gap in ",,", add no sentence.
            String normalizedSpaces = Pattern.compile("\\s+").matcher(rawSentence).replaceAll(" ");
            normalizedSpaces.getClass();

            String cleanSentence = StringsKt.trim(normalizedSpaces).toString();

            if (cleanSentence.length() > 0) {

                int mapCapacity = CollectionsKt.collectionSizeOrDefault(segmentMarkers, 10);
                ArrayList<String> markerList = new ArrayList<>(mapCapacity);
                for (Pair marker : segmentMarkers) {
                    String markerContent = spanned.subSequence(((Number) marker.getFirst()).intValue(), ((Number) marker.getSecond()).intValue()).toString();
                    markerList.add(StringsKt.trim(markerContent).toString());
                }
                sentences.add(new ParsedSentence(cleanSentence, markerList));
            }

            // The next segment starts one past the comma, so commas never appear inside sentence
            // text.
            currentIndex = splitIndex + 1;
        }

        SpannableStringBuilder stripped = new SpannableStringBuilder(spanned);
        // Deletions must run from the end backwards so the earlier offsets stay valid. The
        // comparator (SortKeyComparator kind 12) provides that order.
        List sortedValidated = CollectionsKt.sortedWith(validatedMarkers, new SortKeyComparator((byte) 12));
        for (Pair marker : (List<Pair>) sortedValidated) {
            int markerStart = ((Number) marker.getFirst()).intValue();
            int markerEnd = ((Number) marker.getSecond()).intValue();

            // Deleting the spaces that follow a marker as well keeps "* house" from becoming "
            // house".
            while (markerEnd < stripped.length() && stripped.charAt(markerEnd) == ' ') {
                markerEnd++;
            }
            stripped.delete(markerStart, markerEnd);
        }
        CharSequence trimmedCs = StringsKt.trim(stripped);
        CharSequence mainText = Objects.requireNonNull(trimmedCs);

        return new ParsedText(mainText, sentences, (byte) 21);
    }

    /**
     * Picks the entry at entryIndex when its type is "eo", otherwise the first "eo" entry, and
     * returns null when there is none. The term is the marker-free main text from
     * parseSuperscriptNotes. The description is the first suitable paragraph of the body's text
     * blocks, taken after superscripts and subscripts have been converted and all span ranges
     * deleted.
     */
    public static final ParsedEntry parseEntryAt(ParsedDocument input, int entryIndex) {
        List<RawEntry> entries = input.entries;
        RawEntry entry = (RawEntry) CollectionsKt.getOrNull(entries, entryIndex);
        if (entry == null || !entry.type.equals("eo")) {
            entry = null;
        }
        RawEntry raw;
        if (entry != null) {
            raw = entry;
        } else {
            RawEntry found = null;
            for (RawEntry candidate : entries) {
                if (candidate.type.equals("eo")) {
                    found = candidate;
                    break;
                }
            }
            raw = found;
            if (raw == null) {
                return null;
            }
        }
        ParsedText parsedText = parseSuperscriptNotes(raw.text);
        parsedText.sentences();
        CharSequence termText = parsedText.text;
        Spanned spannedText = (Spanned) splitIntoBlocks(raw.styledText).getSecond();

        SpannableStringBuilder cleanedSpan = new SpannableStringBuilder(spannedText);
        Object[] rawSuper = cleanedSpan.getSpans(0, cleanedSpan.length(), SuperscriptSpan.class);
        rawSuper.getClass();
        SuperscriptSpan[] superscripts = (SuperscriptSpan[]) rawSuper;
        Collection<EntryKey> superKeys = new ArrayList<>(superscripts.length);
        for (SuperscriptSpan span : superscripts) {
            // The third element marks the run as superscript (TRUE) or subscript (FALSE), which
            // selects the mapping table below.
            superKeys.add(new EntryKey(Integer.valueOf(cleanedSpan.getSpanStart(span)), Integer.valueOf(cleanedSpan.getSpanEnd(span)), Boolean.TRUE));
        }

        Object[] rawSub = cleanedSpan.getSpans(0, cleanedSpan.length(), SubscriptSpan.class);
        rawSub.getClass();
        SubscriptSpan[] subscripts = (SubscriptSpan[]) rawSub;
        Collection<EntryKey> subKeys = new ArrayList<>(subscripts.length);
        for (SubscriptSpan span : subscripts) {
            subKeys.add(new EntryKey(Integer.valueOf(cleanedSpan.getSpanStart(span)), Integer.valueOf(cleanedSpan.getSpanEnd(span)), Boolean.FALSE));
        }

        List combinedEntries = CollectionsKt.plus((Collection) superKeys, (Iterable) subKeys);
        // distinct removes identical (start, end, kind) triples, so one run covered by several
        // spans is rewritten only once.
        List sortedEntries = CollectionsKt.distinct(combinedEntries);

        List entryKeys = CollectionsKt.sortedWith(sortedEntries, new SortKeyComparator((byte) 14));
        // superscript and subscript text is replaced by the matching Unicode characters
        for (EntryKey key : (List<EntryKey>) entryKeys) {
            int start = ((Number) key.first).intValue();
            int end = ((Number) key.second).intValue();
            boolean isSuperscript = (Boolean) key.third;
            String rawScript = cleanedSpan.subSequence(start, end).toString();
            String mappedText = "";

            String unicodeMap = isSuperscript ? "0\u20701\u00b92\u00b23\u00b34\u20745\u20756\u20767\u20778\u20789\u2079+\u207a-\u207b\u2212\u207b=\u207c(\u207d)\u207ea\u1d43b\u1d47c\u1d9cd\u1d48e\u1d49f\u1da0g\u1d4dh\u02b0i\u2071j\u02b2k\u1d4fl\u02e1m\u1d50n\u207fo\u1d52p\u1d56r\u02b3s\u02e2t\u1d57u\u1d58v\u1d5bw\u02b7x\u02e3y\u02b8z\u1dbb*\ufe61" : "0\u20801\u20812\u20823\u20834\u20845\u20856\u20867\u20878\u20889\u2089+\u208a-\u208b\u2212\u208b=\u208c(\u208d)\u208ea\u2090e\u2091h\u2095i\u1d62j\u2c7ck\u2096l\u2097m\u2098n\u2099o\u2092p\u209ar\u1d63s\u209bt\u209cu\u1d64v\u1d65x\u2093";
            StringBuilder resultScript = new StringBuilder();
            String trimmedRaw = StringsKt.trim(rawScript).toString();
            boolean allMapped = true;
            // Each character of the trimmed run is looked up in the table and the character just
            // after its first occurrence is appended. A character with no occurrence abandons the
            // mapping for the whole run.
            for (int charIndex = 0; charIndex < trimmedRaw.length(); charIndex++) {
                char c = trimmedRaw.charAt(charIndex);
                Iterator findIter = RangesKt.until(0, unicodeMap.length()).iterator();

                Object foundIndex;
                do {
                    Iterator indexIterator = findIter;
                    if (!indexIterator.hasNext()) {
                        foundIndex = null;
                        break;
                    }
                    foundIndex = indexIterator.next();
                } while (unicodeMap.charAt(((Number) foundIndex).intValue()) != c);
                Integer index = (Integer) foundIndex;

                if (index != null) {
                    int readerIndex = index.intValue();
                    resultScript.append(unicodeMap.charAt(readerIndex + 1));
                } else {
                    allMapped = false;
                    break;
                }
            }
            String scriptContent = null;
            if (allMapped) {
                String mapped = resultScript.toString();
                if (mapped.length() > 0) {
                    scriptContent = mapped;
                }
            }

            // A successful, non-empty mapping replaces the run. Otherwise a superscript run is
            // deleted outright and a subscript run is written back unchanged.
            if (scriptContent != null) {
                mappedText = scriptContent;
            } else if (!isSuperscript) {
                mappedText = rawScript;
            }

            cleanedSpan.replace(start, end, mappedText);
        }
        // Ranges are gathered again from cleanedSpan because the replacements above may have moved
        // offsets.
        List<TextRange> ranges = getSpansInRange(cleanedSpan, 0, cleanedSpan.length());

        List<TextRange> unindexed = new ArrayList<>();
        for (TextRange r : ranges) {
            if (r.index < 0) unindexed.add(r);
        }
        List<TextRange> missing = collectBlankSpans(cleanedSpan, ranges);
        List<TextRange> all = CollectionsKt.plus((Collection) unindexed, (Iterable) missing);

        List<Pair> bounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        int rangeIndex = 0;
        int rangeCount = all.size();
        while (rangeIndex < rangeCount) {
            Object next = all.get(rangeIndex);
            rangeIndex++;
            TextRange range = (TextRange) next;
            bounds.add(new Pair(Integer.valueOf(range.start), Integer.valueOf(range.end)));
        }
        List sorted = CollectionsKt.sortedWith(bounds, new SortKeyComparator((byte) 13));
        // overlapping ranges are merged before removal
        List<Pair> merged = new ArrayList<>();
        for (Pair current : (Iterable<Pair>) sorted) {
            Pair last = (Pair) CollectionsKt.lastOrNull((List) merged);
            if (last != null) {
                Number lastEnd = (Number) last.getSecond();
                if (((Number) current.getFirst()).intValue() <= lastEnd.intValue()) {
                    int lastIndex = merged.size() - 1;
                    merged.set(lastIndex, new Pair(last.getFirst(), Integer.valueOf(Math.max(lastEnd.intValue(), ((Number) current.getSecond()).intValue()))));
                    continue;
                }
            }
            merged.add(current);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(cleanedSpan);
        // Deleting from the last merged range backwards keeps the offsets of the earlier ranges
        // pointing at the right text.
        ListIterator backwards = merged.listIterator(merged.size());
        while (true) {
            if (!backwards.hasPrevious()) {
                break;
            }
            Pair block = (Pair) backwards.previous();
            int start = ((Number) block.getFirst()).intValue();
            int end = ((Number) block.getSecond()).intValue();
            builder.delete(start, end);
        }
        ArrayList blocks = extractQuoteBlocks(builder);

        List<Object> quoteTargets = new ArrayList<>();
        // Only plain TextBlock items take part; quoted passages and reference blocks are left out
        // of the description.
        for (Object b : blocks) {
            if (b instanceof TextBlock) quoteTargets.add(b);
        }

        List<String> lines = new ArrayList<>();
        for (Object b : quoteTargets) {
            String blockText = ((TextBlock) b).text.toString();
            // Each text block is split into paragraphs at blank lines before the candidates are
            // cleaned.
            CollectionsKt.addAll(lines, StringsKt.split(blockText, new String[]{"\n\n"}, false, 0));
        }
        List<String> trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : lines) {
            // Removes the list prefix, collapses whitespace to single spaces and trims, so "2.
            // big\n house" becomes "big house".
            String withoutPrefix = LIST_ITEM_PATTERN.removeMatches(line);
            String cleaned = Pattern.compile("\\s+").matcher(withoutPrefix).replaceAll(" ");
            cleaned.getClass();
            trimmedLines.add(StringsKt.trim(cleaned).toString());
        }
        String firstLine = null;
        for (String line : trimmedLines) {
            String s = line;
            // The first paragraph longer than three characters that is not wrapped in parentheses
            // becomes the description; "(rare)" is skipped. If none qualifies, the description
            // stays "".
            if (s.length() > 3 && (!s.startsWith("(") || !s.endsWith(")"))) {
                firstLine = line;
                break;
            }
        }
        String description = "";
        if (firstLine != null) {
            // A trailing ":" is dropped before the period check.
            String trimmedLine = StringsKt.trim(StringsKt.removeSuffix(firstLine, ":")).toString();
            if (trimmedLine.endsWith(".")) {
                int lastSpace = trimmedLine.lastIndexOf(' ', trimmedLine.length() - 1);
                String lastWord = lastSpace == -1 ? trimmedLine : trimmedLine.substring(lastSpace + 1, trimmedLine.length());
                // the final period is dropped unless the last word is an abbreviation
                if (!StringsKt.contains(StringsKt.dropLast(lastWord, 1), '.', false)) {
                    String withoutPeriod = StringsKt.dropLast(trimmedLine, 1);
                    int trimmedEnd = withoutPeriod.length();
                    while (trimmedEnd > 0 && CharsKt.isWhitespace(withoutPeriod.charAt(trimmedEnd - 1))) {
                        trimmedEnd--;
                    }
                    trimmedLine = withoutPeriod.subSequence(0, trimmedEnd).toString();
                }
            }
            description = trimmedLine;
        }
        return new ParsedEntry(termText.toString(), description);
    }

    /**
     * Walks the QuoteSpan ranges with a cursor. The text before each quote goes to
     * addQuoteSegments, and each quote's content becomes a QuotedText. The cursor then moves past
     * the quote and any ";,." or whitespace after it. A quote starting before the cursor, because
     * it overlaps one already handled, is skipped. The result mixes TextBlock, QuoteBlock and
     * QuotedText items in text order.
     */
    public static final ArrayList extractQuoteBlocks(final Spanned spanned) {
        QuoteSpan[] quoteSpans = spanned.getSpans(0, spanned.length(), QuoteSpan.class);
        quoteSpans.getClass();
        Collection<Pair> quoteRanges = new ArrayList<>(quoteSpans.length);
        for (QuoteSpan span : quoteSpans) {
            Integer spanStart = spanned.getSpanStart(span);
            Integer spanEnd = spanned.getSpanEnd(span);
            quoteRanges.add(new Pair(spanStart, spanEnd));
        }
        List rangeList = CollectionsKt.sortedWith(quoteRanges, new SortKeyComparator((byte) 15));
        ArrayList<Object> resultBlocks = new ArrayList<>();
        // addQuoteSegments only reads this cursor as its start offset, so this method moves the
        // cursor itself after each quote.
        CursorPosition cursor = new CursorPosition();

        for (Pair rangePair : (List<Pair>) rangeList) {
            int start = ((Number) rangePair.getFirst()).intValue();
            int end = ((Number) rangePair.getSecond()).intValue();
            if (start < cursor.position) continue;
            addQuoteSegments(start, cursor, spanned, resultBlocks);

            CharSequence rawContent = spanned.subSequence(start, end);
            CharSequence extractContent = StringsKt.trim(trimWhitespace(rawContent));
            // A leading "Rim." (four characters) is cut off, then the five-character prefix
            // checked on the next condition, each followed by a trim.
            if (StringsKt.startsWith(extractContent, "Rim.", false)) {
                extractContent = StringsKt.trim(extractContent.subSequence(4, extractContent.length()));
            }
            CharSequence trimmedExtract = StringsKt.trim(extractContent);
            if (StringsKt.startsWith(trimmedExtract, "La\u016d :", false)) {
                trimmedExtract = StringsKt.trim(trimmedExtract.subSequence(5, trimmedExtract.length()));
            }
            SpannableStringBuilder quoteText = new SpannableStringBuilder(trimmedExtract);

            // QuoteSpans inside the copied content are removed so that the quote text itself does
            // not carry the quote styling.
            Object[] nestedQuotes = quoteText.getSpans(0, quoteText.length(), QuoteSpan.class);
            nestedQuotes.getClass();
            for (Object object : nestedQuotes) {
                quoteText.removeSpan(object);
            }

            // A blank quote adds no block, but the cursor still moves past it.
            if (!StringsKt.isBlank(quoteText)) {
                resultBlocks.add(new QuotedText(quoteText));
            }

            cursor.position = end;

            while (cursor.position < spanned.length() && (StringsKt.contains(";,.", spanned.charAt(cursor.position), false) || CharsKt.isWhitespace(spanned.charAt(cursor.position)))) {
                cursor.position++;
            }
        }

        addQuoteSegments(spanned.length(), cursor, spanned, resultBlocks);
        return resultBlocks;
    }

    /**
     * Covers the text from cursor.position to endPosition. ReferenceSpans lying wholly inside that
     * stretch become QuoteBlock items, and the text before each one goes through addTextSegment.
     * References that start before the previous one ended are skipped. The work runs on its own
     * subCursor and list, and all blocks are appended to output only at the end.
     */
    public static final void addQuoteSegments(final int endPosition, CursorPosition cursor, final Spanned spanned, ArrayList output) {

        int startOffset = cursor.position;
        ReferenceSpan[] references = spanned.getSpans(startOffset, endPosition, ReferenceSpan.class);
        references.getClass();
        Collection<Pair> referenceRanges = new ArrayList<>(references.length);
        for (ReferenceSpan span : references) {
            Integer spanStart = spanned.getSpanStart(span);
            Integer spanEnd = spanned.getSpanEnd(span);
            referenceRanges.add(new Pair(spanStart, spanEnd));
        }

        Collection<Pair> refCollect = new ArrayList<>();
        for (Pair pair : referenceRanges) {
            if (((Number) pair.getFirst()).intValue() >= startOffset && ((Number) pair.getSecond()).intValue() <= endPosition) {
                refCollect.add(pair);
            }
        }

        List sortedRefCatalogue = CollectionsKt.sortedWith(refCollect, new SortKeyComparator((byte) 16));
        ArrayList<Object> subBlocks = new ArrayList<>();
        CursorPosition subCursor = new CursorPosition();
        subCursor.position = startOffset;

        for (Pair refRange : (List<Pair>) sortedRefCatalogue) {
            int refStart = ((Number) refRange.getFirst()).intValue();
            int refEnd = ((Number) refRange.getSecond()).intValue();
            // A reference overlapping the one before it is ignored, so each character lands in at
            // most one block.
            if (refStart < subCursor.position) continue;

            addTextSegment(refStart, subCursor, spanned, subBlocks);
            Object lastSubBlock = CollectionsKt.lastOrNull((List) subBlocks);
            SpannableStringBuilder reformattedBlock = null;
            BlockItem lastTextBlock;
            if (lastSubBlock instanceof TextBlock) {
                lastTextBlock = (TextBlock) lastSubBlock;
            } else {
                lastTextBlock = null;
            }

            // a text ending with ':' before a reference gets a full stop instead
            if (lastTextBlock != null) {
                CharSequence text = lastTextBlock.text;
                int endLength;
                for (endLength = text.length(); endLength > 0; endLength--) {
                    if (!CharsKt.isWhitespace(text.charAt(endLength - 1))) break;
                }
                // When the text before a reference ends in ":", the colon and any whitespace
                // before it are cut and a period is appended unless the text already ends in . ! ?
                // or an ellipsis. Example: "Example :" becomes "Example.", "Wait!:" becomes
                // "Wait!", and a lone ":" leaves an empty text.
                if (endLength != 0 && text.charAt(endLength - 1) == ':') {
                    int cleanedLength = endLength;
                    while (true) {
                        cleanedLength--;
                        if (cleanedLength <= 0 || !CharsKt.isWhitespace(text.charAt(cleanedLength - 1))) break;
                    }
                    SpannableStringBuilder inserted = new SpannableStringBuilder(text.subSequence(0, cleanedLength));
                    if (cleanedLength > 0) {
                        char tailChar = text.charAt(cleanedLength - 1);
                        if (!StringsKt.contains(".!?\u2026", tailChar, false)) {
                            inserted.append('.');
                        }
                    }
                    reformattedBlock = inserted;
                }
                if (reformattedBlock != null) {
                    subBlocks.set(subBlocks.size() - 1, new TextBlock(reformattedBlock));
                }
            }

            // The reference text is trimmed and has trailing whitespace and ";" removed; a
            // reference that ends up blank adds no block but still moves the cursor.
            CharSequence segment = trimWhitespace(spanned.subSequence(refStart, refEnd));

            int endCleanup;
            for (endCleanup = segment.length(); endCleanup > 0; endCleanup--) {
                char currentChar = segment.charAt(endCleanup - 1);
                boolean trailingFiller = CharsKt.isWhitespace(currentChar) || segment.charAt(endCleanup - 1) == ';';
                if (!trailingFiller) break;
            }
            CharSequence cleanedSegment = segment.subSequence(0, endCleanup);
            if (!StringsKt.isBlank(cleanedSegment)) {
                subBlocks.add(new QuoteBlock(cleanedSegment));
            }
            subCursor.position = refEnd;
        }

        addTextSegment(endPosition, subCursor, spanned, subBlocks);
        output.addAll(subBlocks);
    }

    /**
     * Adds the text from cursor.position to endPosition as a trimmed TextBlock and leaves the
     * cursor unchanged. When the last block is a QuoteBlock, leading ";,." and whitespace are
     * skipped first, so punctuation right after a reference does not open the next text. Blank
     * text adds nothing.
     */
    public static final void addTextSegment(final int endPosition, CursorPosition cursor, final Spanned spanned, ArrayList output) {
        int currentStart = cursor.position;
        Object tail = CollectionsKt.lastOrNull((List) output);
        if (tail instanceof QuoteBlock) {
            while (currentStart < endPosition && (StringsKt.contains(";,.", spanned.charAt(currentStart), false) || CharsKt.isWhitespace(spanned.charAt(currentStart)))) {
                currentStart++;
            }
        }
        CharSequence content = trimWhitespace(spanned.subSequence(currentStart, endPosition));

        if (!StringsKt.isBlank(content)) {
            output.add(new TextBlock(content));
        }
    }

    /**
     * Skips leading whitespace, then consumes paragraphs (separated by blank lines) while each one
     * holds at least one contained span range and nothing else but spaces, commas, semicolons and
     * parentheses. The ranges of each consumed paragraph become TextSpanEntry items. The first
     * paragraph that fails stops the scan and, with everything after it, is returned as the body.
     * Example: "[X], [Y]\n\nBody" with citation spans on X and Y gives two entries and the body
     * "Body".
     */
    public static final Pair splitIntoBlocks(final SpannableString spanned) {
        String rawText = spanned.toString();
        List<TextSpanEntry> results = new ArrayList<>();
        int idx = 0;
        while (idx < rawText.length() && CharsKt.isWhitespace(rawText.charAt(idx))) {
            idx++;
        }
        // All-whitespace (or empty) input returns no entries and an empty body.
        if (idx >= rawText.length()) {
            CharSequence subSequence = spanned.subSequence(idx, spanned.length());
            subSequence.getClass();
            return new Pair(results, (Spanned) subSequence);
        }
        // leading paragraphs that only hold spans are collected as entries
        while (true) {
            int block2End = rawText.length();
            int emptySkip = StringsKt.indexOf(rawText, "\n\n", idx, false);
            if (emptySkip >= 0) {
                block2End = emptySkip;
            }

            // Checks only the ranges inside [idx, block2End); a paragraph without any stops the
            // scan at once.
            List<TextRange> ranges = getSpansInRange(spanned, idx, block2End);
            if (!ranges.isEmpty()) {
                String wipedForSpaces = rawText.substring(idx, block2End);

                for (TextRange range : ranges) {
                    String targetText = rawText.substring(range.start, range.end);
                    wipedForSpaces = StringsKt.replace(wipedForSpaces, targetText, "", false);
                }

                // Unlike collectBlankSpans, a single newline inside the paragraph counts as
                // content here, which stops the scan.
                String cleaned = removeChars(wipedForSpaces, ' ', ',', ';', '(', ')');

                if (cleaned.length() > 0) {
                    break;
                }

                for (TextRange range : ranges) {
                    String rawEntryText = rawText.substring(range.start, range.end);
                    results.add(new TextSpanEntry(range.isCitation, StringsKt.trim(rawEntryText).toString(), range.index, range.target));
                }
                idx = block2End;

                // Moves to the next paragraph's first non-whitespace character; reaching the end
                // of the text ends the scan with an empty body.
                while (idx < rawText.length() && CharsKt.isWhitespace(rawText.charAt(idx))) {
                    idx++;
                }

                if (idx < rawText.length()) {
                    continue;
                }
            }
            break;
        }
        CharSequence remaining = spanned.subSequence(idx, spanned.length());
        remaining.getClass();
        return new Pair(results, (Spanned) remaining);
    }

    /**
     * Trims with CharsKt.isWhitespace, unlike String.trim, and keeps the spans by using
     * subSequence.
     */
    public static final CharSequence trimWhitespace(CharSequence input) {
        int end = input.length();
        int start;
        // start stops at the first non-whitespace character and end never goes below start, so
        // all-whitespace input gives an empty subsequence. Example: "  ab " gives subSequence(2,
        // 4).
        for (start = 0; start < end && CharsKt.isWhitespace(input.charAt(start)); start++) {
        }
        while (end > start && CharsKt.isWhitespace(input.charAt(end - 1))) {
            end--;
        }
        return input.subSequence(start, end);
    }

    /** Returns text without any of the given characters. */
    public static final String removeChars(final String text, final char... chars) {
        StringBuilder kept = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            boolean removed = false;
            // Compares each character with every listed character; with no characters listed the
            // text is returned as a copy.
            for (char r : chars) {
                if (c == r) {
                    removed = true;
                    break;
                }
            }
            if (!removed) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
