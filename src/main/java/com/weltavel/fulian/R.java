package com.weltavel.fulian;

public final class R {
  private R() {}

  public static final class anim {
    public static final int activity_down_close=2130771980;

    public static final int activity_up_open=2130771981;

    public static final int anim_alpha_to_hide=2130771982;

    public static final int anim_bottom_in=2130771983;

    public static final int anim_bottom_out=2130771984;

    public static final int dialog_enter=2130772007;

    public static final int dialog_exit=2130772008;

    public static final int dialog_load_animation=2130772009;

    public static final int footer_menu_slide_in=2130772010;

    public static final int footer_menu_slide_out=2130772011;

    public static final int popup_select_image_hide=2130772028;

    public static final int popup_select_image_show=2130772029;

    public static final int right_in=2130772030;

    public static final int right_out=2130772031;

    private anim() {}
  }

  public static final class array {
    public static final int app_menu_list=2130903040;

    public static final int index_news_list_tab=2130903041;

    public static final int index_news_list_title=2130903042;

    public static final int index_tab_links=2130903043;

    public static final int neaby_women_list_address=2130903044;

    public static final int neaby_women_list_distance=2130903045;

    public static final int neaby_women_list_function=2130903046;

    public static final int nearby_women_list_title=2130903047;

    public static final int women_act_list_time=2130903050;

    public static final int women_act_list_title=2130903051;

    public static final int women_work_list_link=2130903052;

    public static final int women_work_list_tab=2130903053;

    public static final int work_area_tab=2130903054;

    public static final int work_tab_links=2130903055;

    private array() {}
  }

  public static final class attr {
    public static final int circleColor=2130968767;

    public static final int comment_reply_container_bg=2130968815;

    public static final int editor_color=2130968909;

    public static final int editor_hit_color=2130968910;

    public static final int infoTextColor=2130969031;

    public static final int layout_bg_normal=2130969079;

    public static final int layout_item_bg=2130969134;

    public static final int lineColor=2130969143;

    public static final int message_bg_left=2130969204;

    public static final int message_bg_right=2130969205;

    public static final int offBorderColor=2130969246;

    public static final int offColor=2130969247;

    public static final int onColor=2130969248;

    public static final int quickoption_icon_album_selector=2130969333;

    public static final int quickoption_icon_note_selector=2130969334;

    public static final int quickoption_icon_photo_selector=2130969335;

    public static final int quickoption_icon_scan_selector=2130969336;

    public static final int quickoption_icon_text_selector=2130969337;

    public static final int quickoption_icon_voice_selector=2130969338;

    public static final int radius=2130969340;

    public static final int ringColor=2130969351;

    public static final int sliding_block_bg=2130969416;

    public static final int spotColor=2130969425;

    public static final int strokeWidth=2130969445;

    public static final int textColor=2130969516;

    public static final int toggle_border_width=2130969556;

    public static final int windows_bg=2130969626;

    private attr() {}
  }

  public static final class color {
    public static final int account_input_bg_color=2131099675;

    public static final int account_input_color=2131099676;

    public static final int account_lock_bg=2131099677;

    public static final int account_lock_font_color=2131099678;

    public static final int account_pressed_true=2131099679;

    public static final int actionbar_background=2131099680;

    public static final int actionbar_item_background_normal=2131099681;

    public static final int actionbar_item_background_pressed=2131099682;

    public static final int amber_100=2131099683;

    public static final int amber_200=2131099684;

    public static final int amber_300=2131099685;

    public static final int amber_400=2131099686;

    public static final int amber_50=2131099687;

    public static final int amber_500=2131099688;

    public static final int amber_600=2131099689;

    public static final int amber_700=2131099690;

    public static final int amber_800=2131099691;

    public static final int amber_900=2131099692;

    public static final int amber_a100=2131099693;

    public static final int amber_a200=2131099694;

    public static final int amber_a400=2131099695;

    public static final int amber_a700=2131099696;

    public static final int bg_press=2131099709;

    public static final int bg_press_material=2131099710;

    public static final int bg_touch=2131099711;

    public static final int black=2131099712;

    public static final int black_alpha_112=2131099713;

    public static final int black_alpha_128=2131099714;

    public static final int black_alpha_144=2131099715;

    public static final int black_alpha_16=2131099716;

    public static final int black_alpha_160=2131099717;

    public static final int black_alpha_176=2131099718;

    public static final int black_alpha_192=2131099719;

    public static final int black_alpha_208=2131099720;

    public static final int black_alpha_224=2131099721;

    public static final int black_alpha_240=2131099722;

    public static final int black_alpha_32=2131099723;

    public static final int black_alpha_48=2131099724;

    public static final int black_alpha_64=2131099725;

    public static final int black_alpha_80=2131099726;

    public static final int black_alpha_96=2131099727;

    public static final int blue=2131099728;

    public static final int blue_100=2131099729;

    public static final int blue_200=2131099730;

    public static final int blue_300=2131099731;

    public static final int blue_400=2131099732;

    public static final int blue_50=2131099733;

    public static final int blue_500=2131099734;

    public static final int blue_600=2131099735;

    public static final int blue_700=2131099736;

    public static final int blue_800=2131099737;

    public static final int blue_900=2131099738;

    public static final int blue_a100=2131099739;

    public static final int blue_a200=2131099740;

    public static final int blue_a400=2131099741;

    public static final int blue_a700=2131099742;

    public static final int blue_grey_100=2131099743;

    public static final int blue_grey_200=2131099744;

    public static final int blue_grey_300=2131099745;

    public static final int blue_grey_400=2131099746;

    public static final int blue_grey_50=2131099747;

    public static final int blue_grey_500=2131099748;

    public static final int blue_grey_600=2131099749;

    public static final int blue_grey_700=2131099750;

    public static final int blue_grey_800=2131099751;

    public static final int blue_grey_900=2131099752;

    public static final int brown_100=2131099759;

    public static final int brown_200=2131099760;

    public static final int brown_300=2131099761;

    public static final int brown_400=2131099762;

    public static final int brown_50=2131099763;

    public static final int brown_500=2131099764;

    public static final int brown_600=2131099765;

    public static final int brown_700=2131099766;

    public static final int brown_800=2131099767;

    public static final int brown_900=2131099768;

    public static final int btn_select_image_done_bg_selector=2131099769;

    public static final int btn_select_image_preview_bg_selector=2131099770;

    public static final int btn_send_color=2131099771;

    public static final int circle_background=2131099791;

    public static final int color666666=2131099792;

    public static final int color999999=2131099793;

    public static final int colorb39d75=2131099799;

    public static final int colore76868=2131099800;

    public static final int comment_yellow=2131099801;

    public static final int cyan_100=2131099802;

    public static final int cyan_200=2131099803;

    public static final int cyan_300=2131099804;

    public static final int cyan_400=2131099805;

    public static final int cyan_50=2131099806;

    public static final int cyan_500=2131099807;

    public static final int cyan_600=2131099808;

    public static final int cyan_700=2131099809;

    public static final int cyan_800=2131099810;

    public static final int cyan_900=2131099811;

    public static final int cyan_a100=2131099812;

    public static final int cyan_a200=2131099813;

    public static final int cyan_a400=2131099814;

    public static final int cyan_a700=2131099815;

    public static final int darker_blue=2131099816;

    public static final int date_picker_selector=2131099817;

    public static final int date_picker_text_normal=2131099818;

    public static final int date_picker_view_animator=2131099819;

    public static final int date_picker_year_selector=2131099820;

    public static final int day_colorPrimary=2131099821;

    public static final int day_colorPrimaryDark=2131099822;

    public static final int day_edit_color=2131099823;

    public static final int day_edit_hit_color=2131099824;

    public static final int day_infoTextColor=2131099825;

    public static final int day_layout_bg_normal=2131099826;

    public static final int day_layout_bg_pressed=2131099827;

    public static final int day_textColor=2131099828;

    public static final int deep_orange_100=2131099829;

    public static final int deep_orange_200=2131099830;

    public static final int deep_orange_300=2131099831;

    public static final int deep_orange_400=2131099832;

    public static final int deep_orange_50=2131099833;

    public static final int deep_orange_500=2131099834;

    public static final int deep_orange_600=2131099835;

    public static final int deep_orange_700=2131099836;

    public static final int deep_orange_800=2131099837;

    public static final int deep_orange_900=2131099838;

    public static final int deep_orange_a100=2131099839;

    public static final int deep_orange_a200=2131099840;

    public static final int deep_orange_a400=2131099841;

    public static final int deep_orange_a700=2131099842;

    public static final int deep_purple_100=2131099843;

    public static final int deep_purple_200=2131099844;

    public static final int deep_purple_300=2131099845;

    public static final int deep_purple_400=2131099846;

    public static final int deep_purple_50=2131099847;

    public static final int deep_purple_500=2131099848;

    public static final int deep_purple_600=2131099849;

    public static final int deep_purple_700=2131099850;

    public static final int deep_purple_800=2131099851;

    public static final int deep_purple_900=2131099852;

    public static final int deep_purple_a100=2131099853;

    public static final int deep_purple_a200=2131099854;

    public static final int deep_purple_a400=2131099855;

    public static final int deep_purple_a700=2131099856;

    public static final int done_text_color=2131099899;

    public static final int done_text_color_disabled=2131099900;

    public static final int done_text_color_normal=2131099901;

    public static final int edittext_hint_color=2131099925;

    public static final int f7f7f7=2131099951;

    public static final int feed_back_color=2131099952;

    public static final int gray=2131099955;

    public static final int green=2131099956;

    public static final int green_100=2131099957;

    public static final int green_200=2131099958;

    public static final int green_300=2131099959;

    public static final int green_400=2131099960;

    public static final int green_50=2131099961;

    public static final int green_500=2131099962;

    public static final int green_600=2131099963;

