package unnamed;

import android.net.Uri;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.style.TextDecoration;
import io.github.norrezo.bonavortaro.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WordDefinitionContent implements ComposeFunction {
            public final boolean showDetails;
            public final String word;
            public final CachedValue links;
            public final String lookupTerm;
            public final boolean showWiktionary;
            public final String wordTitle;
            public final boolean isAdapted;
            public final State definitions;
            public final State examples;

            public WordDefinitionContent(boolean showDetails,
                                  String word,
                                  CachedValue links,
                                  String lookupTerm,
                                  boolean showWiktionary,
                                  String wordTitle,
                                  boolean isAdapted,
                                  State definitions,
                                  State examples) {
               this.showDetails = showDetails;
               this.word = word;
               this.links = links;
               this.lookupTerm = lookupTerm;
               this.showWiktionary = showWiktionary;
               this.wordTitle = wordTitle;
               this.isAdapted = isAdapted;
               this.definitions = definitions;
               this.examples = examples;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {

                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                    long compoundKey = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int nodeKey = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap nodeContext = composer.getCurrentCompositionLocalMap();

                    Modifier fillModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nodeContext);
                    Integer nodeHash = nodeKey;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, nodeHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, fillModifier);


                    if (showDetails) {
                        composer.startReplaceGroup(1700033364);

                        String title = StringResources_androidKt.stringResource(R.string.revo_definitions, composer, 0);
                        String definitionUrl = (String) definitions.getValue();
                        String url = definitionUrl == null ? "https://reta-vortaro.de/" : definitionUrl;
                        DictionaryComposables.AttributionLine(word, title, url, null, composer, 0, 8);

                    } else {
                        composer.startReplaceGroup(1161501692);
                    }
                    composer.endReplaceGroup();


                    if (showDetails) {
                        composer.startReplaceGroup(1700042955);

                        String url = (String) definitions.getValue();
                        if (url == null) {
                            composer.startReplaceGroup(1161724054);
                            composer.endReplaceGroup();
                        } else {

                            composer.startReplaceGroup(1161724055);

                            ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                            TextLinkStyles baseStyle = new TextLinkStyles(TextStyles.spanStyle(Colors.primary(palette), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61438), null, null, null);

                            composer.startReplaceGroup(1700049622);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            builder.append(StringResources_androidKt.stringResource(R.string.revo_article_prefix, composer, 0) + " ");

                            int index = builder.pushLink(new LinkAnnotation.Url(url, baseStyle, null));

                            try {
                                builder.append(StringResources_androidKt.stringResource(R.string.revo_article_link, composer, 0));
                            } finally {
                                builder.pop(index);
                            }

                            builder.append("\u00a0↗ · ");

                            // The same entry's history page lives under /hst/ instead of /art/
                            int historyLink = builder.pushLink(new LinkAnnotation.Url(StringsKt.replace(url, "/art/", "/hst/", false), baseStyle, null));

                            try {
                                builder.append(StringResources_androidKt.stringResource(R.string.revo_history_link, composer, 0));
                            } finally {
                                builder.pop(historyLink);
                            }

                            builder.append("\u00a0↗");
                            AnnotatedString text = builder.toAnnotatedString();

                            composer.endReplaceGroup();

                            TextComposables.annotatedText(text, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1162651420);
                        composer.endReplaceGroup();
                    }


                    if (showDetails && !((List) examples.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1162738530);

                        String originalTemplate = StringResources_androidKt.stringResource(R.string.word_examples, new Object[]{"\0"}, composer, 0);

                        AnnotatedString.Builder exampleBuilder = new AnnotatedString.Builder();
                        int placeholderIndex = originalTemplate.indexOf('\u0000');
                        int endIndex = placeholderIndex == -1 ? originalTemplate.length() : placeholderIndex;

                        String prefix = originalTemplate.substring(0, endIndex);
                        exampleBuilder.append(prefix);

                        int index = 0;

                       for(Object o2 : (List) examples.getValue()) {
                          int nextIndex = index + 1;
                          if (index < 0) {
                             CollectionsKt.throwIndexOverflow();
                             throw null;
                          }

                          Pair pair = (Pair)o2;
                          String expression = (String)pair.getFirst();
                          String translation = (String)pair.getSecond();

                          if (index > 0) {
                              exampleBuilder.append("; ");
                          }

                          int styleIndex = exampleBuilder.pushStyle(
                                  TextStyles.spanStyle(0L, 0L, null, 1, null, null, null, 0L, null, null, null, 0L, null, null, 65527)
                          );
                          try {
                              exampleBuilder.append(expression);
                          } finally {
                              exampleBuilder.pop(styleIndex);
                          }

                          exampleBuilder.append(" — " + translation);
                          index = nextIndex;
                      }


                        // The text after the placeholder closes the line (the prefix before it was appended above).
                        String suffix = placeholderIndex == -1 ? "" : originalTemplate.substring(placeholderIndex + 1);
                        exampleBuilder.append(suffix);

                        TextComposables.annotatedText(exampleBuilder.toAnnotatedString(), null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1163593820);
                        composer.endReplaceGroup();
                    }


                    String wikiTitle = "https://fr.wiktionary.org/";
                    if (links != null && lookupTerm != null) {
                        String linkType = links.status;

                        composer.startReplaceGroup(1163863458);

                        String encodedTerm = lookupTerm.replace(' ', '_');
                        encodedTerm = "wiki/" + Uri.encode(encodedTerm);

                        if (showWiktionary) {
                            composer.startReplaceGroup(1700116195);

                            String adaptationArgs = StringResources_androidKt.stringResource(R.string.wiktionary_sources, new Object[]{wordTitle, "eo", "fr"}, composer, 0);

                            String adaptationText;
                            if (linkType.equals("adaptita")) {
                                composer.startReplaceGroup(1700126814);
                                adaptationText = StringResources_androidKt.stringResource(R.string.wiktionary_adapted,
                                        new Object[]{
                                                StringResources_androidKt.stringResource(
                                                        isAdapted ? R.string.wiktionary_adapted_this : R.string.wiktionary_adapted_other,
                                                        composer, 0)}, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1700138164);
                                adaptationText = StringResources_androidKt.stringResource(R.string.wiktionary_based,
                                        new Object[]{
                                                StringResources_androidKt.stringResource(
                                                        isAdapted ? R.string.wiktionary_based_this : R.string.wiktionary_based_other,
                                                        composer, 0)}, composer, 0);
                                composer.endReplaceGroup();
                            }

                            DictionaryComposables.AttributionLine(
                                    adaptationArgs,
                                    adaptationText,
                                    null,
                                    CollectionsKt.listOf(
                                            new Pair[]{
                                                    new Pair("eo", "https://eo.wiktionary.org/".concat(encodedTerm)),
                                                    new Pair("fr", "https://fr.wiktionary.org/".concat(encodedTerm))
                                            }
                                    ),
                                    composer,
                                    0,
                                    4
                            );

                            composer.endReplaceGroup();

                        } else {
                            composer.startReplaceGroup(1700153951);

                            String resultText = StringResources_androidKt.stringResource(
                                    linkType.equals("adaptita") ? R.string.wiktionary_adapted_from_entry : R.string.wiktionary_from_entry,
                                    new Object[]{lookupTerm},
                                    composer
                            , 0);

                            DictionaryComposables.AttributionLine(wordTitle, resultText, "https://eo.wiktionary.org/".concat(encodedTerm), null, composer, 0, 8);

                            composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();

                    } else if (showWiktionary) {
                        composer.startReplaceGroup(1700165109);

                        String label;
                        if (lookupTerm != null) {
                            composer.startReplaceGroup(1700168852);
                            label = StringResources_androidKt.stringResource(isAdapted ? R.string.wiktionary_entry_adapted : R.string.wiktionary_entry_word, new Object[]{lookupTerm}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1700173387);
                            label = StringResources_androidKt.stringResource(R.string.wiktionary_entry, composer, 0);
                            composer.endReplaceGroup();
                        }

                        String wiktionaryUrl;
                        if (lookupTerm != null) {
                            String encodedWord = lookupTerm.replace(' ', '_');
                            wiktionaryUrl = "https://fr.wiktionary.org/wiki/" + Uri.encode(encodedWord);
                        } else {
                            wiktionaryUrl = wikiTitle;
                        }

                        DictionaryComposables.AttributionLine(wordTitle, label, wiktionaryUrl, null, composer, 0, 8);

                        composer.endReplaceGroup();

                    } else {
                        composer.startReplaceGroup(1165955772);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
