/*
 * Integer ids for the binding variables, listed in name order with consecutive values. Each
 * binding's setVariable switches on them; for example, ActivityLoginBindingImpl accepts page (13)
 * and viewModel (17) and returns false for any other id.
 */
package com.altetec.sjhf;

/** Binding variable ids (what the data-binding compiler generates); the values are those of
 *  DataBinderMapperImpl.InnerBrLookup. */
public class BR {
  /**
   * 0 is the id that data binding's change notifications use for all properties at once.
   */
  public static final int _all = 0;
  public static final int count = 1;
  public static final int desc = 2;
  public static final int imgRes = 3;
  public static final int imgRs = 4;
  public static final int isAuditing = 5;
  public static final int isVip = 6;
  public static final int loadMoreState = 7;
  public static final int onClickBack = 8;
  public static final int onClickCancel = 9;
  public static final int onClickClose = 10;
  public static final int onClickConfirm = 11;
  public static final int onClickJump = 12;
  public static final int page = 13;
  public static final int position = 14;
  public static final int title = 15;
  public static final int url = 16;
  public static final int viewModel = 17;
}