    public static final int green_700=2131099964;

    public static final int green_800=2131099965;

    public static final int green_900=2131099966;

    public static final int green_a100=2131099967;

    public static final int green_a200=2131099968;

    public static final int green_a400=2131099969;

    public static final int green_a700=2131099970;

    public static final int grey_100=2131099971;

    public static final int grey_200=2131099972;

    public static final int grey_300=2131099973;

    public static final int grey_400=2131099974;

    public static final int grey_50=2131099975;

    public static final int grey_500=2131099976;

    public static final int grey_600=2131099977;

    public static final int grey_700=2131099978;

    public static final int grey_800=2131099979;

    public static final int grey_900=2131099980;

    public static final int index_banner_indicator_selected=2131099983;

    public static final int indigo_100=2131099984;

    public static final int indigo_200=2131099985;

    public static final int indigo_300=2131099986;

    public static final int indigo_400=2131099987;

    public static final int indigo_50=2131099988;

    public static final int indigo_500=2131099989;

    public static final int indigo_600=2131099990;

    public static final int indigo_700=2131099991;

    public static final int indigo_800=2131099992;

    public static final int indigo_900=2131099993;

    public static final int indigo_a100=2131099994;

    public static final int indigo_a200=2131099995;

    public static final int indigo_a400=2131099996;

    public static final int indigo_a700=2131099997;

    public static final int light_blue_100=2131100000;

    public static final int light_blue_200=2131100001;

    public static final int light_blue_300=2131100002;

    public static final int light_blue_400=2131100003;

    public static final int light_blue_50=2131100004;

    public static final int light_blue_500=2131100005;

    public static final int light_blue_600=2131100006;

    public static final int light_blue_700=2131100007;

    public static final int light_blue_800=2131100008;

    public static final int light_blue_900=2131100009;

    public static final int light_blue_a100=2131100010;

    public static final int light_blue_a200=2131100011;

    public static final int light_blue_a400=2131100012;

    public static final int light_blue_a700=2131100013;

    public static final int light_gray=2131100014;

    public static final int light_green_100=2131100015;

    public static final int light_green_200=2131100016;

    public static final int light_green_300=2131100017;

    public static final int light_green_400=2131100018;

    public static final int light_green_50=2131100019;

    public static final int light_green_500=2131100020;

    public static final int light_green_600=2131100021;

    public static final int light_green_700=2131100022;

    public static final int light_green_800=2131100023;

    public static final int light_green_900=2131100024;

    public static final int light_green_a100=2131100025;

    public static final int light_green_a200=2131100026;

    public static final int light_green_a400=2131100027;

    public static final int light_green_a700=2131100028;

    public static final int lightblue=2131100029;

    public static final int lightest_gray=2131100030;

    public static final int lime_100=2131100031;

    public static final int lime_200=2131100032;

    public static final int lime_300=2131100033;

    public static final int lime_400=2131100034;

    public static final int lime_50=2131100035;

    public static final int lime_500=2131100036;

    public static final int lime_600=2131100037;

    public static final int lime_700=2131100038;

    public static final int lime_800=2131100039;

    public static final int lime_900=2131100040;

    public static final int lime_a100=2131100041;

    public static final int lime_a200=2131100042;

    public static final int lime_a400=2131100043;

    public static final int lime_a700=2131100044;

    public static final int list_divider_color=2131100045;

    public static final int list_item_background_pressed=2131100046;

    public static final int login_hint_color=2131100047;

    public static final int login_input_active=2131100048;

    public static final int login_line_color=2131100049;

    public static final int login_line_error_color=2131100050;

    public static final int login_other_color=2131100051;

    public static final int login_tab_color=2131100052;

    public static final int login_tab_s=2131100053;

    public static final int main_background=2131100054;

    public static final int main_black=2131100055;

    public static final int main_gray=2131100056;

    public static final int main_green=2131100057;

    public static final int main_link_text_color=2131100058;

    public static final int main_touch=2131100059;

    public static final int map_circle_color=2131100060;

    public static final int map_circle_corner_color=2131100061;

    public static final int night_colorPrimary=2131100147;

    public static final int night_colorPrimaryDark=2131100148;

    public static final int night_edit_color=2131100149;

    public static final int night_edit_hit_color=2131100150;

    public static final int night_infoTextColor=2131100151;

    public static final int night_layout_bg_normal=2131100152;

    public static final int night_layout_bg_pressed=2131100153;

    public static final int night_line_color=2131100154;

    public static final int night_textColor=2131100155;

    public static final int night_windows_bg=2131100156;

    public static final int orange_100=2131100160;

    public static final int orange_200=2131100161;

    public static final int orange_300=2131100162;

    public static final int orange_400=2131100163;

    public static final int orange_50=2131100164;

    public static final int orange_500=2131100165;

    public static final int orange_600=2131100166;

    public static final int orange_700=2131100167;

    public static final int orange_800=2131100168;

    public static final int orange_900=2131100169;

    public static final int orange_a100=2131100170;

    public static final int orange_a200=2131100171;

    public static final int orange_a400=2131100172;

    public static final int orange_a700=2131100173;

    public static final int pink_100=2131100213;

    public static final int pink_200=2131100214;

    public static final int pink_300=2131100215;

    public static final int pink_400=2131100216;

    public static final int pink_50=2131100217;

    public static final int pink_500=2131100218;

    public static final int pink_600=2131100219;

    public static final int pink_700=2131100220;

    public static final int pink_800=2131100221;

    public static final int pink_900=2131100222;

    public static final int pink_a100=2131100223;

    public static final int pink_a200=2131100224;

    public static final int pink_a400=2131100225;

    public static final int pink_a700=2131100226;

    public static final int primarybar_txt=2131100237;

    public static final int project_listitem_someinfo=2131100238;

    public static final int purple_100=2131100239;

    public static final int purple_200=2131100240;

    public static final int purple_300=2131100241;

    public static final int purple_400=2131100242;

    public static final int purple_50=2131100243;

    public static final int purple_500=2131100244;

    public static final int purple_600=2131100245;

    public static final int purple_700=2131100246;

    public static final int purple_800=2131100247;

    public static final int purple_900=2131100248;

    public static final int purple_a100=2131100249;

    public static final int purple_a200=2131100250;

    public static final int purple_a400=2131100251;

    public static final int purple_a700=2131100252;

    public static final int ques_bt_bg=2131100253;

    public static final int ques_bt_text_color_light=2131100254;

    public static final int ques_detail_bg_color=2131100255;

    public static final int red=2131100257;

    public static final int red_100=2131100258;

    public static final int red_200=2131100259;

    public static final int red_300=2131100260;

    public static final int red_400=2131100261;

    public static final int red_50=2131100262;

    public static final int red_500=2131100263;

    public static final int red_600=2131100264;

    public static final int red_700=2131100265;

    public static final int red_800=2131100266;

    public static final int red_900=2131100267;

    public static final int red_a100=2131100268;

    public static final int red_a200=2131100269;

    public static final int red_a400=2131100270;

    public static final int red_a700=2131100271;

    public static final int search_order_text_color=2131100295;

    public static final int shake_text_color=2131100300;

    public static final int signin_text_color=2131100301;

    public static final int spinner_background=2131100302;

    public static final int status_bar_color=2131100303;

    public static final int swiperefresh_color1=2131100304;

    public static final int swiperefresh_color2=2131100305;

    public static final int swiperefresh_color3=2131100306;

    public static final int swiperefresh_color4=2131100307;

    public static final int teal_100=2131100314;

    public static final int teal_200=2131100315;

    public static final int teal_300=2131100316;

    public static final int teal_400=2131100317;

    public static final int teal_50=2131100318;

    public static final int teal_500=2131100319;

    public static final int teal_600=2131100320;

    public static final int teal_700=2131100321;

    public static final int teal_800=2131100322;

    public static final int teal_900=2131100323;

    public static final int teal_a100=2131100324;

    public static final int teal_a200=2131100325;

    public static final int teal_a400=2131100326;

    public static final int teal_a700=2131100327;

    public static final int text_color=2131100330;

    public static final int text_dark=2131100331;

    public static final int text_desc_color=2131100332;

    public static final int text_light=2131100333;

    public static final int text_secondary_color=2131100334;

    public static final int text_sign_selector=2131100335;

    public static final int text_title_color=2131100336;

    public static final int text_title_one=2131100337;

    public static final int text_title_three=2131100338;

    public static final int text_title_two=2131100339;

    public static final int timeline_clickable_text_highlighted_background=2131100340;

    public static final int trans=2131100343;

    public static final int transparent=2131100344;

    public static final int tweet_indicator_text_color=2131100356;

    public static final int tweet_indicator_text_color_error=2131100357;

    public static final int tweet_publish_send=2131100358;

    public static final int ui_dialog_divider=2131100386;

    public static final int ui_dialog_list_text=2131100387;

    public static final int user_info_message_notice=2131100388;

    public static final int user_info_option_pressed=2131100389;

    public static final int viewpage_selector_slide_title=2131100390;

    public static final int white=2131100391;

    public static final int white40=2131100392;

    public static final int white_alpha_112=2131100393;

    public static final int white_alpha_128=2131100394;

    public static final int white_alpha_144=2131100395;

    public static final int white_alpha_16=2131100396;

    public static final int white_alpha_160=2131100397;

    public static final int white_alpha_176=2131100398;

    public static final int white_alpha_192=2131100399;

    public static final int white_alpha_208=2131100400;

    public static final int white_alpha_224=2131100401;

    public static final int white_alpha_240=2131100402;

    public static final int white_alpha_32=2131100403;

    public static final int white_alpha_48=2131100404;

    public static final int white_alpha_64=2131100405;

    public static final int white_alpha_80=2131100406;

    public static final int white_alpha_96=2131100407;

    public static final int window_background=2131100408;

