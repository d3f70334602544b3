package unnamed;

/**
 * Run after sign-in when turning the check-in reminder on asked for it: asks for the notification permission again.
 */
public class LoginCheckInCallback implements Runnable {
    public final CheckInViewHolder holder;

    public LoginCheckInCallback(CheckInViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.requestNotificationPermission();
    }
}
