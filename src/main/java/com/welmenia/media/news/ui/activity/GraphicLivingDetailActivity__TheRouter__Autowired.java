/*
 * Fills GraphicLivingDetailActivity.mJumpId from the routing parameter keyed "jumpId". Every
 * parser registered with TheRouter is asked in turn, and any non-null String overwrites the field.
 * The last parser returning a value therefore decides it, and if all return null the field is left
 * unchanged.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class GraphicLivingDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(GraphicLivingDetailActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.String jumpId$$0 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity", "mJumpId", false, "No desc."));
      if (jumpId$$0 != null) {
        inst.mJumpId = jumpId$$0;
      }
    }
  }
}
