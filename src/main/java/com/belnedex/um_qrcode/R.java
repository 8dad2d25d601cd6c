package com.belnedex.um_qrcode;

public final class R {
    public static final class attr {
        public static final int cacheColorHint = 2130968649;
        public static final int columnWidth = 2130968671;
        public static final int dividerWidth = 2130968696;
        public static final int drawSelectorOnTop = 2130968698;
        public static final int gravity = 2130968748;
        public static final int gridViewStyle = 2130968749;
        public static final int horizontalSpacing = 2130968754;
        public static final int listSelector = 2130968835;
        public static final int numColumns = 2130968850;
        public static final int numRows = 2130968851;
        public static final int rowHeight = 2130968904;
        public static final int scrollDirectionLandscape = 2130968908;
        public static final int scrollDirectionPortrait = 2130968909;
        public static final int scrollingCache = 2130968910;
        public static final int smoothScrollbar = 2130968927;
        public static final int stackFromBottom = 2130968934;
        public static final int stretchMode = 2130968938;
        public static final int transcriptMode = 2130968999;
        public static final int verticalSpacing = 2130969027;
    }
    public static final class color {
        public static final int address_area_select_divider = 2131099674;
        public static final int address_area_text = 2131099675;
        public static final int address_edit_border = 2131099676;
        public static final int address_edit_cancel_bnt_textcolor = 2131099677;
        public static final int address_edit_color = 2131099678;
        public static final int address_edit_label = 2131099679;
        public static final int address_edit_submit_bnt_textcolor = 2131099680;
        public static final int address_edit_submit_btn_bg = 2131099681;
        public static final int address_edit_submit_btn_border = 2131099682;
        public static final int address_normal_text_color = 2131099683;
        public static final int address_press_text_color = 2131099684;
        public static final int black = 2131099691;
        public static final int dialog_bg = 2131099704;
        public static final int dialog_border = 2131099705;
        public static final int dialog_btn_bg = 2131099706;
        public static final int dialog_btn_text_color = 2131099707;
        public static final int foodmng_black_bg = 2131099714;
        public static final int foodmng_close_bg = 2131099715;
        public static final int foodmng_food_area_bg = 2131099716;
        public static final int foodmng_green_bg = 2131099717;
        public static final int foodmng_grey_stroke = 2131099718;
        public static final int foodmng_orange_bg = 2131099719;
        public static final int foodmng_red_bg = 2131099720;
        public static final int foodmng_white_bg = 2131099721;
        public static final int grey = 2131099726;
        public static final int main_bar_black_bg = 2131099733;
        public static final int main_bar_dark_bg = 2131099734;
        public static final int main_bar_green_bg = 2131099735;
        public static final int main_bar_grey_bg = 2131099736;
        public static final int main_bar_orange_bg = 2131099737;
        public static final int main_bar_red_bg = 2131099738;
        public static final int navigation_press_color = 2131099751;
        public static final int once_again = 2131099756;
        public static final int phone_submit_bg = 2131099757;
        public static final int phone_submit_close_bg = 2131099758;
        public static final int phone_submit_history_bg = 2131099759;
        public static final int phone_submit_number_bg = 2131099760;
        public static final int phone_submit_number_border = 2131099761;
        public static final int phone_submit_number_color = 2131099762;
        public static final int phone_submit_old_phone_color = 2131099763;
        public static final int phone_submit_phone_color = 2131099764;
        public static final int phone_submit_submit_bg = 2131099765;
        public static final int phone_submit_submit_border = 2131099766;
        public static final int phone_submit_tip_desc = 2131099767;
        public static final int phone_submit_tip_title = 2131099768;
        public static final int plus_minus_view_bg = 2131099769;
        public static final int possible_result_points = 2131099770;
        public static final int qrcode_transparent = 2131099780;
        public static final int radio_home_page_title = 2131099781;
        public static final int recipe_area_bg = 2131099782;
        public static final int recipe_catalog_select_bg = 2131099783;
        public static final int recipe_first_catalog_normal_text_color = 2131099784;
        public static final int recipe_first_catalog_select_text_color = 2131099785;
        public static final int recipe_like_set_of_cancel_and_confirm_bg = 2131099786;
        public static final int recipe_second_catalog_normal_text_color = 2131099787;
        public static final int recipe_second_catalog_select_text_color = 2131099788;
        public static final int result_view = 2131099789;
        public static final int search_food_bg = 2131099793;
        public static final int search_recipe_bg = 2131099794;
        public static final int search_shoping_bg = 2131099795;
        public static final int search_station_bg = 2131099797;
        public static final int search_video_bg = 2131099799;
        public static final int setting_area_bg = 2131099805;
        public static final int setting_bg = 2131099806;
        public static final int setting_fridge_text = 2131099809;
        public static final int setting_mode_bg_press = 2131099812;
        public static final int setting_mode_border = 2131099813;
        public static final int setting_mode_text_color = 2131099814;
        public static final int setting_navigation_normal_color = 2131099815;
        public static final int setting_navigation_press_color = 2131099816;
        public static final int setting_seek_bg = 2131099817;
        public static final int setting_seek_progress = 2131099818;
        public static final int setting_seek_title_color = 2131099819;
        public static final int setting_separator_bg = 2131099820;
        public static final int setting_time_color = 2131099825;
        public static final int setting_time_label_color = 2131099826;
        public static final int shop_address_bg = 2131099829;
        public static final int shop_address_bind_success = 2131099830;
        public static final int shop_address_cancel_text = 2131099831;
        public static final int shop_address_detail = 2131099832;
        public static final int shop_address_edit_add_address = 2131099833;
        public static final int shop_address_edit_back = 2131099834;
        public static final int shop_address_edit_theme_color = 2131099835;
        public static final int shop_address_item_detail = 2131099836;
        public static final int shop_address_item_title = 2131099837;
        public static final int shop_address_submit_bg = 2131099838;
        public static final int shop_address_subtitle_text = 2131099839;
        public static final int shop_address_title = 2131099840;
        public static final int shopping_black_20 = 2131099841;
        public static final int shopping_cart_list_bg = 2131099842;
        public static final int shopping_cart_list_bottom_bg = 2131099843;
        public static final int shopping_cart_list_close_bg = 2131099844;
        public static final int shopping_cart_list_close_text = 2131099845;
        public static final int shopping_cart_list_name_text = 2131099846;
        public static final int shopping_cart_list_price = 2131099847;
        public static final int shopping_cart_list_price_text = 2131099848;
        public static final int shopping_cart_list_right_text = 2131099849;
        public static final int shopping_cart_list_title = 2131099850;
        public static final int shopping_cart_minus_plus_bg = 2131099851;
        public static final int shopping_cart_submit_address_bg = 2131099852;
        public static final int shopping_cart_submit_bg = 2131099853;
        public static final int shopping_cart_submit_bottom_bg = 2131099854;
        public static final int shopping_cart_submit_bottom_text = 2131099855;
        public static final int shopping_cart_submit_item_price = 2131099856;
        public static final int shopping_cart_submit_name = 2131099857;
        public static final int shopping_cart_submit_receiver_text = 2131099858;
        public static final int shopping_cart_submit_rmb = 2131099859;
        public static final int shopping_cart_submit_separator_bg = 2131099860;
        public static final int shopping_cart_submit_text = 2131099861;
        public static final int shopping_cart_submit_tip_layout_bg = 2131099862;
        public static final int shopping_cart_submit_tip_submit_bg = 2131099863;
        public static final int shopping_catalog_goods_cart_bg = 2131099864;
        public static final int shopping_catalog_goods_old_price = 2131099865;
        public static final int shopping_catalog_goods_price = 2131099866;
        public static final int shopping_catalog_goods_title = 2131099867;
        public static final int shopping_detail_bottom_bg = 2131099869;
        public static final int shopping_detail_buy_normal_bg = 2131099870;
        public static final int shopping_detail_buy_press_bg = 2131099871;
        public static final int shopping_detail_close_bg = 2131099872;
        public static final int shopping_detail_close_text = 2131099873;
        public static final int shopping_detail_price_bg = 2131099874;
        public static final int shopping_detail_price_color = 2131099875;
        public static final int shopping_detail_right_bg = 2131099876;
        public static final int shopping_detail_search_bg = 2131099877;
        public static final int shopping_detail_select_style = 2131099878;
        public static final int shopping_detail_tip_bg = 2131099879;
        public static final int shopping_detail_tip_border = 2131099880;
        public static final int shopping_detail_tip_bottom_text = 2131099881;
        public static final int shopping_detail_tip_top_text = 2131099882;
        public static final int shopping_detail_title = 2131099883;
        public static final int shopping_dialog_bg = 2131099884;
        public static final int shopping_error_list = 2131099885;
        public static final int shopping_main_bg = 2131099886;
        public static final int shopping_main_bottom_bg = 2131099887;
        public static final int shopping_main_catalog_select_text = 2131099888;
        public static final int shopping_main_catalog_text = 2131099889;
        public static final int shopping_main_good_price = 2131099890;
        public static final int shopping_main_pointer_bg = 2131099891;
        public static final int shopping_main_search_history_text = 2131099892;
        public static final int shopping_main_search_view_bg = 2131099893;
        public static final int shopping_main_second_catalog_press = 2131099894;
        public static final int shopping_main_separator_bg = 2131099895;
        public static final int shopping_second_catalog_bg = 2131099896;
        public static final int shopping_yiguo_add_color = 2131099898;
        public static final int shopping_yiguo_btn_submit_color = 2131099899;
        public static final int shopping_yiguo_center_color = 2131099900;
        public static final int shopping_yiguo_icon_number_color = 2131099901;
        public static final int station_bg = 2131099902;
        public static final int station_catalog_bg = 2131099903;
        public static final int station_catalog_text = 2131099904;
        public static final int station_color = 2131099905;
        public static final int station_detail_program_bg = 2131099906;
        public static final int station_detail_program_desc = 2131099907;
        public static final int station_detail_program_select_bg = 2131099908;
        public static final int station_detail_title_bg = 2131099909;
        public static final int station_second_catalog_bg = 2131099910;
        public static final int transparent = 2131099939;
        public static final int video_catalog_text = 2131099941;
        public static final int video_first_catalog_bg = 2131099942;
        public static final int video_library = 2131099943;
        public static final int video_library_bg = 2131099944;
        public static final int video_library_text_normal = 2131099945;
        public static final int video_search_bg = 2131099946;
        public static final int video_second_catalog_bg = 2131099947;
        public static final int video_separator_bg = 2131099948;
        public static final int viewfinder_mask = 2131099949;
        public static final int warn_bg = 2131099950;
        public static final int warn_border = 2131099951;
        public static final int white = 2131099952;
        public static final int wifi_connect_text_color = 2131099953;
        public static final int wifi_normal_text_color = 2131099955;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
        public static final int filter_dialog_y_30 = 2131165271;
        public static final int goods_detail_100 = 2131165272;
        public static final int goods_detail_120 = 2131165273;
        public static final int goods_detail_220 = 2131165274;
        public static final int goods_detail_50 = 2131165275;
        public static final int main_purse = 2131165286;
        public static final int order_dialog_28 = 2131165302;
        public static final int order_dialog_x_10 = 2131165303;
        public static final int order_dialog_x_308 = 2131165304;
        public static final int order_dialog_x_705 = 2131165305;
        public static final int px0 = 2131165306;
        public static final int px1 = 2131165307;
        public static final int px10 = 2131165308;
        public static final int px100 = 2131165309;
        public static final int px1000 = 2131165310;
        public static final int px1001 = 2131165311;
        public static final int px1002 = 2131165312;
        public static final int px1003 = 2131165313;
        public static final int px1004 = 2131165314;
        public static final int px1005 = 2131165315;
        public static final int px1006 = 2131165316;
        public static final int px1007 = 2131165317;
        public static final int px1008 = 2131165318;
        public static final int px1009 = 2131165319;
        public static final int px101 = 2131165320;
        public static final int px1010 = 2131165321;
        public static final int px1011 = 2131165322;
        public static final int px1012 = 2131165323;
        public static final int px1013 = 2131165324;
        public static final int px1014 = 2131165325;
        public static final int px1015 = 2131165326;
        public static final int px1016 = 2131165327;
        public static final int px1017 = 2131165328;
        public static final int px1018 = 2131165329;
        public static final int px1019 = 2131165330;
        public static final int px102 = 2131165331;
        public static final int px1020 = 2131165332;
        public static final int px1021 = 2131165333;
        public static final int px1022 = 2131165334;
        public static final int px1023 = 2131165335;
        public static final int px1024 = 2131165336;
        public static final int px1025 = 2131165337;
        public static final int px1026 = 2131165338;
        public static final int px1027 = 2131165339;
        public static final int px1028 = 2131165340;
        public static final int px1029 = 2131165341;
        public static final int px103 = 2131165342;
        public static final int px1030 = 2131165343;
        public static final int px1031 = 2131165344;
        public static final int px1032 = 2131165345;
        public static final int px1033 = 2131165346;
        public static final int px1034 = 2131165347;
        public static final int px1035 = 2131165348;
        public static final int px1036 = 2131165349;
        public static final int px1037 = 2131165350;
        public static final int px1038 = 2131165351;
        public static final int px1039 = 2131165352;
        public static final int px104 = 2131165353;
        public static final int px1040 = 2131165354;
        public static final int px1041 = 2131165355;
        public static final int px1042 = 2131165356;
        public static final int px1043 = 2131165357;
        public static final int px1044 = 2131165358;
        public static final int px1045 = 2131165359;
        public static final int px1046 = 2131165360;
        public static final int px1047 = 2131165361;
        public static final int px1048 = 2131165362;
        public static final int px1049 = 2131165363;
        public static final int px105 = 2131165364;
        public static final int px1050 = 2131165365;
        public static final int px1051 = 2131165366;
        public static final int px1052 = 2131165367;
        public static final int px1053 = 2131165368;
        public static final int px1054 = 2131165369;
        public static final int px1055 = 2131165370;
        public static final int px1056 = 2131165371;
        public static final int px1057 = 2131165372;
        public static final int px1058 = 2131165373;
        public static final int px1059 = 2131165374;
        public static final int px106 = 2131165375;
        public static final int px1060 = 2131165376;
        public static final int px1061 = 2131165377;
        public static final int px1062 = 2131165378;
        public static final int px1063 = 2131165379;
        public static final int px1064 = 2131165380;
        public static final int px1065 = 2131165381;
        public static final int px1066 = 2131165382;
        public static final int px1067 = 2131165383;
        public static final int px1068 = 2131165384;
        public static final int px1069 = 2131165385;
        public static final int px107 = 2131165386;
        public static final int px1070 = 2131165387;
        public static final int px1071 = 2131165388;
        public static final int px1072 = 2131165389;
        public static final int px1073 = 2131165390;
        public static final int px1074 = 2131165391;
        public static final int px1075 = 2131165392;
        public static final int px1076 = 2131165393;
        public static final int px1077 = 2131165394;
        public static final int px1078 = 2131165395;
        public static final int px1079 = 2131165396;
        public static final int px108 = 2131165397;
        public static final int px1080 = 2131165398;
        public static final int px1081 = 2131165399;
        public static final int px1082 = 2131165400;
        public static final int px1083 = 2131165401;
        public static final int px1084 = 2131165402;
        public static final int px1085 = 2131165403;
        public static final int px1086 = 2131165404;
        public static final int px1087 = 2131165405;
        public static final int px1088 = 2131165406;
        public static final int px1089 = 2131165407;
        public static final int px109 = 2131165408;
        public static final int px1090 = 2131165409;
        public static final int px1091 = 2131165410;
        public static final int px1092 = 2131165411;
        public static final int px1093 = 2131165412;
        public static final int px1094 = 2131165413;
        public static final int px1095 = 2131165414;
        public static final int px1096 = 2131165415;
        public static final int px1097 = 2131165416;
        public static final int px1098 = 2131165417;
        public static final int px1099 = 2131165418;
        public static final int px11 = 2131165419;
        public static final int px110 = 2131165420;
        public static final int px1100 = 2131165421;
        public static final int px1101 = 2131165422;
        public static final int px1102 = 2131165423;
        public static final int px1103 = 2131165424;
        public static final int px1104 = 2131165425;
        public static final int px1105 = 2131165426;
        public static final int px1106 = 2131165427;
        public static final int px1107 = 2131165428;
        public static final int px1108 = 2131165429;
        public static final int px1109 = 2131165430;
        public static final int px111 = 2131165431;
        public static final int px1110 = 2131165432;
        public static final int px1111 = 2131165433;
        public static final int px1112 = 2131165434;
        public static final int px1113 = 2131165435;
        public static final int px1114 = 2131165436;
        public static final int px1115 = 2131165437;
        public static final int px1116 = 2131165438;
        public static final int px1117 = 2131165439;
        public static final int px1118 = 2131165440;
        public static final int px1119 = 2131165441;
        public static final int px112 = 2131165442;
        public static final int px1120 = 2131165443;
        public static final int px1121 = 2131165444;
        public static final int px1122 = 2131165445;
        public static final int px1123 = 2131165446;
        public static final int px1124 = 2131165447;
        public static final int px1125 = 2131165448;
        public static final int px1126 = 2131165449;
        public static final int px1127 = 2131165450;
        public static final int px1128 = 2131165451;
        public static final int px1129 = 2131165452;
        public static final int px113 = 2131165453;
        public static final int px1130 = 2131165454;
        public static final int px1131 = 2131165455;
        public static final int px1132 = 2131165456;
        public static final int px1133 = 2131165457;
        public static final int px1134 = 2131165458;
        public static final int px1135 = 2131165459;
        public static final int px1136 = 2131165460;
        public static final int px1137 = 2131165461;
        public static final int px1138 = 2131165462;
        public static final int px1139 = 2131165463;
        public static final int px114 = 2131165464;
        public static final int px1140 = 2131165465;
        public static final int px1141 = 2131165466;
        public static final int px1142 = 2131165467;
        public static final int px1143 = 2131165468;
        public static final int px1144 = 2131165469;
        public static final int px1145 = 2131165470;
        public static final int px1146 = 2131165471;
        public static final int px1147 = 2131165472;
        public static final int px1148 = 2131165473;
        public static final int px1149 = 2131165474;
        public static final int px115 = 2131165475;
        public static final int px1150 = 2131165476;
        public static final int px1151 = 2131165477;
        public static final int px1152 = 2131165478;
        public static final int px1153 = 2131165479;
        public static final int px1154 = 2131165480;
        public static final int px1155 = 2131165481;
        public static final int px1156 = 2131165482;
        public static final int px1157 = 2131165483;
        public static final int px1158 = 2131165484;
        public static final int px1159 = 2131165485;
        public static final int px116 = 2131165486;
        public static final int px1160 = 2131165487;
        public static final int px1161 = 2131165488;
        public static final int px1162 = 2131165489;
        public static final int px1163 = 2131165490;
        public static final int px1164 = 2131165491;
        public static final int px1165 = 2131165492;
        public static final int px1166 = 2131165493;
        public static final int px1167 = 2131165494;
        public static final int px1168 = 2131165495;
        public static final int px1169 = 2131165496;
        public static final int px117 = 2131165497;
        public static final int px1170 = 2131165498;
        public static final int px1171 = 2131165499;
        public static final int px1172 = 2131165500;
        public static final int px1173 = 2131165501;
        public static final int px1174 = 2131165502;
        public static final int px1175 = 2131165503;
        public static final int px1176 = 2131165504;
        public static final int px1177 = 2131165505;
        public static final int px1178 = 2131165506;
        public static final int px1179 = 2131165507;
        public static final int px118 = 2131165508;
        public static final int px1180 = 2131165509;
        public static final int px1181 = 2131165510;
        public static final int px1182 = 2131165511;
        public static final int px1183 = 2131165512;
        public static final int px1184 = 2131165513;
        public static final int px1185 = 2131165514;
        public static final int px1186 = 2131165515;
        public static final int px1187 = 2131165516;
        public static final int px1188 = 2131165517;
        public static final int px1189 = 2131165518;
        public static final int px119 = 2131165519;
        public static final int px1190 = 2131165520;
        public static final int px1191 = 2131165521;
        public static final int px1192 = 2131165522;
        public static final int px1193 = 2131165523;
        public static final int px1194 = 2131165524;
        public static final int px1195 = 2131165525;
        public static final int px1196 = 2131165526;
        public static final int px1197 = 2131165527;
        public static final int px1198 = 2131165528;
        public static final int px1199 = 2131165529;
        public static final int px12 = 2131165530;
        public static final int px120 = 2131165531;
        public static final int px1200 = 2131165532;
        public static final int px1201 = 2131165533;
        public static final int px1202 = 2131165534;
        public static final int px1203 = 2131165535;
        public static final int px1204 = 2131165536;
        public static final int px1205 = 2131165537;
        public static final int px1206 = 2131165538;
        public static final int px1207 = 2131165539;
        public static final int px1208 = 2131165540;
        public static final int px1209 = 2131165541;
        public static final int px121 = 2131165542;
        public static final int px1210 = 2131165543;
        public static final int px1211 = 2131165544;
        public static final int px1212 = 2131165545;
        public static final int px1213 = 2131165546;
        public static final int px1214 = 2131165547;
        public static final int px1215 = 2131165548;
        public static final int px1216 = 2131165549;
        public static final int px1217 = 2131165550;
        public static final int px1218 = 2131165551;
        public static final int px1219 = 2131165552;
        public static final int px122 = 2131165553;
        public static final int px1220 = 2131165554;
        public static final int px1221 = 2131165555;
        public static final int px1222 = 2131165556;
        public static final int px1223 = 2131165557;
        public static final int px1224 = 2131165558;
        public static final int px1225 = 2131165559;
        public static final int px1226 = 2131165560;
        public static final int px1227 = 2131165561;
        public static final int px1228 = 2131165562;
        public static final int px1229 = 2131165563;
        public static final int px123 = 2131165564;
        public static final int px1230 = 2131165565;
        public static final int px1231 = 2131165566;
        public static final int px1232 = 2131165567;
        public static final int px1233 = 2131165568;
        public static final int px1234 = 2131165569;
        public static final int px1235 = 2131165570;
        public static final int px1236 = 2131165571;
        public static final int px1237 = 2131165572;
        public static final int px1238 = 2131165573;
        public static final int px1239 = 2131165574;
        public static final int px124 = 2131165575;
        public static final int px1240 = 2131165576;
        public static final int px1241 = 2131165577;
        public static final int px1242 = 2131165578;
        public static final int px1243 = 2131165579;
        public static final int px1244 = 2131165580;
        public static final int px1245 = 2131165581;
        public static final int px1246 = 2131165582;
        public static final int px1247 = 2131165583;
        public static final int px1248 = 2131165584;
        public static final int px1249 = 2131165585;
        public static final int px125 = 2131165586;
        public static final int px1250 = 2131165587;
        public static final int px1251 = 2131165588;
        public static final int px1252 = 2131165589;
        public static final int px1253 = 2131165590;
        public static final int px1254 = 2131165591;
        public static final int px1255 = 2131165592;
        public static final int px1256 = 2131165593;
        public static final int px1257 = 2131165594;
        public static final int px1258 = 2131165595;
        public static final int px1259 = 2131165596;
        public static final int px126 = 2131165597;
        public static final int px1260 = 2131165598;
        public static final int px1261 = 2131165599;
        public static final int px1262 = 2131165600;
        public static final int px1263 = 2131165601;
        public static final int px1264 = 2131165602;
        public static final int px1265 = 2131165603;
        public static final int px1266 = 2131165604;
        public static final int px1267 = 2131165605;
        public static final int px1268 = 2131165606;
        public static final int px1269 = 2131165607;
        public static final int px127 = 2131165608;
        public static final int px1270 = 2131165609;
        public static final int px1271 = 2131165610;
        public static final int px1272 = 2131165611;
        public static final int px1273 = 2131165612;
        public static final int px1274 = 2131165613;
        public static final int px1275 = 2131165614;
        public static final int px1276 = 2131165615;
        public static final int px1277 = 2131165616;
        public static final int px1278 = 2131165617;
        public static final int px1279 = 2131165618;
        public static final int px128 = 2131165619;
        public static final int px1280 = 2131165620;
        public static final int px129 = 2131165621;
        public static final int px13 = 2131165622;
        public static final int px130 = 2131165623;
        public static final int px131 = 2131165624;
        public static final int px132 = 2131165625;
        public static final int px133 = 2131165626;
        public static final int px134 = 2131165627;
        public static final int px135 = 2131165628;
        public static final int px136 = 2131165629;
        public static final int px137 = 2131165630;
        public static final int px138 = 2131165631;
        public static final int px139 = 2131165632;
        public static final int px14 = 2131165633;
        public static final int px140 = 2131165634;
        public static final int px141 = 2131165635;
        public static final int px142 = 2131165636;
        public static final int px143 = 2131165637;
        public static final int px144 = 2131165638;
        public static final int px145 = 2131165639;
        public static final int px146 = 2131165640;
        public static final int px147 = 2131165641;
        public static final int px148 = 2131165642;
        public static final int px149 = 2131165643;
        public static final int px15 = 2131165644;
        public static final int px150 = 2131165645;
        public static final int px151 = 2131165646;
        public static final int px152 = 2131165647;
        public static final int px153 = 2131165648;
        public static final int px154 = 2131165649;
        public static final int px155 = 2131165650;
        public static final int px156 = 2131165651;
        public static final int px157 = 2131165652;
        public static final int px158 = 2131165653;
        public static final int px159 = 2131165654;
        public static final int px16 = 2131165655;
        public static final int px160 = 2131165656;
        public static final int px161 = 2131165657;
        public static final int px162 = 2131165658;
        public static final int px163 = 2131165659;
        public static final int px164 = 2131165660;
        public static final int px165 = 2131165661;
        public static final int px166 = 2131165662;
        public static final int px167 = 2131165663;
        public static final int px168 = 2131165664;
        public static final int px169 = 2131165665;
        public static final int px17 = 2131165666;
        public static final int px170 = 2131165667;
        public static final int px171 = 2131165668;
        public static final int px172 = 2131165669;
        public static final int px173 = 2131165670;
        public static final int px174 = 2131165671;
        public static final int px175 = 2131165672;
        public static final int px176 = 2131165673;
        public static final int px177 = 2131165674;
        public static final int px178 = 2131165675;
        public static final int px179 = 2131165676;
        public static final int px18 = 2131165677;
        public static final int px180 = 2131165678;
        public static final int px181 = 2131165679;
        public static final int px182 = 2131165680;
        public static final int px183 = 2131165681;
        public static final int px184 = 2131165682;
        public static final int px185 = 2131165683;
        public static final int px186 = 2131165684;
        public static final int px187 = 2131165685;
        public static final int px188 = 2131165686;
        public static final int px189 = 2131165687;
        public static final int px19 = 2131165688;
        public static final int px190 = 2131165689;
        public static final int px191 = 2131165690;
        public static final int px192 = 2131165691;
        public static final int px193 = 2131165692;
        public static final int px194 = 2131165693;
        public static final int px195 = 2131165694;
        public static final int px196 = 2131165695;
        public static final int px197 = 2131165696;
        public static final int px198 = 2131165697;
        public static final int px199 = 2131165698;
        public static final int px2 = 2131165699;
        public static final int px20 = 2131165700;
        public static final int px200 = 2131165701;
        public static final int px201 = 2131165702;
        public static final int px202 = 2131165703;
        public static final int px203 = 2131165704;
        public static final int px204 = 2131165705;
        public static final int px205 = 2131165706;
        public static final int px206 = 2131165707;
        public static final int px207 = 2131165708;
        public static final int px208 = 2131165709;
        public static final int px209 = 2131165710;
        public static final int px21 = 2131165711;
        public static final int px210 = 2131165712;
        public static final int px211 = 2131165713;
        public static final int px212 = 2131165714;
        public static final int px213 = 2131165715;
        public static final int px214 = 2131165716;
        public static final int px215 = 2131165717;
        public static final int px216 = 2131165718;
        public static final int px217 = 2131165719;
        public static final int px218 = 2131165720;
        public static final int px219 = 2131165721;
        public static final int px22 = 2131165722;
        public static final int px220 = 2131165723;
        public static final int px221 = 2131165724;
        public static final int px222 = 2131165725;
        public static final int px223 = 2131165726;
        public static final int px224 = 2131165727;
        public static final int px225 = 2131165728;
        public static final int px226 = 2131165729;
        public static final int px227 = 2131165730;
        public static final int px228 = 2131165731;
        public static final int px229 = 2131165732;
        public static final int px23 = 2131165733;
        public static final int px230 = 2131165734;
        public static final int px231 = 2131165735;
        public static final int px232 = 2131165736;
        public static final int px233 = 2131165737;
        public static final int px234 = 2131165738;
        public static final int px235 = 2131165739;
        public static final int px236 = 2131165740;
        public static final int px237 = 2131165741;
        public static final int px238 = 2131165742;
        public static final int px239 = 2131165743;
        public static final int px24 = 2131165744;
        public static final int px240 = 2131165745;
        public static final int px241 = 2131165746;
        public static final int px242 = 2131165747;
        public static final int px243 = 2131165748;
        public static final int px244 = 2131165749;
        public static final int px245 = 2131165750;
        public static final int px246 = 2131165751;
        public static final int px247 = 2131165752;
        public static final int px248 = 2131165753;
        public static final int px249 = 2131165754;
        public static final int px25 = 2131165755;
        public static final int px250 = 2131165756;
        public static final int px251 = 2131165757;
        public static final int px252 = 2131165758;
        public static final int px253 = 2131165759;
        public static final int px254 = 2131165760;
        public static final int px255 = 2131165761;
        public static final int px256 = 2131165762;
        public static final int px257 = 2131165763;
        public static final int px258 = 2131165764;
        public static final int px259 = 2131165765;
        public static final int px26 = 2131165766;
        public static final int px260 = 2131165767;
        public static final int px261 = 2131165768;
        public static final int px262 = 2131165769;
        public static final int px263 = 2131165770;
        public static final int px264 = 2131165771;
        public static final int px265 = 2131165772;
        public static final int px266 = 2131165773;
        public static final int px267 = 2131165774;
        public static final int px268 = 2131165775;
        public static final int px269 = 2131165776;
        public static final int px27 = 2131165777;
        public static final int px270 = 2131165778;
        public static final int px271 = 2131165779;
        public static final int px272 = 2131165780;
        public static final int px273 = 2131165781;
        public static final int px274 = 2131165782;
        public static final int px275 = 2131165783;
        public static final int px276 = 2131165784;
        public static final int px277 = 2131165785;
        public static final int px278 = 2131165786;
        public static final int px279 = 2131165787;
        public static final int px28 = 2131165788;
        public static final int px280 = 2131165789;
        public static final int px281 = 2131165790;
        public static final int px282 = 2131165791;
        public static final int px283 = 2131165792;
        public static final int px284 = 2131165793;
        public static final int px285 = 2131165794;
        public static final int px286 = 2131165795;
        public static final int px287 = 2131165796;
        public static final int px288 = 2131165797;
        public static final int px289 = 2131165798;
        public static final int px29 = 2131165799;
        public static final int px290 = 2131165800;
        public static final int px291 = 2131165801;
        public static final int px292 = 2131165802;
        public static final int px293 = 2131165803;
        public static final int px294 = 2131165804;
        public static final int px295 = 2131165805;
        public static final int px296 = 2131165806;
        public static final int px297 = 2131165807;
        public static final int px298 = 2131165808;
        public static final int px299 = 2131165809;
        public static final int px3 = 2131165810;
        public static final int px30 = 2131165811;
        public static final int px300 = 2131165812;
        public static final int px301 = 2131165813;
        public static final int px302 = 2131165814;
        public static final int px303 = 2131165815;
        public static final int px304 = 2131165816;
        public static final int px305 = 2131165817;
        public static final int px306 = 2131165818;
        public static final int px307 = 2131165819;
        public static final int px308 = 2131165820;
        public static final int px309 = 2131165821;
        public static final int px31 = 2131165822;
        public static final int px310 = 2131165823;
        public static final int px311 = 2131165824;
        public static final int px312 = 2131165825;
        public static final int px313 = 2131165826;
        public static final int px314 = 2131165827;
        public static final int px315 = 2131165828;
        public static final int px316 = 2131165829;
        public static final int px317 = 2131165830;
        public static final int px318 = 2131165831;
        public static final int px319 = 2131165832;
        public static final int px32 = 2131165833;
        public static final int px320 = 2131165834;
        public static final int px321 = 2131165835;
        public static final int px322 = 2131165836;
        public static final int px323 = 2131165837;
        public static final int px324 = 2131165838;
        public static final int px325 = 2131165839;
        public static final int px326 = 2131165840;
        public static final int px327 = 2131165841;
        public static final int px328 = 2131165842;
        public static final int px329 = 2131165843;
        public static final int px33 = 2131165844;
        public static final int px330 = 2131165845;
        public static final int px331 = 2131165846;
        public static final int px332 = 2131165847;
        public static final int px333 = 2131165848;
        public static final int px334 = 2131165849;
        public static final int px335 = 2131165850;
        public static final int px336 = 2131165851;
        public static final int px337 = 2131165852;
        public static final int px338 = 2131165853;
        public static final int px339 = 2131165854;
        public static final int px34 = 2131165855;
        public static final int px340 = 2131165856;
        public static final int px341 = 2131165857;
        public static final int px342 = 2131165858;
        public static final int px343 = 2131165859;
        public static final int px344 = 2131165860;
        public static final int px345 = 2131165861;
        public static final int px346 = 2131165862;
        public static final int px347 = 2131165863;
        public static final int px348 = 2131165864;
        public static final int px349 = 2131165865;
        public static final int px35 = 2131165866;
        public static final int px350 = 2131165867;
        public static final int px351 = 2131165868;
        public static final int px352 = 2131165869;
        public static final int px353 = 2131165870;
        public static final int px354 = 2131165871;
        public static final int px355 = 2131165872;
        public static final int px356 = 2131165873;
        public static final int px357 = 2131165874;
        public static final int px358 = 2131165875;
        public static final int px359 = 2131165876;
        public static final int px36 = 2131165877;
        public static final int px360 = 2131165878;
        public static final int px361 = 2131165879;
        public static final int px362 = 2131165880;
        public static final int px363 = 2131165881;
        public static final int px364 = 2131165882;
        public static final int px365 = 2131165883;
        public static final int px366 = 2131165884;
        public static final int px367 = 2131165885;
        public static final int px368 = 2131165886;
        public static final int px369 = 2131165887;
        public static final int px37 = 2131165888;
        public static final int px370 = 2131165889;
        public static final int px371 = 2131165890;
        public static final int px372 = 2131165891;
        public static final int px373 = 2131165892;
        public static final int px374 = 2131165893;
        public static final int px375 = 2131165894;
        public static final int px376 = 2131165895;
        public static final int px377 = 2131165896;
        public static final int px378 = 2131165897;
        public static final int px379 = 2131165898;
        public static final int px38 = 2131165899;
        public static final int px380 = 2131165900;
        public static final int px381 = 2131165901;
        public static final int px382 = 2131165902;
        public static final int px383 = 2131165903;
        public static final int px384 = 2131165904;
        public static final int px385 = 2131165905;
        public static final int px386 = 2131165906;
        public static final int px387 = 2131165907;
        public static final int px388 = 2131165908;
        public static final int px389 = 2131165909;
        public static final int px39 = 2131165910;
        public static final int px390 = 2131165911;
        public static final int px391 = 2131165912;
        public static final int px392 = 2131165913;
        public static final int px393 = 2131165914;
        public static final int px394 = 2131165915;
        public static final int px395 = 2131165916;
        public static final int px396 = 2131165917;
        public static final int px397 = 2131165918;
        public static final int px398 = 2131165919;
        public static final int px399 = 2131165920;
        public static final int px4 = 2131165921;
        public static final int px40 = 2131165922;
        public static final int px400 = 2131165923;
        public static final int px401 = 2131165924;
        public static final int px402 = 2131165925;
        public static final int px403 = 2131165926;
        public static final int px404 = 2131165927;
        public static final int px405 = 2131165928;
        public static final int px406 = 2131165929;
        public static final int px407 = 2131165930;
        public static final int px408 = 2131165931;
        public static final int px409 = 2131165932;
        public static final int px41 = 2131165933;
        public static final int px410 = 2131165934;
        public static final int px411 = 2131165935;
        public static final int px412 = 2131165936;
        public static final int px413 = 2131165937;
        public static final int px414 = 2131165938;
        public static final int px415 = 2131165939;
        public static final int px416 = 2131165940;
        public static final int px417 = 2131165941;
        public static final int px418 = 2131165942;
        public static final int px419 = 2131165943;
        public static final int px42 = 2131165944;
        public static final int px420 = 2131165945;
        public static final int px421 = 2131165946;
        public static final int px422 = 2131165947;
        public static final int px423 = 2131165948;
        public static final int px424 = 2131165949;
        public static final int px425 = 2131165950;
        public static final int px426 = 2131165951;
        public static final int px427 = 2131165952;
        public static final int px428 = 2131165953;
        public static final int px429 = 2131165954;
        public static final int px43 = 2131165955;
        public static final int px430 = 2131165956;
        public static final int px431 = 2131165957;
        public static final int px432 = 2131165958;
        public static final int px433 = 2131165959;
        public static final int px434 = 2131165960;
        public static final int px435 = 2131165961;
        public static final int px436 = 2131165962;
        public static final int px437 = 2131165963;
        public static final int px438 = 2131165964;
        public static final int px439 = 2131165965;
        public static final int px44 = 2131165966;
        public static final int px440 = 2131165967;
        public static final int px441 = 2131165968;
        public static final int px442 = 2131165969;
        public static final int px443 = 2131165970;
        public static final int px444 = 2131165971;
        public static final int px445 = 2131165972;
        public static final int px446 = 2131165973;
        public static final int px447 = 2131165974;
        public static final int px448 = 2131165975;
        public static final int px449 = 2131165976;
        public static final int px45 = 2131165977;
        public static final int px450 = 2131165978;
        public static final int px451 = 2131165979;
        public static final int px452 = 2131165980;
        public static final int px453 = 2131165981;
        public static final int px454 = 2131165982;
        public static final int px455 = 2131165983;
        public static final int px456 = 2131165984;
        public static final int px457 = 2131165985;
        public static final int px458 = 2131165986;
        public static final int px459 = 2131165987;
        public static final int px46 = 2131165988;
        public static final int px460 = 2131165989;
        public static final int px461 = 2131165990;
        public static final int px462 = 2131165991;
        public static final int px463 = 2131165992;
        public static final int px464 = 2131165993;
        public static final int px465 = 2131165994;
        public static final int px466 = 2131165995;
        public static final int px467 = 2131165996;
        public static final int px468 = 2131165997;
        public static final int px469 = 2131165998;
        public static final int px47 = 2131165999;
        public static final int px470 = 2131166000;
        public static final int px471 = 2131166001;
        public static final int px472 = 2131166002;
        public static final int px473 = 2131166003;
        public static final int px474 = 2131166004;
        public static final int px475 = 2131166005;
        public static final int px476 = 2131166006;
        public static final int px477 = 2131166007;
        public static final int px478 = 2131166008;
        public static final int px479 = 2131166009;
        public static final int px48 = 2131166010;
        public static final int px480 = 2131166011;
        public static final int px481 = 2131166012;
        public static final int px482 = 2131166013;
        public static final int px483 = 2131166014;
        public static final int px484 = 2131166015;
        public static final int px485 = 2131166016;
        public static final int px486 = 2131166017;
        public static final int px487 = 2131166018;
        public static final int px488 = 2131166019;
        public static final int px489 = 2131166020;
        public static final int px49 = 2131166021;
        public static final int px490 = 2131166022;
        public static final int px491 = 2131166023;
        public static final int px492 = 2131166024;
        public static final int px493 = 2131166025;
        public static final int px494 = 2131166026;
        public static final int px495 = 2131166027;
        public static final int px496 = 2131166028;
        public static final int px497 = 2131166029;
        public static final int px498 = 2131166030;
        public static final int px499 = 2131166031;
        public static final int px5 = 2131166032;
        public static final int px50 = 2131166033;
        public static final int px500 = 2131166034;
        public static final int px501 = 2131166035;
        public static final int px502 = 2131166036;
        public static final int px503 = 2131166037;
        public static final int px504 = 2131166038;
        public static final int px505 = 2131166039;
        public static final int px506 = 2131166040;
        public static final int px507 = 2131166041;
        public static final int px508 = 2131166042;
        public static final int px509 = 2131166043;
        public static final int px51 = 2131166044;
        public static final int px510 = 2131166045;
        public static final int px511 = 2131166046;
        public static final int px512 = 2131166047;
        public static final int px513 = 2131166048;
        public static final int px514 = 2131166049;
        public static final int px515 = 2131166050;
        public static final int px516 = 2131166051;
        public static final int px517 = 2131166052;
        public static final int px518 = 2131166053;
        public static final int px519 = 2131166054;
        public static final int px52 = 2131166055;
        public static final int px520 = 2131166056;
        public static final int px521 = 2131166057;
        public static final int px522 = 2131166058;
        public static final int px523 = 2131166059;
        public static final int px524 = 2131166060;
        public static final int px525 = 2131166061;
        public static final int px526 = 2131166062;
        public static final int px527 = 2131166063;
        public static final int px528 = 2131166064;
        public static final int px529 = 2131166065;
        public static final int px53 = 2131166066;
        public static final int px530 = 2131166067;
        public static final int px531 = 2131166068;
        public static final int px532 = 2131166069;
        public static final int px533 = 2131166070;
        public static final int px534 = 2131166071;
        public static final int px535 = 2131166072;
        public static final int px536 = 2131166073;
        public static final int px537 = 2131166074;
        public static final int px538 = 2131166075;
        public static final int px539 = 2131166076;
        public static final int px54 = 2131166077;
        public static final int px540 = 2131166078;
        public static final int px541 = 2131166079;
        public static final int px542 = 2131166080;
        public static final int px543 = 2131166081;
        public static final int px544 = 2131166082;
        public static final int px545 = 2131166083;
        public static final int px546 = 2131166084;
        public static final int px547 = 2131166085;
        public static final int px548 = 2131166086;
        public static final int px549 = 2131166087;
        public static final int px55 = 2131166088;
        public static final int px550 = 2131166089;
        public static final int px551 = 2131166090;
        public static final int px552 = 2131166091;
        public static final int px553 = 2131166092;
        public static final int px554 = 2131166093;
        public static final int px555 = 2131166094;
        public static final int px556 = 2131166095;
        public static final int px557 = 2131166096;
        public static final int px558 = 2131166097;
        public static final int px559 = 2131166098;
        public static final int px56 = 2131166099;
        public static final int px560 = 2131166100;
        public static final int px561 = 2131166101;
        public static final int px562 = 2131166102;
        public static final int px563 = 2131166103;
        public static final int px564 = 2131166104;
        public static final int px565 = 2131166105;
        public static final int px566 = 2131166106;
        public static final int px567 = 2131166107;
        public static final int px568 = 2131166108;
        public static final int px569 = 2131166109;
        public static final int px57 = 2131166110;
        public static final int px570 = 2131166111;
        public static final int px571 = 2131166112;
        public static final int px572 = 2131166113;
        public static final int px573 = 2131166114;
        public static final int px574 = 2131166115;
        public static final int px575 = 2131166116;
        public static final int px576 = 2131166117;
        public static final int px577 = 2131166118;
        public static final int px578 = 2131166119;
        public static final int px579 = 2131166120;
        public static final int px58 = 2131166121;
        public static final int px580 = 2131166122;
        public static final int px581 = 2131166123;
        public static final int px582 = 2131166124;
        public static final int px583 = 2131166125;
        public static final int px584 = 2131166126;
        public static final int px585 = 2131166127;
        public static final int px586 = 2131166128;
        public static final int px587 = 2131166129;
        public static final int px588 = 2131166130;
        public static final int px589 = 2131166131;
        public static final int px59 = 2131166132;
        public static final int px590 = 2131166133;
        public static final int px591 = 2131166134;
        public static final int px592 = 2131166135;
        public static final int px593 = 2131166136;
        public static final int px594 = 2131166137;
        public static final int px595 = 2131166138;
        public static final int px596 = 2131166139;
        public static final int px597 = 2131166140;
        public static final int px598 = 2131166141;
        public static final int px599 = 2131166142;
        public static final int px6 = 2131166143;
        public static final int px60 = 2131166144;
        public static final int px600 = 2131166145;
        public static final int px601 = 2131166146;
        public static final int px602 = 2131166147;
        public static final int px603 = 2131166148;
        public static final int px604 = 2131166149;
        public static final int px605 = 2131166150;
        public static final int px606 = 2131166151;
        public static final int px607 = 2131166152;
        public static final int px608 = 2131166153;
        public static final int px609 = 2131166154;
        public static final int px61 = 2131166155;
        public static final int px610 = 2131166156;
        public static final int px611 = 2131166157;
        public static final int px612 = 2131166158;
        public static final int px613 = 2131166159;
        public static final int px614 = 2131166160;
        public static final int px615 = 2131166161;
        public static final int px616 = 2131166162;
        public static final int px617 = 2131166163;
        public static final int px618 = 2131166164;
        public static final int px619 = 2131166165;
        public static final int px62 = 2131166166;
        public static final int px620 = 2131166167;
        public static final int px621 = 2131166168;
        public static final int px622 = 2131166169;
        public static final int px623 = 2131166170;
        public static final int px624 = 2131166171;
        public static final int px625 = 2131166172;
        public static final int px626 = 2131166173;
        public static final int px627 = 2131166174;
        public static final int px628 = 2131166175;
        public static final int px629 = 2131166176;
        public static final int px63 = 2131166177;
        public static final int px630 = 2131166178;
        public static final int px631 = 2131166179;
        public static final int px632 = 2131166180;
        public static final int px633 = 2131166181;
        public static final int px634 = 2131166182;
        public static final int px635 = 2131166183;
        public static final int px636 = 2131166184;
        public static final int px637 = 2131166185;
        public static final int px638 = 2131166186;
        public static final int px639 = 2131166187;
        public static final int px64 = 2131166188;
        public static final int px640 = 2131166189;
        public static final int px641 = 2131166190;
        public static final int px642 = 2131166191;
        public static final int px643 = 2131166192;
        public static final int px644 = 2131166193;
        public static final int px645 = 2131166194;
        public static final int px646 = 2131166195;
        public static final int px647 = 2131166196;
        public static final int px648 = 2131166197;
        public static final int px649 = 2131166198;
        public static final int px65 = 2131166199;
        public static final int px650 = 2131166200;
        public static final int px651 = 2131166201;
        public static final int px652 = 2131166202;
        public static final int px653 = 2131166203;
        public static final int px654 = 2131166204;
        public static final int px655 = 2131166205;
        public static final int px656 = 2131166206;
        public static final int px657 = 2131166207;
        public static final int px658 = 2131166208;
        public static final int px659 = 2131166209;
        public static final int px66 = 2131166210;
        public static final int px660 = 2131166211;
        public static final int px661 = 2131166212;
        public static final int px662 = 2131166213;
        public static final int px663 = 2131166214;
        public static final int px664 = 2131166215;
        public static final int px665 = 2131166216;
        public static final int px666 = 2131166217;
        public static final int px667 = 2131166218;
        public static final int px668 = 2131166219;
        public static final int px669 = 2131166220;
        public static final int px67 = 2131166221;
        public static final int px670 = 2131166222;
        public static final int px671 = 2131166223;
        public static final int px672 = 2131166224;
        public static final int px673 = 2131166225;
        public static final int px674 = 2131166226;
        public static final int px675 = 2131166227;
        public static final int px676 = 2131166228;
        public static final int px677 = 2131166229;
        public static final int px678 = 2131166230;
        public static final int px679 = 2131166231;
        public static final int px68 = 2131166232;
        public static final int px680 = 2131166233;
        public static final int px681 = 2131166234;
        public static final int px682 = 2131166235;
        public static final int px683 = 2131166236;
        public static final int px684 = 2131166237;
        public static final int px685 = 2131166238;
        public static final int px686 = 2131166239;
        public static final int px687 = 2131166240;
        public static final int px688 = 2131166241;
        public static final int px689 = 2131166242;
        public static final int px69 = 2131166243;
        public static final int px690 = 2131166244;
        public static final int px691 = 2131166245;
        public static final int px692 = 2131166246;
        public static final int px693 = 2131166247;
        public static final int px694 = 2131166248;
        public static final int px695 = 2131166249;
        public static final int px696 = 2131166250;
        public static final int px697 = 2131166251;
        public static final int px698 = 2131166252;
        public static final int px699 = 2131166253;
        public static final int px7 = 2131166254;
        public static final int px70 = 2131166255;
        public static final int px700 = 2131166256;
        public static final int px701 = 2131166257;
        public static final int px702 = 2131166258;
        public static final int px703 = 2131166259;
        public static final int px704 = 2131166260;
        public static final int px705 = 2131166261;
        public static final int px706 = 2131166262;
        public static final int px707 = 2131166263;
        public static final int px708 = 2131166264;
        public static final int px709 = 2131166265;
        public static final int px71 = 2131166266;
        public static final int px710 = 2131166267;
        public static final int px711 = 2131166268;
        public static final int px712 = 2131166269;
        public static final int px713 = 2131166270;
        public static final int px714 = 2131166271;
        public static final int px715 = 2131166272;
        public static final int px716 = 2131166273;
        public static final int px717 = 2131166274;
        public static final int px718 = 2131166275;
        public static final int px719 = 2131166276;
        public static final int px72 = 2131166277;
        public static final int px720 = 2131166278;
        public static final int px721 = 2131166279;
        public static final int px722 = 2131166280;
        public static final int px723 = 2131166281;
        public static final int px724 = 2131166282;
        public static final int px725 = 2131166283;
        public static final int px726 = 2131166284;
        public static final int px727 = 2131166285;
        public static final int px728 = 2131166286;
        public static final int px729 = 2131166287;
        public static final int px73 = 2131166288;
        public static final int px730 = 2131166289;
        public static final int px731 = 2131166290;
        public static final int px732 = 2131166291;
        public static final int px733 = 2131166292;
        public static final int px734 = 2131166293;
        public static final int px735 = 2131166294;
        public static final int px736 = 2131166295;
        public static final int px737 = 2131166296;
        public static final int px738 = 2131166297;
        public static final int px739 = 2131166298;
        public static final int px74 = 2131166299;
        public static final int px740 = 2131166300;
        public static final int px741 = 2131166301;
        public static final int px742 = 2131166302;
        public static final int px743 = 2131166303;
        public static final int px744 = 2131166304;
        public static final int px745 = 2131166305;
        public static final int px746 = 2131166306;
        public static final int px747 = 2131166307;
        public static final int px748 = 2131166308;
        public static final int px749 = 2131166309;
        public static final int px75 = 2131166310;
        public static final int px750 = 2131166311;
        public static final int px751 = 2131166312;
        public static final int px752 = 2131166313;
        public static final int px753 = 2131166314;
        public static final int px754 = 2131166315;
        public static final int px755 = 2131166316;
        public static final int px756 = 2131166317;
        public static final int px757 = 2131166318;
        public static final int px758 = 2131166319;
        public static final int px759 = 2131166320;
        public static final int px76 = 2131166321;
        public static final int px760 = 2131166322;
        public static final int px761 = 2131166323;
        public static final int px762 = 2131166324;
        public static final int px763 = 2131166325;
        public static final int px764 = 2131166326;
        public static final int px765 = 2131166327;
        public static final int px766 = 2131166328;
        public static final int px767 = 2131166329;
        public static final int px768 = 2131166330;
        public static final int px769 = 2131166331;
        public static final int px77 = 2131166332;
        public static final int px770 = 2131166333;
        public static final int px771 = 2131166334;
        public static final int px772 = 2131166335;
        public static final int px773 = 2131166336;
        public static final int px774 = 2131166337;
        public static final int px775 = 2131166338;
        public static final int px776 = 2131166339;
        public static final int px777 = 2131166340;
        public static final int px778 = 2131166341;
        public static final int px779 = 2131166342;
        public static final int px78 = 2131166343;
        public static final int px780 = 2131166344;
        public static final int px781 = 2131166345;
        public static final int px782 = 2131166346;
        public static final int px783 = 2131166347;
        public static final int px784 = 2131166348;
        public static final int px785 = 2131166349;
        public static final int px786 = 2131166350;
        public static final int px787 = 2131166351;
        public static final int px788 = 2131166352;
        public static final int px789 = 2131166353;
        public static final int px79 = 2131166354;
        public static final int px790 = 2131166355;
        public static final int px791 = 2131166356;
        public static final int px792 = 2131166357;
        public static final int px793 = 2131166358;
        public static final int px794 = 2131166359;
        public static final int px795 = 2131166360;
        public static final int px796 = 2131166361;
        public static final int px797 = 2131166362;
        public static final int px798 = 2131166363;
        public static final int px799 = 2131166364;
        public static final int px8 = 2131166365;
        public static final int px80 = 2131166366;
        public static final int px800 = 2131166367;
        public static final int px801 = 2131166368;
        public static final int px802 = 2131166369;
        public static final int px803 = 2131166370;
        public static final int px804 = 2131166371;
        public static final int px805 = 2131166372;
        public static final int px806 = 2131166373;
        public static final int px807 = 2131166374;
        public static final int px808 = 2131166375;
        public static final int px809 = 2131166376;
        public static final int px81 = 2131166377;
        public static final int px810 = 2131166378;
        public static final int px811 = 2131166379;
        public static final int px812 = 2131166380;
        public static final int px813 = 2131166381;
        public static final int px814 = 2131166382;
        public static final int px815 = 2131166383;
        public static final int px816 = 2131166384;
        public static final int px817 = 2131166385;
        public static final int px818 = 2131166386;
        public static final int px819 = 2131166387;
        public static final int px82 = 2131166388;
        public static final int px820 = 2131166389;
        public static final int px821 = 2131166390;
        public static final int px822 = 2131166391;
        public static final int px823 = 2131166392;
        public static final int px824 = 2131166393;
        public static final int px825 = 2131166394;
        public static final int px826 = 2131166395;
        public static final int px827 = 2131166396;
        public static final int px828 = 2131166397;
        public static final int px829 = 2131166398;
        public static final int px83 = 2131166399;
        public static final int px830 = 2131166400;
        public static final int px831 = 2131166401;
        public static final int px832 = 2131166402;
        public static final int px833 = 2131166403;
        public static final int px834 = 2131166404;
        public static final int px835 = 2131166405;
        public static final int px836 = 2131166406;
        public static final int px837 = 2131166407;
        public static final int px838 = 2131166408;
        public static final int px839 = 2131166409;
        public static final int px84 = 2131166410;
        public static final int px840 = 2131166411;
        public static final int px841 = 2131166412;
        public static final int px842 = 2131166413;
        public static final int px843 = 2131166414;
        public static final int px844 = 2131166415;
        public static final int px845 = 2131166416;
        public static final int px846 = 2131166417;
        public static final int px847 = 2131166418;
        public static final int px848 = 2131166419;
        public static final int px849 = 2131166420;
        public static final int px85 = 2131166421;
        public static final int px850 = 2131166422;
        public static final int px851 = 2131166423;
        public static final int px852 = 2131166424;
        public static final int px853 = 2131166425;
        public static final int px854 = 2131166426;
        public static final int px855 = 2131166427;
        public static final int px856 = 2131166428;
        public static final int px857 = 2131166429;
        public static final int px858 = 2131166430;
        public static final int px859 = 2131166431;
        public static final int px86 = 2131166432;
        public static final int px860 = 2131166433;
        public static final int px861 = 2131166434;
        public static final int px862 = 2131166435;
        public static final int px863 = 2131166436;
        public static final int px864 = 2131166437;
        public static final int px865 = 2131166438;
        public static final int px866 = 2131166439;
        public static final int px867 = 2131166440;
        public static final int px868 = 2131166441;
        public static final int px869 = 2131166442;
        public static final int px87 = 2131166443;
        public static final int px870 = 2131166444;
        public static final int px871 = 2131166445;
        public static final int px872 = 2131166446;
        public static final int px873 = 2131166447;
        public static final int px874 = 2131166448;
        public static final int px875 = 2131166449;
        public static final int px876 = 2131166450;
        public static final int px877 = 2131166451;
        public static final int px878 = 2131166452;
        public static final int px879 = 2131166453;
        public static final int px88 = 2131166454;
        public static final int px880 = 2131166455;
        public static final int px881 = 2131166456;
        public static final int px882 = 2131166457;
        public static final int px883 = 2131166458;
        public static final int px884 = 2131166459;
        public static final int px885 = 2131166460;
        public static final int px886 = 2131166461;
        public static final int px887 = 2131166462;
        public static final int px888 = 2131166463;
        public static final int px889 = 2131166464;
        public static final int px89 = 2131166465;
        public static final int px890 = 2131166466;
        public static final int px891 = 2131166467;
        public static final int px892 = 2131166468;
        public static final int px893 = 2131166469;
        public static final int px894 = 2131166470;
        public static final int px895 = 2131166471;
        public static final int px896 = 2131166472;
        public static final int px897 = 2131166473;
        public static final int px898 = 2131166474;
        public static final int px899 = 2131166475;
        public static final int px9 = 2131166476;
        public static final int px90 = 2131166477;
        public static final int px900 = 2131166478;
        public static final int px901 = 2131166479;
        public static final int px902 = 2131166480;
        public static final int px903 = 2131166481;
        public static final int px904 = 2131166482;
        public static final int px905 = 2131166483;
        public static final int px906 = 2131166484;
        public static final int px907 = 2131166485;
        public static final int px908 = 2131166486;
        public static final int px909 = 2131166487;
        public static final int px91 = 2131166488;
        public static final int px910 = 2131166489;
        public static final int px911 = 2131166490;
        public static final int px912 = 2131166491;
        public static final int px913 = 2131166492;
        public static final int px914 = 2131166493;
        public static final int px915 = 2131166494;
        public static final int px916 = 2131166495;
        public static final int px917 = 2131166496;
        public static final int px918 = 2131166497;
        public static final int px919 = 2131166498;
        public static final int px92 = 2131166499;
        public static final int px920 = 2131166500;
        public static final int px921 = 2131166501;
        public static final int px922 = 2131166502;
        public static final int px923 = 2131166503;
        public static final int px924 = 2131166504;
        public static final int px925 = 2131166505;
        public static final int px926 = 2131166506;
        public static final int px927 = 2131166507;
        public static final int px928 = 2131166508;
        public static final int px929 = 2131166509;
        public static final int px93 = 2131166510;
        public static final int px930 = 2131166511;
        public static final int px931 = 2131166512;
        public static final int px932 = 2131166513;
        public static final int px933 = 2131166514;
        public static final int px934 = 2131166515;
        public static final int px935 = 2131166516;
        public static final int px936 = 2131166517;
        public static final int px937 = 2131166518;
        public static final int px938 = 2131166519;
        public static final int px939 = 2131166520;
        public static final int px94 = 2131166521;
        public static final int px940 = 2131166522;
        public static final int px941 = 2131166523;
        public static final int px942 = 2131166524;
        public static final int px943 = 2131166525;
        public static final int px944 = 2131166526;
        public static final int px945 = 2131166527;
        public static final int px946 = 2131166528;
        public static final int px947 = 2131166529;
        public static final int px948 = 2131166530;
        public static final int px949 = 2131166531;
        public static final int px95 = 2131166532;
        public static final int px950 = 2131166533;
        public static final int px951 = 2131166534;
        public static final int px952 = 2131166535;
        public static final int px953 = 2131166536;
        public static final int px954 = 2131166537;
        public static final int px955 = 2131166538;
        public static final int px956 = 2131166539;
        public static final int px957 = 2131166540;
        public static final int px958 = 2131166541;
        public static final int px959 = 2131166542;
        public static final int px96 = 2131166543;
        public static final int px960 = 2131166544;
        public static final int px961 = 2131166545;
        public static final int px962 = 2131166546;
        public static final int px963 = 2131166547;
        public static final int px964 = 2131166548;
        public static final int px965 = 2131166549;
        public static final int px966 = 2131166550;
        public static final int px967 = 2131166551;
        public static final int px968 = 2131166552;
        public static final int px969 = 2131166553;
        public static final int px97 = 2131166554;
        public static final int px970 = 2131166555;
        public static final int px971 = 2131166556;
        public static final int px972 = 2131166557;
        public static final int px973 = 2131166558;
        public static final int px974 = 2131166559;
        public static final int px975 = 2131166560;
        public static final int px976 = 2131166561;
        public static final int px977 = 2131166562;
        public static final int px978 = 2131166563;
        public static final int px979 = 2131166564;
        public static final int px98 = 2131166565;
        public static final int px980 = 2131166566;
        public static final int px981 = 2131166567;
        public static final int px982 = 2131166568;
        public static final int px983 = 2131166569;
        public static final int px984 = 2131166570;
        public static final int px985 = 2131166571;
        public static final int px986 = 2131166572;
        public static final int px987 = 2131166573;
        public static final int px988 = 2131166574;
        public static final int px989 = 2131166575;
        public static final int px99 = 2131166576;
        public static final int px990 = 2131166577;
        public static final int px991 = 2131166578;
        public static final int px992 = 2131166579;
        public static final int px993 = 2131166580;
        public static final int px994 = 2131166581;
        public static final int px995 = 2131166582;
        public static final int px996 = 2131166583;
        public static final int px997 = 2131166584;
        public static final int px998 = 2131166585;
        public static final int px999 = 2131166586;
    }
    public static final class drawable {
        public static final int mm_title_back_btn = 2131231163;
        public static final int mm_title_back_focused = 2131231164;
        public static final int mm_title_back_normal = 2131231165;
        public static final int mm_title_back_pressed = 2131231166;
        public static final int mmtitle_bg_alpha = 2131231167;
        public static final int um_bg_qrcode_dialog = 2131231344;
    }
    public static final class id {
        public static final int alwaysScroll = 2131296308;
        public static final int auto_fit = 2131296313;
        public static final int auto_focus = 2131296314;
        public static final int button_back = 2131296371;
        public static final int columnWidth = 2131296397;
        public static final int decode = 2131296403;
        public static final int decode_failed = 2131296404;
        public static final int decode_succeeded = 2131296405;
        public static final int disabled = 2131296419;
        public static final int encode_failed = 2131296423;
        public static final int encode_succeeded = 2131296424;
        public static final int horizontal = 2131296468;
        public static final int include1 = 2131296479;
        public static final int iv_qrcode = 2131296536;
        public static final int launch_product_query = 2131296558;
        public static final int none = 2131296651;
        public static final int normal = 2131296652;
        public static final int preview_view = 2131296671;
        public static final int qrcode_desc = 2131296675;
        public static final int quit = 2131296676;
        public static final int restart_preview = 2131296698;
        public static final int return_scan_result = 2131296699;
        public static final int search_book_contents_failed = 2131296748;
        public static final int search_book_contents_succeeded = 2131296749;
        public static final int spacingWidth = 2131296781;
        public static final int spacingWidthUniform = 2131296782;
        public static final int textview_title = 2131296838;
        public static final int vertical = 2131297655;
        public static final int viewfinder_view = 2131297661;
    }
    public static final class layout {
        public static final int activity_capture = 2131427356;
        public static final int activity_title = 2131427359;
        public static final int um_dialog_qrcode = 2131427492;
    }
    public static final class raw {
        public static final int beep = 2131558400;
    }
    public static final class string {
        public static final int get_public_food_error = 2131624023;
        public static final int operator_error = 2131624059;
        public static final int scan_text = 2131624085;
        public static final int sync_ing = 2131624187;
        public static final int wifi_system_connected = 2131624232;
        public static final int wifi_system_connecting = 2131624233;
        public static final int wifi_system_dhcp = 2131624234;
        public static final int wifi_system_disconnected = 2131624235;
        public static final int wifi_system_disconnecting = 2131624236;
    }
    public static final class style {
        public static final int CustomDialog = 2131689631;
        public static final int QrDialog = 2131689644;
        public static final int TranslucentDialog = 2131689743;
        public static final int TranslucentQrDialog = 2131689744;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a HorizontalListView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #HorizontalListView_android_divider android:divider}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_android_fadingEdgeLength android:fadingEdgeLength}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_android_requiresFadingEdge android:requiresFadingEdge}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_dividerWidth dividerWidth}</code></td><td></td></tr>
         * </table>
         * @see #HorizontalListView_android_divider
         * @see #HorizontalListView_android_fadingEdgeLength
         * @see #HorizontalListView_android_requiresFadingEdge
         * @see #HorizontalListView_dividerWidth
         */
        public static final int[] HorizontalListView = {
            16842976, 16843049, 16843685, 2130968696
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#divider}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_android_divider = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#dividerWidth}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         * @attr name com.belnedex.um_qrcode:dividerWidth
         */
        public static final int HorizontalListView_dividerWidth = 3;
        /**
         * Attributes that can be used with a TwoWayAbsListView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_cacheColorHint cacheColorHint}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_drawSelectorOnTop drawSelectorOnTop}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_listSelector listSelector}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_scrollDirectionLandscape scrollDirectionLandscape}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_scrollDirectionPortrait scrollDirectionPortrait}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_scrollingCache scrollingCache}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_smoothScrollbar smoothScrollbar}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_stackFromBottom stackFromBottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayAbsListView_transcriptMode transcriptMode}</code></td><td></td></tr>
         * </table>
         * @see #TwoWayAbsListView_cacheColorHint
         * @see #TwoWayAbsListView_drawSelectorOnTop
         * @see #TwoWayAbsListView_listSelector
         * @see #TwoWayAbsListView_scrollDirectionLandscape
         * @see #TwoWayAbsListView_scrollDirectionPortrait
         * @see #TwoWayAbsListView_scrollingCache
         * @see #TwoWayAbsListView_smoothScrollbar
         * @see #TwoWayAbsListView_stackFromBottom
         * @see #TwoWayAbsListView_transcriptMode
         */
        public static final int[] TwoWayAbsListView = {
            2130968649, 2130968698, 2130968835, 2130968908, 2130968909, 2130968910,
            2130968927, 2130968934, 2130968999
        };
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#cacheColorHint}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_cacheColorHint = 0;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#drawSelectorOnTop}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_drawSelectorOnTop = 1;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#listSelector}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_listSelector = 2;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#scrollDirectionLandscape}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_scrollDirectionLandscape = 3;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#scrollDirectionPortrait}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_scrollDirectionPortrait = 4;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#scrollingCache}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_scrollingCache = 5;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#smoothScrollbar}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_smoothScrollbar = 6;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#stackFromBottom}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_stackFromBottom = 7;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#transcriptMode}
         * attribute's value can be found in the {@link #TwoWayAbsListView} array.
         */
        public static final int TwoWayAbsListView_transcriptMode = 8;
        /**
         * Attributes that can be used with a TwoWayGridView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TwoWayGridView_columnWidth columnWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_gravity gravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_horizontalSpacing horizontalSpacing}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_numColumns numColumns}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_numRows numRows}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_rowHeight rowHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_stretchMode stretchMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #TwoWayGridView_verticalSpacing verticalSpacing}</code></td><td></td></tr>
         * </table>
         * @see #TwoWayGridView_columnWidth
         * @see #TwoWayGridView_gravity
         * @see #TwoWayGridView_horizontalSpacing
         * @see #TwoWayGridView_numColumns
         * @see #TwoWayGridView_numRows
         * @see #TwoWayGridView_rowHeight
         * @see #TwoWayGridView_stretchMode
         * @see #TwoWayGridView_verticalSpacing
         */
        public static final int[] TwoWayGridView = {
            2130968671, 2130968748, 2130968754, 2130968850, 2130968851, 2130968904,
            2130968938, 2130969027
        };
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#columnWidth}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_columnWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#gravity}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_gravity = 1;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#horizontalSpacing}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_horizontalSpacing = 2;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#numColumns}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_numColumns = 3;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#numRows}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_numRows = 4;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#rowHeight}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_rowHeight = 5;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#stretchMode}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_stretchMode = 6;
        /**
         * <p>This symbol is the offset where the {@link com.belnedex.um_qrcode.R.attr#verticalSpacing}
         * attribute's value can be found in the {@link #TwoWayGridView} array.
         */
        public static final int TwoWayGridView_verticalSpacing = 7;
    };
}
