/*
 * Contract for building an HTTP request. Fluent setters return the builder for chaining. Getters
 * expose the URL, method, headers, parameters, body, cookies and options, and build produces a
 * RankStyle.
 */
package unnamed;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface HttpRequestBuilder extends ScopeProvider {
    HttpRequestBuilder body(String content, Charset charset);

    RequestOptions getHeaders();

    HttpMethod getMethod();

    HttpRequestBuilder queryParameters(Function22 block);

    HttpRequestBuilder formParameters(Function22 block);

    URL getUrl();

    List getParameters();

    void setUrl(URL url);

    Collection get(String str);

    void setHeaders(RequestOptions requestOptions);

    RequestBody getBody();

    HttpRequestBuilder withCookies(Cookies cookies);

    HttpRequestBuilder withOptions(java.util.Map map);

    RankStyle build();

    HttpRequestBuilder parameter(String key, Object value);

    Cookies getCookies();

    Map getOptions();

    void setParameters(List parameters);

    @Override
    String toString();

    abstract class BodyDefaults {
        /**
         * Bit 2 of i2 marks charset as omitted and substitutes UTF-8. For example, i2=2 with
         * charset ISO-8859-1 still passes UTF-8. A non-null obj fails and yields null.
         */
        public static HttpRequestBuilder bodyWithDefaults(HttpRequestBuilder httpRequestBuilder, String str, Charset charset, int i2, Object obj) {
            if (obj == null) {
                return httpRequestBuilder.body(str, (i2 & 2) != 0 ? Charsets.UTF_8 : charset);
            }
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: body");
            return null;
        }
    }

}
