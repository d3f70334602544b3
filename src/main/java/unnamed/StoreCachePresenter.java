/*
 * Runs cache work through TaskRunner and reports to the view. refreshCacheSize measures the app
 * cache and sends its formatted size as message 0. clearCache deletes the cache directories and
 * the saved search cache, then refreshes the shown size.
 */
package unnamed;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.ChannelInfo;

public class StoreCachePresenter extends BaseNetViewModel {


    public void refreshCacheSize(){
        new TaskRunner(new KeyValueStore() {
            @Override
            public Object lookup(String... strings) {
                return CacheUtils.getCacheSize(OraimoStoreApp.getInstance());
            }

            @Override
            public void store(Object o) {
                // Casts its argument to Long and unboxes it; a null or a non-Long fails here.
                long size = (Long) o;
                String sizeStr = CacheUtils.formatSize(size);
                sendData2View(new LiveDataMessage(0, sizeStr));
            }
        }).run("");
    }

    public boolean canIssueInvoice() {
        ChannelInfo channel = SPManager.getChannelInfo();
        // Missing channel info counts as not allowed.
        return channel != null && channel.canIssueInvoice();
    }

    /**
     *  清除缓存
     * */
    public void clearCache(){
        // Pauses image requests first, so no request writes new cache entries while the files
        // are removed; they resume once the result step has cleared the memory cache.
        new TaskRunner(new KeyValueStoreBase() {
            @Override
            public Object lookup(String... strings) {
                GlideImageUtils.pauseRequests(OraimoStoreApp.getInstance());
                CacheUtils.clearInternalCache(OraimoStoreApp.getInstance());
                CacheUtils.clearExternalCache(OraimoStoreApp.getInstance());
                CacheUtils.clearDirectory(AppInfoProvider.getInstance().getCachePath(),true);
                CacheUtils.clearDirectory(FileDirUtils.getRootDir(OraimoStoreApp.getInstance()).getAbsolutePath(),true);
                SPManager.saveSearchCache(null);
                // After the deletions, the return value comes from the base class.
                return super.lookup(strings);
            }

            @Override
            public void store(Object o) {
                super.store(o);
                GlideImageUtils.clearMemory(OraimoStoreApp.getInstance());
                GlideImageUtils.resumeRequests(OraimoStoreApp.getInstance());
                // Measures again after clearing, so the view gets the new size through the same
                // message as a normal refresh.
                refreshCacheSize();
            }
        }).run("");
    }
}
