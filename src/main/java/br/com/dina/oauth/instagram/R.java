package br.com.dina.oauth.instagram;

public final class R {
    public static final class attr {
        public static final int com_facebook_auxiliary_view_position = 2130772554;
        public static final int com_facebook_confirm_logout = 2130772556;
        public static final int com_facebook_foreground_color = 2130772550;
        public static final int com_facebook_horizontal_alignment = 2130772555;
        public static final int com_facebook_is_cropped = 2130772561;
        public static final int com_facebook_login_text = 2130772557;
        public static final int com_facebook_logout_text = 2130772558;
        public static final int com_facebook_object_id = 2130772551;
        public static final int com_facebook_object_type = 2130772552;
        public static final int com_facebook_preset_size = 2130772560;
        public static final int com_facebook_style = 2130772553;
        public static final int com_facebook_tooltip_mode = 2130772559;
    }

    public static final class color {
        public static final int com_facebook_blue = 2131623991;
        public static final int com_facebook_button_background_color = 2131623992;
        public static final int com_facebook_button_background_color_disabled = 2131623993;
        public static final int com_facebook_button_background_color_pressed = 2131623994;
        public static final int com_facebook_button_like_background_color_selected = 2131623995;
        public static final int com_facebook_button_login_silver_background_color = 2131623996;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131623997;
        public static final int com_facebook_button_send_background_color = 2131623998;
        public static final int com_facebook_button_send_background_color_pressed = 2131623999;
        public static final int com_facebook_likeboxcountview_border_color = 2131624000;
        public static final int com_facebook_likeboxcountview_text_color = 2131624001;
        public static final int com_facebook_likeview_text_color = 2131624002;
        public static final int com_facebook_share_button_text_color = 2131624003;
    }

