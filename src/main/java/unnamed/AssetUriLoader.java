/*
 * Maps file URIs whose first path segment is android_asset to load data for an asset. handles
 * checks the URI shape, and buildLoadData strips the fixed asset prefix and asks the injected
 * AssetFetcherFactory for a fetcher, keyed by the full URI. The two nested factories each build a
 * loader that uses the factory itself as its fetcher factory: one yields FileAssetFetcher, the
 * other AssetStreamFetcher.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

public class AssetUriLoader implements ModelLoader2 {

   public static final int ASSET_PREFIX_LENGTH;
   public final AssetManager assetManager;
   public final AssetFetcherFactory fetcherFactory;

   static {
      // 读取"file:///android_asset/"这部分长度
      ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
   }

   public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
      this.assetManager = assetManager;
      this.fetcherFactory = factory;
   }

   /**
    * Expects a URI that handlesUri accepted, since the prefix is cut by length without being
    * checked here.
    */
   public ModelLoader2.LoadData buildLoadDataForUri(Uri uri, int width, int height, Options2 options) {
      String uriString = uri.toString();
      // 比如file:///android_asset/Downloads/2.png，取"android_asset/"之后的部分作为资源路径
      return new ModelLoader2.LoadData(new FileKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, uriString.substring(ASSET_PREFIX_LENGTH)));
   }

   public boolean handlesUri(Uri uri) {
      // file:///android_asset/...
      // 检查第一段路径是否为android_asset
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
              && "android_asset".equals(uri.getPathSegments().get(0));
   }

   @Override
   public ModelLoader2.LoadData buildLoadData(Object model, int width, int height, Options2 options) {
      // Both interface methods cast the model to Uri, so a model that is not a Uri throws
      // ClassCastException.
      return this.buildLoadDataForUri((Uri) model, width, height, options);
   }

   @Override
   public boolean handles(Object model) {
      return this.handlesUri((Uri) model);
   }

   public static class FileAssetFetcherFactory implements ModelLoaderFactory, AssetFetcherFactory {
      public final AssetManager assetManager;

      public FileAssetFetcherFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public DataFetcher buildFetcher(AssetManager assetManager, String filename) {
         // Uses the AssetManager passed in rather than the field; the loader passes its own, which
         // build set to this factory's manager.
         return new FileAssetFetcher(assetManager, filename);
      }

      @Override
      public void teardown() {
      }

      @Override
      public ModelLoader2 build(ModelLoaderRegistry registry) {
         return new AssetUriLoader(this.assetManager, this);
      }
   }

   public static class AssetStreamFetcherFactory implements ModelLoaderFactory, AssetFetcherFactory {
      public final AssetManager assetManager;

      public AssetStreamFetcherFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public DataFetcher buildFetcher(AssetManager assetManager, String filename) {
         return new AssetStreamFetcher(assetManager, filename);
      }

      @Override
      public void teardown() {
      }

      @Override
      public ModelLoader2 build(ModelLoaderRegistry registry) {
         return new AssetUriLoader(this.assetManager, this);
      }
   }

   public interface AssetFetcherFactory {
      DataFetcher buildFetcher(AssetManager assetManager, String filename);
   }
}
