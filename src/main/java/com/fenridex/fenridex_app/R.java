package com.fenridex.fenridex_app;

public final class R {
  private R() { }

  public static final class array {
    public static int emergency_types=0x7f030000;

    private array() { }
  }

  public static final class color {
    public static int black=0x7f060021;

    public static int emerald_600=0x7f060065;

    public static int ic_launcher_background=0x7f06006c;

    public static int nav_item_color=0x7f0603a6;

    public static int orange_500=0x7f0603a9;

    public static int orange_700=0x7f0603aa;

    public static int red_600=0x7f0603b3;

    public static int slate_100=0x7f0603ba;

    public static int slate_200=0x7f0603bb;

    public static int slate_300=0x7f0603bc;

    public static int slate_400=0x7f0603bd;

    public static int slate_50=0x7f0603be;

    public static int slate_500=0x7f0603bf;

    public static int slate_600=0x7f0603c0;

    public static int slate_700=0x7f0603c1;

    public static int slate_800=0x7f0603c2;

    public static int slate_900=0x7f0603c3;

    public static int splash_bg=0x7f0603c4;

    public static int white=0x7f0603dc;

    private color() { }
  }

  public static final class dimen {
    public static int activity_horizontal_margin=0x7f070051;

    public static int activity_vertical_margin=0x7f070052;

    public static int fab_margin=0x7f070094;

    public static int nav_header_height=0x7f0703f3;

    public static int nav_header_vertical_spacing=0x7f0703f4;

    private dimen() { }
  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f0800a9;

    public static int ic_launcher_foreground=0x7f0800aa;

    public static int ic_menu_camera=0x7f0800ae;

    public static int ic_menu_gallery=0x7f0800af;

    public static int ic_menu_slideshow=0x7f0800b0;

    public static int ic_splash_logo=0x7f0800b7;

    public static int rounded_button_white_border=0x7f080102;

    public static int rounded_surface=0x7f080103;

    public static int side_nav_bar=0x7f08010d;

    public static int splash_background=0x7f08010e;

    private drawable() { }
  }

  public static final class id {
    public static int action_nav_login_to_nav_home=0x7f090044;

    public static int action_nav_login_to_nav_register=0x7f090045;

    public static int action_nav_my_stores_to_nav_add_product=0x7f090046;

    public static int action_nav_my_stores_to_nav_create_store=0x7f090047;

    public static int action_nav_register_to_nav_login=0x7f090048;

    public static int action_nav_vendor_dashboard_to_nav_manage_orders=0x7f090049;

    public static int action_nav_vendor_dashboard_to_nav_manage_products=0x7f09004a;

    public static int action_nav_vendor_deals_to_nav_create_deal=0x7f09004b;

    public static int action_settings=0x7f09004c;

    public static int app_bar_main=0x7f090063;

    public static int bottom_nav=0x7f090078;

    public static int btn_add_product=0x7f09007d;

    public static int btn_add_to_cart=0x7f09007e;

    public static int btn_create_deal=0x7f09007f;

    public static int btn_create_store=0x7f090080;

    public static int btn_delete=0x7f090081;

    public static int btn_delete_deal=0x7f090082;

    public static int btn_detect_location=0x7f090083;

    public static int btn_login_vendor=0x7f090084;

    public static int btn_manage_orders=0x7f090085;

    public static int btn_manage_products=0x7f090086;

    public static int btn_pick_glb=0x7f090087;

    public static int btn_pick_image=0x7f090088;

    public static int btn_publish_product=0x7f090089;

    public static int btn_qr=0x7f09008a;

    public static int btn_register=0x7f09008b;

    public static int btn_submit_deal=0x7f09008c;

    public static int btn_submit_store=0x7f09008d;

    public static int btn_update_status=0x7f09008e;

    public static int button_delete_schedule=0x7f090090;

    public static int button_detect_location=0x7f090091;

    public static int button_emergency_signal=0x7f090092;

    public static int button_mode_daily=0x7f090093;

    public static int button_mode_emergency=0x7f090094;

    public static int button_mode_schedule=0x7f090095;

    public static int button_open_only=0x7f090096;

    public static int button_primary_services=0x7f090097;

    public static int button_primary_shop=0x7f090098;

    public static int button_refresh_area=0x7f090099;

    public static int button_refresh_cart=0x7f09009a;

    public static int button_refresh_orders=0x7f09009b;

    public static int button_retract_vote=0x7f09009c;

    public static int button_submit_vote=0x7f09009d;

