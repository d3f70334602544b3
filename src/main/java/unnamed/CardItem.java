package unnamed;

import android.view.View;

/**
 * One row of a settings card: its number within the card, the texts shown and what a tap does.
 */
public class CardItem {
    public final int id;
    public String title;
    public String subtitle;
    public final View.OnClickListener clickListener;

    public CardItem(int id, String title, String subtitle, View.OnClickListener clickListener) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
