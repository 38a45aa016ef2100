/*
 * Assigns MediaActivity.jumpId from the "jumpId" routing parameter, where key and field share a
 * name. autowiredInject walks TheRouter's parser list, and every non-null String returned replaces
 * the field, leaving the last such parser's value; null results are skipped.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MediaActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(MediaActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.String jumpId$$0 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.MediaActivity", "jumpId", false, "No desc."));
      if (jumpId$$0 != null) {
        inst.jumpId = jumpId$$0;
      }
    }
  }
}
