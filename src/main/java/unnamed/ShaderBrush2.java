/*
 * Builds a fresh ValueListAction over the inherited values on each createAnimation call.
 */
package unnamed;

import java.util.List;

public class ShaderBrush2 extends BaseAnimatable {
    public ShaderBrush2(List list) {
        super(list);
    }

    @Override
    public Action createAnimation() {
        return new ValueListAction(this.values);
    }
}
