// Stand-in for the callback interface of Facebook Login (facebook-common is not on the class path;
// see com.facebook.login.LoginManager).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
