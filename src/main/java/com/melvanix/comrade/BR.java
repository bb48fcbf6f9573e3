package com.melvanix.comrade;

/**
 * A convenient access to all the fields of generated data binding classes
 */
public class BR {
  /**
   * Constant ids consumed by data binding; 0 is reserved for all fields.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;
}
