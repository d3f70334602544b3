/*
 * Serializes the item list to JSON with Gson and passes it, the endpoint URL and 0 to
 * RequestFactory.create.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;

public class RequestBuilder2 {

 public final ArrayList items;

 public RequestBuilder2(ArrayList items) {
  this.items = items;
 }

 public Request2 buildRequest() {
  return RequestFactory.create(
          ApiEndpoints.getInstance().getUrl(),
          new Gson().toJson(items),
          0);
 }
}
