/*
 * Plain holder for the title and content shown in the version dialog and notification, and for the
 * URL startDownload fetches. create returns an empty instance whose fields stay null until set.
 */
package com.welmenia.media.update.builder;

/**
 * 版本信息：对话框显示的标题、内容与安装包地址
 */
public class UIData {

    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
