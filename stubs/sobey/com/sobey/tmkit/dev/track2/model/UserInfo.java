// Stand-in for the sobey tmkit tracker (com.sobey.tmkit.dev.track2), a private SDK no registry
// serves: only what the app sets.
package com.sobey.tmkit.dev.track2.model;

public class UserInfo {
    public String userCode;
    public String userName;
    public String realName;
    public String mobile;
    public String headPic;
    public String origin;
    public int sex;
}
