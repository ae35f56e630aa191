/*
 * Declares an empty final class that holds no constants or members.
 */
package com.example.home.step;

public final class StepConstants {
}
