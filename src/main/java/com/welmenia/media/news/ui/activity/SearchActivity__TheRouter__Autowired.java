/*
 * Copies the routing parameter "hot_word" into SearchActivity.hotWord; the key uses an underscore
 * while the field does not. autowiredInject asks every parser registered with TheRouter, and each
 * non-null String replaces the field. The last parser with a value therefore wins, and nulls
 * change nothing.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class SearchActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(SearchActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.String hotWord$$0 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "hot_word", 0, "", "com.welmenia.media.news.ui.activity.SearchActivity", "hotWord", false, "No desc."));
      if (hotWord$$0 != null) {
        inst.hotWord = hotWord$$0;
      }
    }
  }
}
