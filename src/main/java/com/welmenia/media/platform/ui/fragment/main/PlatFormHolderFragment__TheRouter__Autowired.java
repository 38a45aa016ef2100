/*
 * Fills the fragment's mPlatformType from the int route parameter "platform_type" by offering the
 * same AutowiredItem to every parser TheRouter lists, in list order.
 */
package com.welmenia.media.platform.ui.fragment.main;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PlatFormHolderFragment__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(PlatFormHolderFragment t) {
    for(AutowiredParser parser : TheRouter.getParserList()) {
      java.lang.Integer tmpPlatform_type = (java.lang.Integer) parser.parse("int", t
              , new AutowiredItem("int", "platform_type", 0, "", "com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment", "mPlatformType", false, "No desc."));
      // A null result leaves the field unchanged; when several parsers return values, the last one
      // wins.
      if (tmpPlatform_type != null) {
        t.mPlatformType = tmpPlatform_type;
      }
    }
  }
}
