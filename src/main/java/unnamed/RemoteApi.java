package unnamed;

public interface RemoteApi {
    /**
     * Built once, when the interface is first initialized, from the shared ApiClient.
     */
    public static final RemoteApi instance = (RemoteApi) ApiClient.getInstance().getClient().b(RemoteApi.class);

    @i13
    @xo7
    me0<nj6> requestData(@kc8 String url);
}