    public static int button_toggle_schedule=0x7f09009e;

    public static int button_view_shop=0x7f09009f;

    public static int button_vote_category=0x7f0900a0;

    public static int card_emergency=0x7f0900a8;

    public static int card_home_area=0x7f0900a9;

    public static int card_home_chatbot=0x7f0900aa;

    public static int card_home_group_order=0x7f0900ab;

    public static int card_home_offers=0x7f0900ac;

    public static int card_home_orders=0x7f0900ad;

    public static int card_home_services=0x7f0900ae;

    public static int card_home_shop=0x7f0900af;

    public static int card_home_voting=0x7f0900b0;

    public static int chip_category=0x7f0900bd;

    public static int chip_location=0x7f0900be;

    public static int chip_product_count=0x7f0900bf;

    public static int chip_shop_status=0x7f0900c0;

    public static int chip_status=0x7f0900c1;

    public static int drawer_layout=0x7f0900fd;

    public static int edit_amount=0x7f090104;

    public static int edit_area_label=0x7f090105;

    public static int edit_deal_description=0x7f090106;

    public static int edit_deal_duration=0x7f090107;

    public static int edit_deal_image=0x7f090108;

    public static int edit_deal_title=0x7f090109;

    public static int edit_emergency_note=0x7f09010a;

    public static int edit_latitude=0x7f09010b;

    public static int edit_longitude=0x7f09010c;

    public static int edit_old_price=0x7f09010d;

    public static int edit_preferred_time=0x7f09010e;

    public static int edit_price=0x7f09010f;

    public static int edit_product_desc=0x7f090110;

    public static int edit_product_name=0x7f090111;

    public static int edit_quantity=0x7f090112;

    public static int edit_search=0x7f090114;

    public static int edit_search_shops=0x7f090115;

    public static int edit_specific_item=0x7f090116;

    public static int edit_stock_count=0x7f090117;

    public static int edit_store_address=0x7f090118;

    public static int edit_store_description=0x7f090119;

    public static int edit_store_name=0x7f09011a;

    public static int edit_store_slug=0x7f09011b;

    public static int edit_vote_note=0x7f09011d;

    public static int group_customer=0x7f090145;

    public static int header_logo=0x7f090149;

    public static int image_preview=0x7f09015e;

    public static int image_product=0x7f09015f;

    public static int image_shop=0x7f090160;

    public static int img_deal=0x7f090161;

    public static int item_product_name=0x7f09016b;

    public static int item_product_price=0x7f09016c;

    public static int layout_amount=0x7f090173;

    public static int layout_area_categories=0x7f090174;

    public static int layout_cart_items=0x7f090175;

    public static int layout_confirm_password=0x7f090176;

    public static int layout_email=0x7f090177;

    public static int layout_my_votes=0x7f090178;

    public static int layout_name=0x7f090179;

    public static int layout_orders=0x7f09017a;

    public static int layout_password=0x7f09017b;

    public static int layout_schedule_fields=0x7f09017c;

    public static int layout_schedules=0x7f09017d;

    public static int layout_specific_item=0x7f09017e;

    public static int mobile_navigation=0x7f0901aa;

    public static int nav_add_product=0x7f0901ca;

    public static int nav_area=0x7f0901cb;

    public static int nav_cart=0x7f0901cc;

    public static int nav_chatbot=0x7f0901cd;

    public static int nav_home=0x7f0901cf;

    public static int nav_host_fragment_content_main=0x7f0901d1;

    public static int nav_login=0x7f0901d2;

    public static int nav_logout=0x7f0901d3;

    public static int nav_market=0x7f0901d4;

    public static int nav_offers=0x7f0901d5;

    public static int nav_orders=0x7f0901d6;

    public static int nav_profile=0x7f0901d7;

    public static int nav_register=0x7f0901d8;

    public static int nav_services=0x7f0901d9;

    public static int nav_view=0x7f0901da;

    public static int progress_area=0x7f090219;

    public static int progress_cart=0x7f09021a;

    public static int progress_loading=0x7f09021d;

    public static int progress_orders=0x7f09021e;

    public static int progress_shops=0x7f09021f;

    public static int recycler_deals=0x7f090223;

    public static int recycler_orders=0x7f090224;

    public static int recycler_products=0x7f090225;

    public static int recycler_stores=0x7f090226;

    public static int recycler_view_shops=0x7f090227;

    public static int section_schedules_title=0x7f09024c;

    public static int section_votes_title=0x7f09024d;