    public static final int work_tab_s_color=2131100409;

    public static final int yellow_100=2131100410;

    public static final int yellow_200=2131100411;

    public static final int yellow_300=2131100412;

    public static final int yellow_400=2131100413;

    public static final int yellow_50=2131100414;

    public static final int yellow_500=2131100415;

    public static final int yellow_600=2131100416;

    public static final int yellow_700=2131100417;

    public static final int yellow_800=2131100418;

    public static final int yellow_900=2131100419;

    public static final int yellow_a100=2131100420;

    public static final int yellow_a200=2131100421;

    public static final int yellow_a400=2131100422;

    public static final int yellow_a700=2131100423;

    private color() {}
  }

  public static final class dimen {
    public static final int date_picker_component_width=2131165286;

    public static final int date_picker_view_animator_height=2131165287;

    public static final int day_number_select_circle_radius=2131165288;

    public static final int day_number_size=2131165289;

    public static final int dialog_margin=2131165339;

    public static final int done_label_size=2131165342;

    public static final int font_10=2131165350;

    public static final int font_11=2131165351;

    public static final int font_112=2131165352;

    public static final int font_12=2131165353;

    public static final int font_14=2131165354;

    public static final int font_15=2131165355;

    public static final int font_16=2131165356;

    public static final int font_18=2131165357;

    public static final int font_20=2131165358;

    public static final int font_24=2131165359;

    public static final int font_34=2131165360;

    public static final int font_4=2131165361;

    public static final int font_45=2131165362;

    public static final int font_56=2131165363;

    public static final int font_6=2131165364;

    public static final int font_8=2131165365;

    public static final int global_dialog_padding=2131165366;

    public static final int global_padding=2131165367;

    public static final int lay_12=2131165378;

    public static final int lay_14=2131165379;

    public static final int lay_16=2131165380;

    public static final int lay_2=2131165381;

    public static final int lay_20=2131165382;

    public static final int lay_24=2131165383;

    public static final int lay_28=2131165384;

    public static final int lay_32=2131165385;

    public static final int lay_36=2131165386;

    public static final int lay_4=2131165387;

    public static final int lay_40=2131165388;

    public static final int lay_44=2131165389;

    public static final int lay_48=2131165390;

    public static final int lay_52=2131165391;

    public static final int lay_56=2131165392;

    public static final int lay_60=2131165393;

    public static final int lay_64=2131165394;

    public static final int lay_68=2131165395;

    public static final int lay_72=2131165396;

    public static final int lay_76=2131165397;

    public static final int lay_8=2131165398;

    public static final int lay_80=2131165399;

    public static final int lay_84=2131165400;

    public static final int lay_88=2131165401;

    public static final int lay_92=2131165402;

    public static final int lay_96=2131165403;

    public static final int month_day_label_text_size=2131165435;

    public static final int month_label_size=2131165436;

    public static final int month_list_item_header_height=2131165437;

    public static final int page_margin_large=2131165636;

    public static final int page_margin_middle=2131165637;

    public static final int page_margin_small=2131165638;

    public static final int page_margin_xlarge=2131165639;

    public static final int select_friend_avatar_size=2131165649;

    public static final int select_friend_header_height=2131165650;

    public static final int selected_date_day_size=2131165651;

    public static final int selected_date_month_size=2131165652;

    public static final int selected_date_year_size=2131165653;

    public static final int size_10=2131165654;

    public static final int size_100=2131165655;

    public static final int size_116=2131165656;

    public static final int size_12=2131165657;

    public static final int size_128=2131165658;

    public static final int size_14=2131165659;

    public static final int size_156=2131165660;

    public static final int size_16=2131165661;

    public static final int size_172=2131165662;

    public static final int size_20=2131165663;

    public static final int size_224=2131165664;

    public static final int size_24=2131165665;

    public static final int size_256=2131165666;

    public static final int size_28=2131165667;

    public static final int size_32=2131165668;

    public static final int size_36=2131165669;

    public static final int size_40=2131165670;

    public static final int size_44=2131165671;

    public static final int size_48=2131165672;

    public static final int size_52=2131165673;

    public static final int size_56=2131165674;

    public static final int size_6=2131165675;

    public static final int size_60=2131165676;

    public static final int size_64=2131165677;

    public static final int size_68=2131165678;

    public static final int size_72=2131165679;

    public static final int size_76=2131165680;

    public static final int size_8=2131165681;

    public static final int size_80=2131165682;

    public static final int size_84=2131165683;

    public static final int size_88=2131165684;

    public static final int size_92=2131165685;

    public static final int size_96=2131165686;

    public static final int space_10=2131165690;

    public static final int space_100=2131165691;

    public static final int space_12=2131165692;

    public static final int space_13=2131165693;

    public static final int space_14=2131165694;

    public static final int space_15=2131165695;

    public static final int space_16=2131165696;

    public static final int space_2=2131165697;

    public static final int space_3=2131165698;

    public static final int space_35=2131165699;

    public static final int space_4=2131165700;

    public static final int space_49=2131165701;

    public static final int space_5=2131165702;

    public static final int space_6=2131165703;

    public static final int space_8=2131165704;

    public static final int text_large_primary_size=2131165710;

    public static final int text_large_secondary_size=2131165711;

    public static final int text_regular_primary_size=2131165712;

    public static final int text_size_10=2131165713;

    public static final int text_size_11=2131165714;

    public static final int text_size_12=2131165715;

    public static final int text_size_13=2131165716;

    public static final int text_size_14=2131165717;

    public static final int text_size_15=2131165718;

    public static final int text_size_16=2131165719;

    public static final int text_size_17=2131165720;

    public static final int text_size_18=2131165721;

    public static final int timeline_small_card_height=2131165722;

    public static final int timeline_small_card_icon_height=2131165723;

    public static final int timeline_small_card_icon_margin_left=2131165724;

    public static final int timeline_small_card_icon_width=2131165725;

    public static final int timeline_small_card_min_width=2131165726;

    public static final int timeline_small_card_padding_right=2131165727;

    public static final int timeline_small_card_title_margin_left=2131165728;

    public static final int timeline_small_card_title_text_size=2131165729;

    public static final int timeline_small_card_triangle_margin_left=2131165730;

    public static final int timeline_small_card_triangle_margin_right=2131165731;

    public static final int toast_y_offset=2131165732;

    public static final int year_label_height=2131165781;

    public static final int year_label_text_size=2131165782;

    private dimen() {}
  }

  public static final class drawable {
    public static final int back_btn_image=2131230808;

    public static final int bg_circle_11_red=2131230810;

    public static final int bg_circle_20_e86374=2131230811;

    public static final int bg_circle_25_play_video=2131230812;

    public static final int bg_circle_25_white=2131230813;

    public static final int bg_circle_35_border_1_ffeddf=2131230814;

    public static final int bg_circle_55_border_1_ecfaef=2131230815;

    public static final int bg_circle_mine_edit_bg=2131230816;

    public static final int bg_corner_10_f7f7f7=2131230817;

    public static final int bg_corner_10_ffffff=2131230818;

    public static final int bg_corner_12_b39d75=2131230819;

    public static final int bg_corner_17_login_tab=2131230820;

    public static final int bg_corner_19_333333=2131230821;

    public static final int bg_corner_19_cccccc=2131230822;

    public static final int bg_corner_20_ffffff=2131230823;

    public static final int bg_corner_2_b39d75=2131230824;

    public static final int bg_corner_2_border_333333=2131230825;

    public static final int bg_corner_2_f2f2f2=2131230826;

    public static final int bg_corner_4_333333=2131230827;

    public static final int bg_corner_4_border_d8d8d8=2131230828;

    public static final int bg_corner_4_white=2131230829;

    public static final int bg_corner_5_act_going=2131230830;

    public static final int bg_corner_5_act_have_finish=2131230831;

    public static final int bg_corner_5_act_have_sigh=2131230832;

    public static final int bg_corner_5_f7f7f7=2131230833;

    public static final int bg_corner_5_logout_u=2131230834;

    public static final int bg_corner_5_white=2131230835;

    public static final int bg_corner_6_white=2131230836;

    public static final int bg_corner_nav_icon_bg=2131230837;

    public static final int bg_corner_spend_time=2131230838;

    public static final int bg_corner_spend_time_red=2131230839;

    public static final int bg_corner_workplace_menu=2131230840;

    public static final int bg_get_order_black_ring=2131230841;

    public static final int bg_get_order_dot_line=2131230842;

    public static final int bg_get_order_expert=2131230843;

    public static final int bg_get_order_red_ring=2131230844;

    public static final int bg_get_order_share=2131230845;

    public static final int bg_login_input_error=2131230846;

    public static final int bg_login_input_ok=2131230847;

    public static final int bg_login_navigation_bar=2131230848;

    public static final int bg_login_register=2131230849;

    public static final int bg_login_submit=2131230850;

    public static final int bg_login_submit_lock=2131230851;

    public static final int bg_normal=2131230852;

    public static final int bg_register_call_sms=2131230853;

    public static final int bg_scan_cancel=2131230854;

    public static final int bg_scan_end_park=2131230855;

    public static final int bg_select_car_item=2131230856;

    public static final int bg_select_car_rcv_item=2131230857;

    public static final int bg_splash=2131230858;

    public static final int bg_splash_app=2131230859;

    public static final int corner_10_loading_bg=2131230875;

    public static final int corner_bg_blue_90=2131230876;

    public static final int corner_bg_load_btn_error=2131230877;

    public static final int custom_loading=2131230878;

    public static final int day_list_item_background=2131230879;

    public static final int dialog_bg=2131230886;

    public static final int divider_line_shop_mall=2131230887;

    public static final int empty=2131230888;

    public static final int end=2131230889;

    public static final int error=2131230890;

    public static final int grasp_flag=2131230891;

