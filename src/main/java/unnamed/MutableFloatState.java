/*
 * Float state contract with a primitive getter, a boxed getter and two setters.
 */
package unnamed;

public interface MutableFloatState extends ObservableValue, k45 {

    @Override
    float a();

    Float getValue();

    void setFloatValue(float var1);

    void setValue2(float value);

}
