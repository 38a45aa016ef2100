// Stand-in for JPush (cn.jpush.android): the result of a tag/alias operation. Push is not
// available, so none is ever delivered.
package cn.jpush.android.api;

public class JPushMessage {
}