    public static final int grasp_trace_line=2131230892;

    public static final int ib_clear_image_selector=2131230893;

    public static final int ic_launcher_background=2131230903;

    public static final int ic_launcher_foreground=2131230904;

    public static final int ic_material=2131230905;

    public static final int ic_red_dot=2131230914;

    public static final int ic_selector_checkbox=2131230915;

    public static final int image1=2131230918;

    public static final int image10=2131230919;

    public static final int image11=2131230920;

    public static final int image2=2131230921;

    public static final int image3=2131230922;

    public static final int image4=2131230923;

    public static final int image5=2131230924;

    public static final int image6=2131230925;

    public static final int image7=2131230926;

    public static final int image8=2131230927;

    public static final int image9=2131230928;

    public static final int loading=2131230939;

    public static final int marker_normal=2131230940;

    public static final int marker_selected=2131230941;

    public static final int point=2131231055;

    public static final int point5=2131231056;

    public static final int push=2131231057;

    public static final int push_small=2131231059;

    public static final int selector_nav_back_light=2131231068;

    public static final int selector_nav_back_night=2131231069;

    public static final int selector_shake_get=2131231070;

    public static final int start=2131231073;

    public static final int tab_icon_activity=2131231075;

    public static final int tab_icon_famliy_teach=2131231076;

    public static final int tab_icon_get_order=2131231077;

    public static final int tab_icon_index=2131231078;

    public static final int tab_icon_mine=2131231079;

    public static final int tab_icon_my=2131231080;

    public static final int tab_icon_nearby_women=2131231081;

    public static final int tab_icon_women_act=2131231082;

    public static final int tab_icon_women_work=2131231083;

    public static final int tab_icon_work_place=2131231084;

    public static final int timelline_dot_first=2131231087;

    public static final int timelline_dot_normal=2131231088;

    public static final int timelline_dot_two=2131231089;

    public static final int title_background=2131231090;

    public static final int walk=2131231159;

    private drawable() {}
  }

  public static final class id {
    public static final int action_tv=2131296328;

    public static final int activity_main=2131296332;

    public static final int activity_main_ui=2131296333;

    public static final int background=2131296356;

    public static final int banner=2131296357;

    public static final int baoming=2131296365;

    public static final int baoming_txt=2131296366;

    public static final int beta_upgrade_feature=2131296371;

    public static final int bt_cancel=2131296385;

    public static final int bt_comfrim_combine=2131296386;

    public static final int bt_confirm=2131296387;

    public static final int bt_confrim=2131296388;

    public static final int bt_end_park=2131296389;

    public static final int bt_finish_order=2131296390;

    public static final int bt_get_order=2131296391;

    public static final int bt_go_take_customer=2131296392;

    public static final int bt_login_sms=2131296393;

    public static final int bt_login_submit=2131296394;

    public static final int bt_order_finish_start_get_order=2131296395;

    public static final int bt_register_submit=2131296396;

    public static final int bt_scan_park=2131296397;

    public static final int bt_single_confrim=2131296398;

    public static final int bth_cancel_order=2131296399;

    public static final int bth_confrim_get_order=2131296400;

    public static final int btn_cancel_travel=2131296405;

    public static final int btn_commit=2131296406;

    public static final int btn_search=2131296407;

    public static final int btn_start_travel_time_out=2131296408;

    public static final int cancel=2131296416;

    public static final int cb_protocol=2131296421;

    public static final int chajin=2131296427;

    public static final int coordinatorLayout=2131296457;

    public static final int countDownTimeView=2131296460;

    public static final int descption=2131296472;

    public static final int displaybtn=2131296486;

    public static final int et_feed_back=2131296508;

    public static final int et_key_word=2131296509;

    public static final int et_login_code=2131296510;

    public static final int et_login_username=2131296511;

    public static final int et_register_pwd=2131296512;

    public static final int et_register_username=2131296513;

    public static final int fag_nav=2131296518;

    public static final int fl_content=2131296532;

    public static final int fl_fast_login=2131296533;

    public static final int fl_fragment_container=2131296534;

    public static final int fl_sms_login=2131296535;

    public static final int fl_wait_finsh_order=2131296536;

    public static final int frameSplash=2131296542;

    public static final int framelayout_top=2131296543;

    public static final int good=2131296550;

    public static final int gridView=2131296553;

    public static final int group=2131296554;

    public static final int huodong=2131296569;

    public static final int huodongLay=2131296570;

    public static final int ib_close_web=2131296571;

    public static final int ib_navigation_back=2131296573;

    public static final int ib_right=2131296574;

    public static final int iconIv=2131296576;

    public static final int icon_iv=2131296578;

    public static final int images=2131296594;

    public static final int img_alarm_map_alarm_icon=2131296599;

    public static final int img_alarm_map_des=2131296600;

    public static final int img_portrait=2131296601;

    public static final int iv_add=2131296617;

    public static final int iv_ali_pay_login=2131296618;

    public static final int iv_car_icon=2131296620;

    public static final int iv_check_select=2131296621;

    public static final int iv_clear_img=2131296622;

    public static final int iv_clear_txt=2131296623;

    public static final int iv_comment=2131296624;

    public static final int iv_drive_avatar=2131296626;

    public static final int iv_edit_info=2131296627;

    public static final int iv_empty=2131296628;

    public static final int iv_error_img=2131296629;

    public static final int iv_fast_login=2131296630;

    public static final int iv_gift=2131296631;

    public static final int iv_icon=2131296632;

    public static final int iv_image=2131296633;

    public static final int iv_is_like=2131296634;

    public static final int iv_item_call=2131296635;

    public static final int iv_item_douyin=2131296636;

    public static final int iv_item_image=2131296639;

    public static final int iv_item_net_address=2131296640;

    public static final int iv_item_publish_avatar=2131296641;

    public static final int iv_item_sina=2131296642;

    public static final int iv_item_status_icon=2131296643;

    public static final int iv_item_time=2131296644;

    public static final int iv_item_wx=2131296645;

    public static final int iv_left_top_arrow=2131296646;

    public static final int iv_login_logo=2131296647;

    public static final int iv_mesage_icon=2131296648;

    public static final int iv_refresh_web=2131296651;

    public static final int iv_register_auth_code_icon=2131296652;

    public static final int iv_register_username_del=2131296653;

    public static final int iv_register_username_icon=2131296654;

    public static final int iv_right_arrow=2131296655;

    public static final int iv_right_top_arrow=2131296656;

    public static final int iv_sms_login=2131296657;

    public static final int iv_vectro_graph=2131296658;

    public static final int iv_wx_login=2131296660;

    public static final int jiaoyuCall=2131296670;

    public static final int lay_linear=2131296677;

    public static final int lay_login_container=2131296678;

    public static final int lay_register_one_container=2131296679;

    public static final int leftLay=2131296687;

    public static final int ll_alarm_detail_map_car_title=2131296700;

    public static final int ll_all_container=2131296701;

    public static final int ll_appoint_start_time=2131296702;

    public static final int ll_bottom_confrim=2131296703;

    public static final int ll_bottom_menu=2131296704;

    public static final int ll_bottom_order_finish=2131296705;

    public static final int ll_bottom_place=2131296706;

    public static final int ll_call_phone=2131296707;

    public static final int ll_cancel_travel=2131296708;

    public static final int ll_category_list=2131296709;

    public static final int ll_confrim_btn=2131296710;

    public static final int ll_content_conatainer=2131296711;

    public static final int ll_custom=2131296712;

    public static final int ll_dialog_function=2131296713;

    public static final int ll_drive_get_order=2131296714;

    public static final int ll_empty=2131296715;

    public static final int ll_empty_container=2131296716;

    public static final int ll_end_place=2131296717;

    public static final int ll_end_position=2131296718;

    public static final int ll_error=2131296719;

    public static final int ll_filter_select=2131296720;

    public static final int ll_go_function=2131296721;

    public static final int ll_have_spend_time=2131296722;

    public static final int ll_have_wait_time=2131296723;

    public static final int ll_index_act_msg=2131296724;

    public static final int ll_item=2131296725;

    public static final int ll_item_function=2131296726;

    public static final int ll_item_location=2131296727;

    public static final int ll_item_status=2131296728;

    public static final int ll_left_top_arrow=2131296729;

    public static final int ll_loading=2131296730;

    public static final int ll_location_info=2131296731;

    public static final int ll_login_pwd=2131296732;

    public static final int ll_login_username=2131296733;

    public static final int ll_my_act=2131296735;

    public static final int ll_my_comment=2131296736;

    public static final int ll_my_grade=2131296737;

    public static final int ll_new_order_msg=2131296738;

    public static final int ll_one_key_login=2131296739;

    public static final int ll_position_left=2131296740;

    public static final int ll_rabit_container=2131296741;

    public static final int ll_register_phone=2131296742;

    public static final int ll_register_sms_code=2131296743;

    public static final int ll_relocation=2131296744;

    public static final int ll_right_top_arrow=2131296745;

    public static final int ll_root=2131296746;

    public static final int ll_select_baidu_map=2131296747;

    public static final int ll_select_check=2131296748;

    public static final int ll_select_da=2131296749;

    public static final int ll_select_gaode_map=2131296750;

    public static final int ll_select_item=2131296751;

    public static final int ll_select_pic=2131296752;

    public static final int ll_select_tecent_map=2131296753;

    public static final int ll_select_teda=2131296754;

    public static final int ll_select_video=2131296755;

    public static final int ll_select_xiao=2131296756;

    public static final int ll_select_zhong=2131296757;

    public static final int ll_show_list=2131296758;

    public static final int ll_sms_login=2131296759;

    public static final int ll_start_position=2131296760;

    public static final int ll_timeout=2131296761;

    public static final int ll_title_search=2131296762;

    public static final int ll_top_date=2131296763;

    public static final int ll_top_order_info=2131296764;

