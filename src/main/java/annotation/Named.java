/*
 * Runtime-retained annotation holding one string, itself tagged with AnnotationTypeTarget.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeTarget
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    /**
     * Optional when used, because it has a default.
     */
    String value() default "";
}
