// Stand-in for RongCloud's io.rong.imlib.MessageTag (RongCloud SDK, which no registry serves): the message type name
// and how the in-memory IM treats it (stored, counted as unread, or status only).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value() default "";

    int flag() default ISCOUNTED;
}
