/*
 * Copies the route's jumpId and nodeComponentContentId values onto a TikTokActivity. It asks every
 * registered TheRouter AutowiredParser for each key and writes any non-null result into the
 * matching field.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class TikTokActivity__TheRouter__Autowired {

  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(TikTokActivity obj) {
      // Every parser is tried in list order, so when more than one returns a value for the same
      // key, the last non-null result wins.
      for (final AutowiredParser parser : TheRouter.getParserList()) {
      java.lang.String jumpId = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpId",
              0,
              "",
              "com.welmenia.media.video.ui.activity.TikTokActivity",
              "mJumpId",
              true,
                "No desc."
          )
      )
      );
      // A null result leaves the field as it was, so a value set earlier by another parser or by
      // the activity survives.
      if (jumpId != null) {
        obj.mJumpId = jumpId;
      }
      java.lang.String nodeComponentContentId = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "nodeComponentContentId",
              0,
              "",
              "com.welmenia.media.video.ui.activity.TikTokActivity",
              "mNodeComponentContentId",
              true,
                "No desc."
          )
      )
      );
      if (nodeComponentContentId != null) {
        obj.mNodeComponentContentId = nodeComponentContentId;
      }
    }
  }
}
