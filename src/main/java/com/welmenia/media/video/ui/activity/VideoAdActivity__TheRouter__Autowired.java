/*
 * Fills six String fields of a VideoAdActivity from the route arguments through TheRouter's parser
 * list: the ad URL plus the jump content type, id, title, type and URL. Each key goes through the
 * same steps: build an AutowiredItem naming the key and target field, ask the parser, cast the
 * result to String, and assign it only when non-null. Keys are looked up in a fixed order. Each
 * write touches a separate field, so order only matters between parsers, not between keys.
 */
package com.welmenia.media.video.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VideoAdActivity__TheRouter__Autowired {

  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * The fields are written directly, so they must stay at least package-visible in
   * VideoAdActivity; renaming one there breaks this class at compile time.
   */
  public static void autowiredInject(VideoAdActivity obj) {
      // With an empty parser list the loop body never runs and all six fields keep their prior
      // values.
      for (final AutowiredParser parser : TheRouter.getParserList()) {
      // The cast throws ClassCastException if a parser returns a non-String object for this key.
      java.lang.String adUrl = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "adUrl",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mAdUrl",
              false,
                "No desc."
          )
      )
      );
      // Null means this parser found nothing for adUrl; skipping the write keeps what an earlier
      // parser stored.
      if (adUrl != null) {
        obj.mAdUrl = adUrl;
      }
      java.lang.String jumpContentType = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpContentType",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mJumpContentType",
              false,
                "No desc."
          )
      )
      );
      if (jumpContentType != null) {
        obj.mJumpContentType = jumpContentType;
      }
      java.lang.String jumpId = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpId",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mJumpId",
              false,
                "No desc."
          )
      )
      );
      if (jumpId != null) {
        obj.mJumpId = jumpId;
      }
      java.lang.String jumpTitle = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpTitle",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mJumpTitle",
              false,
                "No desc."
          )
      )
      );
      if (jumpTitle != null) {
        obj.mJumpTitle = jumpTitle;
      }
      java.lang.String jumpType = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpType",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mJumpType",
              false,
                "No desc."
          )
      )
      );
      if (jumpType != null) {
        obj.mJumpType = jumpType;
      }
      java.lang.String jumpUrl = (java.lang.String) (parser
      .parse(
      "java.lang.String",
        obj,
          new AutowiredItem(
              "java.lang.String",
              "jumpUrl",
              0,
              "",
              "com.welmenia.media.video.ui.activity.VideoAdActivity",
              "mJumpUrl",
              false,
                "No desc."
          )
      )
      );
      if (jumpUrl != null) {
        obj.mJumpUrl = jumpUrl;
      }
    }
  }
}
