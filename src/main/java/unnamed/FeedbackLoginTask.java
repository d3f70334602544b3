/*
 * Runnable that, when run, calls `openFeedback()` on the view holder given at construction.
 */
package unnamed;

import com.obdeto.business_mine.me_home.MeHomeViewHolder;

public class FeedbackLoginTask implements Runnable{
    public MeHomeViewHolder target;

    public  FeedbackLoginTask(MeHomeViewHolder meHomeViewHolder){
        target = meHomeViewHolder;
    }

    @Override
    public void run() {
        target.openFeedback();
    }
}
