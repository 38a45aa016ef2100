/*
 * Copies two navigation arguments into the matching fields of a FragmentContainerActivity: a
 * Bundle under the key fragment_data and an Integer under fragment_type. Each parser registered
 * with TheRouter is asked in turn to resolve both items against the target.
 */
package com.welmenia.media.center.ui.activity;

import android.os.Bundle;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class FragmentContainerActivity__TheRouter__Autowired {
    public static final String TAG="Created by jdoe, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION="1.1.2";

    public static void autowiredInject(com.welmenia.media.center.ui.activity.FragmentContainerActivity target) {
        List<AutowiredParser> list = TheRouter.getParserList();
        // Every parser runs for both fields, so a later parser that returns a value overwrites
        // what an earlier one set.
        for (AutowiredParser parser : list) {
            AutowiredItem fragmentData_ = new AutowiredItem(
                  "android.os.Bundle",
                  "fragment_data",
                  0,
                  "",
                  "com.welmenia.media.center.ui.activity.FragmentContainerActivity",
                  "fragmentData",
                  false,
                  "No desc."
            );
            Object fragmentData = parser.parse("android.os.Bundle", target, fragmentData_);
            // A null result leaves the field as it was, so a missing argument keeps the field's
            // current value.
            if (fragmentData != null) {
                target.fragmentData = (android.os.Bundle) fragmentData;
            }
            AutowiredItem fragmentType_ = new AutowiredItem(
                  "java.lang.Integer",
                  "fragment_type",
                  0,
                  "",
                  "com.welmenia.media.center.ui.activity.FragmentContainerActivity",
                  "fragmentType",
                  false,
                  "No desc."
            );
            Object fragmentType = parser.parse("java.lang.Integer", target, fragmentType_);
            // The cast assumes the parser returned an Integer for the declared type; any other
            // type throws ClassCastException.
            if (fragmentType != null) {
                target.fragmentType = (java.lang.Integer) fragmentType;
            }
        }
    }
}
