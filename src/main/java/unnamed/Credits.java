package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.style.TextDecoration;

import io.github.norrezo.bonavortaro.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** The About screen's credits (ScreenContentLambda kind 0): the entries, their linked texts and link rows. */
public final class Credits {
    /** The credits listed on the About screen, in order. */
    public static final List ENTRIES = CollectionsKt.listOf(new CreditEntry[]{
            new CreditEntry(R.string.credit_wiktionary_title, R.string.credit_wiktionary_text,
                    CollectionsKt.listOf(new Pair[]{new Pair("Vikivortaro", "https://eo.wiktionary.org/"),
                            new Pair("Wiktionnaire", "https://fr.wiktionary.org/")}), null),
            new CreditEntry(R.string.credit_officiality_title, R.string.credit_officiality_text,
                    CollectionsKt.emptyList(), new Pair(R.string.credit_officiality_link, "https://www.akademio-de-esperanto.org/")),
            new CreditEntry(R.string.credit_licence_title, R.string.credit_licence_text,
                    CollectionsKt.listOf(new Pair("CC BY-SA 4.0", "https://creativecommons.org/licenses/by-sa/4.0/")), null),
    });

    private Credits() {
    }

    /**
     * text with every occurrence of each pair's label (first) made a link to its url (second), in
     * the theme's primary colour and underlined; a tapped link opens in the browser (ACTION_VIEW
     * through the platform's UriHandler). Where labels overlap, the one linked first wins.
     */
    public static AnnotatedString linkify(String text, List links, Composer composer) {
        // The scheme is read at each call, so link colour follows the light or dark theme. Colour
        // and underline are the styling given here.
        TextLinkStyles styles = new TextLinkStyles(TextStyles.spanStyle(Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L,
                null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61438), null, null, null);
        // There is one slot per char, holding the url that covers it or null for plain text.
        // Claimed slots are what let earlier links keep the spans they overlap.
        String[] urls = new String[text.length()];
        for (Object item : links) {
            Pair link = (Pair) item;
            String label = (String) link.getFirst();
            // An empty label would match at the same index forever, since the search never moves
            // past it.
            if (label.isEmpty()) {
                continue;
            }
            // The next search starts after this occurrence, so repeats never overlap: in "aaa" the
            // label "aa" links only chars 0 and 1.
            for (int start = text.indexOf(label); start >= 0; start = text.indexOf(label, start + label.length())) {
                boolean free = true;
                for (int i = start; i < start + label.length(); i++) {
                    // An occurrence touching any claimed char is skipped whole, never linked in
                    // part.
                    free &= urls[i] == null;
                }
                if (free) {
                    for (int i = start; i < start + label.length(); i++) {
                        urls[i] = (String) link.getSecond();
                    }
                }
            }
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder(text.length());
        int i = 0;
        while (i < text.length()) {
            String url = urls[i];
            int end = i + 1;
            // Consecutive chars with the same url, or with none, form one run, so adjacent
            // occurrences of one url merge into a single link. For "see Vikivortaro." the runs are
            // "see ", "Vikivortaro" and ".".
            while (end < text.length() && (url == null ? urls[end] == null : url.equals(urls[end]))) {
                end++;
            }
            if (url == null) {
                builder.append(text.substring(i, end));
            } else {
                // pushLink and pop bracket the run, so the link covers exactly the appended text.
                builder.pushLink(new LinkAnnotation.Url(url, styles, null));
                builder.append(text.substring(i, end));
                builder.pop();
            }
            i = end;
        }
        return builder.toAnnotatedString();
    }

    /** A credit's link row: the label (a string id) with an arrow; tapping it opens url. */
    public static void creditLink(int labelRes, String url, Composer composer, int changed) {
        YearSelectorUi.LinkRow(StringResources_androidKt.stringResource(labelRes, composer, 0), url, composer, 0);
    }
}
