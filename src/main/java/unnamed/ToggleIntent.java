/*
 * Value object carrying one like flag; equality and hash depend only on that flag, hashCode gives
 * 1 for true and 0 for false, and toString prints it as OnLikeButtonClicked(like=...).
 */
package unnamed;

public final class ToggleIntent extends AbstractBaseHolder {
    public final boolean like;

    public ToggleIntent(boolean like) {
        super(0);
        this.like = like;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleIntent)) {
            return false;
        }
        ToggleIntent other = (ToggleIntent) obj;
        return this.like == other.like;
    }

    @Override
    public final int hashCode() {
        boolean value = this.like;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "OnLikeButtonClicked(like=" + this.like + ')';
    }
}
