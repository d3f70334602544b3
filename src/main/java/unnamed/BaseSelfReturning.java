/*
 * Abstract base that joins BaseModel with Copyable and narrows copySelf so a copy is typed as this
 * same base class.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseSelfReturning extends BaseModel implements Copyable {
    public BaseSelfReturning(DefaultConstructorMarker marker) {
        this();
    }

    public BaseSelfReturning() {
    }

    @Override
    public abstract BaseSelfReturning copySelf();
}
