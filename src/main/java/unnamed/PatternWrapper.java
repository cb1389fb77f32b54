/*
 * Serializable holder that compiles a regular expression when built from a string and can strip
 * every match from input. The no-argument form leaves pattern null with kind 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
    public Object pattern;
    public final byte kind;

    public PatternWrapper(String regex) {
        this.kind = 1;
        Pattern compiled = Pattern.compile(regex);
        this.pattern = compiled;
    }

    public PatternWrapper() {
        this.kind = 0;
    }

    public String removeMatches(String input) {
        // Matcher.replaceAll with an empty replacement deletes each non-overlapping match; for
        // example, the pattern \d+ turns "a12b3" into "ab".
        String output = ((Pattern) pattern).matcher(input).replaceAll("");
        return output;
    }

    public String toString() {
        // kind 0 prints through String.valueOf, which also copes with a null pattern; kind 1 uses
        // Pattern.toString, which gives the source expression.
        switch(kind) {
            case 0:
            return String.valueOf(this.pattern);
            default:
            return ((Pattern) this.pattern).toString();
        }
    }
}
