/*
 * Holds one static, non-final int resource identifier named ic_info_32.
 */
package app.dropoff;

public final class IconResources {
  public static int ic_info_32 = 0x7f080167;
}
