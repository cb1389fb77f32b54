package unnamed;

import android.net.Uri;

import java.util.List;

public final class WordDefinitionContent implements ComposeFunction {
            public final boolean showDetails;
            public final String word;
            public final CachedValue links;
            public final String lookupTerm;
            public final boolean showWiktionary;
            public final String wordTitle;
            public final boolean isAdapted;
            public final StateFlowReader definitions;
            public final StateFlowReader examples;

            public WordDefinitionContent(boolean showDetails,
                                  String word,
                                  CachedValue links,
                                  String lookupTerm,
                                  boolean showWiktionary,
                                  String wordTitle,
                                  boolean isAdapted,
                                  StateFlowHolder definitions,
                                  StateFlowHolder examples) {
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
                if (composer.skipIfPossible(changed & 1, (changed & 3) != 2)) {

                    ColumnPolicy measurePolicy = ColumnPolicies.create(new SpacedArrangement(8.0F, new ColorCurveHelper((byte) 0)), Node.DefaultAlignment, composer, 6);
                    long compoundKey = composer.compoundKey;
                    int nodeKey = (int) (compoundKey ^ compoundKey >>> 32);
                    LocalsMap nodeContext = composer.currentLocals();

                    ScreenContent fillModifier = SurfaceUtils.fill(composer, BaseModifier.INSTANCE);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(Node.SetTitle, composer, measurePolicy);
                    ComposeNodes.set(Node.SetScope, composer, nodeContext);
                    Integer nodeHash = nodeKey;
                    ComposeNodes.set(Node.SetHash, composer, nodeHash);
                    ComposeNodes.endNode(composer);
                    ComposeNodes.set(Node.SetModifier, composer, fillModifier);


                    if (showDetails) {
                        composer.startGroup(1700033364);

                        String title = IndexUtils.stringResource(2131624226, composer);
                        String definitionUrl = (String) definitions.getValue();
                        String url = definitionUrl == null ? "https://reta-vortaro.de/" : definitionUrl;
                        DictionaryComposables.navigationRow(word, title, url, null, composer, 0, 8);

                    } else {
                        composer.startGroup(1161501692);
                    }
                    composer.endGroup(false);


                    if (showDetails) {
                        composer.startGroup(1700042955);

                        String url = (String) definitions.getValue();
                        if (url == null) {
                            composer.startGroup(1161724054);
                            composer.endGroup(false);
                        } else {

                            composer.startGroup(1161724055);

                            ColorPalette palette = (ColorPalette) composer.consume(LocalColors.INSTANCE);
                            TextStyleHolder baseStyle = new TextStyleHolder(new TextSpanStyle(palette.value, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.DEFAULT, null, 61438), null, null, null);

                            composer.startGroup(1700049622);
                            Builder builder = new Builder();
                            builder.append(IndexUtils.stringResource(2131624227, composer) + " ");

                            int index = builder.pushLink(new LinkStyle(url, baseStyle));

                            try {
                                builder.append(IndexUtils.stringResource(2131624229, composer));
                            } finally {
                                builder.pop(index);
                            }

                            builder.append("\u00a0↗ · ");

                            // The same entry's history page lives under /hst/ instead of /art/
                            int index2 = builder.pushLink(new LinkStyle(StringReplacer.replace(url, "/art/", "/hst/"), baseStyle));

                            try {
                                builder.append(IndexUtils.stringResource(2131624228, composer));
                            } finally {
                                builder.pop(index2);
                            }

                            builder.append("\u00a0↗");
                            AnnotatedText text = builder.toAnnotatedString();

                            composer.endGroup(false);

                            JobUtils.showText(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).body, composer, 0, 0, 262142);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1162651420);
                        composer.endGroup(false);
                    }


                    if (showDetails && !((List) examples.getValue()).isEmpty()) {
                        composer.startGroup(1162738530);

                        String originalTemplate = IndexUtils.formattedString(2131624224, new Object[]{"\0"}, composer);

                        Builder exampleBuilder = new Builder();
                        int placeholderIndex = originalTemplate.indexOf('\u0000');
                        int endIndex = placeholderIndex == -1 ? originalTemplate.length() : placeholderIndex;

                        String prefix = originalTemplate.substring(0, endIndex);
                        exampleBuilder.append(prefix);

                        int index = 0;

                       for(Object o2 : (List) examples.getValue()) {
                          int index2 = index + 1;
                          if (index < 0) {
                             CommonUtils.throwIndexOverflow();
                             throw null;
                          }

                          TextPair pair = (TextPair)o2;
                          String expression = (String)pair.first;
                          String translation = (String)pair.second;

                          if (index > 0) {
                              exampleBuilder.append("; ");
                          }

                          int index3 = exampleBuilder.pushStyle(
                                  new TextSpanStyle(0L, 0L, null, new Ignored(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527)
                          );
                          try {
                              exampleBuilder.append(expression);
                          } finally {
                              exampleBuilder.pop(index3);
                          }

                          exampleBuilder.append(" — " + translation);
                          index = index2;
                      }


                        String suffix = StringUtils.trimEnd(originalTemplate, '\u0000');
                        exampleBuilder.append(suffix);

                        JobUtils.showText(exampleBuilder.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).body, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1163593820);
                        composer.endGroup(false);
                    }


                    String wikiTitle = "https://fr.wiktionary.org/";
                    if (links != null && lookupTerm != null) {
                        String linkType = links.status;

                        composer.startGroup(1163863458);

                        String encodedTerm = lookupTerm.replace(' ', '_');
                        encodedTerm = "wiki/" + Uri.encode(encodedTerm);

                        if (showWiktionary) {
                            composer.startGroup(1700116195);

                            String adaptationArgs = IndexUtils.formattedString(2131624231, new Object[]{wordTitle, "eo", "fr"}, composer);

                            String adaptationText;
                            if (linkType.equals("adaptita")) {
                                composer.startGroup(1700126814);
                                adaptationText = IndexUtils.formattedString(2131624234,
                                        new Object[]{
                                                IndexUtils.stringResource(
                                                        isAdapted ? 2131624236 : 2131624238,
                                                        composer)}, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1700138164);
                                adaptationText = IndexUtils.formattedString(2131624235,
                                        new Object[]{
                                                IndexUtils.stringResource(
                                                        isAdapted ? 2131624237 : 2131624239,
                                                        composer)}, composer);
                                composer.endGroup(false);
                            }

                            DictionaryComposables.navigationRow(
                                    adaptationArgs,
                                    adaptationText,
                                    null,
                                    CommonUtils.listOf(
                                            new TextPair[]{
                                                    new TextPair("eo", "https://eo.wiktionary.org/".concat(encodedTerm)),
                                                    new TextPair("fr", "https://fr.wiktionary.org/".concat(encodedTerm))
                                            }
                                    ),
                                    composer,
                                    0,
                                    4
                            );

                            composer.endGroup(false);

                        } else {
                            composer.startGroup(1700153951);

                            String resultText = IndexUtils.formattedString(
                                    linkType.equals("adaptita") ? 2131624233 : 2131624232,
                                    new Object[]{lookupTerm},
                                    composer
                            );

                            DictionaryComposables.navigationRow(wordTitle, resultText, "https://eo.wiktionary.org/".concat(encodedTerm), null, composer, 0, 8);

                            composer.endGroup(false);
                        }

                        composer.endGroup(false);

                    } else if (showWiktionary) {
                        composer.startGroup(1700165109);

                        String label;
                        if (lookupTerm != null) {
                            composer.startGroup(1700168852);
                            label = IndexUtils.formattedString(isAdapted ? 2131624240 : 2131624241, new Object[]{lookupTerm}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1700173387);
                            label = IndexUtils.stringResource(2131624230, composer);
                            composer.endGroup(false);
                        }

                        String wiktionaryUrl;
                        if (lookupTerm != null) {
                            String encodedWord = lookupTerm.replace(' ', '_');
                            wiktionaryUrl = "https://fr.wiktionary.org/wiki/" + Uri.encode(encodedWord);
                        } else {
                            wiktionaryUrl = wikiTitle;
                        }

                        DictionaryComposables.navigationRow(wordTitle, label, wiktionaryUrl, null, composer, 0, 8);

                        composer.endGroup(false);

                    } else {
                        composer.startGroup(1165955772);
                        composer.endGroup(false);
                    }

                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