    public static final int ll_vector_graph=2131296765;

    public static final int ll_vector_graph_container=2131296766;

    public static final int ll_women_detail=2131296767;

    public static final int ll_work_area=2131296768;

    public static final int ll_work_space=2131296769;

    public static final int loadingView=2131296774;

    public static final int location=2131296777;

    public static final int ly_retrieve_bar=2131296779;

    public static final int main_container=2131296780;

    public static final int map=2131296782;

    public static final int mapView=2131296783;

    public static final int nav_item_famliy_teach=2131296847;

    public static final int nav_item_index=2131296848;

    public static final int nav_item_mine=2131296849;

    public static final int nav_item_nearby_women=2131296850;

    public static final int nav_item_women_work=2131296851;

    public static final int nav_iv_icon=2131296852;

    public static final int nav_tv_dot=2131296853;

    public static final int nav_tv_title=2131296854;

    public static final int nav_women_act=2131296855;

    public static final int navigation_LL=2131296856;

    public static final int niceRatingBar=2131296859;

    public static final int num=2131296866;

    public static final int pb_footer=2131296886;

    public static final int progressBar=2131296908;

    public static final int rb_error=2131296962;

    public static final int rb_select_type=2131296963;

    public static final int rcv_category_one=2131296964;

    public static final int rcv_func_record=2131296967;

    public static final int rcv_get_order=2131296968;

    public static final int rcv_list_section=2131296969;

    public static final int rcv_order_detail_list=2131296970;

    public static final int rcv_select_car=2131296972;

    public static final int rcy_area_list=2131296973;

    public static final int rcy_fuction=2131296974;

    public static final int rcy_list=2131296975;

    public static final int rcy_menu=2131296976;

    public static final int rcy_space_list=2131296977;

    public static final int record_show_activity_grasp_radio_button=2131296978;

    public static final int record_show_activity_origin_radio_button=2131296979;

    public static final int record_show_activity_trace_group=2131296980;

    public static final int rlCenter=2131296997;

    public static final int rlTimeline=2131297000;

    public static final int rl_about=2131297001;

    public static final int rl_cancel=2131297002;

    public static final int rl_clean_cache=2131297003;

    public static final int rl_content_container=2131297004;

    public static final int rl_feedback=2131297005;

    public static final int rl_font=2131297006;

    public static final int rl_grade=2131297007;

    public static final int rl_image_container=2131297008;

    public static final int rl_imgage_container=2131297009;

    public static final int rl_intelligence_service=2131297010;

    public static final int rl_my_interact=2131297011;

    public static final int rl_my_modify_pwd=2131297012;

    public static final int rl_my_notification=2131297013;

    public static final int rl_my_task=2131297014;

    public static final int rl_online_service=2131297015;

    public static final int rl_order_status=2131297016;

    public static final int rl_select_item=2131297017;

    public static final int rl_select_menu_item=2131297018;

    public static final int rl_setting=2131297019;

    public static final int rl_top_container=2131297020;

    public static final int rvTrace=2131297027;

    public static final int scroll=2131297035;

    public static final int searchLay=2131297041;

    public static final int searchTxt=2131297042;

    public static final int setting_line_bottom=2131297058;

    public static final int setting_line_top=2131297059;

    public static final int swipeLayout=2131297105;

    public static final int swipeRefresh=2131297106;

    public static final int tab_layout=2131297108;

    public static final int taskCompletedView=2131297124;

    public static final int tbv_text_banner=2131297125;

    public static final int textView=2131297137;

    public static final int tip=2131297151;

    public static final int title=2131297152;

    public static final int titleTv=2131297155;

    public static final int title_center=2131297156;

    public static final int title_lly_back=2131297157;

    public static final int title_tv=2131297159;

    public static final int tvDot=2131297180;

    public static final int tvTopLine=2131297183;

    public static final int tv_act_count=2131297187;

    public static final int tv_address_info=2131297188;

    public static final int tv_agree=2131297189;

    public static final int tv_alarm_detail_map_level_content=2131297190;

    public static final int tv_alarm_detail_map_level_name=2131297191;

    public static final int tv_alarm_detail_map_time_content=2131297192;

    public static final int tv_alarm_detail_map_time_content2=2131297193;

    public static final int tv_alarm_detail_map_time_content3=2131297194;

    public static final int tv_alarm_detail_map_time_name=2131297195;

    public static final int tv_alarm_detail_map_time_name2=2131297196;

    public static final int tv_alarm_detail_map_time_name3=2131297197;

    public static final int tv_alarm_detail_map_type_content=2131297198;

    public static final int tv_alarm_detail_map_type_name=2131297199;

    public static final int tv_all_distance=2131297200;

    public static final int tv_appoint_start_time=2131297201;

    public static final int tv_appoint_time=2131297202;

    public static final int tv_arrive_spend_time=2131297203;

    public static final int tv_cache_size=2131297204;

    public static final int tv_cancel=2131297205;

    public static final int tv_car_arrive_grade=2131297206;

    public static final int tv_car_environment_grade=2131297207;

    public static final int tv_car_info=2131297208;

    public static final int tv_car_name=2131297209;

    public static final int tv_car_no=2131297210;

    public static final int tv_charge_fee=2131297211;

    public static final int tv_charge_time_length=2131297212;

    public static final int tv_combine_order=2131297213;

    public static final int tv_comment=2131297214;

    public static final int tv_comment_count=2131297215;

    public static final int tv_composite_grade=2131297216;

    public static final int tv_content=2131297218;

    public static final int tv_customer_info=2131297219;

    public static final int tv_customer_info_label=2131297220;

    public static final int tv_customer_place=2131297221;

    public static final int tv_customer_place_label=2131297222;

    public static final int tv_dialog_address=2131297223;

    public static final int tv_dialog_count=2131297224;

    public static final int tv_dialog_function=2131297225;

    public static final int tv_dialog_title=2131297226;

    public static final int tv_driver_name=2131297227;

    public static final int tv_driver_phone=2131297228;

    public static final int tv_empty=2131297230;

    public static final int tv_end_address=2131297231;

    public static final int tv_end_name=2131297232;

    public static final int tv_end_place=2131297233;

    public static final int tv_end_time=2131297234;

    public static final int tv_error_msg=2131297235;

    public static final int tv_fast_login=2131297236;

    public static final int tv_finish_end_place=2131297237;

    public static final int tv_finish_order_status=2131297238;

    public static final int tv_finish_passeager_count=2131297239;

    public static final int tv_finish_start_place=2131297240;

    public static final int tv_footer=2131297242;

    public static final int tv_function01=2131297243;

    public static final int tv_function02=2131297244;

    public static final int tv_function03=2131297245;

    public static final int tv_function04=2131297246;

    public static final int tv_get_sms_code=2131297247;

    public static final int tv_grade=2131297249;

    public static final int tv_have_spend_time=2131297250;

    public static final int tv_have_spend_time_label=2131297251;

    public static final int tv_have_wait_time=2131297252;

    public static final int tv_have_wait_time_label=2131297253;

    public static final int tv_ingeration_grade=2131297255;

    public static final int tv_integration_count=2131297256;

    public static final int tv_item_address=2131297257;

    public static final int tv_item_count=2131297258;

    public static final int tv_item_distance=2131297259;

    public static final int tv_item_function=2131297262;

    public static final int tv_item_label=2131297263;

    public static final int tv_item_order=2131297264;

    public static final int tv_item_phraise_count=2131297265;

    public static final int tv_item_publish_name=2131297266;

    public static final int tv_item_status_des=2131297268;

    public static final int tv_item_time=2131297269;

    public static final int tv_item_title=2131297270;

    public static final int tv_knowmore=2131297271;

    public static final int tv_location_position=2131297272;

    public static final int tv_log_out=2131297273;

    public static final int tv_mile_count=2131297277;

    public static final int tv_miles_count=2131297278;

    public static final int tv_navigation_title=2131297283;

    public static final int tv_new_order_msg=2131297284;

    public static final int tv_off_wrok=2131297286;

    public static final int tv_one_key_phone=2131297287;

    public static final int tv_order_count=2131297288;

    public static final int tv_order_no=2131297289;

    public static final int tv_order_num=2131297290;

    public static final int tv_order_status=2131297291;

    public static final int tv_order_time=2131297292;

    public static final int tv_order_type_flag=2131297293;

    public static final int tv_orgname=2131297294;

    public static final int tv_oscsite=2131297295;

    public static final int tv_park_time_length=2131297296;

    public static final int tv_passeager_count=2131297297;

    public static final int tv_pay_money=2131297298;

    public static final int tv_person_count=2131297299;

    public static final int tv_protocol=2131297301;

    public static final int tv_service_grade=2131297304;

    public static final int tv_sms_login=2131297306;

    public static final int tv_start_address=2131297307;

    public static final int tv_start_name=2131297308;

    public static final int tv_start_place=2131297309;

    public static final int tv_start_time=2131297310;

    public static final int tv_sub_title=2131297311;

    public static final int tv_subtitle=2131297312;

    public static final int tv_take_customer_distance=2131297313;

    public static final int tv_test_click=2131297314;

    public static final int tv_title=2131297315;

    public static final int tv_total_miles=2131297316;

    public static final int tv_travel_info=2131297317;

    public static final int tv_user_name=2131297318;

    public static final int tv_value=2131297319;

    public static final int tv_vectro_graph=2131297320;

    public static final int tv_version_name=2131297321;

    public static final int videoimg=2131297369;

    public static final int viewStatusBar=2131297372;

    public static final int view_1=2131297373;

    public static final int view_2=2131297374;

    public static final int view_alarm_map_split_line_1=2131297375;

    public static final int view_alarm_map_split_line_2=2131297376;

    public static final int view_animate=2131297377;

    public static final int view_black_ring=2131297378;

