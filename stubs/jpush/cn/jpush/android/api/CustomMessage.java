// Stand-in for JPush (cn.jpush.android): a custom (in-app) message. Push is not available, so none
// is ever delivered.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
