/*
 * Immutable action that carries the clicked FAQ item. Equality and the hash code depend only on
 * that item, so two clicks on equal items compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.transsion.gpt.sdk.model.Faq;

/**
 * A question was clicked.
 */
public final class ClickQuestion extends FaqAction {

    /**
     * The clicked FAQ item that triggered this action.
     */
    public final Faq faq;

    public ClickQuestion(Faq faq) {
        super(0);
        this.faq = faq;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClickQuestion)) return false;

        ClickQuestion that = (ClickQuestion) o;
        // Null-safe comparison: two instances whose faq fields are both null count as equal.
        if (!Intrinsics.areEqual(faq, that.faq)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return faq.hashCode();
    }

    @Override
    public String toString() {
        return "ClickQuestion(faq=" + faq + ')';
    }
}
