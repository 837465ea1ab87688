package com.normelia.base.pdf_scanner;

/**
 * Ids of the variables the bindings declare. 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int enabled = 1;

  public static final int filter = 2;

  public static final int imagePath = 3;

  public static final int item = 4;

  public static final int showControls = 5;

  public static final int viewModel = 6;

  public static final int visible = 7;
}
