package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A member-less marker for a request parameter that is sent to the server as given.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER})
@Documented
public @interface ParamAnnotation {
}
