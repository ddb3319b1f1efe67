/*
 * Annotation for method parameters, kept at runtime; value may be omitted because it has a
 * default.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)//在运行时可以获取
@Target({ElementType.PARAMETER})//表示注解用在什么地方,可以给类添加注解，方法添加注解等.
public @interface NamedParam {
    String value() default "";
}
