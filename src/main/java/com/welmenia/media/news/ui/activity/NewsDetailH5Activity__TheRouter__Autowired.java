/*
 * Sets NewsDetailH5Activity.mContentType from the int parameter "contentType" and mContentId from
 * the String parameter "jumpId". The loop hands each key to every parser in TheRouter's list.
 * Non-null results overwrite the field, later parsers over earlier ones, and nulls are ignored.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class NewsDetailH5Activity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(NewsDetailH5Activity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.Integer mContentType$$0 = parser.parse("int", inst, new AutowiredItem("int", "contentType", 0, "", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "mContentType", false, "No desc."));
      if (mContentType$$0 != null) {
        inst.mContentType = mContentType$$0;
      }
      // The content id travels under the "jumpId" key, not under a key named after mContentId.
      final java.lang.String mContentId$$1 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "mContentId", false, "No desc."));
      if (mContentId$$1 != null) {
        inst.mContentId = mContentId$$1;
      }
    }
  }
}
