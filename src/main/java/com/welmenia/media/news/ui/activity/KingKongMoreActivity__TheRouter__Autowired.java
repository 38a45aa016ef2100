/*
 * Copies six routing parameters into KingKongMoreActivity fields: int "intent_current" into
 * mColumn, and the Strings "itemTitlePosition", "jumpId", "jumpTitle", "nodeId" and "sortNum" into
 * mItemTitlePosition, nodeComponentId, mTitle, mNodeId and mSortNum. Every parser registered with
 * TheRouter is asked for every key. Each field is written only when that parser returns non-null,
 * so fields are settled independently and the last parser with a value for a key wins.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class KingKongMoreActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(KingKongMoreActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      // Requested as type "int" but received as Integer, so a parser without a value can return
      // null and mColumn is then left as it was.
      final java.lang.Integer mColumn$$0 = parser.parse("int", inst, new AutowiredItem("int", "intent_current", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mColumn", false, "No desc."));
      if (mColumn$$0 != null) {
        inst.mColumn = mColumn$$0;
      }
      final java.lang.String itemTitlePosition$$1 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "itemTitlePosition", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mItemTitlePosition", false, "No desc."));
      if (itemTitlePosition$$1 != null) {
        inst.mItemTitlePosition = itemTitlePosition$$1;
      }
      // The "jumpId" key feeds nodeComponentId here, not a field named after the key; likewise
      // "jumpTitle" feeds mTitle below.
      final java.lang.String nodeComponentId$$2 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "nodeComponentId", false, "No desc."));
      if (nodeComponentId$$2 != null) {
        inst.nodeComponentId = nodeComponentId$$2;
      }
      final java.lang.String mTitle$$3 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mTitle", false, "No desc."));
      if (mTitle$$3 != null) {
        inst.mTitle = mTitle$$3;
      }
      final java.lang.String mNodeId$$4 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "nodeId", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mNodeId", false, "No desc."));
      if (mNodeId$$4 != null) {
        inst.mNodeId = mNodeId$$4;
      }
      final java.lang.String mSortNum$$5 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "sortNum", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mSortNum", false, "No desc."));
      if (mSortNum$$5 != null) {
        inst.mSortNum = mSortNum$$5;
      }
    }
  }
}
