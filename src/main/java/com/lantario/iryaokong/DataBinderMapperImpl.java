/*
 * Connects each layout of this module to its data-binding class for the androidx data binding
 * framework. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the exact string expected for
 * that layout before the binding class is built. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup. Layouts of other modules are handled by the
 * mappers that collectDependencies returns.
 */
package com.lantario.iryaokong;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityMainBinding;
import binding.ActivitySplashBinding;
import binding.ActivityXieyiZhengceBinding;
import app.binding.AgreementBinding;
import app.binding.DianYuanBinding;
import binding.DialogRenameBinding;
import app.binding.MelreVoDialogBinding;
import app.binding.AcBinding;
import binding.FragmentAboutBinding;
import binding.FragmentJsqBinding;
import binding.FragmentLicenseBinding;
import binding.FragmentLogoutBinding;
import binding.FragmentMyIrBinding;
import app.binding.FullscreenBinding;
import app.binding.TvBinding;
import binding.HomeFragmentBinding;
import app.binding.MainControlBinding;
import app.binding.NavBarContainerBinding;
import app.binding.VipNoirBinding;
import app.binding.SearchSideBarBinding;
import app.binding.VipBinding;
import app.binding.GalleryBinding;

import com.drabevan.cc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYXIEYIZHENGCE = 3;

  private static final int LAYOUT_DIALOGRENAME = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTAC = 6;

  private static final int LAYOUT_FRAGMENTAIRJHQ = 7;

  private static final int LAYOUT_FRAGMENTBOX = 8;

  private static final int LAYOUT_FRAGMENTBRAND = 9;

  private static final int LAYOUT_FRAGMENTDUIMA = 10;

  private static final int LAYOUT_FRAGMENTFENGSHAN = 11;

  private static final int LAYOUT_FRAGMENTGALLERY = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTJSQ = 14;

  private static final int LAYOUT_FRAGMENTLICENSE = 15;

  private static final int LAYOUT_FRAGMENTLOGOUT = 16;

  private static final int LAYOUT_FRAGMENTMYIR = 17;

  private static final int LAYOUT_FRAGMENTNOIRVIP = 18;

  private static final int LAYOUT_FRAGMENTPRIVACY2 = 19;

  private static final int LAYOUT_FRAGMENTSAODJ = 20;

  private static final int LAYOUT_FRAGMENTTV = 21;

  /**
   * The highest number, 22, matches the initial size of both tables. A new layout needs a new
   * number here, a put in both static blocks, and a case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTVIPHAVIR = 22;

  /**
   * Keyed by R.layout id; the value picks the switch case. The constructor argument is only a
   * starting capacity, so more than 22 entries still fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout needs its own number, since the switch can only tell layouts apart by this
    // value. Two layouts sharing a number would both reach the same case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xieyi_zhengce, LAYOUT_ACTIVITYXIEYIZHENGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac, LAYOUT_FRAGMENTAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_jhq, LAYOUT_FRAGMENTAIRJHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box, LAYOUT_FRAGMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dui_ma, LAYOUT_FRAGMENTDUIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feng_shan, LAYOUT_FRAGMENTFENGSHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsq, LAYOUT_FRAGMENTJSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ir, LAYOUT_FRAGMENTMYIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noir_vip, LAYOUT_FRAGMENTNOIRVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy2, LAYOUT_FRAGMENTPRIVACY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saodj, LAYOUT_FRAGMENTSAODJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_havir, LAYOUT_FRAGMENTVIPHAVIR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_tv gives 21 and reaches the fragment_tv case. An id that was
    // never put gives 0, skips the switch, and ends in null for another mapper to handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's own layouts. A known layout whose root has no tag
      // is an error here, not an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. A number that
      // had an entry in the lookup but no case would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact string, including the _0 suffix, passes. Any other tag ends in
          // IllegalArgumentException, so a view is never bound with another layout's class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Same pattern as above: the expected tag is "layout/" plus the layout name plus "_0",
          // and it must match the key stored for this layout in InnerLayoutIdLookup.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIEYIZHENGCE: {
          if ("layout/activity_xieyi_zhengce_0".equals(tag)) {
            return new ActivityXieyiZhengceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_xieyi_zhengce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            // The dialog layout is bound through the same path as activities and fragments. Only
            // the tag and the class differ.
            return new DialogRenameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here: fragment_ac is built with
        // AcBinding. Several later cases do the same, so keep each layout paired with its
        // class.
        case  LAYOUT_FRAGMENTAC: {
          if ("layout/fragment_ac_0".equals(tag)) {
            return new AcBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRJHQ: {
          if ("layout/fragment_air_jhq_0".equals(tag)) {
            // fragment_air_jhq is built with MainControlBinding. Changing the class here must be
            // matched by the import at the top.
            return new MainControlBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_air_jhq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOX: {
          if ("layout/fragment_box_0".equals(tag)) {
            return new NavBarContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRAND: {
          if ("layout/fragment_brand_0".equals(tag)) {
            // fragment_brand pairs with SearchSideBarBinding; the tag check still uses the
            // layout's own name.
            return new SearchSideBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUIMA: {
          if ("layout/fragment_dui_ma_0".equals(tag)) {
            return new MelreVoDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dui_ma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENGSHAN: {
          if ("layout/fragment_feng_shan_0".equals(tag)) {
            return new DianYuanBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_feng_shan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            // fragment_gallery uses GalleryBinding, while fragment_vip_havir uses VipBinding.
            return new GalleryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home pairs with HomeFragmentBinding, from the binding package rather than
            // app.binding.
            return new HomeFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJSQ: {
          if ("layout/fragment_jsq_0".equals(tag)) {
            return new FragmentJsqBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_jsq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYIR: {
          if ("layout/fragment_my_ir_0".equals(tag)) {
            return new FragmentMyIrBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOIRVIP: {
          if ("layout/fragment_noir_vip_0".equals(tag)) {
            return new VipNoirBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_noir_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY2: {
          if ("layout/fragment_privacy2_0".equals(tag)) {
            // fragment_privacy2 pairs with AgreementBinding. Its tag ends in "privacy2_0", because
            // the _0 suffix follows the full layout name.
            return new AgreementBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAODJ: {
          if ("layout/fragment_saodj_0".equals(tag)) {
            return new FullscreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_saodj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new TvBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPHAVIR: {
          if ("layout/fragment_vip_havir_0".equals(tag)) {
            // The last case; the local number 22 here must stay the largest value in the lookup
            // unless new layouts are added after it.
            return new VipBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_havir is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, such as a layout of a
    // dependency module.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the androidx base adapters mapper and the mapper of the com.lantario.mylibrary module.
    // Layouts of those modules are resolved through them, not through this class.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantario.mylibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view whose tag could be checked, so null is returned at once.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout, a missing tag throws; otherwise
    // every path returns null, so no binding here is built from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home; any string not stored gives
    // a null lookup and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder for the tag-to-id table. Its static block runs the first time sKeys is read,
   * which happens in getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The keys must be the same strings that the switch in getDataBinder compares, so renaming a
      // layout means changing both places.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_xieyi_zhengce_0", R.layout.activity_xieyi_zhengce);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_ac_0", R.layout.fragment_ac);
      sKeys.put("layout/fragment_air_jhq_0", R.layout.fragment_air_jhq);
      sKeys.put("layout/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout/fragment_brand_0", R.layout.fragment_brand);
      sKeys.put("layout/fragment_dui_ma_0", R.layout.fragment_dui_ma);
      sKeys.put("layout/fragment_feng_shan_0", R.layout.fragment_feng_shan);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_jsq_0", R.layout.fragment_jsq);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_my_ir_0", R.layout.fragment_my_ir);
      sKeys.put("layout/fragment_noir_vip_0", R.layout.fragment_noir_vip);
      sKeys.put("layout/fragment_privacy2_0", R.layout.fragment_privacy2);
      sKeys.put("layout/fragment_saodj_0", R.layout.fragment_saodj);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/fragment_vip_havir_0", R.layout.fragment_vip_havir);
    }
  }
}
