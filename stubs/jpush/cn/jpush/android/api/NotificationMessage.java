// Stand-in for JPush (cn.jpush.android): a notification message. Push is not available, so none is
// ever delivered.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