    public static final int view_bottom_line=2131297380;

    public static final int view_bottom_line1=2131297381;

    public static final int view_dot_line=2131297383;

    public static final int view_place_holder=2131297387;

    public static final int view_red_ring=2131297388;

    public static final int view_top_line=2131297390;

    public static final int view_top_status_bar=2131297391;

    public static final int viewpager=2131297396;

    public static final int vp_order=2131297399;

    public static final int webView=2131297401;

    public static final int weiquanCall=2131297402;

    public static final int xieyi=2131297412;

    public static final int yiban=2131297413;

    public static final int yinsi=2131297414;

    public static final int zixun=2131297416;

    public static final int zixunLay=2131297417;

    private id() {}
  }

  public static final class layout {
    public static final int activity_common_web=2131492893;

    public static final int activity_feed_back=2131492894;

    public static final int activity_file_display=2131492895;

    public static final int activity_get_order_main=2131492896;

    public static final int activity_grade_list=2131492897;

    public static final int activity_index_search=2131492898;

    public static final int activity_jsbridge_web=2131492899;

    public static final int activity_login=2131492900;

    public static final int activity_main=2131492901;

    public static final int activity_more_item=2131492904;

    public static final int activity_my_order_list=2131492905;

    public static final int activity_order_detail=2131492906;

    public static final int activity_register=2131492907;

    public static final int activity_scan_main=2131492908;

    public static final int activity_select_car=2131492909;

    public static final int activity_setting=2131492912;

    public static final int activity_splash=2131492913;

    public static final int activity_wait_finish_order_list=2131492914;

    public static final int activity_web=2131492915;

    public static final int activity_women_detail=2131492916;

    public static final int activity_women_detail_web=2131492917;

    public static final int adapter_index_icon=2131492918;

    public static final int dialog_bugly_update=2131492943;

    public static final int dialog_combine_order=2131492944;

    public static final int dialog_common_confirm=2131492945;

    public static final int dialog_get_order_show=2131492946;

    public static final int dialog_initmate=2131492947;

    public static final int dialog_layout=2131492948;

    public static final int dialog_loading=2131492949;

    public static final int dialog_nearby_women_nav_info=2131492950;

    public static final int dialog_nearby_women_vector_graph_info=2131492951;

    public static final int dialog_open_lock_count_down_time=2131492952;

    public static final int dialog_open_lock_progress=2131492953;

    public static final int dialog_pay_success=2131492954;

    public static final int dialog_private_policy=2131492955;

    public static final int dialog_scan_confrim_fee=2131492956;

    public static final int dialog_select_font=2131492957;

    public static final int dialog_select_map=2131492958;

    public static final int dialog_select_pic_video=2131492959;

    public static final int dialog_select_share_platform=2131492960;

    public static final int fragment_about=2131492962;

    public static final int fragment_activity=2131492963;

    public static final int fragment_family_teach=2131492964;

    public static final int fragment_find=2131492966;

    public static final int fragment_get_order_main=2131492967;

    public static final int fragment_get_order_show=2131492968;

    public static final int fragment_get_order_show_main=2131492969;

    public static final int fragment_home=2131492970;

    public static final int fragment_index=2131492971;

    public static final int fragment_index_new=2131492972;

    public static final int fragment_index_news_list=2131492973;

    public static final int fragment_index_news_list_old=2131492974;

    public static final int fragment_index_old=2131492975;

    public static final int fragment_index_tab_fragment=2131492976;

    public static final int fragment_my=2131492978;

    public static final int fragment_nav=2131492979;

    public static final int fragment_nearby_women=2131492980;

    public static final int fragment_order=2131492981;

    public static final int fragment_order_management=2131492982;

    public static final int fragment_setting=2131492984;

    public static final int fragment_test=2131492985;

    public static final int fragment_test_gaode_map=2131492986;

    public static final int fragment_web=2131492987;

    public static final int fragment_women_act=2131492988;

    public static final int fragment_women_work=2131492989;

    public static final int fragment_women_work_area=2131492990;

    public static final int fragment_women_work_space=2131492991;

    public static final int fragment_work_place_main=2131492992;

    public static final int include_bottom_order_finish=2131492993;

    public static final int include_scan_main_bottom_layout=2131492994;

    public static final int include_top_order_info=2131492995;

    public static final int include_top_title=2131492996;

    public static final int include_top_title_black=2131492997;

    public static final int include_top_title_index_search=2131492998;

    public static final int include_top_title_search=2131492999;

    public static final int include_top_title_web=2131493000;

    public static final int index_title_search=2131493001;

    public static final int item_grade_list=2131493003;

    public static final int item_index_news_list_header=2131493004;

    public static final int item_list_comment_item=2131493005;

    public static final int item_maker_infowindow=2131493006;

    public static final int item_maker_infowindow2=2131493007;

    public static final int item_order_list_header=2131493008;

    public static final int item_order_list_menu=2131493009;

    public static final int item_rcv_family_teach_header=2131493010;

    public static final int item_rcv_get_rder=2131493011;

    public static final int item_rcv_index_news=2131493012;

    public static final int item_rcv_index_search=2131493013;

    public static final int item_rcv_list=2131493014;

    public static final int item_rcv_nearby_women_popwindow_list=2131493015;

    public static final int item_rcv_order_detail_list=2131493016;

    public static final int item_rcv_order_list=2131493017;

    public static final int item_rcv_select_car=2131493018;

    public static final int item_rcv_share_platform_dialog=2131493019;

    public static final int item_rcv_wait_finish_order_list=2131493020;

    public static final int item_rcv_women_act=2131493021;

    public static final int item_rcv_women_act_new=2131493022;

    public static final int item_rcv_women_work_area=2131493023;

    public static final int item_rcv_women_work_space=2131493024;

    public static final int item_rcv_workplace_function=2131493025;

    public static final int item_rcv_workplace_menu=2131493026;

    public static final int layout_animate=2131493032;

    public static final int layout_custom=2131493035;

    public static final int layout_empty=2131493036;

    public static final int layout_error=2131493037;

    public static final int layout_loading=2131493038;

    public static final int layout_nav_item=2131493039;

    public static final int layout_timeout=2131493048;

    public static final int pop_nearby_women_list=2131493135;

    public static final int recorddisplay_activity=2131493145;

    public static final int recycler_footer_view=2131493146;

    public static final int tab_item_get_order_customer=2131493154;

    public static final int tab_item_order_manager=2131493155;

    public static final int view_base_toast=2131493182;

    public static final int view_infowindow=2131493183;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_login=2131623939;

    public static final int btn_back_dark_normal=2131623940;

    public static final int btn_back_dark_pressed=2131623941;

    public static final int btn_back_normal=2131623942;

    public static final int btn_back_pressed=2131623943;

    public static final int btn_download=2131623944;

    public static final int chat_from_bg_normal=2131623945;

    public static final int chat_to_bg_normal=2131623946;

    public static final int chat_to_bg_pressed=2131623947;

    public static final int checkbox_checked=2131623948;

    public static final int comment_edittext_normal=2131623949;

    public static final int comment_edittext_pressed=2131623950;

    public static final int day_comment_reply_container_bg=2131623951;

    public static final int default_android=2131623952;

    public static final int dingwei=2131623954;

    public static final int edit_select=2131623957;

    public static final int empty=2131623958;

    public static final int form_checkbox_checked=2131623962;

    public static final int form_checkbox_normal=2131623963;

    public static final int ic_back_black=2131623965;

    public static final int ic_clear_image_normal=2131623966;

    public static final int ic_clear_image_pressed=2131623967;

    public static final int ic_comment=2131623968;

    public static final int ic_comment_30=2131623969;

    public static final int ic_comment_40=2131623970;

    public static final int ic_comment_40_pressed=2131623971;

    public static final int ic_commit=2131623972;

    public static final int ic_copy=2131623973;

    public static final int ic_dialog_pay_success=2131623974;

    public static final int ic_item_goto_right_tip=2131623975;

    public static final int ic_launcher=2131623976;

    public static final int ic_launcher_round=2131623977;

    public static final int ic_login_logo=2131623978;

    public static final int ic_login_pwd=2131623979;

    public static final int ic_login_user=2131623980;

    public static final int ic_menu_more=2131623981;

    public static final int ic_more_normal=2131623982;

    public static final int ic_setting=2131623983;

    public static final int ic_tweet_add=2131623984;

    public static final int ic_tweet_delete=2131623985;

    public static final int image_sliding_block=2131623986;

    public static final int img_act_going=2131623987;

    public static final int img_act_have_finish=2131623988;

    public static final int img_act_have_sigh=2131623989;

    public static final int img_act_left_triangle=2131623990;

    public static final int img_call_phone=2131623991;

    public static final int img_check_detail_right_arrow=2131623992;

    public static final int img_close_web=2131623993;

    public static final int img_collection_s=2131623994;

    public static final int img_collection_u=2131623995;

    public static final int img_default_avatar=2131623996;

    public static final int img_dialog_nav_icon=2131623997;

    public static final int img_grade_rate_s=2131623998;

    public static final int img_grade_rate_u=2131623999;

    public static final int img_index_alert_bg=2131624000;

    public static final int img_index_item_time=2131624001;

    public static final int img_index_search=2131624002;

    public static final int img_info_window_bg=2131624003;

    public static final int img_intelligence_service=2131624004;

    public static final int img_load_error=2131624005;

    public static final int img_loading_progress=2131624006;

    public static final int img_location_car_place=2131624007;

    public static final int img_location_end_place=2131624008;

    public static final int img_location_icon=2131624009;

    public static final int img_location_start_place=2131624010;

    public static final int img_login_alipay=2131624011;

    public static final int img_login_bg=2131624012;

    public static final int img_login_phone=2131624013;

    public static final int img_login_rabbit=2131624014;

    public static final int img_login_remember_s=2131624015;

