/*
 * Shared static counters; the drawing activities read col2 to choose their image set.
 */
package com.elvilin.logic.learn.to.draw;

public class Util {
    public static int col1 = 0;
    public static int col2 = 0;
}
