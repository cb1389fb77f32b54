package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Join transforms of SpanTextParser. Kind 26 turns a translation and the sense numbers that share
 * it (a Map.Entry of text to superscripts) into "1, 2 text"; without numbers the text alone.
 */
public final class EntryJoiner implements Function1 {

    public EntryJoiner(byte kind) {
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Map.Entry of String to a List of Strings; anything else throws
        // ClassCastException.
        Map.Entry entry = (Map.Entry) value;
        String text = (String) entry.getKey();
        List numbers = new ArrayList();
        for (Object superscript : (List) entry.getValue()) {
            // Empty superscripts are dropped, so the result never gets a stray ", ". Example:
            // "hundo" with ["1","","2"] gives "1, 2 hundo".
            if (((String) superscript).length() > 0) {
                numbers.add(superscript);
            }
        }
        // With no numbers left, the bare text is returned, with no leading space.
        return numbers.isEmpty() ? text : String.join(", ", numbers) + " " + text;
    }
}
