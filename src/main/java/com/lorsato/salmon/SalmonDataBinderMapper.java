/*
 * Maps Android layout resource ids to data binding objects for this module's 84 layouts, and maps
 * binding variable ids back to their names. getDataBinder first turns an R.layout id into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and hands off
 * to one of two switch methods, each covering up to 50 internal ids, which check the tag text and
 * construct the matching binding. getLayoutId runs the other way, from tag text to R.layout id,
 * through the lazily built InnerLayoutIdLookup map. collectDependencies returns two further
 * mappers, and unknown ids give null or 0 instead of errors.
 */
package com.lorsato.salmon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.databinding.AddressFragmentAddBindingImpl;
import com.lorsato.salmon.databinding.AddressItemBinding;
import com.lorsato.salmon.databinding.AddressManagerBinding2;
import com.lorsato.salmon.databinding.AdItemBinding2;
import com.lorsato.salmon.databinding.BannerPagerBinding;
import com.lorsato.salmon.databinding.BooleanPropertyBinding;
import com.lorsato.salmon.databinding.CategoryFragmentBinding2;
import com.lorsato.salmon.databinding.ChosenGoodsItemBinding;
import com.lorsato.salmon.databinding.ColorItemBinding;
import com.lorsato.salmon.databinding.ConfirmAddressItemBinding;
import com.lorsato.salmon.databinding.ConfirmExhibitionBottomVhBinding;
import com.lorsato.salmon.databinding.ConfirmExhibitionItemBinding;
import com.lorsato.salmon.databinding.ConfirmExhibitionTitleItemBinding;
import com.lorsato.salmon.databinding.ConfirmNoAddressItemBinding;
import com.lorsato.salmon.databinding.ConfirmProtocolItemBinding;
import com.lorsato.salmon.databinding.ConfirmStatisticsItemBinding2;
import com.lorsato.salmon.databinding.CountdownViewBinding;
import com.lorsato.salmon.databinding.DetailAuthorizeVhBinding;
import com.lorsato.salmon.databinding.DetailBottomBinding;
import com.lorsato.salmon.databinding.DetailCertificateBinding;
import com.lorsato.salmon.databinding.DetailColorTxtItemBinding;
import com.lorsato.salmon.databinding.DetailEnsureItemBinding;
import com.lorsato.salmon.databinding.DetailImageBinding;
import com.lorsato.salmon.databinding.DetailImageItemBinding;
import com.lorsato.salmon.databinding.DetailInfoBinding;
import com.lorsato.salmon.databinding.DetailParamsItemBinding2;
import com.lorsato.salmon.databinding.DetailParamsVhBinding;
import com.lorsato.salmon.databinding.DetailViewPagerVhBinding;
import com.lorsato.salmon.databinding.ExhibitionIconListBinding;
import com.lorsato.salmon.databinding.ExhibitionIconVhBinding;
import com.lorsato.salmon.databinding.ExhibitionPartBinding;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsBinding;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsBinding3;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsFirstBinding;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsItemBinding;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsItemBinding2;
import com.lorsato.salmon.databinding.ExhibitionPartGoodsLastItemBinding;
import com.lorsato.salmon.databinding.ExhibitionPartItemBinding;
import com.lorsato.salmon.databinding.GoodsCardBinding;
import com.lorsato.salmon.databinding.GoodsDetailFragmentBinding;
import com.lorsato.salmon.databinding.GoodsEnsureDialogBinding2;
import com.lorsato.salmon.databinding.GoodsSelectItemBinding;
import com.lorsato.salmon.databinding.HomeBannerBinding;
import com.lorsato.salmon.databinding.HomeFragmentBindingImpl;
import com.lorsato.salmon.databinding.ItemBannerBinding;
import com.lorsato.salmon.databinding.ItemDetailColorVhBinding;
import com.lorsato.salmon.databinding.ItemInfoBinding;
import com.lorsato.salmon.databinding.LayoutEmptyAddressBindingImpl;
import com.lorsato.salmon.databinding.LayoutNetworkExceptionBindingImpl;
import com.lorsato.salmon.databinding.LinearContainerBinding;
import com.lorsato.salmon.databinding.LinearItemBinding;
import com.lorsato.salmon.databinding.LoginBindFragmentBinding;
import com.lorsato.salmon.databinding.LoginFragmentBindingImpl;
import com.lorsato.salmon.databinding.LoginInvitationBinding2;
import com.lorsato.salmon.databinding.MainNavBinding;
import com.lorsato.salmon.databinding.MeetingGoodsItemBinding;
import com.lorsato.salmon.databinding.MeetingInfoVhBinding;
import com.lorsato.salmon.databinding.MeetingNoGoodsItemBinding;
import com.lorsato.salmon.databinding.MeetingPageBinding;
import com.lorsato.salmon.databinding.MineFragmentBinding;
import com.lorsato.salmon.databinding.OrderActionBarBinding;
import com.lorsato.salmon.databinding.OrderConfirmBinding;
import com.lorsato.salmon.databinding.RelativeImageItemBinding;
import com.lorsato.salmon.databinding.RelativeLayoutBinding;
import com.lorsato.salmon.databinding.SearchFragmentBindingImpl;
import com.lorsato.salmon.databinding.SearchGoodsItemBinding;
import com.lorsato.salmon.databinding.SearchItemBinding;
import com.lorsato.salmon.databinding.SearchResultBinding2;
import com.lorsato.salmon.databinding.SelectImageBinding;
import com.lorsato.salmon.databinding.SelectVhBinding;
import com.lorsato.salmon.databinding.SettingBinding;
import com.lorsato.salmon.databinding.ShareBinding;
import com.lorsato.salmon.databinding.SharePicBinding;
import com.lorsato.salmon.databinding.ShoppingCartBinding;
import com.lorsato.salmon.databinding.ShoppingCartGoodsItemBinding;
import com.lorsato.salmon.databinding.ShoppingCartInvalidGoodsItemBinding;
import com.lorsato.salmon.databinding.ShoppingCartInvalidHeadBinding;
import com.lorsato.salmon.databinding.ShoppingCartValidHeadBinding2;
import com.lorsato.salmon.databinding.SingleTextVhBinding;
import com.lorsato.salmon.databinding.SkuTipItemBinding;
import com.lorsato.salmon.databinding.ThreeTextItemBinding;
import com.lorsato.salmon.databinding.ToggleActionBinding;
import com.lorsato.salmon.databinding.WebViewFragmentBinding;
import com.lorsato.widget.horizontalprogressbar.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. All tables are static and are filled once, when this class
 * or one of its nested holder classes is first initialized, so every instance shares the same
 * lookups. Extending DataBinderMapper lets the data binding library call the overridden methods
 * below, and collectDependencies supplies other mappers that the library can consult as well.
 */
