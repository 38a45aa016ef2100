/*
 * Copies route parameters into CommentDetailActivity's fields. For each parser registered with
 * TheRouter, in list order, it asks for five values by key and declared type, and writes each
 * non-null result into the matching field. A later parser therefore overwrites a value set by an
 * earlier one, and a field keeps its current value when no parser returns anything. In two cases
 * the key differs from the field name: comment_content_type fills contentType and jumpId fills
 * jumpContentId.
 */
package com.welmenia.media.style.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class CommentDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by apt_author, and APT Version is 1.1.2.";

    public CommentDetailActivity__TheRouter__Autowired() {
    }

    /**
     * target must be non-null because it is passed to every parser and written to directly; the
     * fields it touches must be visible from this package.
     */
    public static void autowiredInject(final CommentDetailActivity target) {
        Object value;
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // boolean canComment
            value = parser.parse("boolean", target, new AutowiredItem("boolean", "canComment", 0, "", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "canComment", false, "No desc."));
            // A null result means this parser has no value for the key; the field is left as it
            // was.
            if (value != null) {
                // The cast relies on the parser returning a Boolean for type "boolean";
                // auto-unboxing then stores it in the boolean field.
                target.canComment = (Boolean) value;
            }

            // boolean canLike
            value = parser.parse("boolean", target, new AutowiredItem("boolean", "canLike", 0, "", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "canLike", false, "No desc."));
            if (value != null) {
                target.canLike = (Boolean) value;
            }

            // int comment_content_type
            value = parser.parse("int", target, new AutowiredItem("int", "comment_content_type", 0, "", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "contentType", false, "No desc."));
            if (value != null) {
                // The Integer from key comment_content_type is unboxed into contentType.
                target.contentType = (Integer) value;
            }

            // java.lang.String commentId
            value = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "commentId", 0, "", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "commentId", false, "No desc."));
            if (value != null) {
                target.commentId = (String) value;
            }

            // java.lang.String jumpId
            value = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.style.ui.activity.CommentDetailActivity", "jumpContentId", false, "No desc."));
            if (value != null) {
                // The value under key jumpId goes into jumpContentId.
                target.jumpContentId = (String) value;
            }

        }
    }

}
