package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按路径声明的路由信息
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RouteInfo {
    String group() default "";

    String path();

    String name() default "";

    int extras() default Integer.MIN_VALUE;

    int priority() default -1;
}
