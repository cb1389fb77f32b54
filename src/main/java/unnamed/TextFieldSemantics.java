/*
 * Semantics node for a text field. applySemantics publishes the field's text, selection, autofill
 * data, content type and action callbacks to a semantics receiver. Each action is an object that
 * captures this node. updateText writes new text into a field state, either through its input
 * session or directly to its sink.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * The semantics node associated with a text field.
 */
public final class TextFieldSemantics extends NodeBase implements SemanticsProvider {
    public ImeSettings imeOptions;
    public FocusHandle focusRequester;
    public TextValueHolder textValue;
    public EditorValue textFieldValue;
    public FieldState textLayout;
    public boolean readOnly;
    public ViewModelProviderFactory scrollState;
    public SettingsStore keyboardOptions;

    /**
     * Replaces the whole text of textFieldState with newText. When setText is false it returns
     * without touching the state.
     */
    public static void updateText(FieldState textFieldState, String newText, boolean setText) {
        if (!setText) {
            return;
        }
        InputSession onValueChange = textFieldState.session;
        ValueSink _text = textFieldState.sink;
        // With an active input session the text goes through it as edit commands.
        if (onValueChange != null) {
            // The delete-all runs first so that the commit replaces the old text instead of
            // inserting into it. The processor's result is then given both to the session and to
            // the sink, so they hold the same value.
            List<EditCommand> list = CollectionsKt.listOfAll(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(newText, 1)});
            EditorValue updated = textFieldState.processor.apply(list);
            onValueChange.update(null, updated);
            _text.accept(updated);
            return;
        }
        int length = newText.length();
        // With no session, the sink gets newText with a collapsed selection at its end; for
        // example, "abc" has length 3 and gives range 3..3.
        _text.accept(new EditorValue(newText, NodeUpdater.textRange(length, length), 4));
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsPropertyReceiver) {
        // Two texts are published: the editing value's text and the separate textValue text.
        semanticsPropertyReceiver.set(SemanticsKeys.EDITABLE_TEXT, this.textFieldValue.text);
        semanticsPropertyReceiver.set(SemanticsKeys.INPUT_TEXT, this.textValue.text);
        semanticsPropertyReceiver.set(SemanticsKeys.SELECTION_RANGE, new TimeUtils(this.textFieldValue.selection));
        SemanticsHelpers.setDataType(semanticsPropertyReceiver, FrameClockKey.TEXT_DATA_TYPE);
        FillData fillData;
        // AutofillValue exists only from API 26. Older devices therefore get null fill data, and
        // the fill-data property is left unset.
        if (Build.VERSION.SDK_INT >= 26) {
            fillData = new FillData(AutofillValue.forText(CoroutineUtils.asString(this.textFieldValue.text)));
        } else {
            fillData = null;
        }
        if (fillData != null) {
            SemanticsHelpers.setFillData(semanticsPropertyReceiver, fillData);
        }
        SemanticsHelpers.setFillAction(semanticsPropertyReceiver, new FieldAction(this, (byte) 0));
        // Keyboard type 6 maps to email, 7 or 8 to password, and 4 to phone. Any other type sets
        // no content type.
        final int keyboardType = this.imeOptions.keyboardType;
        if (keyboardType == 6) {
            SemanticsHelpers.setContentType(semanticsPropertyReceiver, ContentKind.EMAIL);
        } else if (keyboardType == 7 || keyboardType == 8) {
            SemanticsHelpers.setContentType(semanticsPropertyReceiver, ContentKind.PASSWORD);
        } else if (keyboardType == 4) {
            SemanticsHelpers.setContentType(semanticsPropertyReceiver, ContentKind.PHONE);
        }
        if (!this.readOnly) {
            semanticsPropertyReceiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
        }
        semanticsPropertyReceiver.set(SemanticsKeys.EDITABLE, Boolean.valueOf(this.readOnly));
        SemanticsHelpers.setTextLayoutAction(semanticsPropertyReceiver, new FieldAction(this, (byte) 1));
        if (this.readOnly) {
            FieldAction setTextAction = new FieldAction(this, (byte) 2);
            semanticsPropertyReceiver.set(SemanticsActions.SET_TEXT, new LabeledAction(null, setTextAction));
            FieldAction insertTextAction = new FieldAction(this, semanticsPropertyReceiver);
            semanticsPropertyReceiver.set(SemanticsActions.INSERT_TEXT, new LabeledAction(null, insertTextAction));
        }
        // The selection, IME, click and long-click actions are set whatever readOnly is. Each
        // FieldCommand captures this node together with its own byte code.
        SelectionAction selectionAction = new SelectionAction(this, (byte) 2);
        semanticsPropertyReceiver.set(SemanticsActions.SET_SELECTION, new LabeledAction(null, selectionAction));
        int imeAction = this.imeOptions.imeAction;
        FieldCommand imeCommand = new FieldCommand(this, (byte) 6);
        // The IME action code from imeOptions is published next to the command that handles it.
        semanticsPropertyReceiver.set(SemanticsKeys.IME_ACTION, new ImeActionValue(imeAction));
        semanticsPropertyReceiver.set(SemanticsActions.ON_IME_ACTION, new LabeledAction(null, imeCommand));
        FieldCommand clickCommand = new FieldCommand(this, (byte) 7);
        semanticsPropertyReceiver.set(SemanticsActions.ON_CLICK, new LabeledAction(null, clickCommand));
        FieldCommand longClickCommand = new FieldCommand(this, (byte) 1);
        semanticsPropertyReceiver.set(SemanticsActions.ON_LONG_CLICK, new LabeledAction(null, longClickCommand));
        // Copy and cut only make sense with a non-empty selection.
        if (!TimeUtils.isCollapsed(this.textFieldValue.selection)) {
            FieldCommand copyCommand = new FieldCommand(this, (byte) 2);
            semanticsPropertyReceiver.set(SemanticsActions.COPY_TEXT, new LabeledAction(null, copyCommand));
            if (this.readOnly) {
                FieldCommand cutCommand = new FieldCommand(this, (byte) 3);
                semanticsPropertyReceiver.set(SemanticsActions.CUT_TEXT, new LabeledAction(null, cutCommand));
            }
        }
        if (this.readOnly) {
            FieldCommand pasteCommand = new FieldCommand(this, (byte) 5);
            semanticsPropertyReceiver.set(SemanticsActions.PASTE_TEXT, new LabeledAction(null, pasteCommand));
        }
    }

    /**
     * These answers are fixed: the node always reports itself as editable and focusable and never
     * as single-line, independent of the readOnly field.
     */
    @Override
    public final boolean isEditable() {
        return true;
    }

    @Override
    public final boolean isFocusable() {
        return true;
    }

    @Override
    public final boolean isSingleLine() {
        return false;
    }
}
