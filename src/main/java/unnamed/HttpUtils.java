package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

/**
 * Static HTTP helpers for media3 data sources.
 */
public abstract class HttpUtils {
   // Always reports no response headers; the data source is not consulted.
   public static Map getResponseHeaders(DataSource dataSource) {
      return Collections.EMPTY_MAP;
   }
}
