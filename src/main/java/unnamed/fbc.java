/*
 * Holds one shared default instance, registered with x1d.k when the class loads. f answers
 * numbered requests with a byte, a z3d or a8c over the default instance, a new fbc, or the default
 * itself.
 */
package unnamed;

public final class fbc extends x1d {
  private static final fbc zzb = new fbc();
  private int zzd;
  private eac zze;

  static {
    x1d.k(fbc.class, zzb);
  }

  @Override
  public final Object f(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", ""};
        return new z3d(zzb, "", objects);
      }
      case 3:
        return new fbc();
      case 4:
        return new a8c(zzb);
      case 5:
        return zzb;
      default:
        // Request numbers other than 1, 3, 4, 5 and 6 throw NullPointerException here.
        throw null;
    }
  }
}
