/*
 * Parcelable carrying a string list and a typed list of androidx.fragment.app.b items; CREATOR
 * rebuilds it through the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductPreviewParcel implements Parcelable {
    public final List names;
    public final List typedItems;
    public static final Creator<ProductPreviewParcel> CREATOR = new Creator<ProductPreviewParcel>() {
        @Override
        public ProductPreviewParcel createFromParcel(Parcel parcel) {
            return new ProductPreviewParcel(parcel);
        }

        @Override
        public ProductPreviewParcel[] newArray(int size) {
            return new ProductPreviewParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The constructor reads strings first and then the typed items, so the write order and the
        // read order must change together.
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.typedItems);
    }

    public ProductPreviewParcel(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        // Rebuilds each typed element with b's CREATOR.
        this.typedItems = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }
}
