/*
 * Picks the data binding class to build for an inflated layout, and converts between layout ids,
 * root-view tag strings and binding variable names for the androidx data binding library.
 * getDataBinder turns a layoutId into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then hands off to one of three
 * internalGetViewDataBinding methods, chosen by the id's block of 50, whose switch checks the
 * exact tag string before constructing the binding. getLayoutId reads InnerLayoutIdLookup and
 * convertBrIdToString reads InnerBrLookup. Static initializers fill all three tables, and the
 * methods here only read them.
 */
package com.zalsarix.server.ctselves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.databinding.MessageBindingImpl;
import app.databinding.IconBindingImpl;
import app.databinding.HomeRefreshBinding;
import app.databinding.FileItemBinding;
import app.databinding.DialogButtonBinding;
import app.databinding.PlaceholderBinding2;
import app.databinding.SettingBinding;
import app.databinding.VerticalTextItemBinding;
import app.databinding.LottieListBinding;
import app.databinding.AppItemBinding;
import app.databinding.WifiToolsBinding;
import app.databinding.FileItemBinding2;
import app.databinding.ResultBinding;
import app.databinding.NetUsageBinding;
import app.databinding.SettingsBinding;
import app.databinding.OneTwoItemBinding;
import app.databinding.GradeLoadingBinding;
import app.databinding.PermissionTipBinding;
import app.databinding.WebViewBinding;
import app.databinding.FileItemBinding3;
import app.databinding.CleanPageBinding;
import app.databinding.WifiPageBinding;
import app.databinding.AdLoadingBinding;
import app.databinding.BottomBarBinding;
import app.databinding.NetworkDetailBinding2;
import app.databinding.StopDialogBinding;
import app.databinding.LoadingBinding;
import app.databinding.ScanFileBinding;
import app.databinding.NewsItemBinding;
import app.databinding.TitleBarBinding3;
import app.databinding.WifiItemBinding;
import app.databinding.PageWithTitleBinding;
import app.databinding.ActivityNewsLayout;
import app.databinding.AppActivityNetworkOptimization;
import app.databinding.DialogBase;
import app.databinding.DialogWifiStateDialog;
import app.databinding.FragmentScreenLockerSecond;
import app.databinding.ItemFloatingNewsExpansionNormalLayout;
import app.databinding.ViewBar;
import app.databinding.WxCleanItemLayout;
import app.databinding.FragmentCleanAnimBinding;
import app.databinding.FragmentCleanListBinding;
import app.databinding.AppActivityNetworkDefenseScanResultBindingImpl;
import app.databinding.ActivityCameraCheckResult;
import app.databinding.ActivityPowerSaving;
import app.databinding.AppActivityNetworkVelocity;
import app.databinding.DialogConfirmStop;
import app.databinding.FmNews;
import app.databinding.FragmentToolManager;
import app.databinding.ItemFmCleanLayout;
import app.databinding.GridBinding;
import app.databinding.LottieTitleBinding;
import app.databinding.ToolHomeBinding;
import app.databinding.ScrollLayoutBinding;
import app.databinding.DialogBinding;
import app.databinding.AntivirusBinding;
import app.databinding.FileItemBinding4;
import app.databinding.ScanItemBinding;
import app.databinding.TitleContainerBinding;
import app.databinding.CleanResultBinding;
import app.databinding.SafetyFragmentBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.LottieLayoutBinding;
import app.databinding.VirusScanBinding;
import app.databinding.VideoItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.ActivityDump;
import app.databinding.VideoSelectBinding;
import app.databinding.ActivitySplash;
import app.databinding.AppActivitySafetyWifi;
import app.databinding.DialogPermission;
import app.databinding.FragmentAccelerationScan;
import app.databinding.FragmentVirusScanResult;
import app.databinding.ItemFmOtherFile;
import app.databinding.ViewFloatingNewsExpansionLayout;
import app.databinding.FrameBinding;
import app.databinding.ProgressBinding;
import app.databinding.PermissionInfoBinding;
import app.databinding.UseKnowBinding;
import app.databinding.ScanResultBinding;
import app.databinding.ItemHomeWifiView;
import app.databinding.ViewFloatingWeatherExpansionLayout;
import app.databinding.ActivityFeedBack;
import app.databinding.ActivityStrongAcceleration;
import app.databinding.AppDialogVelocityError;
import app.databinding.DialogPhoneUseRequire;
import app.databinding.FragmentCleaningFile;
import app.databinding.ItemAbout;
import app.databinding.MainActivityFragmentContainer;
import app.databinding.ViewFloatingWeatherPackUpLayout;
import app.databinding.ActivityFmImageVideo;
import app.databinding.ActivityTraffic;
import app.databinding.AppDialogWifiInputPassword;
import app.databinding.PolicyDialogBinding;
import app.databinding.ScanResultBinding2;
import app.databinding.IconTitleBinding;
import app.databinding.WifiSpeedBinding;
import app.databinding.HomeFunctionBinding;
import app.databinding.ScanFrameBinding;
import app.databinding.LeftTitleBinding;
import app.databinding.AgreementBinding;
import app.databinding.FrameBinding2;
import app.databinding.ItemStateBinding;
import app.databinding.WifiOptionBinding;
import app.databinding.RecyclerBinding;
import app.databinding.FileCleanBinding;
import app.databinding.FileListBinding;
import app.databinding.ActivityVideo;
import app.databinding.AppLayoutNetworkVelocity;
import app.databinding.AppLayoutSafetyInfoGroupView;
import app.databinding.DialogProgress;
import app.databinding.FragmentAbout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in three places that have to agree: an internal id constant
 * with its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the internalGetViewDataBinding method that
 * the id's block selects, and a tag key in InnerLayoutIdLookup. Adding a layout to only some of
 * them makes getDataBinder return null or throw for it, or makes getLayoutId return 0, depending
 * on which place was left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layoutId it
   * doesn't hold, and getDataBinder only proceeds when the looked-up value is above 0. An internal
   * id of 0 would therefore make its layout unreachable, as if it were unknown to this mapper.
   */
  private static final int LAYOUT_LBESEC_ACC_NET_GUIDE_DIALOG = 1;

  private static final int LAYOUT_LBESEC_ACTIVITY_AD_SETUP = 2;

  private static final int LAYOUT_LBESEC_ACTIVITY_AD_TEST = 3;

  /**
   * The constant says ANTIVIRUS but the tag its case checks spells anti_virus; tags are matched
   * only by the literal strings in the cases, never built from constant names, so a constant's
   * spelling tells nothing about its tag.
   */
  private static final int LAYOUT_LBESEC_ACTIVITY_ANTIVIRUS = 4;

  private static final int LAYOUT_LBESEC_ACTIVITY_CAMERACHECKRESULT = 5;

  private static final int LAYOUT_LBESEC_ACTIVITY_CAMERASCAN = 6;

  private static final int LAYOUT_LBESEC_ACTIVITY_CLEAN = 7;

  private static final int LAYOUT_LBESEC_ACTIVITY_DUMP = 8;

  private static final int LAYOUT_LBESEC_ACTIVITY_DUPLICATEFILE = 9;

  private static final int LAYOUT_LBESEC_ACTIVITY_DUPLICATEPREVIEWFILE = 10;

  /**
   * Another name that differs from its tag: the case for this id accepts
   * "layout/lbesec_activity_feed_back_0", with feed_back split in two.
   */
  private static final int LAYOUT_LBESEC_ACTIVITY_FEEDBACK = 11;

  private static final int LAYOUT_LBESEC_ACTIVITY_FMIMAGEVIDEO = 12;

  private static final int LAYOUT_LBESEC_ACTIVITY_FMPREVIEW = 13;

  private static final int LAYOUT_LBESEC_ACTIVITY_FRAGMENTCONTAINER = 14;

  private static final int LAYOUT_LBESEC_ACTIVITY_GOODBYE = 15;

  private static final int LAYOUT_LBESEC_ACTIVITY_MAIN = 16;

  private static final int LAYOUT_LBESEC_ACTIVITY_MAINADSETUP = 17;

  private static final int LAYOUT_LBESEC_ACTIVITY_NEWSLAYOUT = 18;

  private static final int LAYOUT_LBESEC_ACTIVITY_POWERSAVING = 19;

  private static final int LAYOUT_LBESEC_ACTIVITY_SCREENLOCKER = 20;

  private static final int LAYOUT_LBESEC_ACTIVITY_SCREENLOCKERNEW = 21;

  private static final int LAYOUT_LBESEC_ACTIVITY_SPLASH = 22;

  private static final int LAYOUT_LBESEC_ACTIVITY_SPLASHV2 = 23;

  private static final int LAYOUT_LBESEC_ACTIVITY_STRONGACCELERATION = 24;

  private static final int LAYOUT_LBESEC_ACTIVITY_TRAFFIC = 25;

  private static final int LAYOUT_LBESEC_ACTIVITY_VIDEO = 26;

  private static final int LAYOUT_LBESEC_ADAPTERMEMORYAPP = 27;

  private static final int LAYOUT_LBESEC_APPACTIVITYHARDWAREOPT = 28;

  private static final int LAYOUT_LBESEC_APPACTIVITYHOWTOSAFENETWORK = 29;

  private static final int LAYOUT_LBESEC_APPACTIVITYNETWORKDETAIL = 30;

  private static final int LAYOUT_LBESEC_APPACTIVITYNETWORKOPTIMIZATION = 31;

  private static final int LAYOUT_LBESEC_APPACTIVITYNETWORKVELOCITY = 32;

  private static final int LAYOUT_LBESEC_APPACTIVITYOPTRESULT = 33;

  private static final int LAYOUT_LBESEC_APPACTIVITYSAFETYOPT = 34;

  private static final int LAYOUT_LBESEC_APPACTIVITYSAFETYWIFI = 35;

  private static final int LAYOUT_LBESEC_APPDIALOGPROGRESS = 36;

  private static final int LAYOUT_LBESEC_APPDIALOGVELOCITYERROR = 37;

  private static final int LAYOUT_LBESEC_APPDIALOGWIFIINPUTPASSWORD = 38;

  private static final int LAYOUT_LBESEC_APPLAYOUTCOMMONTITLEBAR = 39;

  private static final int LAYOUT_LBESEC_APPLAYOUTNETWORKVELOCITY = 40;

  private static final int LAYOUT_LBESEC_APPLAYOUTSAFETYINFOGROUPVIEW = 41;

  private static final int LAYOUT_LBESEC_APPLAYOUTVELOCITYRESULT = 42;

  private static final int LAYOUT_LBESEC_DIALOGBACK = 43;

  private static final int LAYOUT_LBESEC_DIALOGBASE = 44;

  private static final int LAYOUT_LBESEC_DIALOGCONFIRMSTOP = 45;

  private static final int LAYOUT_LBESEC_DIALOGDELETECONFIRMLAYOUT = 46;

  private static final int LAYOUT_LBESEC_DIALOGHOMEGUIDE = 47;

  private static final int LAYOUT_LBESEC_DIALOGPERMISSION = 48;

  private static final int LAYOUT_LBESEC_DIALOGPERMISSIONSTYLE = 49;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0, because getDataBinder computes (50
   * - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_LBESEC_DIALOGPHONEUSEREQUIRE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case has to sit in
   * internalGetViewDataBinding1, not in the method before it.
   */
  private static final int LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREE = 51;

  private static final int LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREESTYLE = 52;

  private static final int LAYOUT_LBESEC_DIALOGPROGRESS = 53;

  private static final int LAYOUT_LBESEC_DIALOGSINGLEPERMISSION = 54;

  private static final int LAYOUT_LBESEC_DIALOGTRAFFICPERMISSION = 55;

  private static final int LAYOUT_LBESEC_DIALOGWIFILOADINGLAYOUT = 56;

  private static final int LAYOUT_LBESEC_DIALOGWIFISTATEDIALOG = 57;

  private static final int LAYOUT_LBESEC_FMNEWS = 58;

  private static final int LAYOUT_LBESEC_FRAGMENTABOUT = 59;

  private static final int LAYOUT_LBESEC_FRAGMENTACCELERATIONCLEAN = 60;

  private static final int LAYOUT_LBESEC_FRAGMENTACCELERATIONSCAN = 61;

  private static final int LAYOUT_LBESEC_FRAGMENTAGREEGUIDE = 62;

  private static final int LAYOUT_LBESEC_FRAGMENTCLEANINGFILE = 63;

  private static final int LAYOUT_LBESEC_FRAGMENTCOLLECTFILE = 64;

  private static final int LAYOUT_LBESEC_FRAGMENTFIND = 65;

  private static final int LAYOUT_LBESEC_FRAGMENTHOMELAYOUT = 66;

  private static final int LAYOUT_LBESEC_FRAGMENTHOMELAYOUTS = 67;

  private static final int LAYOUT_LBESEC_FRAGMENTPLAYWAY = 68;

  private static final int LAYOUT_LBESEC_FRAGMENTSCANFILE = 69;

  private static final int LAYOUT_LBESEC_FRAGMENTSCREENLOCKERSECOND = 70;

  private static final int LAYOUT_LBESEC_FRAGMENTTOOLMANAGER = 71;

  private static final int LAYOUT_LBESEC_FRAGMENTVIRUSCLEAN = 72;

  private static final int LAYOUT_LBESEC_FRAGMENTVIRUSSCAN = 73;

  private static final int LAYOUT_LBESEC_FRAGMENTVIRUSSCANRESULT = 74;

  private static final int LAYOUT_LBESEC_FRAGMENTWXCLEANLAYOUT = 75;

  private static final int LAYOUT_LBESEC_ITEMABOUT = 76;

  private static final int LAYOUT_LBESEC_ITEMANTIVIRUSRESULT = 77;

  private static final int LAYOUT_LBESEC_ITEMCOLLECTEXPANDITEMVIEW = 78;

  /**
   * The tag checked for this id, and the matching key in InnerLayoutIdLookup, spell the word as
   * dupliate; both literals must stay character-for-character identical, so editing one of them
   * alone breaks the match for this layout.
   */
  private static final int LAYOUT_LBESEC_ITEMDUPLIATEFILELAYOUT = 79;

  private static final int LAYOUT_LBESEC_ITEMDUPLICATECONTENT = 80;

  private static final int LAYOUT_LBESEC_ITEMDUPLICATETOPLAYOUT = 81;

  private static final int LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 82;

  private static final int LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 83;

  private static final int LAYOUT_LBESEC_ITEMFMCLEANLAYOUT = 84;

  private static final int LAYOUT_LBESEC_ITEMFMFILEPREVIEW = 85;

  private static final int LAYOUT_LBESEC_ITEMFMIMAGEVIDEO = 86;

  private static final int LAYOUT_LBESEC_ITEMFMOTHERFILE = 87;

  private static final int LAYOUT_LBESEC_ITEMHOMEWIFIVIEW = 88;

  private static final int LAYOUT_LBESEC_MAINACTIVITYFRAGMENTCONTAINER = 89;

  private static final int LAYOUT_LBESEC_MAINDIALOGWIFISTATE = 90;

  private static final int LAYOUT_LBESEC_MAINOUTSIDEDIALOGLAYOUT = 91;

  private static final int LAYOUT_LBESEC_OPENBLUETOOTHDIALOG = 92;

  private static final int LAYOUT_LBESEC_POWEROPTIMIZELAYOUT = 93;

  private static final int LAYOUT_LBESEC_POWERSAVELAYOUT = 94;

  private static final int LAYOUT_LBESEC_TITLEWHITELAYOUT = 95;

  private static final int LAYOUT_LBESEC_VIEWBAR = 96;

  private static final int LAYOUT_LBESEC_VIEWCOLLECTEXPANDITEM = 97;

  private static final int LAYOUT_LBESEC_VIEWCOLLECTITEM = 98;

  private static final int LAYOUT_LBESEC_VIEWFLOATINGNEWSCOLLAPSELAYOUT = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 1 with integer division
   * dropping the remainder.
   */
  private static final int LAYOUT_LBESEC_VIEWFLOATINGNEWSEXPANSIONLAYOUT = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LBESEC_VIEWFLOATINGWEATHEREXPANSIONLAYOUT = 101;

  private static final int LAYOUT_LBESEC_VIEWFLOATINGWEATHERPACKUPLAYOUT = 102;

  private static final int LAYOUT_LBESEC_VIEWHOMEHEADER = 103;

  private static final int LAYOUT_LBESEC_VIEWHOMETOPFUNCTION = 104;

  private static final int LAYOUT_LBESEC_VIEWHOMEWIFILISTSTATE = 105;

  private static final int LAYOUT_LBESEC_VIEWTRAFFICRESULTHEAD = 106;

  private static final int LAYOUT_LBESEC_WIFILISTACTIVITY = 107;

  private static final int LAYOUT_LBESEC_WIFILISTITEM = 108;

  private static final int LAYOUT_LBESEC_WXCLEANITEMLAYOUT = 109;

  /**
   * Ids 141 to 143 lie outside the run from 1 to 110 but still land in block 2, because (141 - 1)
   * / 50 = 2 and (143 - 1) / 50 = 2; ids 111 to 140 aren't assigned to any layout in this class.
   */
  private static final int LAYOUT_FRAGMENTCLEANANIM = 141;

  private static final int LAYOUT_FRAGMENTCLEANLIST = 142;

  private static final int LAYOUT_FRAGMENTCLEANSCAN = 143;

  /**
   * Declared after the 141 to 143 group yet valued 110; declaration order has no effect on
   * routing, only the value does, and (110 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   * A new id above 150 would give block 3 or more, which getDataBinder's switch has no case for,
   * so that layout would always get null.
   */
  private static final int LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT = 110;

  /**
   * Keyed by layoutId and valued by the internal ids above; 109 is only the starting capacity, and
   * the SparseIntArray grows as the static block adds entries beyond it. getDataBinder relies on
   * its 0 default for absent keys to recognise layouts that belong to other mappers.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Each put pairs one layoutId with one internal id; a repeated layoutId would overwrite its
    // earlier pair, and two layoutIds given the same internal id would share one case, so they
    // would share one binding class and one accepted tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka, LAYOUT_LBESEC_ACC_NET_GUIDE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc, LAYOUT_LBESEC_ACTIVITY_AD_SETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkd, LAYOUT_LBESEC_ACTIVITY_AD_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linke, LAYOUT_LBESEC_ACTIVITY_ANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkf, LAYOUT_LBESEC_ACTIVITY_CAMERACHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkg, LAYOUT_LBESEC_ACTIVITY_CAMERASCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkh, LAYOUT_LBESEC_ACTIVITY_CLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linki, LAYOUT_LBESEC_ACTIVITY_DUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkj, LAYOUT_LBESEC_ACTIVITY_DUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkk, LAYOUT_LBESEC_ACTIVITY_DUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkl, LAYOUT_LBESEC_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkm, LAYOUT_LBESEC_ACTIVITY_FMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkn, LAYOUT_LBESEC_ACTIVITY_FMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linko, LAYOUT_LBESEC_ACTIVITY_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkp, LAYOUT_LBESEC_ACTIVITY_GOODBYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkq, LAYOUT_LBESEC_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkr, LAYOUT_LBESEC_ACTIVITY_MAINADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.links, LAYOUT_LBESEC_ACTIVITY_NEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkt, LAYOUT_LBESEC_ACTIVITY_POWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linku, LAYOUT_LBESEC_ACTIVITY_SCREENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkv, LAYOUT_LBESEC_ACTIVITY_SCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkw, LAYOUT_LBESEC_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkx, LAYOUT_LBESEC_ACTIVITY_SPLASHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linky, LAYOUT_LBESEC_ACTIVITY_STRONGACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkz, LAYOUT_LBESEC_ACTIVITY_TRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka0, LAYOUT_LBESEC_ACTIVITY_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka1, LAYOUT_LBESEC_ADAPTERMEMORYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka5, LAYOUT_LBESEC_APPACTIVITYHARDWAREOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka6, LAYOUT_LBESEC_APPACTIVITYHOWTOSAFENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka7, LAYOUT_LBESEC_APPACTIVITYNETWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka8, LAYOUT_LBESEC_APPACTIVITYNETWORKOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka9, LAYOUT_LBESEC_APPACTIVITYNETWORKVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linka_, LAYOUT_LBESEC_APPACTIVITYOPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkaa, LAYOUT_LBESEC_APPACTIVITYSAFETYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkab, LAYOUT_LBESEC_APPACTIVITYSAFETYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkal, LAYOUT_LBESEC_APPDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkam, LAYOUT_LBESEC_APPDIALOGVELOCITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkan, LAYOUT_LBESEC_APPDIALOGWIFIINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkao, LAYOUT_LBESEC_APPLAYOUTCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkap, LAYOUT_LBESEC_APPLAYOUTNETWORKVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkaq, LAYOUT_LBESEC_APPLAYOUTSAFETYINFOGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkas, LAYOUT_LBESEC_APPLAYOUTVELOCITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkau, LAYOUT_LBESEC_DIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkav, LAYOUT_LBESEC_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkaw, LAYOUT_LBESEC_DIALOGCONFIRMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkax, LAYOUT_LBESEC_DIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkay, LAYOUT_LBESEC_DIALOGHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkaz, LAYOUT_LBESEC_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb0, LAYOUT_LBESEC_DIALOGPERMISSIONSTYLE);
    // Last pair routed to internalGetViewDataBinding0, as internal id 50 gives block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb1, LAYOUT_LBESEC_DIALOGPHONEUSEREQUIRE);
    // First pair routed to internalGetViewDataBinding1, as internal id 51 gives block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb2, LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb3, LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb4, LAYOUT_LBESEC_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb5, LAYOUT_LBESEC_DIALOGSINGLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb7, LAYOUT_LBESEC_DIALOGTRAFFICPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb8, LAYOUT_LBESEC_DIALOGWIFILOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkb9, LAYOUT_LBESEC_DIALOGWIFISTATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkba, LAYOUT_LBESEC_FMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbb, LAYOUT_LBESEC_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbc, LAYOUT_LBESEC_FRAGMENTACCELERATIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbd, LAYOUT_LBESEC_FRAGMENTACCELERATIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbe, LAYOUT_LBESEC_FRAGMENTAGREEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbf, LAYOUT_LBESEC_FRAGMENTCLEANINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbg, LAYOUT_LBESEC_FRAGMENTCOLLECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbh, LAYOUT_LBESEC_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbi, LAYOUT_LBESEC_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbj, LAYOUT_LBESEC_FRAGMENTHOMELAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbk, LAYOUT_LBESEC_FRAGMENTPLAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbl, LAYOUT_LBESEC_FRAGMENTSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbm, LAYOUT_LBESEC_FRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbn, LAYOUT_LBESEC_FRAGMENTTOOLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbo, LAYOUT_LBESEC_FRAGMENTVIRUSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbp, LAYOUT_LBESEC_FRAGMENTVIRUSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbq, LAYOUT_LBESEC_FRAGMENTVIRUSSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbr, LAYOUT_LBESEC_FRAGMENTWXCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbv, LAYOUT_LBESEC_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbw, LAYOUT_LBESEC_ITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbx, LAYOUT_LBESEC_ITEMCOLLECTEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkby, LAYOUT_LBESEC_ITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkbz, LAYOUT_LBESEC_ITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc0, LAYOUT_LBESEC_ITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc1, LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc2, LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc3, LAYOUT_LBESEC_ITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc4, LAYOUT_LBESEC_ITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc5, LAYOUT_LBESEC_ITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc6, LAYOUT_LBESEC_ITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkc8, LAYOUT_LBESEC_ITEMHOMEWIFIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkca, LAYOUT_LBESEC_MAINACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcb, LAYOUT_LBESEC_MAINDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcc, LAYOUT_LBESEC_MAINOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcd, LAYOUT_LBESEC_OPENBLUETOOTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkci, LAYOUT_LBESEC_POWEROPTIMIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcj, LAYOUT_LBESEC_POWERSAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcn, LAYOUT_LBESEC_TITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkco, LAYOUT_LBESEC_VIEWBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcp, LAYOUT_LBESEC_VIEWCOLLECTEXPANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcq, LAYOUT_LBESEC_VIEWCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcr, LAYOUT_LBESEC_VIEWFLOATINGNEWSCOLLAPSELAYOUT);
    // Last pair of block 1, internal id 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcs, LAYOUT_LBESEC_VIEWFLOATINGNEWSEXPANSIONLAYOUT);
    // First pair of block 2, internal id 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkct, LAYOUT_LBESEC_VIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcu, LAYOUT_LBESEC_VIEWFLOATINGWEATHERPACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcv, LAYOUT_LBESEC_VIEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcw, LAYOUT_LBESEC_VIEWHOMETOPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcx, LAYOUT_LBESEC_VIEWHOMEWIFILISTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkcy, LAYOUT_LBESEC_VIEWTRAFFICRESULTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkd0, LAYOUT_LBESEC_WIFILISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkd1, LAYOUT_LBESEC_WIFILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkd2, LAYOUT_LBESEC_WXCLEANITEMLAYOUT);
    // These four pairs carry internal ids 141, 142, 143 and 110, and (id - 1) / 50 gives 2 for
    // each, so all of them are resolved by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_anim, LAYOUT_FRAGMENTCLEANANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_list, LAYOUT_FRAGMENTCLEANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_scan, LAYOUT_FRAGMENTCLEANSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_network_defense_scan_result, LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT);
  }

  /**
   * Handles internal ids 1 to 50, the ids that getDataBinder's block 0 sends here. Each case
   * accepts only its layout's exact tag string and builds the matching binding from component and
   * view; any other tag, including a non-String object, throws IllegalArgumentException with the
   * received tag shown through string concatenation. An id with no case here leaves the switch and
   * gives null. The method is public, so a caller that skips getDataBinder must pass an internal
   * id, not a layoutId.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either return or throw, so none falls through into the next case.
    switch(internalId) {
      // Example: layoutId linka maps to internal id 1, block (1 - 1) / 50 = 0, and a root view
      // tagged "layout/lbesec_acc_net_guide_dialog_0" then yields a MessageBindingImpl.
      case  LAYOUT_LBESEC_ACC_NET_GUIDE_DIALOG: {
        // The literal is on the left of equals, so a null tag simply compares false and reaches
        // the throw instead of raising NullPointerException; getDataBinder already rejects a null
        // tag before calling this method.
        if ("layout/lbesec_acc_net_guide_dialog_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        // Only the tag ending in _0 is accepted, so a view tagged for another variant of this
        // layout, or for a different layout altogether, ends up here.
        throw new IllegalArgumentException("The tag for lbesec_acc_net_guide_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_AD_SETUP: {
        if ("layout/lbesec_activity_ad_setup_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_AD_TEST: {
        if ("layout/lbesec_activity_ad_test_0".equals(tag)) {
          return new AdLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_ad_test is invalid. Received: " + tag);
      }
      // The tag uses anti_virus while the constant does not; matching goes by this literal alone.
      case  LAYOUT_LBESEC_ACTIVITY_ANTIVIRUS: {
        if ("layout/lbesec_activity_anti_virus_0".equals(tag)) {
          return new PageWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_anti_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_CAMERACHECKRESULT: {
        if ("layout/lbesec_activity_camera_check_result_0".equals(tag)) {
          return new ActivityCameraCheckResult(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_camera_check_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_CAMERASCAN: {
        if ("layout/lbesec_activity_camera_scan_0".equals(tag)) {
          return new LottieTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_camera_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_CLEAN: {
        if ("layout/lbesec_activity_clean_0".equals(tag)) {
          return new TitleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_DUMP: {
        if ("layout/lbesec_activity_dump_0".equals(tag)) {
          return new ActivityDump(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_dump is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_DUPLICATEFILE: {
        if ("layout/lbesec_activity_duplicate_file_0".equals(tag)) {
          return new VideoSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_DUPLICATEPREVIEWFILE: {
        if ("layout/lbesec_activity_duplicate_preview_file_0".equals(tag)) {
          return new FileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_preview_file is invalid. Received: " + tag);
      }
      // The tag here is feed_back, so a search for the constant's spelling won't find the tag
      // literal.
      case  LAYOUT_LBESEC_ACTIVITY_FEEDBACK: {
        if ("layout/lbesec_activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBack(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_FMIMAGEVIDEO: {
        if ("layout/lbesec_activity_fm_image_video_0".equals(tag)) {
          return new ActivityFmImageVideo(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_FMPREVIEW: {
        if ("layout/lbesec_activity_fm_preview_0".equals(tag)) {
          return new FileCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_fm_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_FRAGMENTCONTAINER: {
        if ("layout/lbesec_activity_fragment_container_0".equals(tag)) {
          return new ScanFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_GOODBYE: {
        if ("layout/lbesec_activity_goodbye_0".equals(tag)) {
          return new VerticalTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_goodbye is invalid. Received: " + tag);
      }
      // Example: internal id 16 gives (16 - 1) / 50 = 0, so it lives in this method; the tag
      // tested must equal the key given for linkq in InnerLayoutIdLookup.
      case  LAYOUT_LBESEC_ACTIVITY_MAIN: {
        if ("layout/lbesec_activity_main_0".equals(tag)) {
          return new BottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_MAINADSETUP: {
        if ("layout/lbesec_activity_main_ad_setup_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_main_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_NEWSLAYOUT: {
        if ("layout/lbesec_activity_news_layout_0".equals(tag)) {
          return new ActivityNewsLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_POWERSAVING: {
        if ("layout/lbesec_activity_power_saving_0".equals(tag)) {
          return new ActivityPowerSaving(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_power_saving is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_SCREENLOCKER: {
        if ("layout/lbesec_activity_screen_locker_0".equals(tag)) {
          return new ToolHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_SCREENLOCKERNEW: {
        if ("layout/lbesec_activity_screen_locker_new_0".equals(tag)) {
          return new CleanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_SPLASH: {
        if ("layout/lbesec_activity_splash_0".equals(tag)) {
          return new ActivitySplash(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_SPLASHV2: {
        if ("layout/lbesec_activity_splash_v2_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_splash_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_STRONGACCELERATION: {
        if ("layout/lbesec_activity_strong_acceleration_0".equals(tag)) {
          return new ActivityStrongAcceleration(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_strong_acceleration is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_TRAFFIC: {
        if ("layout/lbesec_activity_traffic_0".equals(tag)) {
          return new ActivityTraffic(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ACTIVITY_VIDEO: {
        if ("layout/lbesec_activity_video_0".equals(tag)) {
          return new ActivityVideo(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ADAPTERMEMORYAPP: {
        if ("layout/lbesec_adapter_memory_app_0".equals(tag)) {
          return new IconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_adapter_memory_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYHARDWAREOPT: {
        if ("layout/lbesec_app_activity_hardware_opt_0".equals(tag)) {
          return new LottieListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_hardware_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYHOWTOSAFENETWORK: {
        if ("layout/lbesec_app_activity_how_to_safe_network_0".equals(tag)) {
          return new OneTwoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_how_to_safe_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYNETWORKDETAIL: {
        if ("layout/lbesec_app_activity_network_detail_0".equals(tag)) {
          return new NetworkDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_network_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYNETWORKOPTIMIZATION: {
        if ("layout/lbesec_app_activity_network_optimization_0".equals(tag)) {
          return new AppActivityNetworkOptimization(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_network_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYNETWORKVELOCITY: {
        if ("layout/lbesec_app_activity_network_velocity_0".equals(tag)) {
          return new AppActivityNetworkVelocity(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_network_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYOPTRESULT: {
        if ("layout/lbesec_app_activity_opt_result_0".equals(tag)) {
          return new ScrollLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_opt_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYSAFETYOPT: {
        if ("layout/lbesec_app_activity_safety_opt_0".equals(tag)) {
          return new SafetyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_safety_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPACTIVITYSAFETYWIFI: {
        if ("layout/lbesec_app_activity_safety_wifi_0".equals(tag)) {
          return new AppActivitySafetyWifi(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_activity_safety_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPDIALOGPROGRESS: {
        if ("layout/lbesec_app_dialog_progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPDIALOGVELOCITYERROR: {
        if ("layout/lbesec_app_dialog_velocity_error_0".equals(tag)) {
          return new AppDialogVelocityError(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_dialog_velocity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPDIALOGWIFIINPUTPASSWORD: {
        if ("layout/lbesec_app_dialog_wifi_input_password_0".equals(tag)) {
          return new AppDialogWifiInputPassword(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_dialog_wifi_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPLAYOUTCOMMONTITLEBAR: {
        if ("layout/lbesec_app_layout_common_title_bar_0".equals(tag)) {
          return new LeftTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_layout_common_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPLAYOUTNETWORKVELOCITY: {
        if ("layout/lbesec_app_layout_network_velocity_0".equals(tag)) {
          return new AppLayoutNetworkVelocity(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_layout_network_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPLAYOUTSAFETYINFOGROUPVIEW: {
        if ("layout/lbesec_app_layout_safety_info_group_view_0".equals(tag)) {
          return new AppLayoutSafetyInfoGroupView(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_layout_safety_info_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_APPLAYOUTVELOCITYRESULT: {
        if ("layout/lbesec_app_layout_velocity_result_0".equals(tag)) {
          return new GradeLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_app_layout_velocity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGBACK: {
        if ("layout/lbesec_dialog_back_0".equals(tag)) {
          return new StopDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGBASE: {
        if ("layout/lbesec_dialog_base_0".equals(tag)) {
          return new DialogBase(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_base is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGCONFIRMSTOP: {
        if ("layout/lbesec_dialog_confirm_stop_0".equals(tag)) {
          return new DialogConfirmStop(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_confirm_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGDELETECONFIRMLAYOUT: {
        if ("layout/lbesec_dialog_delete_confirm_layout_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_delete_confirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGHOMEGUIDE: {
        if ("layout/lbesec_dialog_home_guide_0".equals(tag)) {
          return new CancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGPERMISSION: {
        if ("layout/lbesec_dialog_permission_0".equals(tag)) {
          return new DialogPermission(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGPERMISSIONSTYLE: {
        if ("layout/lbesec_dialog_permission_style_0".equals(tag)) {
          return new PermissionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_permission_style is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case in this method; moving any case with an id of 51 or more
      // into this switch would leave it unreachable through getDataBinder.
      case  LAYOUT_LBESEC_DIALOGPHONEUSEREQUIRE: {
        if ("layout/lbesec_dialog_phone_use_require_0".equals(tag)) {
          return new DialogPhoneUseRequire(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_phone_use_require is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId without a case in this method, such as 51 passed in directly; the
    // caller receives null rather than an exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same pattern as internalGetViewDataBinding0: compare
   * the exact tag, construct the binding on a match, throw IllegalArgumentException on a mismatch,
   * and return null for an id with no case.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: layoutId linkb2 maps to 51, (51 - 1) / 50 = 1, so this is the first case reached
      // through block 1; its root view must be tagged "layout/lbesec_dialog_policy_guide_agree_0".
      case  LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREE: {
        if ("layout/lbesec_dialog_policy_guide_agree_0".equals(tag)) {
          return new PolicyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGPOLICYGUIDEAGREESTYLE: {
        if ("layout/lbesec_dialog_policy_guide_agree_style_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide_agree_style is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGPROGRESS: {
        if ("layout/lbesec_dialog_progress_0".equals(tag)) {
          return new DialogProgress(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGSINGLEPERMISSION: {
        if ("layout/lbesec_dialog_single_permission_0".equals(tag)) {
          return new AppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_single_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGTRAFFICPERMISSION: {
        if ("layout/lbesec_dialog_traffic_permission_0".equals(tag)) {
          return new PermissionTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_traffic_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGWIFILOADINGLAYOUT: {
        if ("layout/lbesec_dialog_wifi_loading_layout_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_DIALOGWIFISTATEDIALOG: {
        if ("layout/lbesec_dialog_wifi_state_dialog_0".equals(tag)) {
          return new DialogWifiStateDialog(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_state_dialog is invalid. Received: " + tag);
      }
      // The tag for this id is the short "layout/lbesec_fm_news_0"; it matches the key for linkba
      // in InnerLayoutIdLookup, which getLayoutId returns for the same string.
      case  LAYOUT_LBESEC_FMNEWS: {
        if ("layout/lbesec_fm_news_0".equals(tag)) {
          return new FmNews(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fm_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTABOUT: {
        if ("layout/lbesec_fragment_about_0".equals(tag)) {
          return new FragmentAbout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTACCELERATIONCLEAN: {
        if ("layout/lbesec_fragment_acceleration_clean_0".equals(tag)) {
          return new LottieLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_acceleration_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTACCELERATIONSCAN: {
        if ("layout/lbesec_fragment_acceleration_scan_0".equals(tag)) {
          return new FragmentAccelerationScan(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_acceleration_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTAGREEGUIDE: {
        if ("layout/lbesec_fragment_agree_guide_0".equals(tag)) {
          return new UseKnowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_agree_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTCLEANINGFILE: {
        if ("layout/lbesec_fragment_cleaning_file_0".equals(tag)) {
          return new FragmentCleaningFile(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_cleaning_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTCOLLECTFILE: {
        if ("layout/lbesec_fragment_collect_file_0".equals(tag)) {
          return new ScanResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_collect_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTFIND: {
        if ("layout/lbesec_fragment_find_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTHOMELAYOUT: {
        if ("layout/lbesec_fragment_home_layout_0".equals(tag)) {
          return new HomeRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTHOMELAYOUTS: {
        if ("layout/lbesec_fragment_home_layouts_0".equals(tag)) {
          return new WifiToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_home_layouts is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTPLAYWAY: {
        if ("layout/lbesec_fragment_play_way_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_play_way is invalid. Received: " + tag);
      }
      // The binding class built here is also built for fragment_clean_scan in
      // internalGetViewDataBinding2, so a change to its constructor or fields affects both layouts
      // and has to fit the views of each.
      case  LAYOUT_LBESEC_FRAGMENTSCANFILE: {
        if ("layout/lbesec_fragment_scan_file_0".equals(tag)) {
          return new ScanFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_scan_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTSCREENLOCKERSECOND: {
        if ("layout/lbesec_fragment_screen_locker_second_0".equals(tag)) {
          return new FragmentScreenLockerSecond(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_second is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTTOOLMANAGER: {
        if ("layout/lbesec_fragment_tool_manager_0".equals(tag)) {
          return new FragmentToolManager(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_tool_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTVIRUSCLEAN: {
        if ("layout/lbesec_fragment_virus_clean_0".equals(tag)) {
          return new AntivirusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_virus_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTVIRUSSCAN: {
        if ("layout/lbesec_fragment_virus_scan_0".equals(tag)) {
          return new VirusScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_virus_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTVIRUSSCANRESULT: {
        if ("layout/lbesec_fragment_virus_scan_result_0".equals(tag)) {
          return new FragmentVirusScanResult(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_virus_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_FRAGMENTWXCLEANLAYOUT: {
        if ("layout/lbesec_fragment_wx_clean_layout_0".equals(tag)) {
          return new ScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_wx_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMABOUT: {
        if ("layout/lbesec_item_about_0".equals(tag)) {
          return new ItemAbout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_about is invalid. Received: " + tag);
      }
      // The tag spells anti_virus with an underscore, unlike the constant; the literal is what
      // decides the match.
      case  LAYOUT_LBESEC_ITEMANTIVIRUSRESULT: {
        if ("layout/lbesec_item_anti_virus_result_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_anti_virus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMCOLLECTEXPANDITEMVIEW: {
        if ("layout/lbesec_item_collect_expand_item_view_0".equals(tag)) {
          return new ItemStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_collect_expand_item_view is invalid. Received: " + tag);
      }
      // The tag literal and the InnerLayoutIdLookup key both use the spelling dupliate; changing
      // one without the other makes getDataBinder throw for a view whose tag getLayoutId still
      // recognises, or the reverse.
      case  LAYOUT_LBESEC_ITEMDUPLIATEFILELAYOUT: {
        if ("layout/lbesec_item_dupliate_file_layout_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_dupliate_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMDUPLICATECONTENT: {
        if ("layout/lbesec_item_duplicate_content_0".equals(tag)) {
          return new FileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_duplicate_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMDUPLICATETOPLAYOUT: {
        if ("layout/lbesec_item_duplicate_top_layout_0".equals(tag)) {
          return new FileItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_duplicate_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
        if ("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
        if ("layout/lbesec_item_floating_news_expansion_normal_layout_0".equals(tag)) {
          return new ItemFloatingNewsExpansionNormalLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFMCLEANLAYOUT: {
        if ("layout/lbesec_item_fm_clean_layout_0".equals(tag)) {
          return new ItemFmCleanLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFMFILEPREVIEW: {
        if ("layout/lbesec_item_fm_file_preview_0".equals(tag)) {
          return new FileItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_file_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFMIMAGEVIDEO: {
        if ("layout/lbesec_item_fm_image_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMFMOTHERFILE: {
        if ("layout/lbesec_item_fm_other_file_0".equals(tag)) {
          return new ItemFmOtherFile(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_other_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_ITEMHOMEWIFIVIEW: {
        if ("layout/lbesec_item_home_wifi_view_0".equals(tag)) {
          return new ItemHomeWifiView(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_home_wifi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_MAINACTIVITYFRAGMENTCONTAINER: {
        if ("layout/lbesec_main_activity_fragment_container_0".equals(tag)) {
          return new MainActivityFragmentContainer(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_main_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_MAINDIALOGWIFISTATE: {
        if ("layout/lbesec_main_dialog_wifi_state_0".equals(tag)) {
          return new WifiSpeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_main_dialog_wifi_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_MAINOUTSIDEDIALOGLAYOUT: {
        if ("layout/lbesec_main_outside_dialog_layout_0".equals(tag)) {
          return new WifiOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_main_outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_OPENBLUETOOTHDIALOG: {
        if ("layout/lbesec_open_bluetooth_dialog_0".equals(tag)) {
          return new DialogButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_open_bluetooth_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_POWEROPTIMIZELAYOUT: {
        if ("layout/lbesec_power_optimize_layout_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_power_optimize_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_POWERSAVELAYOUT: {
        if ("layout/lbesec_power_save_layout_0".equals(tag)) {
          return new CleanPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_power_save_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_TITLEWHITELAYOUT: {
        if ("layout/lbesec_title_white_layout_0".equals(tag)) {
          return new TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWBAR: {
        if ("layout/lbesec_view_bar_0".equals(tag)) {
          return new ViewBar(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWCOLLECTEXPANDITEM: {
        if ("layout/lbesec_view_collect_expand_item_0".equals(tag)) {
          return new GridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_collect_expand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWCOLLECTITEM: {
        if ("layout/lbesec_view_collect_item_0".equals(tag)) {
          return new ScanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/lbesec_view_floating_news_collapse_layout_0".equals(tag)) {
          return new NewsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      // Internal id 100, the last of block 1: (100 - 1) / 50 = 1; id 101 already belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_LBESEC_VIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_news_expansion_layout_0".equals(tag)) {
          return new ViewFloatingNewsExpansionLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 100 passed straight into this method, giving null.
    return null;
  }

  /**
   * Handles internal ids 101 to 109, 110 and 141 to 143, every value for which (id - 1) / 50 = 2
   * among the ids declared here; the tag comparison, throw and null fallthrough follow the same
   * pattern as the other two methods.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: layoutId linkct maps to 101, and (101 - 1) / 50 = 2 selects this method; the
      // expected tag is "layout/lbesec_view_floating_weather_expansion_layout_0".
      case  LAYOUT_LBESEC_VIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_weather_expansion_layout_0".equals(tag)) {
          return new ViewFloatingWeatherExpansionLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/lbesec_view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new ViewFloatingWeatherPackUpLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWHOMEHEADER: {
        if ("layout/lbesec_view_home_header_0".equals(tag)) {
          return new HomeFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWHOMETOPFUNCTION: {
        if ("layout/lbesec_view_home_top_function_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_home_top_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWHOMEWIFILISTSTATE: {
        if ("layout/lbesec_view_home_wifi_list_state_0".equals(tag)) {
          return new PlaceholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_home_wifi_list_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_VIEWTRAFFICRESULTHEAD: {
        if ("layout/lbesec_view_traffic_result_head_0".equals(tag)) {
          return new NetUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_traffic_result_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_WIFILISTACTIVITY: {
        if ("layout/lbesec_wifi_list_activity_0".equals(tag)) {
          return new WifiPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_wifi_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESEC_WIFILISTITEM: {
        if ("layout/lbesec_wifi_list_item_0".equals(tag)) {
          return new WifiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_wifi_list_item is invalid. Received: " + tag);
      }
      // Internal id 109, the highest id in the consecutive run starting at 1.
      case  LAYOUT_LBESEC_WXCLEANITEMLAYOUT: {
        if ("layout/lbesec_wx_clean_item_layout_0".equals(tag)) {
          return new WxCleanItemLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_wx_clean_item_layout is invalid. Received: " + tag);
      }
      // Internal id 141 is reached here even though 110 to 140 sit between it and 109, because
      // block selection only depends on (141 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCLEANANIM: {
        if ("layout/fragment_clean_anim_0".equals(tag)) {
          return new FragmentCleanAnimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANLIST: {
        if ("layout/fragment_clean_list_0".equals(tag)) {
          return new FragmentCleanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_list is invalid. Received: " + tag);
      }
      // Example: layoutId fragment_clean_scan maps to 143, (143 - 1) / 50 = 2, and a root view
      // tagged "layout/fragment_clean_scan_0" receives a ScanFileBinding.
      case  LAYOUT_FRAGMENTCLEANSCAN: {
        // The junk scan page has the views of lbesec_fragment_scan_file, so it shares its binding.
        if ("layout/fragment_clean_scan_0".equals(tag)) {
          return new ScanFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_scan is invalid. Received: " + tag);
      }
      // Id 110 comes after 143 in this switch; case order inside a switch has no effect, what
      // matters is that the case lives in the method its block selects.
      case  LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT: {
        if ("layout/app_activity_network_defense_scan_result_0".equals(tag)) {
          return new AppActivityNetworkDefenseScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_defense_scan_result is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, such as 111 to 140 or anything above 143.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. It returns null for a layoutId absent from
   * INTERNAL_LAYOUT_ID_LOOKUP, which leaves the layout to the mappers listed by
   * collectDependencies, throws RuntimeException for a known layout whose root has no tag, and
   * otherwise returns what the chosen internalGetViewDataBinding method returns, including its
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a 0 here means the layout isn't handled
    // by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the block is chosen, because every case in the three methods
      // matches on it.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException, which keeps it apart from the
      // IllegalArgumentException the cases raise for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into blocks of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // Example: internal id 50 gives (50 - 1) / 50 = 0 and comes here, while 51 gives 1;
        // subtracting 1 first is what keeps 50 and 100 in the lower block rather than pushing them
        // up by one.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100 produce block 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal ids 101 to 150 produce block 2, which covers 110 and 141 to 143.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layoutId is unknown, or when the block is 3 or more, which none of the
    // internal ids declared here produces.
    return null;
  }

  /**
   * Converts a root-view tag string back to its layoutId through InnerLayoutIdLookup, returning 0
   * when the tag is null or not listed. For example, "layout/fragment_clean_list_0" gives the
   * layoutId of fragment_clean_list, which INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id
   * 142.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; returning that straight as int would unbox null
    // and throw NullPointerException, so the value is held as Integer and tested before it is
    // returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array, reads the tag of the first view only, and throws RuntimeException when that view has no
   * tag and the layoutId is known here; in every other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before indexing, so views[0] below can't throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a binding variable id from InnerBrLookup, for example 4 gives
   * "viewModel"; an id not in the table gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules that this module's layouts rely on; the data binding
   * library consults them for layouts and ids that this class answers with null or 0. A new list
   * is built on each call, sized 2 for the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from androidx's base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a second library module, whose layouts it resolves itself.
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString; it holds
   * ids 0 to 5, one name each.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, so the SparseArray needs no growth while the static
     * block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // In androidx data binding, id 0 is the one sent when every property of an observable is
      // reported changed at once, and it is named "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "select");
      sKeys.put(2, "selectAll");
      sKeys.put(3, "titleModel");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Table from root-view tag string to layoutId, read by getLayoutId. Each key must equal,
   * character for character, the literal checked in the case for that layout, or getLayoutId and
   * getDataBinder disagree about a view. 109 is only the initial capacity; the HashMap resizes
   * itself when more keys are added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Example: getLayoutId("layout/lbesec_acc_net_guide_dialog_0") returns linka's layoutId,
      // which INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id 1.
      sKeys.put("layout/lbesec_acc_net_guide_dialog_0", R.layout.linka);
      sKeys.put("layout/lbesec_activity_ad_setup_0", R.layout.linkc);
      sKeys.put("layout/lbesec_activity_ad_test_0", R.layout.linkd);
      sKeys.put("layout/lbesec_activity_anti_virus_0", R.layout.linke);
      sKeys.put("layout/lbesec_activity_camera_check_result_0", R.layout.linkf);
      sKeys.put("layout/lbesec_activity_camera_scan_0", R.layout.linkg);
      sKeys.put("layout/lbesec_activity_clean_0", R.layout.linkh);
      sKeys.put("layout/lbesec_activity_dump_0", R.layout.linki);
      sKeys.put("layout/lbesec_activity_duplicate_file_0", R.layout.linkj);
      sKeys.put("layout/lbesec_activity_duplicate_preview_file_0", R.layout.linkk);
      // The key uses feed_back, matching the literal in the case for
      // LAYOUT_LBESEC_ACTIVITY_FEEDBACK rather than that constant's spelling.
      sKeys.put("layout/lbesec_activity_feed_back_0", R.layout.linkl);
      sKeys.put("layout/lbesec_activity_fm_image_video_0", R.layout.linkm);
      sKeys.put("layout/lbesec_activity_fm_preview_0", R.layout.linkn);
      sKeys.put("layout/lbesec_activity_fragment_container_0", R.layout.linko);
      sKeys.put("layout/lbesec_activity_goodbye_0", R.layout.linkp);
      sKeys.put("layout/lbesec_activity_main_0", R.layout.linkq);
      sKeys.put("layout/lbesec_activity_main_ad_setup_0", R.layout.linkr);
      sKeys.put("layout/lbesec_activity_news_layout_0", R.layout.links);
      sKeys.put("layout/lbesec_activity_power_saving_0", R.layout.linkt);
      sKeys.put("layout/lbesec_activity_screen_locker_0", R.layout.linku);
      sKeys.put("layout/lbesec_activity_screen_locker_new_0", R.layout.linkv);
      sKeys.put("layout/lbesec_activity_splash_0", R.layout.linkw);
      sKeys.put("layout/lbesec_activity_splash_v2_0", R.layout.linkx);
      sKeys.put("layout/lbesec_activity_strong_acceleration_0", R.layout.linky);
      sKeys.put("layout/lbesec_activity_traffic_0", R.layout.linkz);
      sKeys.put("layout/lbesec_activity_video_0", R.layout.linka0);
      sKeys.put("layout/lbesec_adapter_memory_app_0", R.layout.linka1);
      sKeys.put("layout/lbesec_app_activity_hardware_opt_0", R.layout.linka5);
      sKeys.put("layout/lbesec_app_activity_how_to_safe_network_0", R.layout.linka6);
      sKeys.put("layout/lbesec_app_activity_network_detail_0", R.layout.linka7);
      sKeys.put("layout/lbesec_app_activity_network_optimization_0", R.layout.linka8);
      sKeys.put("layout/lbesec_app_activity_network_velocity_0", R.layout.linka9);
      sKeys.put("layout/lbesec_app_activity_opt_result_0", R.layout.linka_);
      sKeys.put("layout/lbesec_app_activity_safety_opt_0", R.layout.linkaa);
      sKeys.put("layout/lbesec_app_activity_safety_wifi_0", R.layout.linkab);
      sKeys.put("layout/lbesec_app_dialog_progress_0", R.layout.linkal);
      sKeys.put("layout/lbesec_app_dialog_velocity_error_0", R.layout.linkam);
      sKeys.put("layout/lbesec_app_dialog_wifi_input_password_0", R.layout.linkan);
      sKeys.put("layout/lbesec_app_layout_common_title_bar_0", R.layout.linkao);
      sKeys.put("layout/lbesec_app_layout_network_velocity_0", R.layout.linkap);
      sKeys.put("layout/lbesec_app_layout_safety_info_group_view_0", R.layout.linkaq);
      sKeys.put("layout/lbesec_app_layout_velocity_result_0", R.layout.linkas);
      sKeys.put("layout/lbesec_dialog_back_0", R.layout.linkau);
      sKeys.put("layout/lbesec_dialog_base_0", R.layout.linkav);
      sKeys.put("layout/lbesec_dialog_confirm_stop_0", R.layout.linkaw);
      sKeys.put("layout/lbesec_dialog_delete_confirm_layout_0", R.layout.linkax);
      sKeys.put("layout/lbesec_dialog_home_guide_0", R.layout.linkay);
      sKeys.put("layout/lbesec_dialog_permission_0", R.layout.linkaz);
      sKeys.put("layout/lbesec_dialog_permission_style_0", R.layout.linkb0);
      sKeys.put("layout/lbesec_dialog_phone_use_require_0", R.layout.linkb1);
      // First key whose layout is resolved in internalGetViewDataBinding1 (internal id 51); the
      // table itself keeps no block information, since getLayoutId only returns layoutIds.
      sKeys.put("layout/lbesec_dialog_policy_guide_agree_0", R.layout.linkb2);
      sKeys.put("layout/lbesec_dialog_policy_guide_agree_style_0", R.layout.linkb3);
      sKeys.put("layout/lbesec_dialog_progress_0", R.layout.linkb4);
      sKeys.put("layout/lbesec_dialog_single_permission_0", R.layout.linkb5);
      sKeys.put("layout/lbesec_dialog_traffic_permission_0", R.layout.linkb7);
      sKeys.put("layout/lbesec_dialog_wifi_loading_layout_0", R.layout.linkb8);
      sKeys.put("layout/lbesec_dialog_wifi_state_dialog_0", R.layout.linkb9);
      sKeys.put("layout/lbesec_fm_news_0", R.layout.linkba);
      sKeys.put("layout/lbesec_fragment_about_0", R.layout.linkbb);
      sKeys.put("layout/lbesec_fragment_acceleration_clean_0", R.layout.linkbc);
      sKeys.put("layout/lbesec_fragment_acceleration_scan_0", R.layout.linkbd);
      sKeys.put("layout/lbesec_fragment_agree_guide_0", R.layout.linkbe);
      sKeys.put("layout/lbesec_fragment_cleaning_file_0", R.layout.linkbf);
      sKeys.put("layout/lbesec_fragment_collect_file_0", R.layout.linkbg);
      sKeys.put("layout/lbesec_fragment_find_0", R.layout.linkbh);
      sKeys.put("layout/lbesec_fragment_home_layout_0", R.layout.linkbi);
      sKeys.put("layout/lbesec_fragment_home_layouts_0", R.layout.linkbj);
      sKeys.put("layout/lbesec_fragment_play_way_0", R.layout.linkbk);
      // This layout and fragment_clean_scan below keep distinct tags and layoutIds, though
      // getDataBinder builds the same binding class for both.
      sKeys.put("layout/lbesec_fragment_scan_file_0", R.layout.linkbl);
      sKeys.put("layout/lbesec_fragment_screen_locker_second_0", R.layout.linkbm);
      sKeys.put("layout/lbesec_fragment_tool_manager_0", R.layout.linkbn);
      sKeys.put("layout/lbesec_fragment_virus_clean_0", R.layout.linkbo);
      sKeys.put("layout/lbesec_fragment_virus_scan_0", R.layout.linkbp);
      sKeys.put("layout/lbesec_fragment_virus_scan_result_0", R.layout.linkbq);
      sKeys.put("layout/lbesec_fragment_wx_clean_layout_0", R.layout.linkbr);
      sKeys.put("layout/lbesec_item_about_0", R.layout.linkbv);
      sKeys.put("layout/lbesec_item_anti_virus_result_0", R.layout.linkbw);
      sKeys.put("layout/lbesec_item_collect_expand_item_view_0", R.layout.linkbx);
      // Spelled dupliate, the same as the tag literal in its case; both have to change together.
      sKeys.put("layout/lbesec_item_dupliate_file_layout_0", R.layout.linkby);
      sKeys.put("layout/lbesec_item_duplicate_content_0", R.layout.linkbz);
      sKeys.put("layout/lbesec_item_duplicate_top_layout_0", R.layout.linkc0);
      sKeys.put("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0", R.layout.linkc1);
      sKeys.put("layout/lbesec_item_floating_news_expansion_normal_layout_0", R.layout.linkc2);
      sKeys.put("layout/lbesec_item_fm_clean_layout_0", R.layout.linkc3);
      sKeys.put("layout/lbesec_item_fm_file_preview_0", R.layout.linkc4);
      sKeys.put("layout/lbesec_item_fm_image_video_0", R.layout.linkc5);
      sKeys.put("layout/lbesec_item_fm_other_file_0", R.layout.linkc6);
      sKeys.put("layout/lbesec_item_home_wifi_view_0", R.layout.linkc8);
      sKeys.put("layout/lbesec_main_activity_fragment_container_0", R.layout.linkca);
      sKeys.put("layout/lbesec_main_dialog_wifi_state_0", R.layout.linkcb);
      sKeys.put("layout/lbesec_main_outside_dialog_layout_0", R.layout.linkcc);
      sKeys.put("layout/lbesec_open_bluetooth_dialog_0", R.layout.linkcd);
      sKeys.put("layout/lbesec_power_optimize_layout_0", R.layout.linkci);
      sKeys.put("layout/lbesec_power_save_layout_0", R.layout.linkcj);
      sKeys.put("layout/lbesec_title_white_layout_0", R.layout.linkcn);
      sKeys.put("layout/lbesec_view_bar_0", R.layout.linkco);
      sKeys.put("layout/lbesec_view_collect_expand_item_0", R.layout.linkcp);
      sKeys.put("layout/lbesec_view_collect_item_0", R.layout.linkcq);
      sKeys.put("layout/lbesec_view_floating_news_collapse_layout_0", R.layout.linkcr);
      sKeys.put("layout/lbesec_view_floating_news_expansion_layout_0", R.layout.linkcs);
      sKeys.put("layout/lbesec_view_floating_weather_expansion_layout_0", R.layout.linkct);
      sKeys.put("layout/lbesec_view_floating_weather_pack_up_layout_0", R.layout.linkcu);
      sKeys.put("layout/lbesec_view_home_header_0", R.layout.linkcv);
      sKeys.put("layout/lbesec_view_home_top_function_0", R.layout.linkcw);
      sKeys.put("layout/lbesec_view_home_wifi_list_state_0", R.layout.linkcx);
      sKeys.put("layout/lbesec_view_traffic_result_head_0", R.layout.linkcy);
      sKeys.put("layout/lbesec_wifi_list_activity_0", R.layout.linkd0);
      sKeys.put("layout/lbesec_wifi_list_item_0", R.layout.linkd1);
      sKeys.put("layout/lbesec_wx_clean_item_layout_0", R.layout.linkd2);
      // The last four keys belong to the layouts with internal ids 142, 143, 141 and 110 in table
      // order here; order in a HashMap has no effect on lookups.
      sKeys.put("layout/fragment_clean_anim_0", R.layout.fragment_clean_anim);
      sKeys.put("layout/fragment_clean_list_0", R.layout.fragment_clean_list);
      sKeys.put("layout/fragment_clean_scan_0", R.layout.fragment_clean_scan);
      // Final key; its layoutId maps to internal id 110, resolved in internalGetViewDataBinding2.
      sKeys.put("layout/app_activity_network_defense_scan_result_0", R.layout.app_activity_network_defense_scan_result);
    }
  }
}
