/*
 * Fills five OfficialMoreActivity fields from String routing parameters: "columnId" and
 * "columnName" into fields of the same names, "jumpId" into nodeComponentId, "jumpTitle" into
 * nodeTitle and "nodeId" into nodeId. Every parser registered with TheRouter is asked for every
 * key. A field is replaced only by a non-null result, so each field is settled on its own and the
 * last parser holding a value decides it.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class OfficialMoreActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(OfficialMoreActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.String columnId$$0 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "columnId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "columnId", false, "No desc."));
      if (columnId$$0 != null) {
        inst.columnId = columnId$$0;
      }
      final java.lang.String columnName$$1 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "columnName", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "columnName", false, "No desc."));
      if (columnName$$1 != null) {
        inst.columnName = columnName$$1;
      }
      // Here the generic "jumpId" and "jumpTitle" keys map onto node fields, so a route built with
      // those keys sets nodeComponentId and nodeTitle.
      final java.lang.String nodeComponentId$$2 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeComponentId", false, "No desc."));
      if (nodeComponentId$$2 != null) {
        inst.nodeComponentId = nodeComponentId$$2;
      }
      final java.lang.String nodeTitle$$3 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeTitle", false, "No desc."));
      if (nodeTitle$$3 != null) {
        inst.nodeTitle = nodeTitle$$3;
      }
      final java.lang.String nodeId$$4 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "nodeId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeId", false, "No desc."));
      if (nodeId$$4 != null) {
        inst.nodeId = nodeId$$4;
      }
    }
  }
}
