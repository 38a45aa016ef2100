/*
 * Copies the page_origin value into a ServiceFragment's mPageOrigin by asking every parser
 * registered with TheRouter to parse it as an int.
 */
package com.welmenia.media.service.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ServiceFragment__TheRouter__Autowired {
  public static final String TAG = "Created by devuser, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * 通常调用此函数为被注入Fragment实例自动装配
   */
  public static void autowiredInject(ServiceFragment target) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      Integer ___mPageOrigin = (Integer) parser.parse("int", target, new AutowiredItem("int", "page_origin", 0, "", "com.welmenia.media.service.ui.fragment.ServiceFragment", "mPageOrigin", false, "No desc."));
      // A null result leaves the field untouched; when several parsers return a value, the last
      // one in the list wins.
      if (___mPageOrigin != null) {
        target.mPageOrigin = ___mPageOrigin;
      }
    }
  }
}
