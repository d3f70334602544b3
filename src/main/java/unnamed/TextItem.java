/*
 * Labelled item that prints its description rather than its label and passes null to its base
 * class.
 */
package unnamed;

public final class TextItem extends BaseWithFlag {
    public final String label;
    public final String description;

    public TextItem(String label, String description) {
        super(null);
        this.label = label;
        this.description = description;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