    public static int spinner_category=0x7f090265;

    public static int spinner_category_focus=0x7f090266;

    public static int spinner_emergency_type=0x7f090267;

    public static int spinner_frequency=0x7f090268;

    public static int spinner_item=0x7f090269;

    public static int spinner_store=0x7f09026a;

    public static int spinner_sub_category=0x7f09026b;

    public static int text_area_empty=0x7f09029a;

    public static int text_area_summary=0x7f09029b;

    public static int text_cart_summary=0x7f09029c;

    public static int text_category=0x7f09029d;

    public static int text_category_body=0x7f09029e;

    public static int text_category_icon=0x7f09029f;

    public static int text_category_meta=0x7f0902a0;

    public static int text_category_title=0x7f0902a1;

    public static int text_category_votes=0x7f0902a2;

    public static int text_chatbot_body=0x7f0902a3;

    public static int text_deal_expiry=0x7f0902a4;

    public static int text_deal_store=0x7f0902a5;

    public static int text_deal_title=0x7f0902a6;

    public static int text_empty=0x7f0902a7;

    public static int text_empty_cart=0x7f0902a8;

    public static int text_empty_orders=0x7f0902a9;

    public static int text_gallery=0x7f0902aa;

    public static int text_glb_name=0x7f0902ab;

    public static int text_group_order_body=0x7f0902ac;

    public static int text_header_email=0x7f0902ad;

    public static int text_header_name=0x7f0902ae;

    public static int text_header_role=0x7f0902af;

    public static int text_hero_body=0x7f0902b0;

    public static int text_hero_title=0x7f0902b1;

    public static int text_home_strategy=0x7f0902b2;

    public static int text_home_subtitle=0x7f0902b3;

    public static int text_home_title=0x7f0902b4;

    public static int text_location_meta=0x7f0902b8;

    public static int text_location_status=0x7f0902b9;

    public static int text_mode_body=0x7f0902ba;

    public static int text_mode_title=0x7f0902bb;

    public static int text_offers_body=0x7f0902bc;

    public static int text_old_price=0x7f0902bd;

    public static int text_price=0x7f0902be;

    public static int text_product_desc=0x7f0902bf;

    public static int text_product_name=0x7f0902c0;

    public static int text_profile_email=0x7f0902c1;

    public static int text_profile_name=0x7f0902c2;

    public static int text_profile_role=0x7f0902c3;

    public static int text_profile_summary=0x7f0902c4;

    public static int text_schedule_icon=0x7f0902c5;

    public static int text_schedule_meta=0x7f0902c6;

    public static int text_schedule_subtitle=0x7f0902c7;

    public static int text_schedule_title=0x7f0902c8;

    public static int text_schedules_empty=0x7f0902c9;

    public static int text_section_body=0x7f0902ca;

    public static int text_section_title=0x7f0902cb;

    public static int text_shop_category=0x7f0902cc;

    public static int text_shop_count=0x7f0902cd;

    public static int text_shop_description=0x7f0902ce;

    public static int text_shop_distance=0x7f0902cf;

    public static int text_shop_empty=0x7f0902d0;

    public static int text_shop_name=0x7f0902d1;

    public static int text_shop_slug=0x7f0902d2;

    public static int text_slideshow=0x7f0902d3;

    public static int text_stock_status=0x7f0902d4;

    public static int text_store_desc=0x7f0902d5;

    public static int text_store_name=0x7f0902d6;

    public static int text_store_slug=0x7f0902d7;

    public static int text_sub_category_hint=0x7f0902d8;

    public static int text_trnum=0x7f0902d9;

    public static int text_vendor_email=0x7f0902da;

    public static int text_vote_dialog_body=0x7f0902db;

    public static int text_vote_dialog_title=0x7f0902dc;

    public static int text_vote_icon=0x7f0902dd;

    public static int text_vote_note=0x7f0902de;

    public static int text_vote_subtitle=0x7f0902df;

    public static int text_vote_title=0x7f0902e0;

    public static int text_votes_empty=0x7f0902e1;

    public static int text_voting_body=0x7f0902e2;

    public static int toolbar=0x7f0902ee;

    public static int tvAccent=0x7f0902fe;

    public static int tvRegisterAccent=0x7f0902ff;

    public static int tvRegisterSubtitle=0x7f090300;

    public static int tvRegisterTitle=0x7f090301;

    public static int tvSubtitle=0x7f090302;

    public static int tvTitle=0x7f090303;