    public static final int img_login_remember_u=2131624016;

    public static final int img_login_sms=2131624017;

    public static final int img_login_top_arrow=2131624018;

    public static final int img_login_wx_pay=2131624019;

    public static final int img_logo=2131624020;

    public static final int img_mine_edit=2131624021;

    public static final int img_mine_my_act=2131624022;

    public static final int img_mine_notification=2131624023;

    public static final int img_mine_right_arrow=2131624024;

    public static final int img_mine_top_bg=2131624025;

    public static final int img_my_avatar=2131624026;

    public static final int img_my_grade=2131624027;

    public static final int img_my_grade_right_arrow=2131624028;

    public static final int img_my_internative=2131624029;

    public static final int img_my_online_service=2131624030;

    public static final int img_my_order=2131624031;

    public static final int img_my_pwd_modify=2131624032;

    public static final int img_nearby_douyin=2131624033;

    public static final int img_nearby_item_order=2131624034;

    public static final int img_nearby_phone=2131624035;

    public static final int img_nearby_search=2131624036;

    public static final int img_nearby_sina=2131624037;

    public static final int img_nearby_women_map_location=2131624038;

    public static final int img_nearby_women_map_location2=2131624039;

    public static final int img_nearby_women_map_marker_img=2131624040;

    public static final int img_nearby_women_nav_graph=2131624041;

    public static final int img_nearby_women_setting=2131624042;

    public static final int img_nearby_wx=2131624043;

    public static final int img_new_order_alert=2131624044;

    public static final int img_no_order=2131624045;

    public static final int img_order_check_s=2131624046;

    public static final int img_order_check_u=2131624047;

    public static final int img_person_icon=2131624048;

    public static final int img_pwd_eye=2131624049;

    public static final int img_pwd_eye_un=2131624050;

    public static final int img_relocation=2131624051;

    public static final int img_search_back=2131624052;

    public static final int img_search_clear_txt=2131624053;

    public static final int img_select_car_s=2131624054;

    public static final int img_select_car_u=2131624055;

    public static final int img_shiliang_image=2131624056;

    public static final int img_splash_bg=2131624057;

    public static final int img_splash_logo=2131624058;

    public static final int img_tab_bottom_decoration=2131624059;

    public static final int img_tab_famliy_teach_s=2131624060;

    public static final int img_tab_famliy_teach_u=2131624061;

    public static final int img_tab_get_order=2131624062;

    public static final int img_tab_get_order_s=2131624063;

    public static final int img_tab_index_s=2131624064;

    public static final int img_tab_index_u=2131624065;

    public static final int img_tab_mine_s=2131624066;

    public static final int img_tab_mine_u=2131624067;

    public static final int img_tab_nearby_women_s=2131624068;

    public static final int img_tab_nearby_women_u=2131624069;

    public static final int img_tab_women_act_s=2131624070;

    public static final int img_tab_women_act_u=2131624071;

    public static final int img_tab_women_work_s=2131624072;

    public static final int img_tab_women_work_u=2131624073;

    public static final int img_tab_work_place=2131624074;

    public static final int img_tab_work_place_s=2131624075;

    public static final int img_test_act01=2131624076;

    public static final int img_test_act02=2131624077;

    public static final int img_test_act03=2131624078;

    public static final int img_test_index01=2131624079;

    public static final int img_test_index02=2131624080;

    public static final int img_test_index03=2131624081;

    public static final int img_test_index04=2131624082;

    public static final int img_video_play=2131624083;

    public static final int img_wait_finish_order=2131624084;

    public static final int img_wait_finish_right_arrow=2131624085;

    public static final int img_wait_pay=2131624086;

    public static final int img_web_refresh=2131624087;

    public static final int img_women_popwindow_net_address=2131624088;

    public static final int img_work_default_avatar=2131624089;

    public static final int img_work_file_lib=2131624090;

    public static final int img_work_meet_notice=2131624091;

    public static final int img_work_message_icon=2131624092;

    public static final int img_work_notice=2131624093;

    public static final int img_work_online_test=2131624094;

    public static final int img_work_oragnize=2131624095;

    public static final int img_work_project_manage=2131624096;

    public static final int img_work_reply_word=2131624097;

    public static final int img_work_self_study=2131624098;

    public static final int img_work_top_bg=2131624099;

    public static final int img_work_women_space=2131624100;

    public static final int img_work_zhiwei_work=2131624101;

    public static final int index_search1=2131624102;

    public static final int jverification_demo_btn_close=2131624104;

    public static final int jverification_demo_logo_login_land=2131624105;

    public static final int loading=2131624106;

    public static final int more=2131624107;

    public static final int more_img=2131624108;

    public static final int point6=2131624115;

    public static final int time=2131624119;

    public static final int timeout=2131624120;

    public static final int toast_background=2131624121;

    public static final int weiquan_call=2131624123;

    public static final int zhidao_call=2131624125;

    private mipmap() {}
  }

  public static final class raw {
    public static final int keep=2131755008;

    private raw() {}
  }

  public static final class string {
    public static final int actionbar_title_qr_scan=2131820571;

    public static final int add_tag=2131820572;

    public static final int add_tag_error_black_list=2131820573;

    public static final int add_tag_error_count=2131820574;

    public static final int add_tag_error_exceed=2131820575;

    public static final int add_tag_error_frequency=2131820576;

    public static final int add_tag_error_not_online=2131820577;

    public static final int add_tag_error_null=2131820578;

    public static final int add_tag_error_repeat=2131820579;

    public static final int add_tag_error_tagIllegal=2131820580;

    public static final int add_tag_error_unbind=2131820581;

    public static final int add_tag_sn_null=2131820582;

    public static final int add_tag_success=2131820583;

    public static final int add_tag_unknown_exception=2131820584;

    public static final int alias_instruction=2131820586;

    public static final int app=2131820588;

    public static final int app_behavior=2131820589;

    public static final int app_name=2131820590;

    public static final int bind_alias_error_alias_invalid=2131820610;

    public static final int bind_alias_error_cid_lost=2131820611;

    public static final int bind_alias_error_connect_lost=2131820612;

    public static final int bind_alias_error_frequency=2131820613;

    public static final int bind_alias_error_param_error=2131820614;

    public static final int bind_alias_error_request_filter=2131820615;

    public static final int bind_alias_error_sn_invalid=2131820616;

    public static final int bind_alias_hint=2131820617;

    public static final int bind_alias_success=2131820618;

    public static final int bind_alias_unknown_exception=2131820619;

    public static final int bind_request_sended=2131820620;

    public static final int btn_cancel=2131820623;

    public static final int btn_ok=2131820624;

    public static final int cancel_order_msg_alert=2131820640;

    public static final int channel_description=2131820641;

    public static final int check_silent_time_format=2131820645;

    public static final int cid_empty=2131820674;

    public static final int cid_state=2131820675;

    public static final int click_me_to_retry=2131820677;

    public static final int confirm=2131820678;

    public static final int confirm_bind=2131820679;

    public static final int confirm_setting=2131820680;

    public static final int confirm_unbind=2131820681;

    public static final int confrim_submit_hint=2131820682;

    public static final int contact_us=2131820683;

    public static final int copy=2131820684;

    public static final int copy_success=2131820685;

    public static final int copy_successed=2131820686;

    public static final int copyright=2131820687;

    public static final int delete=2131820689;

    public static final int delete_all=2131820690;

    public static final int delete_failed=2131820691;

    public static final int delete_success=2131820692;

    public static final int deleting=2131820693;

    public static final int enter=2131820695;

    public static final int expert_car=2131820707;

    public static final int feature_suggestions_hint=2131820711;

    public static final int feed_callback_sugesstion=2131820712;

    public static final int feedback_hint=2131820713;

    public static final int fine_no_data=2131820715;

    public static final int fine_no_data_order=2131820716;

    public static final int fine_no_product=2131820717;

    public static final int footer_type_error=2131820719;

    public static final int footer_type_loading=2131820720;

    public static final int footer_type_net_error=2131820721;

    public static final int footer_type_not_more=2131820722;

    public static final int from_android=2131820723;

    public static final int from_iphone=2131820724;

    public static final int from_mobile=2131820725;

    public static final int from_wechat=2131820726;

    public static final int from_windows_phone=2131820727;

    public static final int git_app=2131820728;

    public static final int hint_enter_tag=2131820733;

    public static final int hint_password=2131820734;

    public static final int hint_username_ok=2131820735;

    public static final int input_alias=2131820739;

    public static final int input_tag=2131820740;

    public static final int know_more=2131820746;

    public static final int loading=2131820758;

    public static final int loading_image=2131820759;

    public static final int loading_no_more=2131820760;

    public static final int log_cleared=2131820761;

    public static final int login=2131820762;

    public static final int login_forget_hint=2131820763;

    public static final int login_hint=2131820764;

    public static final int login_hold_hint=2131820765;

    public static final int login_input_username_code_empty_hint_error=2131820766;

    public static final int login_input_username_empty_hint_error=2131820767;

    public static final int login_input_username_hint=2131820768;

    public static final int login_input_username_hint_error=2131820769;

    public static final int login_other_hint=2131820770;

    public static final int login_pwd=2131820771;

    public static final int login_register_hint=2131820772;

    public static final int login_success_hint=2131820773;

    public static final int login_tencent_hint=2131820774;

    public static final int login_wechat_hint=2131820775;

    public static final int login_weibo_hint=2131820776;

    public static final int main_tab_name_explore=2131820777;

    public static final int main_tab_name_famliy_teach=2131820778;

    public static final int main_tab_name_index=2131820779;

    public static final int main_tab_name_mine=2131820780;

    public static final int main_tab_name_my=2131820781;

    public static final int main_tab_name_nearby_women=2131820782;

    public static final int main_tab_name_women_act=2131820783;

