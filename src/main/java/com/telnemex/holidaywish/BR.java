package com.telnemex.holidaywish;

/**
 * Ids of the layouts' binding variables (as data binding's compiler generates it).
 */
public class BR {
  /**
   * Id 0 stands for all variables at once; it is the first key of BR_NAMES.
   */
  public static final int _all = 0;

  public static final int viewData = 1;
}
