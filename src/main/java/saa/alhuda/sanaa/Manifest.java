/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant string.
 */
package saa.alhuda.sanaa;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "saa.alhuda.sanaa.permission.C2D_MESSAGE";
  }
}
