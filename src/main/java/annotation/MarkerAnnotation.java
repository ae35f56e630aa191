/*
 * Runtime-retained, documented marker annotation with no members, itself tagged with
 * MarkerAnnotationTarget.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MarkerAnnotationTarget
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
