package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merge policies of semantics keys (ObjectUtils): kinds 14 (AccessibilityClassName) and 23
 * (CredentialRequest) keep the parent's value and fall back to the child's.
 */
public final class PropertyLambda implements Function2<Object, Object, Object> {

    public PropertyLambda(byte kind) {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        // The parent wins even when both are set; the child's value is used only when the parent's
        // is null.
        return parentValue != null ? parentValue : childValue;
    }
}
