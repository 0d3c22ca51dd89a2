/*
 * Exposes the app's C2D_MESSAGE permission string as a compile-time constant.
 */
package com.solnorex.agora;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.solnorex.agora.permission.C2D_MESSAGE";
  }
}
