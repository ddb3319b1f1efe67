package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>注意：这个注解只能出现在类上</b>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface TypeInfo {
    String name() default "Default";

    int priority();
}
