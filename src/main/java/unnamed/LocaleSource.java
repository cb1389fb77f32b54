/*
 * Declares indexed Locale lookup, with a size, an emptiness test, a value and a language tag.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSource {
    public Locale get(final int locale);

    public int size();

    public Object getValue();

    public String getLanguageTag();

    public boolean isEmpty();
}