    public static final int main_tab_name_women_work=2131820784;

    public static final int message_pwd_error=2131820800;

    public static final int message_username_null=2131820801;

    public static final int my_grade=2131820837;

    public static final int my_order=2131820838;

    public static final int need_camera_permission_hint=2131820839;

    public static final int need_lbs_permission_hint=2131820840;

    public static final int need_phone_permission_hint=2131820841;

    public static final int network_invalid=2131820842;

    public static final int new_order=2131820843;

    public static final int new_order_msg_alert=2131820844;

    public static final int offline=2131820845;

    public static final int offline_event_hint=2131820846;

    public static final int online=2131820847;

    public static final int online_state=2131820848;

    public static final int order_detail=2131820849;

    public static final int osc_site=2131820850;

    public static final int packageName=2131820851;

    public static final int permission_app_alert=2131820859;

    public static final int permission_app_alert_location=2131820860;

    public static final int program_error_hint=2131820926;

    public static final int push_notification_msg_content=2131820927;

    public static final int push_notification_msg_title=2131820928;

    public static final int push_notification_title=2131820929;

    public static final int push_transmission_data=2131820930;

    public static final int qr_scan_tips=2131820931;

    public static final int question_report=2131820932;

    public static final int register=2131820935;

    public static final int register_done_hint=2131820936;

    public static final int register_female_hint=2131820937;

    public static final int register_input_username_hint=2131820938;

    public static final int register_man_hint=2131820939;

    public static final int register_pwd_hint=2131820940;

    public static final int register_sms_auth_code=2131820941;

    public static final int register_sms_hint=2131820942;

    public static final int register_sms_wait_hint=2131820943;

    public static final int register_success_hint=2131820944;

    public static final int register_username_error=2131820945;

    public static final int register_username_hint=2131820946;

    public static final int request_error_hint=2131820947;

    public static final int reset_pwd_hint=2131820948;

    public static final int reset_pwd_label=2131820949;

    public static final int reset_pwd_submit=2131820950;

    public static final int reset_success_hint=2131820951;

    public static final int retrieve_pwd_email_label=2131820952;

    public static final int retrieve_pwd_email_label_one=2131820953;

    public static final int retrieve_pwd_label=2131820954;

    public static final int retrieve_pwd_step_hint=2131820955;

    public static final int screenshot_hint=2131820956;

    public static final int sdk_server=2131820957;

    public static final int sdk_ver=2131820958;

    public static final int send_sms_code_success_hint=2131820962;

    public static final int send_successed=2131820963;

    public static final int set_silent_time_instruction=2131820964;

    public static final int set_tag=2131820965;

    public static final int share_car=2131820966;

    public static final int share_hint=2131820967;

    public static final int silent_begin_hint=2131820968;

    public static final int silent_duration_hint=2131820969;

    public static final int silent_time_config=2131820970;

    public static final int software_about_hint=2131820971;

    public static final int submit_feedback_hint=2131820997;

    public static final int tag_des=2131820998;

    public static final int tag_empty=2131820999;

    public static final int tag_format_hint=2131821000;

    public static final int tag_too_long=2131821001;

    public static final int test_content=2131821002;

    public static final int test_money=2131821003;

    public static final int test_number=2131821004;

    public static final int test_time=2131821005;

    public static final int test_title=2131821006;

    public static final int transmit=2131821008;

    public static final int tv_my_score=2131821009;

    public static final int unbind_alias=2131821027;

    public static final int unbind_alias_error_alias_invalid=2131821028;

    public static final int unbind_alias_error_cid_lost=2131821029;

    public static final int unbind_alias_error_connect_lost=2131821030;

    public static final int unbind_alias_error_frequency=2131821031;

    public static final int unbind_alias_error_param_error=2131821032;

    public static final int unbind_alias_error_request_filter=2131821033;

    public static final int unbind_alias_error_sn_invalid=2131821034;

    public static final int unbind_alias_hint=2131821035;

    public static final int unbind_alias_success=2131821036;

    public static final int unbind_alias_unknown_exception=2131821037;

    public static final int unbind_request_sended=2131821038;

    public static final int user_hint_login=2131821039;

    public static final int violation_resport=2131821040;

    public static final int wait_finish_list=2131821041;

    public static final int warm_alert=2131821042;

    public static final int zero=2131821043;

    private string() {}
  }

  public static final class style {
    public static final int Account_Base_App_Theme_NoTitle=2131886080;

    public static final int ActivityDialogStyle=2131886081;

    public static final int AppWidget_ActionButton_Overflow=2131886109;

    public static final int App_TextAppearance_Widget_ActionBar_Title=2131886090;

    public static final int App_TextAppearance_Widget_Toolbar_Title=2131886091;

    public static final int App_Theme_Dialog=2131886092;

    public static final int App_Theme_Dialog_Alert=2131886093;

    public static final int App_Theme_Launch=2131886094;

    public static final int App_Theme_Light=2131886095;

    public static final int App_Theme_Main=2131886096;

    public static final int App_Theme_Search=2131886097;

    public static final int App_Theme_Transparent=2131886098;

    public static final int App_Theme_Tweet_Main=2131886099;

    public static final int App_Theme_Tweet_Publish=2131886100;

    public static final int App_Widget_ActionBar=2131886101;

    public static final int App_Widget_Button=2131886102;

    public static final int App_Widget_Dark_Toolbar=2131886103;

    public static final int App_Widget_Light_Toolbar=2131886104;

    public static final int Base_App_Theme=2131886115;

    public static final int Base_App_Theme_Light=2131886116;

    public static final int Base_App_Theme_NoTitle=2131886117;

    public static final int Base_App_Widget_Toolbar=2131886118;

    public static final int BoDialog=2131886333;

    public static final int BoDialogNo=2131886334;

    public static final int NoAnimationDialog=2131886363;

    public static final int OverflowMenuBlackStyle=2131886365;

    public static final int OverflowMenuStyle=2131886366;

    public static final int SplashActivityTheme=2131886429;

    public static final int SplashTheme=2131886430;

    public static final int Theme_App_ActionBar=2131886531;

    public static final int ToolbarPopupBlackTheme=2131886664;

    public static final int ToolbarPopupTheme=2131886665;

    public static final int dialog_combine_order_ll_tv_content=2131886868;

    public static final int dialog_combine_order_ll_tv_title=2131886869;

    public static final int dialog_scan_confirm_fee_ll=2131886870;

    public static final int dialog_scan_confirm_fee_ll_tv_content=2131886871;

    public static final int dialog_scan_confirm_fee_ll_tv_title=2131886872;

    public static final int dialog_vector_graph_info_ll=2131886873;

    public static final int dialog_vector_graph_info_ll_tv_one=2131886874;

    public static final int dialog_vector_graph_info_ll_tv_three=2131886875;

    public static final int dialog_vector_graph_info_ll_tv_two=2131886876;

    public static final int fill_fill=2131886878;

    public static final int fill_wrap=2131886879;

    public static final int fragment_nav_tab=2131886880;

    public static final int get_order_show_bottom_order_finish_ll=2131886881;

    public static final int get_order_show_ll=2131886882;

    public static final int get_order_show_ll_bottom_order_finish=2131886883;

    public static final int get_order_show_ll_label=2131886884;

    public static final int get_order_show_ll_value=2131886885;

    public static final int grade_list_grade_info_tv=2131886886;

    public static final int h_line=2131886887;

    public static final int item_grade_list_ll=2131886888;

    public static final int item_grade_list_ll_grade=2131886889;

    public static final int item_grade_list_ll_label=2131886890;

    public static final int item_order_list_ll=2131886891;

    public static final int item_order_list_ll_tv_label=2131886892;

    public static final int item_order_list_ll_tv_value=2131886893;

    public static final int list_text_title=2131886894;

    public static final int login_bth_style=2131886895;

    public static final int my_item_ll=2131886896;

    public static final int my_item_ll_tv_content=2131886897;

    public static final int my_item_ll_tv_label=2131886898;

    public static final int my_item_rl=2131886899;

    public static final int my_item_rl_ll=2131886900;

    public static final int my_item_rl_ll_iv=2131886901;

    public static final int my_item_rl_ll_right_arrow=2131886902;

    public static final int my_item_rl_ll_tv=2131886903;

    public static final int nearby_women_popwindow_item_icon=2131886904;

    public static final int nearby_women_popwindow_item_ll=2131886905;

    public static final int option_item_goto_right=2131886906;

    public static final int option_item_img=2131886907;

    public static final int option_item_rl=2131886908;

    public static final int option_item_text=2131886909;

    public static final int option_item_text_fa=2131886910;

    public static final int option_item_text_parent=2131886911;

    public static final int option_item_toggleButton=2131886912;

    public static final int picture_default_style=2131886914;

    public static final int sacn_main_button_tv_content=2131886915;

    public static final int scan_main_style=2131886916;

    public static final int women_detail_item_icon=2131886932;

    public static final int wrap_fill=2131886933;

    public static final int wrap_wrap=2131886934;

    private style() {}
  }

  public static final class styleable {
    public static final int[] TasksCompletedView={2130968767, 2130969340, 2130969351, 2130969445};

    public static final int[] ToggleButton={2130969246, 2130969247, 2130969248, 2130969425, 2130969556};

    public static final int TasksCompletedView_circleColor=0;

    public static final int TasksCompletedView_radius=1;

    public static final int TasksCompletedView_ringColor=2;

    public static final int TasksCompletedView_strokeWidth=3;

    public static final int ToggleButton_offBorderColor=0;

    public static final int ToggleButton_offColor=1;

    public static final int ToggleButton_onColor=2;

    public static final int ToggleButton_spotColor=3;

    public static final int ToggleButton_toggle_border_width=4;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_provider_paths=2132017153;

    public static final int network_security_config=2132017156;

    private xml() {}
  }
}
