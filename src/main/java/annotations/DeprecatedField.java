package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>注意：这个注解只能出现在成员变量上</b>
 */
@Deprecated
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedField {
    String name() default "";

    String desc() default "No desc.";
}
