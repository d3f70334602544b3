/*
 * Loads the start page for a language and posts the result to the view model's LiveData.
 * requestStartPage reads the stored Firebase push token, sets the shared
 * LanguageConfig.languageCode and passes a callback to ShopRequests.getStartPage. Both the failure
 * and the success path put the requested language code on an entity, post a LiveDataMessage and
 * then set the shared language code back to null.
 */
package unnamed;

import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.entity.StartPageEntity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.utils.StringUtils;

public class StartPageViewModel extends BaseNetViewModel {
    /**
     * 获取Firebase返回的推送tokenId
     */
    public static String getFirebasePushToken() {
        Object pushIdToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        // Only a non-empty String is returned; a missing value, an empty string or a stored value
        // of another type yields null.
        if (pushIdToken instanceof String && StringUtils.isNotEmpty((String) pushIdToken)) {
            return (String) pushIdToken;
        } else {
            return null;
        }
    }

    /**
     * 加载开始页
     */
    public void requestStartPage(String langCode) {
        String tokenId = getFirebasePushToken();
        LanguageConfig.languageCode = langCode;
        ShopRequests.getStartPage(tokenId, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String errorMsg) {
                super.onRequestFailed(code, errorMsg);
                // On failure observers still receive an entity, here one carrying only the
                // requested language code.
                StartPageEntity entity = new StartPageEntity();
                entity.frontendLangCode = langCode;
                StartPageViewModel.this.getLiveData().setValue(new LiveDataMessage(LiveDataType.Get_start_page_failed, errorMsg, entity));
                LanguageConfig.languageCode = null;
            }

            public void handleStartPage(StartPageEntity entity) {
                if (entity == null) {
                    // A null response still posts success, with an empty entity that is not saved;
                    // only a real entity is stored through SPManager.
                    entity = new StartPageEntity();
                } else {
                    SPManager.saveStartPage(entity);
                }
                entity.frontendLangCode = langCode;
                StartPageViewModel.this.getLiveData().setValue(new LiveDataMessage(LiveDataType.Get_start_page_success, entity));
                LanguageConfig.languageCode = null;
            }

            @Override
            public void onSuccess(Object entity) {
                handleStartPage((StartPageEntity) entity);
            }
        });
    }
}
