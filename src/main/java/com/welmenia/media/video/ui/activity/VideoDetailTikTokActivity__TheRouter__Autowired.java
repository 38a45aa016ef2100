/*
 * Injects the jumpId route value into VideoDetailTikTokActivity.mJumpId, querying every
 * AutowiredParser from TheRouter in turn.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VideoDetailTikTokActivity__TheRouter__Autowired {

  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(VideoDetailTikTokActivity obj) {
      for (final AutowiredParser parser : TheRouter.getParserList()) {
      // The AutowiredItem ties key jumpId to field mJumpId; a non-String result from a parser
      // would fail the cast with ClassCastException.
      java.lang.String jumpId = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpId",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity",
              "mJumpId",
              false,
                "No desc."
          )
      )
      );
      // Skipping null keeps the field's current value, so a later parser only overrides it when it
      // actually found the key.
      if (jumpId != null) {
        obj.mJumpId = jumpId;
      }
    }
  }
}
