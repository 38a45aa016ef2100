/*
 * Fills MoreListActivity.columnId and columnName from routing parameters of the same names.
 * autowiredInject asks every parser registered with TheRouter for both keys, and each field
 * changes only when that parser returns a non-null String.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MoreListActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  /**
   * Annotation Processor inject by TheRouter, Don't Modify it!
   */
  public static void autowiredInject(MoreListActivity inst) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      final java.lang.String columnId$$0 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "columnId", 0, "", "com.welmenia.media.news.ui.activity.MoreListActivity", "columnId", false, "No desc."));
      if (columnId$$0 != null) {
        inst.columnId = columnId$$0;
      }
      // Handled separately from columnId, so a route carrying only one of the two keys sets only
      // that field. A later parser's non-null value replaces an earlier one.
      final java.lang.String columnName$$1 = parser.parse("java.lang.String", inst, new AutowiredItem("java.lang.String", "columnName", 0, "", "com.welmenia.media.news.ui.activity.MoreListActivity", "columnName", false, "No desc."));
      if (columnName$$1 != null) {
        inst.columnName = columnName$$1;
      }
    }
  }
}
