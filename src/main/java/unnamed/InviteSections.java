package unnamed;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.InviteInfo;

/** The rows of the leaderboard that are no ranking entry. */
public final class InviteSections {
    private InviteSections() {
    }

    /** The leaderboard's head: its banner and the date the ranking was last updated. */
    public static final class Banner implements RVData {
        private final String updateDate;
        private final InviteInfo.InviteBannerObject bannerObject;

        public Banner(String updateDate, InviteInfo.InviteBannerObject bannerObject) {
            this.updateDate = updateDate;
            this.bannerObject = bannerObject;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public InviteInfo.InviteBannerObject getBannerObject() {
            return bannerObject;
        }

        @Override
        public RVViewType getViewType() {
            return RVViewType.Invite_rank_banner;
        }
    }
}