public class SalmonDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 84 with no gaps, one per layout. They must stay positive, because
   * getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "not one of these layouts". Their
   * value also picks the switch method through (id - 1) / 50: ids 1 to 50 land in
   * internalGetViewDataBinding0 and ids 51 to 84 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADDRESSFRAGMENTADD = 1;

  private static final int LAYOUT_ADDRESSFRAGMENTMANAGER = 2;

  private static final int LAYOUT_ADDRESSITEM = 3;

  private static final int LAYOUT_BASEWEBVIEWFRAGMENT = 4;

  /**
   * The layout name is spelled base_webview_fragment_bad_netwrok in the R.layout field, in the tag
   * literal of its switch case and in the InnerLayoutIdLookup key. All three must keep the same
   * text for the lookups to meet.
   */
  private static final int LAYOUT_BASEWEBVIEWFRAGMENTBADNETWROK = 5;

  private static final int LAYOUT_CATEGORYBOTTOMDESCLAYOUT = 6;

  private static final int LAYOUT_CATEGORYFRAGMENT = 7;

  private static final int LAYOUT_CATEGORYITEMEXHIBITIONPART = 8;

  private static final int LAYOUT_CATEGORYITEMEXHIBITIONPARTFIRSTGOODS = 9;

  private static final int LAYOUT_CATEGORYITEMEXHIBITIONPARTGOODS = 10;

  private static final int LAYOUT_CATEGORYITEMEXHIBITIONPARTLASTGOODS = 11;

  private static final int LAYOUT_COMMONACTIONBAR = 12;

  private static final int LAYOUT_COMMUNITYITEMNODATA = 13;

  private static final int LAYOUT_DIALOGSHARE = 14;

  private static final int LAYOUT_EXHIBITIONBOTTOMDESCLAYOUT = 15;

  private static final int LAYOUT_EXHIBITIONGOODSCOUNTDOWNITEM = 16;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILAUTHORIZE = 17;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILBOTTOM = 18;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILCERTIFICATE = 19;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILCOLOR = 20;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILCOLORITEM = 21;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILCOLORTXTITEM = 22;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILENSURE = 23;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILFRAGMENT = 24;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILIMAGE = 25;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILINFO = 26;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILPARAMS = 27;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILPARAMSITEM = 28;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILSKU = 29;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGER = 30;

  private static final int LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGERITEM = 31;

  private static final int LAYOUT_EXHIBITIONGOODSENSUREDIALOGFRAGMENT = 32;

  private static final int LAYOUT_EXHIBITIONGOODSITEM = 33;

  private static final int LAYOUT_EXHIBITIONGOODSSELECTATTRIMAGEITEM = 34;

  private static final int LAYOUT_EXHIBITIONGOODSSELECTATTRITEM = 35;

  private static final int LAYOUT_EXHIBITIONGOODSSELECTFRAGMENT = 36;

  private static final int LAYOUT_EXHIBITIONGOODSTITLEITEM = 37;

  private static final int LAYOUT_EXHIBITIONMEETINGFRAGMENT = 38;

  private static final int LAYOUT_EXHIBITIONMEETINGGOODSITEM = 39;

  private static final int LAYOUT_EXHIBITIONMEETINGINFO = 40;

  private static final int LAYOUT_EXHIBITIONMEETINGNOGOODS = 41;

  private static final int LAYOUT_HOMEBOTTOMDESCLAYOUT = 42;

  private static final int LAYOUT_HOMECHOSENGOODSTITLETAG = 43;

  private static final int LAYOUT_HOMEFRAGMENT = 44;

  private static final int LAYOUT_HOMEITEMAD = 45;

  private static final int LAYOUT_HOMEITEMBANNER = 46;

  private static final int LAYOUT_HOMEITEMCHOSENGOODS = 47;

  private static final int LAYOUT_HOMEITEMEXHIBITIONICON = 48;

  private static final int LAYOUT_HOMEITEMEXHIBITIONICONLIST = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_HOMEITEMEXHIBITIONPART = 50;

  /**
   * Value 51 is the first id served by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Moving a layout across this boundary means moving its case between the two switch methods too.
   */
  private static final int LAYOUT_HOMEITEMEXHIBITIONPARTFIRSTGOODS = 51;

  private static final int LAYOUT_HOMEITEMEXHIBITIONPARTGOODS = 52;

  private static final int LAYOUT_HOMEITEMEXHIBITIONPARTLASTGOODS = 53;

  private static final int LAYOUT_HOMEVIEWPAGERBANNER = 54;

  private static final int LAYOUT_LAYOUTEMPTYADDRESS = 55;

  private static final int LAYOUT_LAYOUTNETWORKEXCEPTION = 56;

  private static final int LAYOUT_LOGINBINDFRAGMENT = 57;

  private static final int LAYOUT_LOGINFRAGMENT = 58;

  private static final int LAYOUT_LOGINFRAGMENTGUIDE = 59;

  private static final int LAYOUT_LOGININVITATIONFRAGMENT = 60;

  private static final int LAYOUT_MAINACTIVITY = 61;

  private static final int LAYOUT_MINEFRAGMENT = 62;

  private static final int LAYOUT_ORDERCONFIRMADDRESS = 63;

  private static final int LAYOUT_ORDERCONFIRMEXHIBITIONBOTTOM = 64;

  private static final int LAYOUT_ORDERCONFIRMEXHIBITIONITEM = 65;

  private static final int LAYOUT_ORDERCONFIRMEXHIBITIONTITLE = 66;

  private static final int LAYOUT_ORDERCONFIRMFRAGMENT = 67;

  private static final int LAYOUT_ORDERCONFIRMNOADDRESS = 68;

  private static final int LAYOUT_ORDERCONFIRMPROTOCOL = 69;

  private static final int LAYOUT_ORDERCONFIRMSTATISTICS = 70;

  private static final int LAYOUT_SEARCHFRAGMENT = 71;

  private static final int LAYOUT_SEARCHLISTITEM = 72;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 73;

  private static final int LAYOUT_SEARCHRESULTLISTITEM = 74;

  private static final int LAYOUT_SETTINGFRAGMENT = 75;

  private static final int LAYOUT_SHAREITEMSHAREPIC = 76;

  private static final int LAYOUT_SHOPPINGCARTFRAGMENT = 77;

  private static final int LAYOUT_SHOPPINGCARTITEMGOODS = 78;

  private static final int LAYOUT_SHOPPINGCARTITEMINVALIDGOODS = 79;

  private static final int LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD = 80;

  private static final int LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD = 81;

  private static final int LAYOUT_VIEWADDSUBNUMBER = 82;

  private static final int LAYOUT_VIEWNETERROR = 83;

  /**
   * Ids follow declaration order, not name order: item_search_result_footer comes after
   * view_net_error and takes 84. A layout added after it would take 85, which (85 - 1) / 50 still
   * sends to internalGetViewDataBinding1. Only ids above 100 would need a third method and a case
   * 2 in getDataBinder.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTFOOTER = 84;

  /**
   * Keyed by R.layout id, holding the internal id from the constants above. SparseIntArray.get
   * returns 0 for a missing key, and that is how getDataBinder tells this mapper's layouts from
   * all others.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Filled once during class initialization, before any instance method can read the table. Each
    // of the 84 puts pairs one R.layout id with one internal id. Every internal id stored here
    // must also have a case in one of the two switch methods, or getDataBinder returns null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_fragment_add, LAYOUT_ADDRESSFRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_fragment_manager, LAYOUT_ADDRESSFRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_fragment, LAYOUT_BASEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_fragment_bad_netwrok, LAYOUT_BASEWEBVIEWFRAGMENTBADNETWROK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_bottom_desc_layout, LAYOUT_CATEGORYBOTTOMDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_exhibition_part, LAYOUT_CATEGORYITEMEXHIBITIONPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_exhibition_part_first_goods, LAYOUT_CATEGORYITEMEXHIBITIONPARTFIRSTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_exhibition_part_goods, LAYOUT_CATEGORYITEMEXHIBITIONPARTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_exhibition_part_last_goods, LAYOUT_CATEGORYITEMEXHIBITIONPARTLASTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_actionbar, LAYOUT_COMMONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_no_data, LAYOUT_COMMUNITYITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_bottom_desc_layout, LAYOUT_EXHIBITIONBOTTOMDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_countdown_item, LAYOUT_EXHIBITIONGOODSCOUNTDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_authorize, LAYOUT_EXHIBITIONGOODSDETAILAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_bottom, LAYOUT_EXHIBITIONGOODSDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_certificate, LAYOUT_EXHIBITIONGOODSDETAILCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_color, LAYOUT_EXHIBITIONGOODSDETAILCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_color_item, LAYOUT_EXHIBITIONGOODSDETAILCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_color_txt_item, LAYOUT_EXHIBITIONGOODSDETAILCOLORTXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_ensure, LAYOUT_EXHIBITIONGOODSDETAILENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_fragment, LAYOUT_EXHIBITIONGOODSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_image, LAYOUT_EXHIBITIONGOODSDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_info, LAYOUT_EXHIBITIONGOODSDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_params, LAYOUT_EXHIBITIONGOODSDETAILPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_params_item, LAYOUT_EXHIBITIONGOODSDETAILPARAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_sku, LAYOUT_EXHIBITIONGOODSDETAILSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_viewpager, LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_detail_viewpager_item, LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_ensure_dialog_fragment, LAYOUT_EXHIBITIONGOODSENSUREDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_item, LAYOUT_EXHIBITIONGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_select_attr_image_item, LAYOUT_EXHIBITIONGOODSSELECTATTRIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_select_attr_item, LAYOUT_EXHIBITIONGOODSSELECTATTRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_select_fragment, LAYOUT_EXHIBITIONGOODSSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_goods_title_item, LAYOUT_EXHIBITIONGOODSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_meeting_fragment, LAYOUT_EXHIBITIONMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_meeting_goods_item, LAYOUT_EXHIBITIONMEETINGGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_meeting_info, LAYOUT_EXHIBITIONMEETINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibition_meeting_no_goods, LAYOUT_EXHIBITIONMEETINGNOGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_desc_layout, LAYOUT_HOMEBOTTOMDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_chosen_goods_title_tag, LAYOUT_HOMECHOSENGOODSTITLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_ad, LAYOUT_HOMEITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_chosen_goods, LAYOUT_HOMEITEMCHOSENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_icon, LAYOUT_HOMEITEMEXHIBITIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_icon_list, LAYOUT_HOMEITEMEXHIBITIONICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_part, LAYOUT_HOMEITEMEXHIBITIONPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_part_first_goods, LAYOUT_HOMEITEMEXHIBITIONPARTFIRSTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_part_goods, LAYOUT_HOMEITEMEXHIBITIONPARTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_exhibition_part_last_goods, LAYOUT_HOMEITEMEXHIBITIONPARTLASTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_viewpager_banner, LAYOUT_HOMEVIEWPAGERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_address, LAYOUT_LAYOUTEMPTYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_exception, LAYOUT_LAYOUTNETWORKEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bind_fragment, LAYOUT_LOGINBINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_guide, LAYOUT_LOGINFRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_invitation_fragment, LAYOUT_LOGININVITATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_address, LAYOUT_ORDERCONFIRMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_exhibition_bottom, LAYOUT_ORDERCONFIRMEXHIBITIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_exhibition_item, LAYOUT_ORDERCONFIRMEXHIBITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_exhibition_title, LAYOUT_ORDERCONFIRMEXHIBITIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_fragment, LAYOUT_ORDERCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_no_address, LAYOUT_ORDERCONFIRMNOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_protocol, LAYOUT_ORDERCONFIRMPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_statistics, LAYOUT_ORDERCONFIRMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_list_item, LAYOUT_SEARCHRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item_share_pic, LAYOUT_SHAREITEMSHAREPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_fragment, LAYOUT_SHOPPINGCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_item_goods, LAYOUT_SHOPPINGCARTITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_item_invalid_goods, LAYOUT_SHOPPINGCARTITEMINVALIDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_item_invalid_goods_head, LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_item_valid_goods_head, LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_sub_number, LAYOUT_VIEWADDSUBNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_error, LAYOUT_VIEWNETERROR);
    // This last entry gives item_search_result_footer id 84, the highest value, so
    // internalGetViewDataBinding1 serves it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_footer, LAYOUT_ITEMSEARCHRESULTFOOTER);
  }

  /**
   * Serves internal ids 1 to 50. For each id it compares the view tag with the single expected tag
   * string and, on a match, constructs the binding class paired with that layout, passing the
   * component and root view on. Any other tag text throws instead of building a binding; for
   * example, layout/address_item_1 under the address_item id would throw. The tag parameter is
   * typed Object because it comes straight from View.getTag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, so control only leaves the switch when
    // internalId has no case here.
    switch(internalId) {
      case  LAYOUT_ADDRESSFRAGMENTADD: {
        // Calling equals on the string literal means a null or non-String tag cannot cause a
        // NullPointerException or ClassCastException. Such a tag simply fails the match and
        // reaches the throw below.
        if ("layout/address_fragment_add_0".equals(tag)) {
          // Layouts whose binding class ends in Impl, like this one and HomeFragmentBindingImpl
          // further down, get that concrete class straight from this mapper.
          return new AddressFragmentAddBindingImpl(component, view);
        }
        // The message names both the layout and the tag actually received, so a mismatch between a
        // layout file and this table can be read from the exception alone.
        throw new IllegalArgumentException("The tag for address_fragment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSFRAGMENTMANAGER: {
        if ("layout/address_fragment_manager_0".equals(tag)) {
          // The class built for each layout is the one named in its case, and it need not share
          // the layout's name: address_fragment_manager yields AddressManagerBinding2. Callers
          // receive exactly this class, so changing a pairing changes the type they get back.
          return new AddressManagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for address_fragment_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSITEM: {
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEWEBVIEWFRAGMENT: {
        if ("layout/base_webview_fragment_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_webview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEWEBVIEWFRAGMENTBADNETWROK: {
        if ("layout/base_webview_fragment_bad_netwrok_0".equals(tag)) {
          // The class does not follow the layout name here either:
          // base_webview_fragment_bad_netwrok yields OrderActionBarBinding.
          return new OrderActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_webview_fragment_bad_netwrok is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYBOTTOMDESCLAYOUT: {
        if ("layout/category_bottom_desc_layout_0".equals(tag)) {
          return new RelativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_bottom_desc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFRAGMENT: {
        if ("layout/category_fragment_0".equals(tag)) {
          return new CategoryFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMEXHIBITIONPART: {
        if ("layout/category_item_exhibition_part_0".equals(tag)) {
          return new ExhibitionPartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_exhibition_part is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMEXHIBITIONPARTFIRSTGOODS: {
        if ("layout/category_item_exhibition_part_first_goods_0".equals(tag)) {
          return new ExhibitionPartGoodsFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_exhibition_part_first_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMEXHIBITIONPARTGOODS: {
        if ("layout/category_item_exhibition_part_goods_0".equals(tag)) {
          return new ExhibitionPartGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_exhibition_part_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMEXHIBITIONPARTLASTGOODS: {
        if ("layout/category_item_exhibition_part_last_goods_0".equals(tag)) {
          // category_item_exhibition_part_last_goods yields ExhibitionPartGoodsLastItemBinding,
          // while the similar home layout in internalGetViewDataBinding1 yields
          // ExhibitionPartGoodsBinding. Read each pairing from its case rather than from the
          // names.
          return new ExhibitionPartGoodsLastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_exhibition_part_last_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIONBAR: {
        if ("layout/common_actionbar_0".equals(tag)) {
          // common_actionbar yields GoodsCardBinding. Read the pairing here rather than deriving
          // it from either name.
          return new GoodsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_actionbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYITEMNODATA: {
        if ("layout/community_item_no_data_0".equals(tag)) {
          return new BooleanPropertyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for community_item_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONBOTTOMDESCLAYOUT: {
        if ("layout/exhibition_bottom_desc_layout_0".equals(tag)) {
          // LinearContainerBinding is built for exhibition_bottom_desc_layout here, and for
          // item_search_result_footer in internalGetViewDataBinding1, so one binding class serves
          // two layouts.
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_bottom_desc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSCOUNTDOWNITEM: {
        if ("layout/exhibition_goods_countdown_item_0".equals(tag)) {
          return new CountdownViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_countdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILAUTHORIZE: {
        if ("layout/exhibition_goods_detail_authorize_0".equals(tag)) {
          return new DetailAuthorizeVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILBOTTOM: {
        if ("layout/exhibition_goods_detail_bottom_0".equals(tag)) {
          return new DetailBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILCERTIFICATE: {
        if ("layout/exhibition_goods_detail_certificate_0".equals(tag)) {
          return new DetailCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILCOLOR: {
        if ("layout/exhibition_goods_detail_color_0".equals(tag)) {
          return new ItemDetailColorVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_color is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILCOLORITEM: {
        if ("layout/exhibition_goods_detail_color_item_0".equals(tag)) {
          return new ColorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILCOLORTXTITEM: {
        if ("layout/exhibition_goods_detail_color_txt_item_0".equals(tag)) {
          return new DetailColorTxtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_color_txt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILENSURE: {
        if ("layout/exhibition_goods_detail_ensure_0".equals(tag)) {
          return new DetailEnsureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_ensure is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILFRAGMENT: {
        if ("layout/exhibition_goods_detail_fragment_0".equals(tag)) {
          return new GoodsDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILIMAGE: {
        if ("layout/exhibition_goods_detail_image_0".equals(tag)) {
          return new DetailImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILINFO: {
        if ("layout/exhibition_goods_detail_info_0".equals(tag)) {
          return new DetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILPARAMS: {
        if ("layout/exhibition_goods_detail_params_0".equals(tag)) {
          return new DetailParamsVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_params is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILPARAMSITEM: {
        if ("layout/exhibition_goods_detail_params_item_0".equals(tag)) {
          return new DetailParamsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_params_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILSKU: {
        if ("layout/exhibition_goods_detail_sku_0".equals(tag)) {
          return new SkuTipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGER: {
        if ("layout/exhibition_goods_detail_viewpager_0".equals(tag)) {
          return new DetailViewPagerVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSDETAILVIEWPAGERITEM: {
        if ("layout/exhibition_goods_detail_viewpager_item_0".equals(tag)) {
          // exhibition_goods_detail_viewpager_item yields DetailImageBinding, whereas
          // exhibition_goods_detail_image above yields DetailImageItemBinding. The two similar
          // class names are not interchangeable.
          return new DetailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_detail_viewpager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSENSUREDIALOGFRAGMENT: {
        if ("layout/exhibition_goods_ensure_dialog_fragment_0".equals(tag)) {
          return new GoodsEnsureDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_ensure_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSITEM: {
        if ("layout/exhibition_goods_item_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSSELECTATTRIMAGEITEM: {
        if ("layout/exhibition_goods_select_attr_image_item_0".equals(tag)) {
          return new SelectImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_select_attr_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSSELECTATTRITEM: {
        if ("layout/exhibition_goods_select_attr_item_0".equals(tag)) {
          return new SelectVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_select_attr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSSELECTFRAGMENT: {
        if ("layout/exhibition_goods_select_fragment_0".equals(tag)) {
          // exhibition_goods_select_fragment yields GoodsSelectItemBinding, a pairing set only by
          // this line.
          return new GoodsSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONGOODSTITLEITEM: {
        if ("layout/exhibition_goods_title_item_0".equals(tag)) {
          return new RelativeImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_goods_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONMEETINGFRAGMENT: {
        if ("layout/exhibition_meeting_fragment_0".equals(tag)) {
          return new MeetingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_meeting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONMEETINGGOODSITEM: {
        if ("layout/exhibition_meeting_goods_item_0".equals(tag)) {
          return new MeetingGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_meeting_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONMEETINGINFO: {
        if ("layout/exhibition_meeting_info_0".equals(tag)) {
          return new MeetingInfoVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_meeting_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EXHIBITIONMEETINGNOGOODS: {
        if ("layout/exhibition_meeting_no_goods_0".equals(tag)) {
          return new MeetingNoGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_meeting_no_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTTOMDESCLAYOUT: {
        if ("layout/home_bottom_desc_layout_0".equals(tag)) {
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_desc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECHOSENGOODSTITLETAG: {
        if ("layout/home_chosen_goods_title_tag_0".equals(tag)) {
          return new SingleTextVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_chosen_goods_title_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMAD: {
        if ("layout/home_item_ad_0".equals(tag)) {
          return new AdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMBANNER: {
        if ("layout/home_item_banner_0".equals(tag)) {
          return new ItemBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMCHOSENGOODS: {
        if ("layout/home_item_chosen_goods_0".equals(tag)) {
          return new ChosenGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_chosen_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMEXHIBITIONICON: {
        if ("layout/home_item_exhibition_icon_0".equals(tag)) {
          return new ExhibitionIconVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMEXHIBITIONICONLIST: {
        if ("layout/home_item_exhibition_icon_list_0".equals(tag)) {
          return new ExhibitionIconListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_icon_list is invalid. Received: " + tag);
      }
      // Internal id 50 is the last id this method handles. Ids 51 and up go to
      // internalGetViewDataBinding1 through the (id - 1) / 50 grouping in getDataBinder.
      case  LAYOUT_HOMEITEMEXHIBITIONPART: {
        if ("layout/home_item_exhibition_part_0".equals(tag)) {
          return new ExhibitionPartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_part is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. getDataBinder sends this method only ids
    // 1 to 50, each of which has a case, so a null from here means a constant in that range lacks
    // a case.
    return null;
  }

  /**
   * Serves internal ids 51 to 84 with the same pattern as internalGetViewDataBinding0: an exact
   * tag match builds the paired binding, and any other tag throws IllegalArgumentException naming
   * the layout. Splitting the cases across two methods keeps each switch to at most 50 cases.
   * getDataBinder picks the method from the id alone, so a case placed in the wrong method is
   * never reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first case here. For example, getDataBinder receives
      // R.layout.home_item_exhibition_part_first_goods and the lookup gives 51; (51 - 1) / 50 is
      // 1, so this case builds ExhibitionPartGoodsBinding3.
      case  LAYOUT_HOMEITEMEXHIBITIONPARTFIRSTGOODS: {
        if ("layout/home_item_exhibition_part_first_goods_0".equals(tag)) {
          return new ExhibitionPartGoodsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_part_first_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMEXHIBITIONPARTGOODS: {
        if ("layout/home_item_exhibition_part_goods_0".equals(tag)) {
          // home_item_exhibition_part_goods yields ExhibitionPartGoodsItemBinding2, a different
          // class from the ExhibitionPartGoodsItemBinding built for
          // category_item_exhibition_part_goods in internalGetViewDataBinding0.
          return new ExhibitionPartGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_part_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMEXHIBITIONPARTLASTGOODS: {
        if ("layout/home_item_exhibition_part_last_goods_0".equals(tag)) {
          // home_item_exhibition_part_last_goods yields ExhibitionPartGoodsBinding, while the
          // first-goods layout above yields ExhibitionPartGoodsBinding3. The numeric suffixes do
          // not follow the order of the layouts.
          return new ExhibitionPartGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_exhibition_part_last_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIEWPAGERBANNER: {
        if ("layout/home_viewpager_banner_0".equals(tag)) {
          return new BannerPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_viewpager_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYADDRESS: {
        if ("layout/layout_empty_address_0".equals(tag)) {
          return new LayoutEmptyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORKEXCEPTION: {
        if ("layout/layout_network_exception_0".equals(tag)) {
          return new LayoutNetworkExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINBINDFRAGMENT: {
        if ("layout/login_bind_fragment_0".equals(tag)) {
          return new LoginBindFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bind_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENTGUIDE: {
        if ("layout/login_fragment_guide_0".equals(tag)) {
          // login_fragment_guide yields HomeBannerBinding, a pairing set only by this line.
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGININVITATIONFRAGMENT: {
        if ("layout/login_invitation_fragment_0".equals(tag)) {
          return new LoginInvitationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for login_invitation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          // main_activity yields MainNavBinding.
          return new MainNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMADDRESS: {
        if ("layout/order_confirm_address_0".equals(tag)) {
          return new ConfirmAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEXHIBITIONBOTTOM: {
        if ("layout/order_confirm_exhibition_bottom_0".equals(tag)) {
          return new ConfirmExhibitionBottomVhBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_exhibition_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEXHIBITIONITEM: {
        if ("layout/order_confirm_exhibition_item_0".equals(tag)) {
          return new ConfirmExhibitionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_exhibition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEXHIBITIONTITLE: {
        if ("layout/order_confirm_exhibition_title_0".equals(tag)) {
          return new ConfirmExhibitionTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_exhibition_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMFRAGMENT: {
        if ("layout/order_confirm_fragment_0".equals(tag)) {
          return new OrderConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMNOADDRESS: {
        if ("layout/order_confirm_no_address_0".equals(tag)) {
          return new ConfirmNoAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_no_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMPROTOCOL: {
        if ("layout/order_confirm_protocol_0".equals(tag)) {
          return new ConfirmProtocolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMSTATISTICS: {
        if ("layout/order_confirm_statistics_0".equals(tag)) {
          return new ConfirmStatisticsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTITEM: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTLISTITEM: {
        if ("layout/search_result_list_item_0".equals(tag)) {
          return new SearchGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if ("layout/setting_fragment_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREITEMSHAREPIC: {
        if ("layout/share_item_share_pic_0".equals(tag)) {
          return new SharePicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_item_share_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTFRAGMENT: {
        if ("layout/shopping_cart_fragment_0".equals(tag)) {
          return new ShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTITEMGOODS: {
        if ("layout/shopping_cart_item_goods_0".equals(tag)) {
          return new ShoppingCartGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTITEMINVALIDGOODS: {
        if ("layout/shopping_cart_item_invalid_goods_0".equals(tag)) {
          return new ShoppingCartInvalidGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_item_invalid_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD: {
        if ("layout/shopping_cart_item_invalid_goods_head_0".equals(tag)) {
          return new ShoppingCartInvalidHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_item_invalid_goods_head is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD: {
        if ("layout/shopping_cart_item_valid_goods_head_0".equals(tag)) {
          return new ShoppingCartValidHeadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_item_valid_goods_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDSUBNUMBER: {
        if ("layout/view_add_sub_number_0".equals(tag)) {
          // view_add_sub_number yields ThreeTextItemBinding.
          return new ThreeTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_sub_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETERROR: {
        if ("layout/view_net_error_0".equals(tag)) {
          // view_net_error yields ToggleActionBinding.
          return new ToggleActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTFOOTER: {
        if ("layout/item_search_result_footer_0".equals(tag)) {
          // Builds the same class as the exhibition_bottom_desc_layout case in
          // internalGetViewDataBinding0, but only after this layout's own tag text,
          // layout/item_search_result_footer_0, matches.
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_footer is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this method, and getDataBinder passes that
    // null on to its caller.
    return null;
  }

  /**
   * Lists the other mappers the data binding library may consult besides this one. Two are added:
   * one from the androidx base adapters package and one from the
   * com.lorsato.widget.horizontalprogressbar package. Each call creates a new instance of each
   * mapper and returns a fresh list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This class is fully qualified because the unqualified DataBinderMapperImpl on the next line
    // resolves to the imported com.lorsato.widget.horizontalprogressbar class. They are two distinct
    // mappers that share a simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 17 gives vm and
   * 0 gives _all. SparseArray.get returns null for an id with no entry, such as 21 or any negative
   * value, so callers get null rather than an exception. The first call triggers initialization of
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. The R.layout id is translated to an internal id,
   * the root view's tag is required and passed on, and the internal id picks
   * internalGetViewDataBinding0 or internalGetViewDataBinding1. A layout missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null instead of throwing, which leaves it to other mappers.
   * For example, R.layout.home_fragment maps to 44; (44 - 1) / 50 is 0, so
   * internalGetViewDataBinding0 checks for layout/home_fragment_0 before building
   * HomeFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is not among the 84 in the table, since every stored
    // internal id is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views of any other layout are not
      // touched.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException before either switch method runs, so
      // those methods never see a null tag on this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 all give 0, from (1 - 1) / 50 up to (50 - 1) / 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 84 all give 1, from (51 - 1) / 50 up to (84 - 1) / 50. Ids of 101 or
        // more would give 2, which has no case and ends in null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts outside this mapper and for any group index without a case.
    return null;
  }

  /**
   * Translates tag text such as layout/home_fragment_0 into the R.layout id stored with it in
   * InnerLayoutIdLookup. A null tag and a tag missing from the map both return 0, so callers must
   * treat 0 as "not found" rather than as a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class's map is not built
    // for this case.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class and fills its
    // map, because Java initializes a nested class on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since returning a null Integer as an int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null at once. For a layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, the first view's tag must be non-null or a RuntimeException is
   * thrown. After that check every path returns null, because no layout in this mapper builds a
   * binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked before view[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same translation as in the single-view form, where 0 means the layout belongs to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and tags on later views in the array are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout, known or not, ends here with null once the checks above pass.
    return null;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. As a nested static class, its map is built
   * the first time sKeys is read, not when SalmonDataBinderMapper itself loads, so the map is
   * never built unless getLayoutId gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings also checked by the two switch methods, and values are R.layout
     * ids, the same ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. The two tables and the switch
     * cases must list the same 84 layouts for lookups in both directions to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is "layout/", then the layout name, then "_0", matching character for character
      // the literal checked in that layout's switch case. For example,
      // getLayoutId("layout/address_item_0") returns R.layout.address_item, and getDataBinder with
      // that id then expects the same string as the view tag.
      sKeys.put("layout/address_fragment_add_0", R.layout.address_fragment_add);
      sKeys.put("layout/address_fragment_manager_0", R.layout.address_fragment_manager);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/base_webview_fragment_0", R.layout.base_webview_fragment);
      sKeys.put("layout/base_webview_fragment_bad_netwrok_0", R.layout.base_webview_fragment_bad_netwrok);
      sKeys.put("layout/category_bottom_desc_layout_0", R.layout.category_bottom_desc_layout);
      sKeys.put("layout/category_fragment_0", R.layout.category_fragment);
      sKeys.put("layout/category_item_exhibition_part_0", R.layout.category_item_exhibition_part);
      sKeys.put("layout/category_item_exhibition_part_first_goods_0", R.layout.category_item_exhibition_part_first_goods);
      sKeys.put("layout/category_item_exhibition_part_goods_0", R.layout.category_item_exhibition_part_goods);
      sKeys.put("layout/category_item_exhibition_part_last_goods_0", R.layout.category_item_exhibition_part_last_goods);
      sKeys.put("layout/common_actionbar_0", R.layout.common_actionbar);
      sKeys.put("layout/community_item_no_data_0", R.layout.community_item_no_data);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/exhibition_bottom_desc_layout_0", R.layout.exhibition_bottom_desc_layout);
      sKeys.put("layout/exhibition_goods_countdown_item_0", R.layout.exhibition_goods_countdown_item);
      sKeys.put("layout/exhibition_goods_detail_authorize_0", R.layout.exhibition_goods_detail_authorize);
      sKeys.put("layout/exhibition_goods_detail_bottom_0", R.layout.exhibition_goods_detail_bottom);
      sKeys.put("layout/exhibition_goods_detail_certificate_0", R.layout.exhibition_goods_detail_certificate);
      sKeys.put("layout/exhibition_goods_detail_color_0", R.layout.exhibition_goods_detail_color);
      sKeys.put("layout/exhibition_goods_detail_color_item_0", R.layout.exhibition_goods_detail_color_item);
      sKeys.put("layout/exhibition_goods_detail_color_txt_item_0", R.layout.exhibition_goods_detail_color_txt_item);
      sKeys.put("layout/exhibition_goods_detail_ensure_0", R.layout.exhibition_goods_detail_ensure);
      sKeys.put("layout/exhibition_goods_detail_fragment_0", R.layout.exhibition_goods_detail_fragment);
      sKeys.put("layout/exhibition_goods_detail_image_0", R.layout.exhibition_goods_detail_image);
      sKeys.put("layout/exhibition_goods_detail_info_0", R.layout.exhibition_goods_detail_info);
      sKeys.put("layout/exhibition_goods_detail_params_0", R.layout.exhibition_goods_detail_params);
      sKeys.put("layout/exhibition_goods_detail_params_item_0", R.layout.exhibition_goods_detail_params_item);
      sKeys.put("layout/exhibition_goods_detail_sku_0", R.layout.exhibition_goods_detail_sku);
      sKeys.put("layout/exhibition_goods_detail_viewpager_0", R.layout.exhibition_goods_detail_viewpager);
      sKeys.put("layout/exhibition_goods_detail_viewpager_item_0", R.layout.exhibition_goods_detail_viewpager_item);
      sKeys.put("layout/exhibition_goods_ensure_dialog_fragment_0", R.layout.exhibition_goods_ensure_dialog_fragment);
      sKeys.put("layout/exhibition_goods_item_0", R.layout.exhibition_goods_item);
      sKeys.put("layout/exhibition_goods_select_attr_image_item_0", R.layout.exhibition_goods_select_attr_image_item);
      sKeys.put("layout/exhibition_goods_select_attr_item_0", R.layout.exhibition_goods_select_attr_item);
      sKeys.put("layout/exhibition_goods_select_fragment_0", R.layout.exhibition_goods_select_fragment);
      sKeys.put("layout/exhibition_goods_title_item_0", R.layout.exhibition_goods_title_item);
      sKeys.put("layout/exhibition_meeting_fragment_0", R.layout.exhibition_meeting_fragment);
      sKeys.put("layout/exhibition_meeting_goods_item_0", R.layout.exhibition_meeting_goods_item);
      sKeys.put("layout/exhibition_meeting_info_0", R.layout.exhibition_meeting_info);
      sKeys.put("layout/exhibition_meeting_no_goods_0", R.layout.exhibition_meeting_no_goods);
      sKeys.put("layout/home_bottom_desc_layout_0", R.layout.home_bottom_desc_layout);
      sKeys.put("layout/home_chosen_goods_title_tag_0", R.layout.home_chosen_goods_title_tag);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_item_ad_0", R.layout.home_item_ad);
      sKeys.put("layout/home_item_banner_0", R.layout.home_item_banner);
      sKeys.put("layout/home_item_chosen_goods_0", R.layout.home_item_chosen_goods);
      sKeys.put("layout/home_item_exhibition_icon_0", R.layout.home_item_exhibition_icon);
      sKeys.put("layout/home_item_exhibition_icon_list_0", R.layout.home_item_exhibition_icon_list);
      sKeys.put("layout/home_item_exhibition_part_0", R.layout.home_item_exhibition_part);
      sKeys.put("layout/home_item_exhibition_part_first_goods_0", R.layout.home_item_exhibition_part_first_goods);
      sKeys.put("layout/home_item_exhibition_part_goods_0", R.layout.home_item_exhibition_part_goods);
      sKeys.put("layout/home_item_exhibition_part_last_goods_0", R.layout.home_item_exhibition_part_last_goods);
      sKeys.put("layout/home_viewpager_banner_0", R.layout.home_viewpager_banner);
      sKeys.put("layout/layout_empty_address_0", R.layout.layout_empty_address);
      sKeys.put("layout/layout_network_exception_0", R.layout.layout_network_exception);
      sKeys.put("layout/login_bind_fragment_0", R.layout.login_bind_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_fragment_guide_0", R.layout.login_fragment_guide);
      sKeys.put("layout/login_invitation_fragment_0", R.layout.login_invitation_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/order_confirm_address_0", R.layout.order_confirm_address);
      sKeys.put("layout/order_confirm_exhibition_bottom_0", R.layout.order_confirm_exhibition_bottom);
      sKeys.put("layout/order_confirm_exhibition_item_0", R.layout.order_confirm_exhibition_item);
      sKeys.put("layout/order_confirm_exhibition_title_0", R.layout.order_confirm_exhibition_title);
      sKeys.put("layout/order_confirm_fragment_0", R.layout.order_confirm_fragment);
      sKeys.put("layout/order_confirm_no_address_0", R.layout.order_confirm_no_address);
      sKeys.put("layout/order_confirm_protocol_0", R.layout.order_confirm_protocol);
      sKeys.put("layout/order_confirm_statistics_0", R.layout.order_confirm_statistics);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
      sKeys.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
      sKeys.put("layout/search_result_list_item_0", R.layout.search_result_list_item);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/share_item_share_pic_0", R.layout.share_item_share_pic);
      sKeys.put("layout/shopping_cart_fragment_0", R.layout.shopping_cart_fragment);
      sKeys.put("layout/shopping_cart_item_goods_0", R.layout.shopping_cart_item_goods);
      sKeys.put("layout/shopping_cart_item_invalid_goods_0", R.layout.shopping_cart_item_invalid_goods);
      sKeys.put("layout/shopping_cart_item_invalid_goods_head_0", R.layout.shopping_cart_item_invalid_goods_head);
      sKeys.put("layout/shopping_cart_item_valid_goods_head_0", R.layout.shopping_cart_item_valid_goods_head);
      sKeys.put("layout/view_add_sub_number_0", R.layout.view_add_sub_number);
      sKeys.put("layout/view_net_error_0", R.layout.view_net_error);
      // This is the last of the 84 entries, and it pairs with internal id 84 and the last case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_search_result_footer_0", R.layout.item_search_result_footer);
    }
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup, it is
   * initialized on first use of sKeys, so the name strings are stored only when a variable name is
   * first requested.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 20 with no gaps, 21 names in all, and any other id reads back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is _all, and each other id names one variable, such as item at 1 or vm at 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "showEnter");
      sKeys.put(4, "rightContent");
      sKeys.put(5, "blackStyle");
      sKeys.put(6, "listener");
      sKeys.put(7, "isEmpty");
      sKeys.put(8, "addressClickListener");
      sKeys.put(9, "title");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "leftDrawable");
      sKeys.put(12, "hideActionBar");
      sKeys.put(13, "errorListener");
      sKeys.put(14, "rightDrawable");
      sKeys.put(15, "isError");
      sKeys.put(16, "background");
      sKeys.put(17, "vm");
      sKeys.put(18, "eventListener");
      sKeys.put(19, "networkException");
      // Id 20 is the highest, so convertBrIdToString(20) returns noData and
      // convertBrIdToString(21) returns null.
      sKeys.put(20, "noData");
    }
  }
}
