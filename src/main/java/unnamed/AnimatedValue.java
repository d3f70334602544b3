/*
 * Holds an untyped value, an optional listener and its own evaluator; evaluate passes timing and
 * endpoints to that evaluator and hands the result to getValue, which here returns the stored
 * value.
 */
package unnamed;

public class AnimatedValue {

    public Object value = null;
    public Action listener;
    public final Evaluator evaluator = new Evaluator();

    public Object getValue(Evaluator evaluator) {
        return value;
    }

    public final Object evaluate(float duration, float delay, Object startValue, Object endValue, float p, float s, float t) {
        return getValue(evaluator.evaluate(duration, delay, startValue, endValue, p, s, t));
    }

    public final void setListener(Action listener) {
        this.listener = listener;
    }

    public AnimatedValue() {
    }

    public AnimatedValue(Object value) {
        this.value = value;
    }
}
