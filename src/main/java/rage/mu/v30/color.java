/*
 * Holds one int constant for each named color entry. Every field is static and final, so nothing
 * here changes at run time. The values run from 2131034112 to 2131034183 with no gap and no
 * repeat. Declaration order follows the names, not the numbers. Each field is a constant variable
 * with a literal initializer, so the Java compiler copies its value into every class that reads
 * it. A changed number reaches those callers only after they are recompiled.
 */
package rage.mu.v30;

/**
 * Color declarations.
 */
public final class color {
    /**
     * Default material dark color.
     */
    public static final int cardview_dark_background = 2131034113;
    /**
     * Default material light color.
     */
    public static final int cardview_light_background = 2131034112;
    /**
     * End color for Card Elevation shadow
     */
    public static final int cardview_shadow_end_color = 2131034115;
    /**
     * Start color for Card Elevation shadow
     */
    public static final int cardview_shadow_start_color = 2131034114;
    /**
     * Position does not give the numeric neighbour: com_facebook_blue is 2131034116, while
     * com_facebook_messenger_blue, declared much later, is 2131034117.
     */
    public static final int com_facebook_blue = 2131034116;
    /**
     * The button background variants take 2131034123 to 2131034128 in an order unlike their names
     * (disabled is 2131034127, pressed 2131034128), so a new variant cannot be numbered by
     * counting lines.
     */
    public static final int com_facebook_button_background_color = 2131034123;
    public static final int com_facebook_button_background_color_disabled = 2131034127;
    public static final int com_facebook_button_background_color_focused = 2131034124;
    public static final int com_facebook_button_background_color_focused_disabled = 2131034125;
    public static final int com_facebook_button_background_color_pressed = 2131034128;
    public static final int com_facebook_button_background_color_selected = 2131034126;
    public static final int com_facebook_button_border_color_focused = 2131034133;
    public static final int com_facebook_button_login_silver_background_color = 2131034129;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131034130;
    public static final int com_facebook_button_send_background_color = 2131034131;
    public static final int com_facebook_button_send_background_color_pressed = 2131034132;
    /**
     * At 2131034176, this opens the top block 2131034176 to 2131034183. The block also holds
     * com_facebook_send_button_text_color and six suffix-free sign-in and wallet names declared
     * further down.
     */
    public static final int com_facebook_button_text_color = 2131034176;
    /**
     * Device auth dialog colors.
     */
    public static final int com_facebook_device_auth_text = 2131034122;
    public static final int com_facebook_likeboxcountview_border_color = 2131034119;
    public static final int com_facebook_likeboxcountview_text_color = 2131034120;
    public static final int com_facebook_likeview_text_color = 2131034118;
    public static final int com_facebook_messenger_blue = 2131034117;
    public static final int com_facebook_send_button_text_color = 2131034177;
    public static final int com_facebook_share_button_text_color = 2131034121;
    public static final int common_action_bar_splitter = 2131034148;
    /**
     * At 2131034178, the base name is in the top block, while its _default, _pressed, _disabled
     * and _focused fields use 2131034149 to 2131034156, so base and suffixed names do not form one
     * run.
     */
    public static final int common_google_signin_btn_text_dark = 2131034178;
    public static final int common_google_signin_btn_text_dark_default = 2131034149;
    public static final int common_google_signin_btn_text_dark_disabled = 2131034151;
    public static final int common_google_signin_btn_text_dark_focused = 2131034152;
    public static final int common_google_signin_btn_text_dark_pressed = 2131034150;
    public static final int common_google_signin_btn_text_light = 2131034179;
    public static final int common_google_signin_btn_text_light_default = 2131034153;
    public static final int common_google_signin_btn_text_light_disabled = 2131034155;
    public static final int common_google_signin_btn_text_light_focused = 2131034156;
    public static final int common_google_signin_btn_text_light_pressed = 2131034154;
    /**
     * The plus sign-in set repeats that split: the base names take 2131034180 and 2131034181, and
     * the suffixed ones take 2131034140 to 2131034147.
     */
    public static final int common_plus_signin_btn_text_dark = 2131034180;
    public static final int common_plus_signin_btn_text_dark_default = 2131034140;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131034142;
    public static final int common_plus_signin_btn_text_dark_focused = 2131034143;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131034141;
    public static final int common_plus_signin_btn_text_light = 2131034181;
    public static final int common_plus_signin_btn_text_light_default = 2131034144;
    public static final int common_plus_signin_btn_text_light_disabled = 2131034146;
    public static final int common_plus_signin_btn_text_light_focused = 2131034147;
    public static final int common_plus_signin_btn_text_light_pressed = 2131034145;
    /**
     * The six kunlun colors take 2131034134 to 2131034139, between the facebook and plus sign-in
     * numbers.
     */
    public static final int kunlun_add_friend_rank_text_color = 2131034138;
    public static final int kunlun_dialog_kunlun_sns_user_text_color = 2131034139;
    public static final int kunlun_list_item_text_color = 2131034135;
    public static final int kunlun_toast_text_color = 2131034134;
    public static final int kunlun_user_info_task_title_text_color = 2131034137;
    public static final int kunlun_user_info_text_color = 2131034136;
    /**
     * dimen has a field with this same name and a different value, 2131099683, so a reference must
     * be qualified by class to get the color.
     */
    public static final int place_autocomplete_prediction_primary_text = 2131034159;
    public static final int place_autocomplete_prediction_primary_text_highlight = 2131034160;
    public static final int place_autocomplete_prediction_secondary_text = 2131034161;
    public static final int place_autocomplete_search_hint = 2131034158;
    public static final int place_autocomplete_search_text = 2131034157;
    public static final int place_autocomplete_separator = 2131034162;
    /**
     * The wallet names take 2131034163 to 2131034175, apart from the last two fields, which sit at
     * 2131034182 and 2131034183.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131034168;
    public static final int wallet_bright_foreground_holo_dark = 2131034163;
    public static final int wallet_bright_foreground_holo_light = 2131034169;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131034165;
    public static final int wallet_dim_foreground_holo_dark = 2131034164;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131034167;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131034166;
    public static final int wallet_highlighted_text_holo_dark = 2131034173;
    public static final int wallet_highlighted_text_holo_light = 2131034172;
    public static final int wallet_hint_foreground_holo_dark = 2131034171;
    public static final int wallet_hint_foreground_holo_light = 2131034170;
    public static final int wallet_holo_blue_light = 2131034174;
    public static final int wallet_link_text_light = 2131034175;
    public static final int wallet_primary_text_holo_light = 2131034182;
    /**
     * This is the highest value in the class, so an added color needs a number not yet used here.
     */
    public static final int wallet_secondary_text_holo_dark = 2131034183;
}
