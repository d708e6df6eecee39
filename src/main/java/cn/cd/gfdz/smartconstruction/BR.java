package cn.cd.gfdz.smartconstruction;

/**
 * What the data-binding compiler generates for the app: the ids of the binding variables, which the
 * bindings and screens name (setVariable(BR.viewModel, ...)).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 2;

  public static final int fragment = 29;

  public static final int viewModel = 42;

  public static final int view = 82;
}