    public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_radius = 2131361925;
        public static final int com_facebook_likeboxcountview_border_width = 2131361926;
        public static final int com_facebook_likeboxcountview_caret_height = 2131361927;
        public static final int com_facebook_likeboxcountview_caret_width = 2131361928;
        public static final int com_facebook_likeboxcountview_text_padding = 2131361929;
        public static final int com_facebook_likeboxcountview_text_size = 2131361930;
        public static final int com_facebook_likeview_edge_padding = 2131361931;
        public static final int com_facebook_likeview_internal_padding = 2131361932;
        public static final int com_facebook_likeview_text_size = 2131361933;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131361934;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131361935;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131361936;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131361937;
        public static final int com_facebook_share_button_padding_bottom = 2131361938;
        public static final int com_facebook_share_button_padding_left = 2131361939;
        public static final int com_facebook_share_button_padding_right = 2131361940;
        public static final int com_facebook_share_button_padding_top = 2131361941;
        public static final int com_facebook_share_button_text_size = 2131361942;
        public static final int com_facebook_tooltip_horizontal_padding = 2131361943;
    }

    public static final class drawable {
        public static final int com_facebook_button_background = 2130837748;
        public static final int com_facebook_button_icon = 2130837749;
        public static final int com_facebook_button_like_background = 2130837750;
        public static final int com_facebook_button_like_icon_selected = 2130837751;
        public static final int com_facebook_button_login_silver_background = 2130837752;
        public static final int com_facebook_button_send_background = 2130837753;
        public static final int com_facebook_button_send_icon = 2130837754;
        public static final int com_facebook_close = 2130837755;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837756;
        public static final int com_facebook_profile_picture_blank_square = 2130837757;
        public static final int com_facebook_tooltip_black_background = 2130837758;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837759;
        public static final int com_facebook_tooltip_black_topnub = 2130837760;
        public static final int com_facebook_tooltip_black_xout = 2130837761;
        public static final int com_facebook_tooltip_blue_background = 2130837762;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837763;
        public static final int com_facebook_tooltip_blue_topnub = 2130837764;
        public static final int com_facebook_tooltip_blue_xout = 2130837765;
        public static final int icon = 2130838059;
        public static final int messenger_bubble_large_blue = 2130838067;
        public static final int messenger_bubble_large_white = 2130838068;
        public static final int messenger_bubble_small_blue = 2130838069;
        public static final int messenger_bubble_small_white = 2130838070;
        public static final int messenger_button_blue_bg_round = 2130838071;
        public static final int messenger_button_blue_bg_selector = 2130838072;
        public static final int messenger_button_send_round_shadow = 2130838073;
        public static final int messenger_button_white_bg_round = 2130838074;
        public static final int messenger_button_white_bg_selector = 2130838075;
    }

    public static final class id {
        public static final int automatic = 2131755269;
        public static final int bottom = 2131755173;
        public static final int box_count = 2131755266;
        public static final int button = 2131755267;
        public static final int center = 2131755174;
        public static final int com_facebook_body_frame = 2131755419;
        public static final int com_facebook_button_xout = 2131755421;
        public static final int com_facebook_fragment_container = 2131755417;
        public static final int com_facebook_login_activity_progress_bar = 2131755418;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131755423;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131755422;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131755420;
        public static final int display_always = 2131755270;
        public static final int inline = 2131755268;
        public static final int large = 2131755272;
        public static final int left = 2131755179;
        public static final int messenger_send_button = 2131755496;
        public static final int never_display = 2131755271;
        public static final int normal = 2131755152;
        public static final int open_graph = 2131755263;
        public static final int page = 2131755264;
        public static final int right = 2131755180;
        public static final int small = 2131755273;
        public static final int standard = 2131755233;
        public static final int top = 2131755182;
        public static final int unknown = 2131755265;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2130968625;
        public static final int com_facebook_login_fragment = 2130968626;
        public static final int com_facebook_tooltip_bubble = 2130968627;
        public static final int main = 2130968658;
        public static final int messenger_button_send_blue_large = 2130968659;
        public static final int messenger_button_send_blue_round = 2130968660;
        public static final int messenger_button_send_blue_small = 2130968661;
        public static final int messenger_button_send_white_large = 2130968662;
        public static final int messenger_button_send_white_round = 2130968663;
        public static final int messenger_button_send_white_small = 2130968664;
    }

    public static final class string {
        public static final int app_name = 2131296409;
        public static final int com_facebook_image_download_unknown_error = 2131296314;
        public static final int com_facebook_internet_permission_error_message = 2131296315;
        public static final int com_facebook_internet_permission_error_title = 2131296316;
        public static final int com_facebook_like_button_liked = 2131296317;
        public static final int com_facebook_like_button_not_liked = 2131296318;
        public static final int com_facebook_loading = 2131296319;
        public static final int com_facebook_loginview_cancel_action = 2131296320;
        public static final int com_facebook_loginview_log_in_button = 2131296321;
        public static final int com_facebook_loginview_log_in_button_long = 2131296322;
        public static final int com_facebook_loginview_log_out_action = 2131296323;
        public static final int com_facebook_loginview_log_out_button = 2131296324;
        public static final int com_facebook_loginview_logged_in_as = 2131296325;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131296326;
        public static final int com_facebook_send_button_text = 2131296327;
        public static final int com_facebook_share_button_text = 2131296328;
        public static final int com_facebook_tooltip_default = 2131296329;
        public static final int messenger_send_button_text = 2131296357;
    }

    public static final class style {
        public static final int MessengerButton = 2131427575;
        public static final int MessengerButtonText = 2131427582;
        public static final int MessengerButtonText_Blue = 2131427583;
        public static final int MessengerButtonText_Blue_Large = 2131427584;
        public static final int MessengerButtonText_Blue_Small = 2131427585;
        public static final int MessengerButtonText_White = 2131427586;
        public static final int MessengerButtonText_White_Large = 2131427587;
        public static final int MessengerButtonText_White_Small = 2131427588;
        public static final int MessengerButton_Blue = 2131427576;
        public static final int MessengerButton_Blue_Large = 2131427577;
        public static final int MessengerButton_Blue_Small = 2131427578;
        public static final int MessengerButton_White = 2131427579;
        public static final int MessengerButton_White_Large = 2131427580;
        public static final int MessengerButton_White_Small = 2131427581;
        public static final int com_facebook_button = 2131427785;
        public static final int com_facebook_button_like = 2131427786;
        public static final int com_facebook_button_send = 2131427787;
        public static final int com_facebook_button_share = 2131427788;
        public static final int com_facebook_loginview_default_style = 2131427789;
        public static final int com_facebook_loginview_silver_style = 2131427790;
        public static final int tooltip_bubble_text = 2131427791;
    }

    public static final class styleable {
        public static final int[] com_facebook_like_view = new int[]{R.attr.com_facebook_foreground_color, R.attr.com_facebook_object_id, R.attr.com_facebook_object_type, R.attr.com_facebook_style, R.attr.com_facebook_auxiliary_view_position, R.attr.com_facebook_horizontal_alignment};
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int[] com_facebook_login_view = new int[]{R.attr.com_facebook_confirm_logout, R.attr.com_facebook_login_text, R.attr.com_facebook_logout_text, R.attr.com_facebook_tooltip_mode};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_profile_picture_view = new int[]{R.attr.com_facebook_preset_size, R.attr.com_facebook_is_cropped};
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
    }
}
