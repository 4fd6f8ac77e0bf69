/*
 * Holds a single permission name, C2D_MESSAGE, as a string constant in this app's package.
 */
package com.elvilin.logic.learn.to.draw;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elvilin.logic.learn.to.draw.permission.C2D_MESSAGE";
    }
}
