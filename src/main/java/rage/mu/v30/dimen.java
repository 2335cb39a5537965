/*
 * Holds one int constant for each named dimension entry. The values run from 2131099648 to
 * 2131099687 without a gap or a repeat, so the next free number lies above that range. Each
 * literal static final value is inlined into the classes that read it, so those classes must be
 * recompiled to see a change.
 */
package rage.mu.v30;

/**
 * Dimension declarations.
 */
public final class dimen {
    /**
     * The two activity margins, 2131099673 and 2131099674, sit between the facebook tooltip and
     * kunlun values rather than at the start of the range.
     */
    public static final int activity_horizontal_margin = 2131099673;
    public static final int activity_vertical_margin = 2131099674;
    /**
     * Compat padding to account for shadows
     */
    public static final int cardview_compat_inset_shadow = 2131099650;
    /**
     * Default CardView elevation
     */
    public static final int cardview_default_elevation = 2131099649;
    /**
     * Default CardView corner radius
     */
    public static final int cardview_default_radius = 2131099648;
    /**
     * Auth dialog corner radius
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131099651;
    /**
     * At 2131099652, this is one above the plain auth dialog radius.
     */
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131099652;
    public static final int com_facebook_button_corner_radius = 2131099653;
    /**
     * Like view sizes.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131099659;
    /**
     * The like box count view fields take 2131099657 to 2131099662 in an order unlike their
     * declarations; for example, caret width is 2131099657 and text padding is 2131099662.
     */
    public static final int com_facebook_likeboxcountview_border_width = 2131099660;
    public static final int com_facebook_likeboxcountview_caret_height = 2131099658;
    public static final int com_facebook_likeboxcountview_caret_width = 2131099657;
    public static final int com_facebook_likeboxcountview_text_padding = 2131099662;
    public static final int com_facebook_likeboxcountview_text_size = 2131099661;
    public static final int com_facebook_likeview_edge_padding = 2131099655;
    public static final int com_facebook_likeview_internal_padding = 2131099656;
    public static final int com_facebook_likeview_text_size = 2131099654;
    /**
     * ProfilePictureView preset sizes.
     */
    public static final int com_facebook_profilepictureview_preset_size_large = 2131099665;
    /**
     * The presets are numbered small 2131099663, normal 2131099664 and large 2131099665, the
     * reverse of their declaration order.
     */
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131099664;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131099663;
    /**
     * Share button constants.
     */
    public static final int com_facebook_share_button_compound_drawable_padding = 2131099666;
    /**
     * The share button fields continue at 2131099666 to 2131099671 in declaration order.
     */
    public static final int com_facebook_share_button_padding_bottom = 2131099667;
    public static final int com_facebook_share_button_padding_left = 2131099668;
    public static final int com_facebook_share_button_padding_right = 2131099669;
    public static final int com_facebook_share_button_padding_top = 2131099670;
    public static final int com_facebook_share_button_text_size = 2131099671;
    /**
     * Tooltip constants.
     */
    public static final int com_facebook_tooltip_horizontal_padding = 2131099672;
    /**
     * Kunlun float button sizes.
     */
    public static final int kunlun_float_button_size = 2131099675;
    /**
     * Width is 2131099676 and height is 2131099677, so width has the lower number although it is
     * declared second.
     */
    public static final int kunlun_float_image_height = 2131099677;
    public static final int kunlun_float_image_width = 2131099676;
    /**
     * Padding between buttons.
     */
    public static final int place_autocomplete_button_padding = 2131099678;
    /**
     * This pair holds the two highest values, 2131099686 and 2131099687.
     */
    public static final int place_autocomplete_powered_by_google_height = 2131099686;
    public static final int place_autocomplete_powered_by_google_start = 2131099687;
    /**
     * Height of a prediction item.
     */
    public static final int place_autocomplete_prediction_height = 2131099681;
    /**
     * Padding for the prediction text.
     */
    public static final int place_autocomplete_prediction_horizontal_margin = 2131099682;
    /**
     * Text sizes of the prediction text.
     */
    public static final int place_autocomplete_prediction_primary_text = 2131099683;
    /**
     * color has a field with this same name and the value 2131034161, so code must name the class
     * to get this dimension.
     */
    public static final int place_autocomplete_prediction_secondary_text = 2131099684;
    /**
     * Horizontal margin of the progress bar.
     */
    public static final int place_autocomplete_progress_horizontal_margin = 2131099680;
    /**
     * Size of the progress bar.
     */
    public static final int place_autocomplete_progress_size = 2131099679;
    /**
     * Start inset of the separator.
     */
    public static final int place_autocomplete_separator_start = 2131099685;
}
