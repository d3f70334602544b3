/*
 * Runs one global-config request and acts on its result code. On a failed request it schedules
 * handler message 298 for a retry when the retry conditions hold and none is pending. Code 0
 * applies the body, schedules the next update and posts the callback. Code 1 only schedules the
 * next update, and any other code counts a failure. Unless a retry was scheduled,
 * GlobalConfigManager is then told the request finished.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RetrieveGlobalConfigTask extends HandlerTask {
    public final GlobalConfigStore config;
    public final ActionCallback callback;

    public RetrieveGlobalConfigTask(final Handler handler, final GlobalConfigStore config, final ActionCallback callback) {
        super(handler);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void fetchConfig() {
        final RequestResult result = ConfigRequests.fetch(SdkEnvironment.getEndpoint(), "", this.config.getRequestParam());

        // Failed request: schedule a delayed retry unless one is already pending
        if (result.code == -1 && Checks.isSatisfied(this.config.getRetryCondition()) && SdkEnvironment.isRetryEnabled()
                && !handler.hasMessages(298)) {
            final Message message = handler.obtainMessage(298);
            message.arg1 = 1;
            // 5 * 60 * 1000 is 300000 ms, or five minutes. The early return skips both the failure
            // count and onRequestFinished.
            handler.sendMessageDelayed(message, 5 * 60 * 1000);

            return;
        }

        // Code -1 reaches default when no retry was scheduled, so it counts as one more failure.
        switch (result.code) {
            case 0:
                final String config = (String) result.body;
                Logger.log("<-- globalConfig:%s", config);
                GlobalConfigManager.getInstance().applyConfig(config);
                this.config.setNextUpdateTime(System.currentTimeMillis() + this.config.getUpdateInterval());
                // postAtFrontOfQueue runs the callback on the handler's thread ahead of any
                // messages already queued.
                handler.postAtFrontOfQueue(() -> {
                    notifyCallback();
                });

                break;
            default:
                this.config.setFailureCount(this.config.getFailureCount() + 1);
                break;
            case 1:
                Logger.log("<-- globalConfig:%s", "NOT_MODIFIED");
                this.config.setNextUpdateTime(System.currentTimeMillis() + this.config.getUpdateInterval());
                break;
        }

        GlobalConfigManager.getInstance().onRequestFinished();
    }

    @Override
    public String getName() {
        return "Retrieve-Global-Config";
    }

    public final void notifyCallback() {
        if (this.callback != null) {
            this.callback.onAction(0, false);
        }
    }
}
