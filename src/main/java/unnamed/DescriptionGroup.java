/*
 * Bundles a points product's description images into one list row whose view type is always
 * PointProDetailDesc. The items list starts empty, and setItems replaces it outright.
 */
package unnamed;

import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.ArrayList;

/**
 * The description screenshots of a points product, shown together as one row.
 */
public final class DescriptionGroup implements RVData {
    public ArrayList<IntroductionImage> items = new ArrayList<>();

    public ArrayList<IntroductionImage> getItems() {
        return items;
    }

    public void setItems(ArrayList<IntroductionImage> items) {
        this.items = items;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointProDetailDesc;
    }
}
