package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Field-code filters for the article loader. Kind 4 keeps Esperanto ("eo", the derivations), the
 * given language and every code the check accepts (the translation languages the user shows).
 */
public final class LanguageFilter implements Function1 {
    public final Function1 check;
    public final String language;

    /**
     * kind is not stored; only the kind 4 rule is implemented.
     */
    public LanguageFilter(Function1 check, String language, byte kind) {
        this.check = check;
        this.language = language;
    }

    @Override
    public final Object invoke(Object code) {
        String field = (String) code;
        // "eo" and the given language are accepted without calling check. For other codes, check
        // has to return a Boolean. Example with language "fr": "eo" and "fr" pass, and "de" passes
        // only if check accepts it.
        return Boolean.valueOf(field.equals("eo") || field.equals(this.language) || ((Boolean) this.check.invoke(field)).booleanValue());
    }
}
