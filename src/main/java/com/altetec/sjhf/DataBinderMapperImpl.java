/*
 * Turns layout resource IDs and view tags into view-binding objects for this module's nineteen
 * layouts, and turns numeric binding-property IDs into their names. A static table maps each
 * R.layout ID to a small local constant from 1 to 19. getDataBinder looks up that constant, checks
 * the root view's tag against the one string expected for the layout, and builds the matching
 * binding class. getLayoutId does the reverse step, from tag string to resource ID, through a
 * separate map. collectDependencies lists the mappers of the library modules this module builds
 * on.
 */
package com.altetec.sjhf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.sjhf.databinding.ActivityLoginBindingImpl;
import com.altetec.sjhf.databinding.ActivityMainBindingImpl;
import com.altetec.sjhf.databinding.DialogAlertBindingImpl;
import com.altetec.sjhf.databinding.DialogBottomBindingImpl;
import com.altetec.sjhf.databinding.DialogExitBindingImpl;
import com.altetec.sjhf.databinding.DialogGainBindingImpl;
import com.altetec.sjhf.databinding.DialogScanFinishBindingImpl;
import com.altetec.sjhf.databinding.DialogTopBindingImpl;
import com.altetec.sjhf.databinding.FragmentHomeBindingImpl;
import com.altetec.sjhf.databinding.FragmentHomeItemBindingImpl;
import com.altetec.sjhf.databinding.FragmentMineBindingImpl;
import com.altetec.sjhf.databinding.FragmentMineItemBindingImpl;
import com.altetec.sjhf.databinding.FragmentRecoverBindingImpl;
import com.altetec.sjhf.databinding.FragmentRecoverItemBindingImpl;
import com.altetec.sjhf.databinding.FragmentRecoverSortItemBindingImpl;
import com.altetec.sjhf.databinding.FragmentRecoverTimeBindingImpl;
import com.altetec.sjhf.databinding.FragmentRecoverTimeDialogBindingImpl;
import com.altetec.sjhf.databinding.FragmentVipBindingImpl;
import com.altetec.sjhf.databinding.FragmentVipGoodsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four matching edits: a new local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGALERT = 3;

  private static final int LAYOUT_DIALOGBOTTOM = 4;

  private static final int LAYOUT_DIALOGEXIT = 5;

  private static final int LAYOUT_DIALOGGAIN = 6;

  private static final int LAYOUT_DIALOGSCANFINISH = 7;

  private static final int LAYOUT_DIALOGTOP = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTMINEITEM = 12;

  private static final int LAYOUT_FRAGMENTRECOVER = 13;

  private static final int LAYOUT_FRAGMENTRECOVERITEM = 14;

  private static final int LAYOUT_FRAGMENTRECOVERSORTITEM = 15;

  private static final int LAYOUT_FRAGMENTRECOVERTIME = 16;

  private static final int LAYOUT_FRAGMENTRECOVERTIMEDIALOG = 17;

  private static final int LAYOUT_FRAGMENTVIP = 18;

  private static final int LAYOUT_FRAGMENTVIPGOODSITEM = 19;

  /**
   * SparseIntArray.get returns 0 for a key it doesn't hold, so the local constants start at 1 and
   * 0 means "not a layout of this module". The capacity of 19 matches the nineteen puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_gain, LAYOUT_DIALOGGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_scan_finish, LAYOUT_DIALOGSCANFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.dialog_top, LAYOUT_DIALOGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_mine_item, LAYOUT_FRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_recover, LAYOUT_FRAGMENTRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_recover_item, LAYOUT_FRAGMENTRECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_recover_sort_item, LAYOUT_FRAGMENTRECOVERSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_recover_time, LAYOUT_FRAGMENTRECOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_recover_time_dialog, LAYOUT_FRAGMENTRECOVERTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.sjhf.R.layout.fragment_vip_goods_item, LAYOUT_FRAGMENTVIPGOODSITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from any other module is not in the table and gives 0, so the whole switch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout's root view must carry a tag; a known layout whose root has no tag fails here
      // before any tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Calling equals on the literal keeps a non-String tag from throwing a
          // NullPointerException. Such a tag just fails the comparison and reaches the
          // IllegalArgumentException below, which reports the tag that was received.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAIN: {
          if ("layout/dialog_gain_0".equals(tag)) {
            return new DialogGainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANFINISH: {
          if ("layout/dialog_scan_finish_0".equals(tag)) {
            return new DialogScanFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOP: {
          if ("layout/dialog_top_0".equals(tag)) {
            return new DialogTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEITEM: {
          if ("layout/fragment_mine_item_0".equals(tag)) {
            return new FragmentMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVER: {
          if ("layout/fragment_recover_0".equals(tag)) {
            return new FragmentRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERITEM: {
          if ("layout/fragment_recover_item_0".equals(tag)) {
            return new FragmentRecoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERSORTITEM: {
          if ("layout/fragment_recover_sort_item_0".equals(tag)) {
            return new FragmentRecoverSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIME: {
          if ("layout/fragment_recover_time_0".equals(tag)) {
            return new FragmentRecoverTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIMEDIALOG: {
          if ("layout/fragment_recover_time_dialog_0".equals(tag)) {
            return new FragmentRecoverTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPGOODSITEM: {
          if ("layout/fragment_vip_goods_item_0".equals(tag)) {
            return new FragmentVipGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_goods_item is invalid. Received: " + tag);
        }
      }
    }
    // Every constant from 1 to 19 has a case that either returns or throws, so null is reached
    // only when the lookup gave 0.
    return null;
  }

  /**
   * The multi-view overload checks the tag and then hits an empty switch. So it returns null for
   * every layout here, even a known one, unless the first view has no tag, in which case it
   * throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example, "layout/fragment_vip_0" gives
    // R.layout.fragment_vip, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key, so the null check
    // comes before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any ID outside 0 to 17 yields null. For
    // example, 17 gives "viewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added. Each call builds fresh instances in
    // the fixed order below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-property IDs 0 to 17 to their property names. The 18 entries run alphabetically
   * after "_all" at 0, and the size argument matches that count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "desc");
      sKeys.put(3, "imgRes");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "isAuditing");
      sKeys.put(6, "isVip");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "page");
      sKeys.put(14, "position");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Maps each layout's root tag string to its R.layout ID. These keys must stay identical to the
   * strings tested in getDataBinder, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_login_0", com.altetec.sjhf.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.altetec.sjhf.R.layout.activity_main);
      sKeys.put("layout/dialog_alert_0", com.altetec.sjhf.R.layout.dialog_alert);
      sKeys.put("layout/dialog_bottom_0", com.altetec.sjhf.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_exit_0", com.altetec.sjhf.R.layout.dialog_exit);
      sKeys.put("layout/dialog_gain_0", com.altetec.sjhf.R.layout.dialog_gain);
      sKeys.put("layout/dialog_scan_finish_0", com.altetec.sjhf.R.layout.dialog_scan_finish);
      sKeys.put("layout/dialog_top_0", com.altetec.sjhf.R.layout.dialog_top);
      sKeys.put("layout/fragment_home_0", com.altetec.sjhf.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", com.altetec.sjhf.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_mine_0", com.altetec.sjhf.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_item_0", com.altetec.sjhf.R.layout.fragment_mine_item);
      sKeys.put("layout/fragment_recover_0", com.altetec.sjhf.R.layout.fragment_recover);
      sKeys.put("layout/fragment_recover_item_0", com.altetec.sjhf.R.layout.fragment_recover_item);
      sKeys.put("layout/fragment_recover_sort_item_0", com.altetec.sjhf.R.layout.fragment_recover_sort_item);
      sKeys.put("layout/fragment_recover_time_0", com.altetec.sjhf.R.layout.fragment_recover_time);
      sKeys.put("layout/fragment_recover_time_dialog_0", com.altetec.sjhf.R.layout.fragment_recover_time_dialog);
      sKeys.put("layout/fragment_vip_0", com.altetec.sjhf.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_goods_item_0", com.altetec.sjhf.R.layout.fragment_vip_goods_item);
    }
  }
}
