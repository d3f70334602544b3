/*
 * Adds to the base view model a login check read from UserStorage and a network check that reports
 * failure on a stream of its own. It also removes that stream's observers together with the base
 * stream's observers.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.garvevio.java_data.UserInfo;

public class BaseNetViewModel extends BaseViewModel {
   public static final int TYPE_NET_ERROR = -99;
   public final ObservableValue mNetErrorLiveData = new ObservableValue();

   public UserInfo getUserInfo() {
      return UserStorage.getUserInfo();
   }

   public boolean isLogin() {
      boolean loggedIn;
      // Logged in is judged solely by UserStorage returning a non-null user; nothing else about
      // the user is checked here.
      if (UserStorage.getUserInfo() != null) {
         loggedIn = true;
      } else {
         loggedIn = false;
      }

      return loggedIn;
   }

   /**
    * Every call made while the network is unavailable posts TYPE_NET_ERROR (-99) to
    * mNetErrorLiveData, so observers are notified again each time.
    */
   public boolean isNetworkEnable() {
      boolean available;
      if (!NetworkUtils.isNetworkAvailable(AppContextHolder.get())) {
         this.mNetErrorLiveData.setValue(-99);
         available = false;
      } else {
         available = true;
      }

      return available;
   }

   @Override
   public void removeObservers(LifecycleOwner owner) {
      super.removeObservers(owner);
      // A null owner skips the net-error stream, while the base call still receives the null
      // owner.
      if (owner != null) {
         this.mNetErrorLiveData.removeObservers(owner);
      }

   }
}
