// Stand-in for JPush (cn.jpush.android): a command result. Push is not available, so none is ever
// delivered.
package cn.jpush.android.api;

public class CmdMessage {
}
