// Replacement for MPAndroidChart's ViewPortHandler (MPAndroidChart is not on Maven Central; the
// callers import it from this package). The value formatters only pass it along, so it has no
// members.
package utils;

public class ViewPortHandler {
}
