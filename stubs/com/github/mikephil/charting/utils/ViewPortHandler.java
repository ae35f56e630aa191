// Replacement for MPAndroidChart's ViewPortHandler (MPAndroidChart is not on Maven Central). The
// value formatters only pass it along, so it has no members.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