    public static int tv_login_link=0x7f090304;

    public static int tv_order_date=0x7f090305;

    public static int tv_order_number=0x7f090306;

    public static int tv_order_price=0x7f090307;

    public static int tv_order_product=0x7f090308;

    public static int tv_order_status=0x7f090309;

    public static int tv_register_link=0x7f09030a;

    public static int tv_stat_orders=0x7f09030b;

    public static int tv_stat_products=0x7f09030c;

    public static int tv_stat_stores=0x7f09030d;

    private id() { }
  }

  public static final class layout {
    public static int activity_main=0x7f0c001c;

    public static int app_bar_main=0x7f0c001d;

    public static int content_main=0x7f0c001e;

    public static int dialog_area_vote=0x7f0c002f;

    public static int fragment_add_product=0x7f0c0030;

    public static int fragment_ar_experiences=0x7f0c0031;

    public static int fragment_create_deal=0x7f0c0032;

    public static int fragment_create_store=0x7f0c0033;

    public static int fragment_customer_area=0x7f0c0034;

    public static int fragment_customer_cart=0x7f0c0035;

    public static int fragment_customer_orders=0x7f0c0036;

    public static int fragment_customer_profile=0x7f0c0037;

    public static int fragment_customer_section=0x7f0c0038;

    public static int fragment_delivery_dashboard=0x7f0c0039;

    public static int fragment_delivery_orders=0x7f0c003a;

    public static int fragment_gallery=0x7f0c003b;

    public static int fragment_home=0x7f0c003c;

    public static int fragment_login=0x7f0c003d;

    public static int fragment_manage_orders=0x7f0c003e;

    public static int fragment_manage_products=0x7f0c003f;

    public static int fragment_market=0x7f0c0040;

    public static int fragment_my_stores=0x7f0c0041;

    public static int fragment_register=0x7f0c0042;

    public static int fragment_sales_dashboard=0x7f0c0043;

    public static int fragment_sales_leads=0x7f0c0044;

    public static int fragment_sales_reports=0x7f0c0045;

    public static int fragment_service_dashboard=0x7f0c0046;

    public static int fragment_slideshow=0x7f0c0047;

    public static int fragment_store_plans=0x7f0c0048;

    public static int fragment_vendor_dashboard=0x7f0c0049;

    public static int fragment_vendor_deals=0x7f0c004a;

    public static int fragment_vendor_settings=0x7f0c004b;

    public static int item_area_category=0x7f0c004e;

    public static int item_customer_shop=0x7f0c004f;

    public static int item_deal_card=0x7f0c0050;

    public static int item_my_vote=0x7f0c0051;

    public static int item_order_card=0x7f0c0052;

    public static int item_product=0x7f0c0053;

    public static int item_product_card=0x7f0c0054;

    public static int item_recurring_schedule=0x7f0c0055;

    public static int item_store_card=0x7f0c0056;

    public static int nav_header_main=0x7f0c008c;

    private layout() { }
  }

  public static final class menu {
    public static int activity_main_drawer=0x7f0e0000;

    public static int bottom_nav_main=0x7f0e0001;

    public static int main=0x7f0e0002;

    private menu() { }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;

    private mipmap() { }
  }

  public static final class navigation {
    public static int mobile_navigation=0x7f100000;

    private navigation() { }
  }

  public static final class string {
    public static int action_settings=0x7f13001b;

    public static int app_name=0x7f13001d;

    public static int menu_gallery=0x7f1300bb;

    public static int menu_home=0x7f1300bc;

    public static int menu_slideshow=0x7f1300bd;

    public static int nav_header_desc=0x7f130102;

    public static int nav_header_subtitle=0x7f130103;

    public static int nav_header_title=0x7f130104;

    public static int navigation_drawer_close=0x7f130107;

    public static int navigation_drawer_open=0x7f130108;

    private string() { }
  }

  public static final class style {
    public static int Theme_Fenridex_app=0x7f140269;

    public static int Theme_Fenridex_app_AppBarOverlay=0x7f14026a;

    public static int Theme_Fenridex_app_NoActionBar=0x7f14026b;

    public static int Theme_Fenridex_app_PopupOverlay=0x7f14026c;

    public static int Theme_Fenridex_app_Splash=0x7f14026d;

    private style() { }
  }

  public static final class xml {
    public static int backup_rules=0x7f160000;

    public static int data_extraction_rules=0x7f160001;

    public static int file_paths=0x7f160002;

    private xml() { }
  }
}
