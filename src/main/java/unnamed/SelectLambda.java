package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A word tapped in DictionaryComposables.ExampleSection (kind 6): requests the filter for that
 * Esperanto word, then opens the translations panel.
 */
public final class SelectLambda implements Function1<Object, Unit> {
    public final Function2 launchFilterRequest;
    public final Function0 openTranslationsPanel;

    public SelectLambda(Function2 launchFilterRequest, Function0 openTranslationsPanel, byte kind) {
        this.launchFilterRequest = launchFilterRequest;
        this.openTranslationsPanel = openTranslationsPanel;
    }

    @Override
    public Unit invoke(Object word) {
        // The language is always "eo", and the filter is requested before the panel opens.
        this.launchFilterRequest.invoke("eo", word);
        this.openTranslationsPanel.invoke();
        return Unit.INSTANCE;
    }
}
