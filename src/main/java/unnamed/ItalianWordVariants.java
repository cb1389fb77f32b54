/*
 * Builds lookup candidates for a word and extracts the word found at a text position. variants
 * lower-cases the word, strips a trailing "jn", "j" or "n", and adds forms made by swapping
 * endings from three fixed suffix lists. wordAt grows outward from a position to the whole run of
 * letters around it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ItalianWordVariants {

    // Collects the lower-cased word together with candidate base forms obtained by stripping inflection endings
    public static List variants(String word) {
        // A null word throws NullPointerException before any work is done.
        word.getClass();

        ArrayList arrayList = new ArrayList();

        Locale locale = Locale.ROOT;
        locale.getClass();

        String lowerCased = word.toLowerCase(locale);

        lowerCased.getClass();

        arrayList.add(lowerCased);

        String stem;

        // The length guards keep at least two characters in the stem: "kajn" (4) becomes "ka",
        // while "ajn" (3) fails this test and becomes "aj" through the single-character branch.
        if(lowerCased.endsWith("jn") && lowerCased.length() > 3) {
            stem = StringsKt.dropLast(lowerCased, 2);
        } else {
            if ((lowerCased.endsWith("j") || lowerCased.endsWith("n")) && lowerCased.length() > 2) {
                stem = StringsKt.dropLast(lowerCased, 1);
            } else {
                stem = lowerCased;
            }
        }

        arrayList.add(stem);

        String participleMatch = null;

        Iterator iterator = nominativeEndings.iterator();

        Object match;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                String ending = (String)element;

                ending.getClass();

                // The first ending in list order wins, and the stem must be longer than the ending
                // plus one: "bonas" gives "boni", but "xas" does not match.
                if (!stem.endsWith(ending) || stem.length() <= ending.length() + 1) {
                    continue;
                }

                match = element;
                break;
            }

            match = null;
            break;
        }

        String matchedEnding = (String)match;

        if(matchedEnding != null) {
            arrayList.add(new StringBuilder().append(StringsKt.dropLast(stem, matchedEnding.length())).append("i").toString());
        }

        List vowels = vowelEndings;

        iterator = vowels.iterator();

        Object vowelMatch;

        while(true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                String vowel = (String)match;

                vowel.getClass();

                // Only a stem of three or more characters qualifies, so a two-letter stem such as
                // "la" gets no vowel variants.
                if (!stem.endsWith(vowel) || stem.length() <= 2) {
                    continue;
                }

                vowelMatch = match;
                break;
            }

            vowelMatch = null;
            break;
        }

        String vowelEnding = (String)vowelMatch;
        if(vowelEnding != null) {
            // Every vowel is appended to the root, including the one already there: "parolo" adds
            // "parolo", "parola", "parole" and "paroli".
            String root = StringsKt.dropLast(stem, vowelEnding.length());
            List replacementVowels = vowelEndings;
            Iterator vowelIterator = replacementVowels.iterator();

            while(vowelIterator.hasNext()) {
                Object element = vowelIterator.next();
                String it = (String)element;
                arrayList.add(root + it);
            }

            iterator = participleEndings.iterator();

            while(true) {
                if (iterator.hasNext()) {
                    match = iterator.next();
                    String participle = (String)match;

                    participle.getClass();

                    // Endings are tested on the root in list order, so "ant" is tried before "at":
                    // "amanta" gives root "amant" and adds "ami".
                    if (!root.endsWith(participle) || root.length() <= participle.length() + 1) {
                        continue;
                    }
                    participleMatch = ((String)match);
                    break;
                }

                break;
            }

            String participleEnding = participleMatch;

            if(participleEnding != null) {
                arrayList.add(new StringBuilder().append(StringsKt.dropLast(root, participleEnding.length())).append("i").toString());
            }
        }

        // Removes the repeats added above, such as an unchanged stem, while keeping first-seen
        // order, so the lower-cased word stays first.
        return CollectionsKt.distinct(arrayList);
    }

    public static String wordAt(CharSequence charSequence, int position) {
        charSequence.getClass();

        // Clamping turns a negative position into 0 and one past the end into the length, so
        // out-of-range input never reaches charAt.
        int clamped = RangesKt.coerceIn(position, 0, charSequence.length());
        int index;

        // Fall back to the preceding character when the position is just past a word
        if (clamped < charSequence.length() && Character.isLetter(charSequence.charAt(clamped))) {
            index = clamped;
        } else {
            index = clamped;

            if(clamped > 0) {
                if(Character.isLetter(charSequence.charAt(clamped - 1))) {
                    index = clamped - 1;
                }
            }
        }

        // Example: in "the cat" at position 7, the index falls back to 6, start walks back to 4,
        // end stops at 7, and the result is "cat".
        if (index < charSequence.length() && Character.isLetter(charSequence.charAt(index))) {
            int start = index;

            while(start > 0 && Character.isLetter(charSequence.charAt(start - 1))) {
                --start;
            }

            int end;
            for(end = index; end < charSequence.length() && Character.isLetter(charSequence.charAt(end)); ++end) {

            }

            return charSequence.subSequence(start, end).toString();
        } else {
            // A position with no letter on either side, or an empty sequence, gives null.
            return null;
        }
    }

    public static final List nominativeEndings = CollectionsKt.listOf(new String[]{"as", "is", "os", "us", "u"});
    public static final List participleEndings = CollectionsKt.listOf(new String[]{"ant", "int", "ont", "at", "it", "ot"});
    public static final List vowelEndings = CollectionsKt.listOf(new String[]{"o", "a", "e", "i"});
}
