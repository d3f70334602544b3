package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled amount with a list under it: on a points product's page the product title, its points price and its
 * selling points; in a campaign ranking the title, the amount and the ranked rows (getAmount/getItems read the
 * same price and list).
 */
public final class RankItem {
    public String title;
    public long price;
    public List<Object> sellingPoints = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getAmount() {
        return price;
    }

    public List<Object> getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(List<Object> sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public List<Object> getItems() {
        return sellingPoints;
    }
}
