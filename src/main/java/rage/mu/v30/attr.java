package rage.mu.v30;

/**
 * Attribute declarations.
 */
public final class attr {
    /**
     * The ad size supported by AdViews.
     */
    public static final int adSize = 2130771997;
    /**
     * A list of ad sizes supported by AdViews.
     */
    public static final int adSizes = 2130771998;
    /**
     * The ad unit id used by AdViews.
     */
    public static final int adUnitId = 2130771999;
    /**
     * Every constant here is a compile-time int. A class compiled against these names holds the
     * literal, so a changed value reaches that class only after it is rebuilt.
     */
    public static final int buttonSize = 2130772000;
    /**
     * Specifies the button's color scheme.
     */
    public static final int colorScheme = 2130772001;
    /**
     * Optionally specifies the "camera:bearing" (the camera orientation), in
     * degrees.
     */
    public static final int cameraBearing = 2130772007;
    /**
     * Optionally specifies the "map:cameraTargetLat" (the latitude of the
     * center of the viewport).
     */
    public static final int cameraTargetLat = 2130772008;
    /**
     * Optionally specifies the "map:cameraTargetLng" (the longitude of the
     * center of the viewport).
     */
    public static final int cameraTargetLng = 2130772009;
    /**
     * Optionally specifies the "map:cameraTilt" (the camera angle).
     */
    public static final int cameraTilt = 2130772010;
    /**
     * Optionally specifies the "map:cameraZoom" (the zoom level).
     */
    public static final int cameraZoom = 2130772011;
    /**
     * Optionally specifies the initial "map:liteMode" (true or false).
     */
    public static final int liteMode = 2130772012;
    /**
     * Optionally specifies the initial "map:uiCompass" (true or false).
     */
    public static final int uiCompass = 2130772013;
    /**
     * Optionally specifies the initial "map:uiRotateGestures" (true or false).
     */
    public static final int uiRotateGestures = 2130772014;
    /**
     * Optionally specifies the initial "map:uiScrollGestures" (true or false).
     */
    public static final int uiScrollGestures = 2130772015;
    /**
     * Optionally specifies the initial "map:uiTiltGestures" (true or false).
     */
    public static final int uiTiltGestures = 2130772016;
    /**
     * Optionally specifies the initial "map:uiZoomControls" (true or false).
     */
    public static final int uiZoomControls = 2130772017;
    /**
     * Optionally specifies the initial "map:uiZoomGestures" (true or false).
     */
    public static final int uiZoomGestures = 2130772018;
    /**
     * Optionally specifies the "map:useViewLifecycle" (whether the map follows
     * the view lifecycle).
     */
    public static final int useViewLifecycle = 2130772019;
    /**
     * Optionally specifies the initial "map:zOrderOnTop" (true or false).
     */
    public static final int zOrderOnTop = 2130772020;
    /**
     * Optionally specifies the initial "map:uiMapToolbar" (true or false).
     */
    public static final int uiMapToolbar = 2130772021;
    /**
     * Sets whether the wallet fragment supports ambient mode.
     */
    public static final int ambientEnabled = 2130772022;
    /**
     * Sets the theme to use when inflating Google Wallet views.
     */
    public static final int appTheme = 2130772023;
    /**
     * Sets the wallet environment to use.
     */
    public static final int environment = 2130772024;
    /**
     * Sets the wallet fragment style to use.
     */
    public static final int fragmentStyle = 2130772025;
    /**
     * Sets the wallet fragment mode to use.
     */
    public static final int fragmentMode = 2130772026;
    /**
     * Optionally specifies the height for the Buy With Google button.
     */
    public static final int buyButtonHeight = 2130772027;
    /**
     * Optionally specifies the width for the Buy With Google button.
     */
    public static final int buyButtonWidth = 2130772028;
    /**
     * Optionally specifies the text shown by the Buy With Google button.
     */
    public static final int buyButtonText = 2130772029;
    /**
     * Optionally specifies the appearance of the Buy With Google button.
     */
    public static final int buyButtonAppearance = 2130772030;
    /**
     * Sets the inflated style for non-clickable header and subtext of the
     * masked wallet details view.
     */
    public static final int maskedWalletDetailsTextAppearance = 2130772031;
    /**
     * Sets the inflated style for clickable header and subtext of the masked
     * wallet details view.
     */
    public static final int maskedWalletDetailsHeaderTextAppearance = 2130772032;
    /**
     * Sets the background color of the masked wallet details view.
     */
    public static final int maskedWalletDetailsBackground = 2130772033;
    /**
     * Sets the inflated style for the buttons of the masked wallet details view.
     */
    public static final int maskedWalletDetailsButtonTextAppearance = 2130772034;
    /**
     * Sets the background for the buttons of the masked wallet details view.
     */
    public static final int maskedWalletDetailsButtonBackground = 2130772035;
    /**
     * Sets the masked wallet details view logo color.
     */
    public static final int maskedWalletDetailsLogoTextColor = 2130772036;
    /**
     * Sets the masked wallet details view logo type.
     */
    public static final int maskedWalletDetailsLogoImageType = 2130772037;
    /**
     * Defines the window transition style to use for each transition.
     */
    public static final int windowTransitionStyle = 2130772038;
    /**
     * Declaration order does not follow value order. KL_imageSrc is declared after KL_column but
     * holds 2130771991, one below KL_column's 2130771992. Anything that orders these names by
     * value cannot take the source order for it.
     */
    public static final int KL_column = 2130771992;
    public static final int KL_divider = 2130771993;
    public static final int KL_dividerHeight = 2130771994;
    public static final int KL_horizontalSpacing = 2130771995;
    /**
     * The six KL_ values fill 2130771991 to 2130771996 with no gap. The ad block then starts at
     * 2130771997.
     */
    public static final int KL_imageSrc = 2130771991;
    public static final int KL_verticalSpacing = 2130771996;
    /**
     * The card group runs from 2130771980 to 2130771990. It sits directly after the com_facebook_
     * group, which ends at 2130771979.
     */
    public static final int cardBackgroundColor = 2130771980;
    public static final int cardCornerRadius = 2130771981;
    public static final int cardElevation = 2130771982;
    public static final int cardMaxElevation = 2130771983;
    /**
     * cardPreventCornerOverlap is 2130771985 and cardUseCompatPadding is 2130771984, the reverse
     * of their order in the source. Swapping the two literals would swap what each name selects.
     */
    public static final int cardPreventCornerOverlap = 2130771985;
    public static final int cardUseCompatPadding = 2130771984;
    /**
     * The com_facebook_ values are split across this file. Together with the three image ones
     * further down, they fill 2130771968 to 2130771979.
     */
    public static final int com_facebook_auxiliary_view_position = 2130771978;
    /**
     * 2130771968 is the smallest value in this class.
     */
    public static final int com_facebook_confirm_logout = 2130771968;
    public static final int com_facebook_horizontal_alignment = 2130771979;
    public static final int com_facebook_login_text = 2130771969;
    public static final int com_facebook_logout_text = 2130771970;
    public static final int com_facebook_object_id = 2130771975;
    public static final int com_facebook_object_type = 2130771976;
    public static final int com_facebook_style = 2130771977;
    public static final int com_facebook_tooltip_mode = 2130771971;
    /**
     * contentPadding is 2130771986. Its sides follow as Left 987, Right 988, Top 989 and Bottom
     * 990 in the last digits, not in the order they are declared.
     */
    public static final int contentPadding = 2130771986;
    public static final int contentPaddingBottom = 2130771990;
    public static final int contentPaddingLeft = 2130771987;
    public static final int contentPaddingRight = 2130771988;
    public static final int contentPaddingTop = 2130771989;
    /**
     * Make a request to crop images to a specific aspect ratio. The result is a
     * float number representing width/height.
     */
    public static final int imageAspectRatio = 2130772004;
    /**
     * Instructs the layout to adjust the aspect ratio of the view to match the
     * aspect ratio of the image passed in.
     */
    public static final int imageAspectRatioAdjust = 2130772003;
    /**
     * Specifies the color to be used to crop an image if it will not fill the
     * entire view.
     */
    public static final int com_facebook_foreground_color = 2130771974;
    /**
     * Specifies the crop mode of an image.
     */
    public static final int com_facebook_is_cropped = 2130771973;
    /**
     * Specifies the preset size of an image.
     */
    public static final int com_facebook_preset_size = 2130771972;
    /**
     * circleCrop takes 2130772005, between imageAspectRatio at 2130772004 and mapType at
     * 2130772006. With it, every value from 2130771968 to 2130772038 is used exactly once, and no
     * two names here share a value.
     */
    public static final int circleCrop = 2130772005;
    /**
     * Specifies the map type to be used.
     */
    public static final int mapType = 2130772006;
    /**
     * Specifies the list of OAuth 2.0 scopes to be requested.
     */
    public static final int scopeUris = 2130772002;
}
