/*
 * Declares a nested permission class holding one permission-name string constant.
 */
package ann.alhuda.nahed;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="saa.alhuda.sanaa.permission.C2D_MESSAGE";
    }
}
